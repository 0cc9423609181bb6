/*
 * Shows the about screen, a static layout with no logic of its own.
 */
package com.jaltaRa.FirstAid;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's name, version and description.
 */
public class about extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
