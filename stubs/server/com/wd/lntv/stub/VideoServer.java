package com.wd.lntv.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.imageio.ImageIO;

/**
 * Stand-in for the TV station's video service (http://HOST/videoclientinteface/...): an in-process
 * HTTP server whose answers are computed from /catalogue.json (stubs/server-data), the request's
 * query and the clock.
 */
public class VideoServer {
	private static final String ROOT = "/videoclientinteface/";
	private static final String KEY = "lntv.VideoServer";
	private static volatile JsonObject catalogue;
	private static byte[] png;
	private static final HttpHandler HANDLER = new HttpHandler() {
		@Override
		public void handle(HttpExchange ex) throws IOException {
			respond(ex);
		}
	};

	/**
	 * Binds 127.0.0.1 at the port of lntv.server once per JVM; the dispatcher thread is a daemon.
	 * Each Robolectric sandbox loads its own copy of this class: the one server lives in the system
	 * properties and the copy that called start() last answers, from its own catalogue.
	 */
	public static void start() {
		Properties sys = System.getProperties();
		synchronized (sys) {
			if (catalogue == null)
				reload();
			if (sys.get(KEY) == null)
				sys.put(KEY, create());
			sys.put(KEY + ".handler", HANDLER);
		}
	}

	private static HttpServer create() {
		final int port = Integer.parseInt(System.getProperty("lntv.server", "127.0.0.1:18080").split(":")[1]);
		// 线程从创建它的线程继承daemon标记, 所以在daemon线程里启动
		FutureTask<HttpServer> task = new FutureTask<HttpServer>(new Callable<HttpServer>() {
			@Override
			public HttpServer call() throws Exception {
				HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
				s.createContext("/", new HttpHandler() {
					@Override
					public void handle(HttpExchange ex) throws IOException {
						((HttpHandler) System.getProperties().get(KEY + ".handler")).handle(ex);
					}
				});
				s.start();
				return s;
			}
		});
		Thread t = new Thread(task, "VideoServer-start");
		t.setDaemon(true);
		t.start();
		try {
			return task.get();
		} catch (Exception e) {
			throw new IllegalStateException("VideoServer could not start on port " + port, e);
		}
	}

	/** The live catalogue the answers are computed from. */
	public static JsonObject catalogue() {
		return catalogue;
	}

