/*
 * Tests the licence-gated content provider through the Robolectric application's ContentResolver.
 * setUp takes the very provider instance the resolver routes to and wraps it in a LicenseCallback,
 * so a test sets the licence outcome by calling the callback before it queries. Queries append an
 * id to the provider's URI, and reported failures are found among throwables logged to ShadowLog.
 */
package com.teldeno.podcastaddictdonate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The provider as the app installs it, queried through the app's ContentResolver. */
@RunWith(RobolectricTestRunner.class)
public class AndroidProviderTest {
	private static final String[] PROJECTION = { "TEST" };

	private ContentResolver resolver;
	private LicenseCallback callback;

	@Before
	public void setUp() {
		resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentProviderClient client = resolver.acquireContentProviderClient(AndroidProvider.contentUri);
		// getLocalContentProvider gives the in-process instance, so callback calls change the
		// provider that later queries reach.
		callback = new LicenseCallback((AndroidProvider) client.getLocalContentProvider());
	}

	private Cursor query(String id) {
		return resolver.query(Uri.withAppendedPath(AndroidProvider.contentUri, id), PROJECTION, null, null, null);
	}

	/**
	 * matches takes the whole message as a regular expression, so callers escape parentheses and
	 * dots.
	 */
	private static boolean logged(String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (item.throwable != null && item.throwable.getMessage().matches(message))
				return true;
		return false;
	}

	@Test
	public void refusedLicenceHandsBackNothingAndIsReported() {
		// With no callback call, the query must yield null and log a refusal carrying a numeric
		// code.
		assertNull(query("51007"));
		assertTrue(logged("License KO ! \\(\\d+\\)"));
	}

	@Test
	public void licensedQueryHandsBackTheOneRowForItsIdOnly() {
		callback.a();
		// Even when licensed, a delete is expected to remove no rows.
		assertEquals(0, resolver.delete(Uri.withAppendedPath(AndroidProvider.contentUri, "51007"), null, null));

		Cursor cursor = query("51007");
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		assertEquals("37@N0Dtc1ddAts@cd0p", cursor.getString(cursor.getColumnIndexOrThrow("TEST")));
		cursor.close();

		// Only the exact id 51007 returns the row; a shorter, non-numeric or empty id yields null.
		assertNull(query("5"));
		assertNull(query("abc"));
		assertNull(query(""));
	}

	@Test
	public void failedCheckLeavesTheProviderUnlicensed() {
		callback.a();
		// A failure arriving after success must take the licence away again, and its code 3 must
		// appear in the logged message.
		callback.b(3);

		assertNull(query("51007"));
		assertTrue(logged("Licence check failed\\. \\(3\\)"));
	}
}
