/*
 * Builds its list in code with no layout, filling a ListView from NAMES through an ArrayAdapter,
 * and turns a tap into the festival number that Main1 reads.
 */
package com.brirovik.festivals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Landscape list of the 17 festivals. Choosing festival n opens Main1 with the int extra "value"
 * = n, and this screen finishes.
 */
public class Festivals extends Activity {
	/**
	 * The order here fixes the numbers Main1 receives: Sankranti at index 0 becomes 1, and
	 * Christmas at index 16 becomes 17.
	 */
	static final String[] NAMES = { "Sankranti", "Republic Day", "Shivaratri", "Holi", "Ramnavami",
			"Hanuman Jayanti", "Ramzan", "Rakhi", "Independence Day", "Krishnashtami",
			"Ganesh Chathurthi", "Teacher's Day", "Gandhi Jayanti", "Vijaya Dasami", "Diwali",
			"Children's Day", "Christmas" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, NAMES));
		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle b = new Bundle();
				// The position is 0-based, so 1 is added. Tapping "Holi" at position 3 sends 4.
				b.putInt("value", position + 1);
				Intent i1 = new Intent(Festivals.this, Main1.class);
				i1.putExtras(b);
				startActivity(i1);
				// Main1 returns to the list by starting a new Festivals, so this one is finished
				// rather than kept underneath.
				finish();
			}
		});
		// The list becomes the content view's only child, and the tests' listView helper depends
		// on that.
		setContentView(list);
	}
}
