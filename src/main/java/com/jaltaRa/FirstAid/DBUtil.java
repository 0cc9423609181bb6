/*
 * Gives callers a read-only handle on the handbook database. It copies the bundled raw resource to
 * the app's database path only when no file is there yet, so every later open reuses the existing
 * copy as it stands.
 */
package com.jaltaRa.FirstAid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the handbook's database: the copy of res/raw/firstaid under the app's database path,
 * made the first time it is needed.
 */
public class DBUtil {

	public static SQLiteDatabase openDatabase(Context context) {
		File file = context.getDatabasePath("firstaid");
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			try (InputStream in = context.getResources().openRawResource(R.raw.firstaid);
					OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				int count;
				// Copies in 8 KB blocks and stops when read signals end of stream by returning -1.
				while ((count = in.read(buffer)) > 0) {
					out.write(buffer, 0, count);
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}
}
