/*
 * Robolectric tests for the topic list and for the database copy. The first test reaches
 * ClassesListView the way the app does, by tapping a FirstAid row, and checks the title, the rows
 * and the extras that a tap passes on. The second test shows that DBUtil reuses an existing copy
 * instead of copying the resource again.
 */
package com.jaltaRa.FirstAid;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClassesListViewTest {

	@Test
	public void listsTheCategorysTopicsAndATapOpensOne() {
		// Row 4 of FirstAid is the category these assertions expect, and it has three topics.
		Intent fromFirstAid = FirstAidTest.tap(FirstAidTest.launch(), 4);
		ClassesListView activity = Robolectric.buildActivity(ClassesListView.class, fromFirstAid).setup().get();
		assertEquals("外科", activity.getTitle().toString());
		ListAdapter topics = ((ListView) activity.findViewById(R.id.DialogueClassList)).getAdapter();
		assertEquals(3, topics.getCount());
		assertEquals("骨折", topics.getItem(0));
		assertEquals("关节扭伤", topics.getItem(2));

		Intent intent = FirstAidTest.tap(activity, 2);
		assertEquals(DetailView.class.getName(), intent.getComponent().getClassName());
		assertEquals(4, intent.getIntExtra("Num", -1));
		assertEquals(2, intent.getIntExtra("ItemNum", -1));
	}

	@Test
	public void aSecondOpenUsesTheCopyAlreadyInPlace() {
		SQLiteDatabase first = DBUtil.openDatabase(RuntimeEnvironment.getApplication());
		String path = first.getPath();
		first.close();
		// The test opens the file read-write, outside DBUtil's read-only handle, so that it can
		// change the copied file.
		SQLiteDatabase copy = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
		copy.delete("firstaid", "category = ?", new String[] { "skin" });
		copy.close();

		SQLiteDatabase again = DBUtil.openDatabase(RuntimeEnvironment.getApplication());
		Cursor skin = again.rawQuery("select topic from firstaid where category = ?", new String[] { "skin" });
		// Finding no skin rows after the reopen proves the edited copy was kept rather than copied
		// again; 26 rows remain in total.
		assertEquals(0, skin.getCount());
		Cursor all = again.rawQuery("select topic from firstaid", null);
		assertEquals(26, all.getCount());
		skin.close();
		all.close();
		again.close();
	}
}
