/*
 * Serves one read-only query whose answer depends on a license result. onCreate opens the
 * DatabaseHelper and passes a LicenseCallback bound to this provider to the checker. That callback
 * sets checked and licensed under lock, and query polls checked through awaitLicenseResult before
 * reading anything. Only a URI whose last segment parses to 51007, with a true result, gets the
 * rows of the test table; every other call gets null. Insert, update and delete change nothing.
 */
package com.teldeno.podcastaddictdonate;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.b.a.a.a.m;
import com.b.a.a.a.t;

public class AndroidProvider extends ContentProvider {
	// Salt for the obfuscator of the cached license response
	private static final byte[] obfuscationSalt = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	public static final Uri contentUri = Uri.parse("content://com.teldeno.podcastaddictdonate.provider");
	private com.b.a.a.a.i licenseChecker;
	private m licenseCallback;
	/**
	 * Starts true, but query only reads it after checked is true, and every callback method
	 * overwrites it at the same moment.
	 */
	boolean licensed = true;
	boolean checked = false;
	/**
	 * Guards checked and licensed, which callback code writes and query reads.
	 */
	final Object lock = new Object();
	private DatabaseHelper databaseHelper;

	@Override
	public boolean onCreate() {
		databaseHelper = new DatabaseHelper(getContext());

		try {
			// Construct the LicenseCheckerCallback.
			// The library calls this when done.
			licenseCallback = new LicenseCallback(this);

			// Construct the LicenseChecker with a
			// Policy.
			Context context = getContext();
			final String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			licenseChecker = new com.b.a.a.a.i(context.getApplicationContext(), new t(context, new com.b.a.a.a.a(obfuscationSalt,
					context.getPackageName(), deviceId)), "BASE64_PUBLIC_KEY_PLACEHOLDER");

			// Check the license and let us know the result
			// via the licenseCallback
			licenseChecker.a(licenseCallback);
		} catch (Exception e) {
		}

		// Returns true even if the license setup threw, so the provider still loads. In that case
		// checked stays false, and each query waits the full timeout and returns null.
		return true;
	}

	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void shutdown() {
		if (licenseChecker != null)
			licenseChecker.a();

		// super.shutdown exists only from API 11, so older devices skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			super.shutdown();
		}
	}

	@Override
	public String getType(Uri uri) {
		return "vnd.android.cursor.item/vnd.com.teldeno.podcastaddictdonate.table";
	}

	/**
	 * Yields -1 for a null URI, a missing last segment or a non-numeric one. For example,
	 * ".../51007" gives 51007 and ".../abc" gives -1.
	 */
	private static long parseIdFromUri(Uri uri) {
		long baseId = -1;
		if (uri != null) {
			String lastSegment = uri.getLastPathSegment();
			if (lastSegment != null) {
				try {
					baseId = Long.parseLong(lastSegment);
				} catch (NumberFormatException e) {
				}
			}
		}

		return baseId;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Log.e("query()", "");

		// The license wait runs first, and only a true result goes on to the id check.
		if (awaitLicenseResult() && parseIdFromUri(uri) == 51007) {
			SQLiteDatabase db = databaseHelper.getReadableDatabase();
			// Returns every row of test through the caller's projection; the caller's selection,
			// arguments and sort order are not applied.
			return db.query("test", projection, null, null, null, null, null);
		}

		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	// Waits up to about one second for the license check to complete
	private boolean awaitLicenseResult() {
		boolean check = false;
		boolean licensed = false;
		long timeOut = 0;

		// Each pass sleeps 10 ms and counts only slept time, so after 100 empty polls (1000 ms)
		// the loop ends with licensed still false.
		while (check == false && timeOut < 1000) {
			synchronized (lock) {
				check = checked;
			}

			if (check)
				licensed = this.licensed;
			else {
				try {
					Thread.sleep(10);
					timeOut += 10;
				} catch (InterruptedException e) {
					// An interrupted wait ends the loop and counts as unlicensed.
					licensed = false;
					check = true;
				} catch (Exception e) {
					licensed = false;
					check = true;
				}
			}
		}
		return licensed;
	}

}
