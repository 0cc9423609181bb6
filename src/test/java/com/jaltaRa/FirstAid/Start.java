/*
 * Prints the launcher screen's title and each category row as an index and a title. It uses the
 * shared launch helper, so it sees what a user would see after the splash.
 */
package com.jaltaRa.FirstAid;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: FirstAid from its launcher intent, run through
 * the splash, then prints the screen it shows. Not part of the test suite; the README's start
 * command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		FirstAid activity = FirstAidTest.launch();
		System.out.println(activity.getTitle());
		ListView list = (ListView) activity.findViewById(R.id.DialogueClassList);
		ListAdapter rows = list.getAdapter();
		// Each row is built through the adapter rather than taken from the ListView's children, so
		// all rows print whether or not the list has laid them out.
		for (int i = 0; i < rows.getCount(); i++) {
			TextView title = (TextView) rows.getView(i, null, list).findViewById(R.id.DialogueclassTitle);
			System.out.println("  " + i + "  " + title.getText());
		}
	}
}
