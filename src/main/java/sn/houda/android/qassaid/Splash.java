/*
 * Shows the splash layout without a title bar, then posts a delayed task on the main thread that
 * starts Main and finishes this activity, so Back does not return to it.
 */
package sn.houda.android.qassaid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

/**
 * The launcher screen: shows the splash image, then opens Main and closes itself.
 */
public class Splash extends Activity {

	/**
	 * Delay in milliseconds; the tests idle the main looper for exactly this long to fire the
	 * switch to Main.
	 */
	static final int SPLASH_DELAY = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(Splash.this, Main.class));
				finish();
			}
		}, SPLASH_DELAY);
	}

}
