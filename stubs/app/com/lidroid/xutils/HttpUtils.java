package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for xUtils 2's HttpUtils: only the two send(...) calls the app makes.
 * The request runs on a background thread; every callback is posted to the main looper.
 */
public class HttpUtils {

	// 共用的后台线程（守护线程，不阻止退出）
	static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3,
			new ThreadFactory() {
				public Thread newThread(Runnable r) {
					Thread t = new Thread(r, "xutils-stub");
					t.setDaemon(true);
					return t;
				}
			});

	public <T> void send(HttpRequest.HttpMethod method, String url,
			RequestCallBack<T> callBack) {
		send(method, url, null, callBack);
	}

	public <T> void send(final HttpRequest.HttpMethod method, String url,
			RequestParams params, final RequestCallBack<T> callBack) {
		final String fullUrl = params == null ? url : params.appendTo(url);
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			public void run() {
				callBack.onStart();
			}
		});
		EXECUTOR.execute(new Runnable() {
			@SuppressWarnings("unchecked")
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(fullUrl)
							.openConnection();
					conn.setRequestMethod(method.name());
					int code = conn.getResponseCode();
					if (code >= 300) {
						conn.disconnect();
						fail(handler, callBack, code + " " + conn.getResponseMessage());
						return;
					}
					final String body = new String(readAll(conn.getInputStream()), "UTF-8");
					conn.disconnect();
					final ResponseInfo<T> info = new ResponseInfo<T>((T) body);
					handler.post(new Runnable() {
						public void run() {
							// Progress arrives once, after the whole body is read, with total
							// equal to current, whereas xUtils 2 reports it while downloading.
							callBack.onLoading(body.length(), body.length(), false);
							callBack.onSuccess(info);
						}
					});
				} catch (Exception e) {
					fail(handler, callBack, e.toString());
				}
			}
		});
	}

	private static void fail(Handler handler, final RequestCallBack<?> callBack,
			final String msg) {
		handler.post(new Runnable() {
			public void run() {
				callBack.onFailure(new HttpException(msg), msg);
			}
		});
	}

	static byte[] readAll(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		in.close();
		return out.toByteArray();
	}
}
