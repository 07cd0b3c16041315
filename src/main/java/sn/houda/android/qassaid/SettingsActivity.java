/*
 * Builds the settings screen from the settings XML resource through the deprecated
 * PreferenceActivity call, which is why that warning is suppressed.
 */
package sn.houda.android.qassaid;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The settings screen: the text size, stored under "prefTextSize".
 */
public class SettingsActivity extends PreferenceActivity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}

}
