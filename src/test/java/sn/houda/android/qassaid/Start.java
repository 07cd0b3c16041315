/*
 * Runs the same launch sequence as the tests: it idles Splash past its delay, builds Main from the
 * intent Splash started, then prints the summary and one "name | description" line per entry.
 */
package sn.houda.android.qassaid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its Android host here: the launcher activity, the splash,
 * then prints what Main shows. README's start command runs it; the tests don't, and it asserts
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splash.SPLASH_DELAY));
		Main main = Robolectric.buildActivity(Main.class, shadowOf(splash).getNextStartedActivity()).setup().get();

		System.out.println(main.summaryTv.getText());
		// Rows are built from the adapter directly with no recycled view, so every entry prints,
		// not only the rows laid out on screen.
		for (int i = 0; i < main.adapter.getCount(); i++) {
			View row = main.adapter.getView(i, null, main.lv);
			System.out.println(((TextView) row.findViewById(R.id.tv_name)).getText() + " | "
					+ ((TextView) row.findViewById(R.id.tv_desc)).getText());
		}
	}
}
