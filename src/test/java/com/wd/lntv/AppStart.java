/*
 * Launches MainActivity on a landscape 800x480 dp screen and waits until the home list has more
 * than one child and the first recommend name is filled. It then prints every shown, non-empty
 * TextView text in the window's view tree. Finally it draws the decor view into an ARGB bitmap and
 * writes it as target/lntv-start.png. Native graphics mode lets the draw produce real pixels
 * rather than an empty bitmap.
 */
package com.wd.lntv;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wd.lntv.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README): launches MainActivity against the stand-in server, waits for the home page,
 * prints the texts on screen and writes target/lntv-start.png. Run alone: mvn test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class AppStart extends LnTest {
	@Test
	public void start() throws Exception {
		final MainActivity activity = start(MainActivity.class, null);
		final ListView grid = activity.findViewById(android.R.id.list);
		waitFor(() -> grid.getChildCount() > 1 && ((TextView) activity.findViewById(R.id.recommend_right_name_textview0)).length() > 0);
		// The extra 700 ms of looper time lets answers that arrive after the wait condition be
		// drawn before the screenshot.
		settle();
		View root = activity.getWindow().getDecorView();
		print(root);
		// The bitmap takes the decor view's laid-out size, so it matches the configured
		// qualifiers.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/lntv-start.png")) {
			// PNG is lossless, so the quality argument of 100 has no effect here.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/lntv-start.png");
	}

	/**
	 * Walks the tree depth first, so the printed order follows child order within each group.
	 */
	private static void print(View view) {
		if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
