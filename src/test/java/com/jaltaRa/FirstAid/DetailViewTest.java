/*
 * Robolectric tests for DetailView, reached only through the app's own screens. open chains
 * FirstAidTest.tap through FirstAid and ClassesListView, so the intent extras are the ones the app
 * really sends. assertShows and entry compare what the screen displays with the summary and detail
 * read from the copied database. click then advances the main looper so that work posted by a
 * button tap has run before anything is asserted.
 */
package com.jaltaRa.FirstAid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailViewTest {

	/** DetailView as the app reaches it: FirstAid's row category, then ClassesListView's row item. */
	static DetailView open(int category, int item) {
		Intent toList = FirstAidTest.tap(FirstAidTest.launch(), category);
		ClassesListView list = Robolectric.buildActivity(ClassesListView.class, toList).setup().get();
		return Robolectric.buildActivity(DetailView.class, FirstAidTest.tap(list, item)).setup().get();
	}

	/** The title is the topic, and the text is that topic's entry. */
	static void assertShows(DetailView activity, String topic) {
		assertEquals(topic, activity.getTitle().toString());
		assertEquals(entry(activity, topic), ((TextView) activity.findViewById(R.id.myTextView)).getText().toString());
	}

	/** Summary, a blank line and detail of the topic, read straight from the shipped database. */
	static String entry(DetailView activity, String topic) {
		SQLiteDatabase database = DBUtil.openDatabase(activity);
		Cursor c = database.rawQuery("select summary, detail from firstaid where topic = ?", new String[] { topic });
		c.moveToFirst();
		// Builds the text in the form the tests expect DetailView to display: the summary, a blank
		// line, then the detail.
		String text = c.getString(0) + "\n\n" + c.getString(1);
		c.close();
		database.close();
		return text;
	}

	static void click(DetailView activity, int button) {
		activity.findViewById(button).performClick();
		// Advancing two seconds also runs anything the click posts with a delay of up to that
		// long.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	@Test
	public void showsTheEntrysTopicSummaryAndDetail() {
		DetailView activity = open(0, 1);
		assertShows(activity, "气道异物梗阻");
	}

	@Test
	public void nextAndPreviousFlipToTheNeighbouringEntries() {
		// The test starts at item 1 of category 9: next moves to item 2, and two previous steps
		// then reach item 0, so each click moves exactly one entry.
		DetailView activity = open(9, 1);
		click(activity, R.id.nextButton);
		assertShows(activity, "急性应激反应");
		click(activity, R.id.preButton);
		click(activity, R.id.preButton);
		assertShows(activity, "惊恐发作");
	}

	@Test
	public void eachEndGivesItsToastAndKeepsTheEntry() {
		// Category 8 has two entries, so item 1 is the last and item 0 the first; at either end
		// the click only shows a toast and the title stays the same.
		DetailView last = open(8, 1);
		click(last, R.id.nextButton);
		assertEquals("已经是本篇最后一条了！休息一下^_^", ShadowToast.getTextOfLatestToast());
		assertEquals("荨麻疹", last.getTitle().toString());

		DetailView first = open(8, 0);
		click(first, R.id.preButton);
		assertEquals("已经是本篇第一条了！→_→", ShadowToast.getTextOfLatestToast());
		assertEquals("蜂蜇伤", first.getTitle().toString());
	}

	@Test
	public void shareSendsTheEntryByMail() {
		// The mail intent carries a mailto: URI, the topic inside the subject, and the full entry
		// text as its body.
		DetailView activity = open(3, 2);
		Intent mail = FirstAidTest.choose(activity, "邮件分享");
		assertEquals(Intent.ACTION_VIEW, mail.getAction());
		assertEquals(Uri.parse("mailto:"), mail.getData());
		assertEquals("急救手册——哮喘发作", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(entry(activity, "哮喘发作"), mail.getStringExtra(Intent.EXTRA_TEXT));
	}
}