	/** Restores the catalogue from the file. */
	public static void reload() {
		catalogue = JsonParser.parseReader(new InputStreamReader(
				VideoServer.class.getResourceAsStream("/catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	private static void respond(HttpExchange ex) throws IOException {
		int code = 200;
		String type = "application/json; charset=utf-8";
		byte[] body = new byte[0];
		try {
			String path = ex.getRequestURI().getPath();
			if (path.startsWith(ROOT + "images/")) {
				type = "image/png";
				body = png();
			} else if (path.startsWith(ROOT + "play/")) {
				type = "application/vnd.apple.mpegurl";
				body = "#EXTM3U\n".getBytes(StandardCharsets.UTF_8);
			} else {
				JsonElement e = path.startsWith(ROOT) ? answer(path.substring(ROOT.length()),
						query(ex.getRequestURI().getRawQuery()),
						"http://" + ex.getRequestHeaders().getFirst("Host") + ROOT) : null;
				if (e == null)
					code = 404;
				else
					body = e.toString().getBytes(StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			code = 500;
			body = new byte[0];
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length > 0 ? body.length : -1);
		ex.getResponseBody().write(body);
		ex.close();
	}

	/** The answer of one endpoint; null means 404. */
	private static JsonElement answer(String name, Map<String, String> q, String base) {
		JsonObject c = catalogue;
		JsonArray out = new JsonArray();
		LocalDate today = LocalDate.now();
		int now = LocalTime.now().toSecondOfDay();
		if (name.equals("indexinterface_getRecommendInfo.do")) {
			JsonObject rec = c.getAsJsonObject("recommend"), r = new JsonObject();
			JsonArray chs = new JsonArray(), vs = new JsonArray();
			for (JsonElement g : rec.getAsJsonArray("channels")) {
				JsonObject ch = find(c, "channels", "guid", g.getAsString());
				chs.add(obj("channelID", s(ch, "guid"), "channelName", s(ch, "name"), "channelInfo",
						onAirName(ch, now), "channelImages", img(base, ch), "liveID", s(ch, "liveid")));
			}
			for (JsonElement id : rec.getAsJsonArray("videos")) {
				JsonObject v = find(c, "videos", "id", id.getAsString());
				vs.add(obj("videoID", s(v, "id"), "videoName", s(v, "name"), "videoInfo", s(v, "info"),
						"videoImages", img(base, v), "columCode", s(v, "column")));
			}
			r.add("channel", chs);
			r.add("video", vs);
			out.add(r);
		} else if (name.equals("indexinterface_getBannerInfo.do")) {
			return c.getAsJsonArray("banners");
		} else if (name.equals("liveinterface_liveFirstList.do")) {
			for (JsonObject ch : list(c, "channels"))
				if (ch.getAsJsonArray("categories").contains(new JsonPrimitive(q.get("categoryID")))) {
					JsonArray p = ch.getAsJsonArray("programs");
					int i = onAir(p, now);
					double progress = i < 0 ? 0 : (double) (now - start(p, i)) / (start(p, i + 1) - start(p, i));
					out.add(obj("imgurl", img(base, ch), "channelname", s(ch, "name"), "belivename", onAirName(ch, now),
							"channelcode", s(ch, "channelcode"), "id", s(ch, "liveid"), "guid", s(ch, "guid"),
							"livestream", play(base, s(ch, "guid")),
							"progress", String.format(Locale.US, "%.2f", progress)));
				}
		} else if (name.equals("liveinterface_searchPlayUrlByGuid.do")) {
			JsonObject ch = find(c, "channels", "guid", q.get("guid"));
			return ch == null ? null : obj("PLAYURL450", play(base, s(ch, "guid")));
		} else if (name.equals("liveinterface_liveDate.do")) {
			for (int i = -3; i <= 3; i++) {
				LocalDate d = today.plusDays(i);
				out.add(obj("day", String.format("%02d-%02d 周%c", d.getMonthValue(), d.getDayOfMonth(),
						"一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1)), "date", d.toString()));
			}
		} else if (name.equals("liveinterface_liveprogram.do")) {
			JsonObject ch = find(c, "channels", "liveid", q.get("liveid"));
			if (ch == null)
				return out;
			LocalDate date = LocalDate.parse(q.get("date"));
			JsonArray p = ch.getAsJsonArray("programs");
			// 1 已播, 2 正在播, 3 未播
			int at = date.isBefore(today) ? p.size() : date.isAfter(today) ? -1 : onAir(p, now);
			for (int i = 0; i < p.size(); i++) {
				JsonObject pr = p.get(i).getAsJsonObject();
				String id = s(ch, "liveid") + "_" + date.toString().replace("-", "") + "_" + i;
				out.add(obj("starttime", s(pr, "time"), "playmark", i < at ? "1" : i == at ? "2" : "3",
						"playurl", play(base, id), "programid", id, "programname", s(pr, "name")));
			}
		} else if (name.equals("liveinterface_liverecommed.do")) {
			JsonObject ch = find(c, "channels", "guid", q.get("guid"));
			if (ch == null)
				return out;
			for (JsonElement id : ch.getAsJsonArray("related")) {
				JsonObject v = find(c, "videos", "id", id.getAsString());
				out.add(obj("LONGTITLE", s(v, "name"), "MEDIATIME", s(v, "time"), "IMGURL", img(base, v),
						"PCOLUMNCODE", s(v, "column"), "GUID", s(v, "id"), "TIME", s(v, "time")));
			}
		} else if (name.equals("vodinterface_searchVodFirstList.do")) {
			for (JsonObject col : list(c, "columns"))
				out.add(obj("imgurl", img(base, col), "columnname", s(col, "name"), "columncode", s(col, "code")));
		} else if (name.equals("vodinterface_search.do")) {
			List<JsonObject> vs = new ArrayList<JsonObject>();
			for (JsonObject v : list(c, "videos"))
				if (s(v, "column").equals(q.get("columcode")))
					vs.add(obj("videoname", s(v, "name"), "videotime", s(v, "time"),
							"playurl", play(base, s(v, "id")), "videoid", s(v, "id"), "imgurl", img(base, v)));
			for (JsonObject o : page(vs, q))
				out.add(o);
		} else if (name.equals("vodinterface_searchVideo.do")) {
			return search(c, q, base);
		} else if (name.equals("vodinterface_searchVodByGuid.do")) {
			JsonObject v = find(c, "videos", "id", q.get("mediaid"));
			return v == null ? null : obj("title", s(v, "name"), "videotime", s(v, "time"),
					"playurl", play(base, s(v, "id")), "vodType", s(v, "type"), "description", s(v, "description"));
		} else if (name.equals("vodinterface_vodrecommed.do")) {
			for (JsonObject v : list(c, "videos"))
				if (s(v, "column").equals(q.get("columcode")) && !s(v, "id").equals(q.get("mediaid")))
					out.add(obj("medianame", s(v, "name"), "pcolumncode", s(v, "column"),
							"playurl", play(base, s(v, "id")), "mediatime", s(v, "time"), "mediaid", s(v, "id")));
		} else if (name.equals("newsinterface_channelList.do")) {
			for (JsonObject n : list(c, "newsChannels"))
				out.add(obj("channel_id", s(n, "id"), "channel_name", s(n, "name")));
		} else if (name.equals("newsinterface_newsList.do")) {
			JsonObject n = find(c, "newsChannels", "id", q.get("channel_id"));
			if (n == null)
				return out;
			List<JsonObject> news = list(n, "news");
			// 最新的在前
			Collections.sort(news, new Comparator<JsonObject>() {
				@Override
				public int compare(JsonObject a, JsonObject b) {
					return s(b, "time").compareTo(s(a, "time"));
				}
			});
			for (JsonObject o : news)
				out.add(obj("title", s(o, "title"), "time", s(o, "time")));
		} else {
			return null;
		}
		return out;
	}

	/** Search: sizes of each kind containing searchStr, info the page of the kind chosen by mark. */
	private static JsonObject search(JsonObject c, Map<String, String> q, String base) {
		String str = q.get("searchStr"), mark = q.get("mark");
		List<JsonObject> vod = new ArrayList<JsonObject>(), live = new ArrayList<JsonObject>(),
				pad = new ArrayList<JsonObject>(), all = new ArrayList<JsonObject>();
		for (JsonObject v : list(c, "videos"))
			if (s(v, "name").contains(str))
				vod.add(obj("MEDIANAME", s(v, "name"), "MEDIAID", s(v, "id"), "PCOLUMNCODE", s(v, "column"),
						"IMGURL", img(base, v), "MEDIATIME", s(v, "time"), "TYPE", "vod"));
		for (JsonObject ch : list(c, "channels"))
			if (s(ch, "name").contains(str))
				live.add(obj("MEDIANAME", s(ch, "name"), "PCHANNELNAME", s(ch, "name"), "IMGURL", img(base, ch), "TYPE", "live"));
		for (JsonObject n : list(c, "newsChannels"))
			for (JsonObject o : list(n, "news"))
				if (s(o, "title").contains(str))
					pad.add(obj("TITLE", s(o, "title"), "TITLE_IMG", base + "images/news.png",
							"CONTENT_URL", base + "newsinterface_newsList.do?channel_id=" + s(n, "id"), "TYPE", "pad"));
		all.addAll(vod);
		all.addAll(live);
		all.addAll(pad);
		List<JsonObject> l = "vod".equals(mark) ? vod : "live".equals(mark) ? live : "pad".equals(mark) ? pad : all;
		int counts = Integer.parseInt(q.get("counts"));
		JsonObject r = new JsonObject();
		r.addProperty("pages", (l.size() + counts - 1) / counts);
		r.addProperty("vodsize", vod.size());
		r.addProperty("allsize", all.size());
		r.addProperty("currentpage", Integer.parseInt(q.get("startpage")));
		r.addProperty("padsize", pad.size());
		r.addProperty("livesize", live.size());
		JsonArray info = new JsonArray();
		for (JsonObject o : page(l, q))
			info.add(o);
		r.add("info", info);
		return r;
	}

	/** Page startpage (1-based) of counts items. */
	private static List<JsonObject> page(List<JsonObject> l, Map<String, String> q) {
		int n = Integer.parseInt(q.get("counts")), from = (Integer.parseInt(q.get("startpage")) - 1) * n;
		return from >= l.size() ? new ArrayList<JsonObject>() : l.subList(from, Math.min(from + n, l.size()));
	}

	/** Index of the programme on air at second now of the day, -1 if none. */
	private static int onAir(JsonArray p, int now) {
		int at = -1;
		for (int i = 0; i < p.size(); i++)
			if (start(p, i) <= now)
				at = i;
		return at;
	}

	private static String onAirName(JsonObject ch, int now) {
		JsonArray p = ch.getAsJsonArray("programs");
		int i = onAir(p, now);
		return i < 0 ? "" : s(p.get(i).getAsJsonObject(), "name");
	}

	/** Start of programme i in seconds of the day; the one after the last ends the day. */
	private static int start(JsonArray p, int i) {
		if (i >= p.size())
			return 24 * 3600;
		String[] t = s(p.get(i).getAsJsonObject(), "time").split(":");
		return Integer.parseInt(t[0]) * 3600 + Integer.parseInt(t[1]) * 60;
	}

	private static String play(String base, String id) {
		return base + "play/" + id + ".m3u8";
	}

	private static String img(String base, JsonObject o) {
		return base + "images/" + s(o, "image") + ".png";
	}

	private static String s(JsonObject o, String key) {
		return o.get(key).getAsString();
	}

	private static List<JsonObject> list(JsonObject o, String key) {
		List<JsonObject> l = new ArrayList<JsonObject>();
		for (JsonElement e : o.getAsJsonArray(key))
			l.add(e.getAsJsonObject());
		return l;
	}

	private static JsonObject find(JsonObject c, String key, String field, String value) {
		for (JsonObject o : list(c, key))
			if (s(o, field).equals(value))
				return o;
		return null;
	}

	private static JsonObject obj(String... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2)
			o.addProperty(kv[i], kv[i + 1]);
		return o;
	}

	private static Map<String, String> query(String raw) throws IOException {
		Map<String, String> q = new HashMap<String, String>();
		if (raw != null)
			for (String kv : raw.split("&")) {
				int i = kv.indexOf('=');
				if (i > 0)
					q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
			}
		return q;
	}

	/** A solid-colour 160x90 PNG, made once. */
	private static synchronized byte[] png() throws IOException {
		if (png == null) {
			System.setProperty("java.awt.headless", "true");
			BufferedImage im = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
			int[] px = new int[160 * 90];
			Arrays.fill(px, 0x3a6ea5);
			im.setRGB(0, 0, 160, 90, px, 0, 160);
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			ImageIO.write(im, "png", b);
			png = b.toByteArray();
		}
		return png;
	}
}
