/*
 * Robolectric tests for the launcher screen, plus helpers the other tests share. launch starts
 * FirstAid from the package's launcher intent and runs its full lifecycle. tap clicks a list row
 * and returns the intent that the click started, and choose builds the options menu and invokes
 * its first item. Each helper takes the next started intent from the activity's shadow, so each
 * call must match one expected start.
 */
package com.jaltaRa.FirstAid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class FirstAidTest {

	/** FirstAid as the launcher starts it, after its splash has faded. */
	static FirstAid launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jaltaRa.FirstAid");
		// This check makes sure FirstAid is the launcher activity, so the tests start where a user
		// would.
		assertEquals(FirstAid.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(FirstAid.class, launcher).setup().get();
	}

	/** Taps row position of the activity's list and returns the intent that it started. */
	static Intent tap(Activity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.DialogueClassList);
		// The adapter supplies a new row view to pass as the clicked child, and the position also
		// serves as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Picks the activity's options-menu item, checks its title and returns the intent that it started. */
	static Intent choose(Activity activity, String title) {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		// Only item 0 is used, so choose suits menus whose wanted item comes first; the title
		// check fails for any other menu.
		MenuItem item = menu.getItem(0);
		assertEquals(title, item.getTitle().toString());
		// The activity must report the item as handled.
		assertTrue(activity.onOptionsItemSelected(item));
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void splashGivesWayToTenCategoriesAndATapOpensOne() {
		// Calling create() alone leaves the activity on its splash, unlike the full setup in
		// launch.
		FirstAid splash = Robolectric.buildActivity(FirstAid.class).create().get();
		ImageView image = (ImageView) splash.findViewById(R.id.ivStart);
		assertEquals(R.drawable.flash, shadowOf(image.getDrawable()).getCreatedFromResId());

		FirstAid activity = launch();
		ListView list = (ListView) activity.findViewById(R.id.DialogueClassList);
		assertEquals(10, list.getAdapter().getCount());
		// Row 9 is the last of the ten; its title and its icon_10 image come from the adapter's
		// getView.
		View row = list.getAdapter().getView(9, null, list);
		assertEquals("心理科", ((TextView) row.findViewById(R.id.DialogueclassTitle)).getText().toString());
		image = (ImageView) row.findViewById(R.id.DialogueclassImage);
		assertEquals(R.drawable.icon_10, shadowOf(image.getDrawable()).getCreatedFromResId());

		Intent intent = tap(activity, 4);
		assertEquals(ClassesListView.class.getName(), intent.getComponent().getClassName());
		assertEquals(4, intent.getIntExtra("Num", -1));
		assertEquals("外科", intent.getStringExtra("Title"));
	}

	@Test
	public void aboutMenuShowsTheAppsDescription() {
		Intent intent = choose(launch(), "关于");
		assertEquals(about.class.getName(), intent.getComponent().getClassName());
		about screen = Robolectric.buildActivity(about.class, intent).setup().get();
		ViewGroup page = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("急救手册", ((TextView) page.getChildAt(0)).getText().toString());
		assertEquals(screen.getString(R.string.app_description), ((TextView) page.getChildAt(2)).getText().toString());
	}
}
