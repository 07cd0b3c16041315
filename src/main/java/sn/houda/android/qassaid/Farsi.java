/*
 * Loads a typeface from the app's assets; each call builds a new Typeface from the font file.
 */
package sn.houda.android.qassaid;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The font the Arabic text is drawn with, read from the app's assets.
 */
public class Farsi {

	public static Typeface GetFarsiFont(Context context) {
		return Typeface.createFromAsset(context.getAssets(), "DejaVuSans.ttf");
	}

}
