/*
 * Shows the topics of one handbook category as a list and hands a tapped row on to DetailView.
 * onCreate reads the title and category index from the intent, queries that category's topics from
 * the database that DBUtil opens, and then passes the same index and the tapped row's position
 * onward, so this list's order must match the order of DetailView's own query.
 */
package com.jaltaRa.FirstAid;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the topics of the category that FirstAid sends as Num; a tap opens that entry in
 * DetailView.
 */
public class ClassesListView extends Activity {

	int Num = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialogueclass_list);
		setTitle(getIntent().getExtras().getString("Title"));
		// Num indexes DetailView.Categories, so an index outside that array throws before the
		// query runs.
		Num = getIntent().getExtras().getInt("Num");

		SQLiteDatabase database = DBUtil.openDatabase(this);
		// The same query as DetailView's, so row i here is entry ItemNum = i there.
		Cursor cursor = database.rawQuery("select topic from firstaid where category =?",
				new String[] { DetailView.Categories[Num] });
		ArrayList<String> topics = new ArrayList<String>();
		while (cursor.moveToNext()) {
			topics.add(cursor.getString(0));
		}
		// The cursor and database are closed once the topics are copied out, so the adapter holds
		// plain strings and no open handle.
		cursor.close();
		database.close();

		ListView list = (ListView) findViewById(R.id.DialogueClassList);
		list.setAdapter(new ArrayAdapter<String>(this, R.layout.dialogue_details_item,
				R.id.DialogueclassTitle, topics));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(ClassesListView.this, DetailView.class);
				intent.putExtra("Num", Num);
				intent.putExtra("ItemNum", position);
				startActivity(intent);
			}
		});
	}
}
