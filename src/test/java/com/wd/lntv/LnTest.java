/*
 * Base class for the Robolectric tests. Before each test it makes sure VideoServer is running and
 * restores its catalogue, so tests may edit the catalogue freely. HTTP answers arrive on other
 * threads, so waitFor pumps the paused main looper until a condition holds, and settle pumps it
 * for a fixed time. The remaining helpers read view texts, start activities through their full
 * setup, and take the next started Intent.
 */
package com.wd.lntv;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpHandler;
import com.wd.lntv.stub.VideoServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;

/** Base of the tests: the stand-in server with a fresh catalogue, and a wait on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class LnTest {
	@Before
	public void server() {
		VideoServer.start();
		// The catalogue is reloaded after start, so edits a previous test made to it are gone
		// before this test runs.
		VideoServer.reload();
	}

	/** The system property that holds the handler the stand-in server answers with. */
	public static final String SERVER_HANDLER = "lntv.VideoServer.handler";

	/** Until the next test, the server answers every request with code and body. */
	public static void serverAnswers(int code, String body) {
		byte[] b = body.getBytes(StandardCharsets.UTF_8);
		// The handler is stored under SERVER_HANDLER in the process-wide properties, so it affects
		// every request the app makes from then on.
		System.getProperties().put(SERVER_HANDLER, (HttpHandler) ex -> {
			// With the JDK HttpServer, a length of -1 means no body, while 0 would mean a chunked
			// body of unknown length. So an empty body is sent as -1.
			ex.sendResponseHeaders(code, b.length > 0 ? b.length : -1);
			ex.getResponseBody().write(b);
			ex.close();
		});
	}

	/** Runs the main looper until done holds (HTTP answers arrive from other threads). */
	public static void waitFor(BooleanSupplier done) {
		ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
		// A condition not met within 10 seconds of real time fails the test.
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			// idle runs the messages already due, and poll then waits up to 50 ms for messages
			// posted from the HTTP threads.
			main.idle();
			main.poll(50);
		}
	}

	/** Lets the looper run for a while, for checks that nothing changes. */
	public static void settle() {
		// The condition depends only on time, so the looper keeps running tasks for about 700 ms.
		final long end = System.currentTimeMillis() + 700;
		waitFor(() -> System.currentTimeMillis() > end);
	}

	public static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The texts of views ids in each cell the adapter makes: "a|b;" per cell. */
	public static String cells(AdapterView<? extends Adapter> list, int... ids) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Passing null as convertView builds a fresh cell for every position, so rows that
			// were never laid out are read too.
			View cell = list.getAdapter().getView(i, null, list);
			for (int id : ids)
				b.append(text(cell, id)).append(id == ids[ids.length - 1] ? ";" : "|");
		}
		return b.toString();
	}

	public static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup takes the activity through create, start, resume and visible, so its views are
		// attached when it is returned.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The intent of the activity that from started next, checked for its class. */
	public static Intent next(Activity from, Class<?> expected) {
		// Robolectric removes the Intent from its queue when it returns it, and a missing start
		// gives null, which fails on getComponent.
		Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}
}
