/*
 * Robolectric tests that drive the app's activities end to end: Splash to Main, Main's top list to
 * a group's sub-list or a poem's ZikrActivity, a missing verse file, recreation, the settings
 * round trip and the chosen text size. Each test builds the next activity itself from the Intent
 * the previous one started, since nothing launches it for them. Views are checked through the
 * package-visible fields lv, summaryTv and adapter of Main and ZikrActivity. Expected names come
 * from ZikrBuilder.setupZikrList(), so only counts and sizes are fixed numbers.
 */
package sn.houda.android.qassaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Reads a TextView from the first child row; the lists are never scrolled here, so that row is
	 * position 0.
	 */
	private static TextView firstRow(ListView lv, int textViewId) {
		return (TextView) lv.getChildAt(0).findViewById(textViewId);
	}

	/** Taps row position of Main's top list and opens the ZikrActivity it starts. */
	private static ActivityController<ZikrActivity> openPoem(int position) {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Position and id are both the index, so the list's click listener sees the same entry
		// either way.
		main.lv.performItemClick(main.lv.getChildAt(position), position, position);
		Intent started = shadowOf(main).getNextStartedActivity();
		// setup() runs the whole start-up sequence, so the rows exist when callers read them.
		return Robolectric.buildActivity(ZikrActivity.class, started).setup();
	}

	@Test
	public void splashOpensMainWithTheTopList() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Advancing the looper by exactly the delay runs the posted task that opens Main.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splash.SPLASH_DELAY));
		assertTrue(splash.isFinishing());

		Main main = Robolectric.buildActivity(Main.class, shadowOf(splash).getNextStartedActivity()).setup().get();
		List<ZikrObject> expected = ZikrBuilder.setupZikrList();
		assertEquals(ZikrBuilder.SUMMARY, main.summaryTv.getText().toString());
		// The top list has 11 entries, and the loop checks that each one keeps its order from
		// setupZikrList.
		assertEquals(11, main.lv.getCount());
		for (int i = 0; i < expected.size(); i++)
			assertEquals(expected.get(i).name, ((ZikrObject) main.lv.getItemAtPosition(i)).name);
		// Rows number entries from 1, so position 0 shows "1. " followed by the name.
		assertEquals("1. " + expected.get(0).name, firstRow(main.lv, R.id.tv_name).getText().toString());
	}

	@Test
	public void groupRowOpensItsSubListUnderItsName() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Entry 0 is a group, so the click starts another Main rather than a ZikrActivity.
		main.lv.performItemClick(main.lv.getChildAt(0), 0, 0);
		Intent started = shadowOf(main).getNextStartedActivity();

		// The extras cross a Parcel, as on a device.
		Parcel parcel = Parcel.obtain();
		started.writeToParcel(parcel, 0);
		// Rewinds the parcel so createFromParcel reads from its start.
		parcel.setDataPosition(0);
		Main sub = Robolectric.buildActivity(Main.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();

		// A sub-list shows its group's name as the summary; this group holds 4 entries, the first
		// keyed MAWLID_INTRODUCTION.
		assertEquals(ZikrBuilder.setupZikrList().get(0).name, sub.summaryTv.getText().toString());
		assertEquals(4, sub.lv.getCount());
		assertEquals(ZikrBuilder.MAWLID_INTRODUCTION, ((ZikrObject) sub.lv.getItemAtPosition(0)).getType());
		// Opening a sub-list leaves the parent running, so Back returns to it.
		assertFalse(main.isFinishing());
	}

	@Test
	public void poemRowOpensItsVerses() {
		// Position 2 is a poem; its trimmed description is expected as the first verse.
		ZikrActivity zikr = openPoem(2).get();
		TextView verse = firstRow(zikr.lv, R.id.tv_item_name);
		assertEquals("1. " + ZikrBuilder.setupZikrList().get(2).description.trim(), verse.getText().toString());
		// With no stored size preference, verse rows are 22.
		assertEquals(22f, verse.getTextSize(), 0.01f);
	}

	@Test
	public void missingVerseFileShowsAnEmptyListAndAToast() {
		// A key with no verse file must give an empty list and a toast naming the key, not a
		// crash.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZikrActivity.class).putExtra("zikrType", "NO_SUCH_ZIKR");
		ZikrActivity zikr = Robolectric.buildActivity(ZikrActivity.class, intent).setup().get();
		assertEquals(0, zikr.lv.getCount());
		assertEquals("Error getting zikr: NO_SUCH_ZIKR", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recreatedZikrActivityShowsTheSamePoem() {
		// recreate() destroys and rebuilds the activity as a configuration change would, and the
		// same poem from position 3 must still be shown.
		ZikrActivity recreated = openPoem(3).recreate().get();
		assertEquals("1. " + ZikrBuilder.setupZikrList().get(3).description.trim(),
				firstRow(recreated.lv, R.id.tv_item_name).getText().toString());
	}

	@Test
	public void settingsMenuStoresTheChosenSizeAndRestartsMainThroughSplash() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// The settings item starts SettingsActivity for a result, with request code
		// RESULT_SETTINGS.
		shadowOf(main).clickMenuItem(R.id.menu_settings);
		IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(Main.RESULT_SETTINGS, started.requestCode);

		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started.intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// Row 0 is the text size preference, and tapping it opens its choice dialog.
		shadowOf(settings.getListView()).performItemClick(0);
		shadowOf(Looper.getMainLooper()).idle();
		// Choice 2 stores "30", as the next assertion checks.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("30", PreferenceManager.getDefaultSharedPreferences(settings).getString("prefTextSize", null));
		assertTrue(main.isFinishing());
		assertEquals(Splash.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void chosenSizeSizesBothLists() {
		// The size is stored before Main is built, so its first layout uses it.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("prefTextSize", "30").commit();
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// With size 30, the summary is 45 (1.5 times), names are 39 (1.3 times), and descriptions
		// and verses stay 30.
		assertEquals(45f, main.summaryTv.getTextSize(), 0.01f);
		assertEquals(39f, firstRow(main.lv, R.id.tv_name).getTextSize(), 0.01f);
		assertEquals(30f, firstRow(main.lv, R.id.tv_desc).getTextSize(), 0.01f);
		assertEquals(30f, firstRow(openPoem(2).get().lv, R.id.tv_item_name).getTextSize(), 0.01f);
	}
}
