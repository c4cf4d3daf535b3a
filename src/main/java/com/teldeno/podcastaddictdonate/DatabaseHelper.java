/*
 * Creates version 1 of podcastAddictDonate.db with a single-column test table seeded with one row,
 * the row that AndroidProvider.query returns.
 */
package com.teldeno.podcastaddictdonate;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class DatabaseHelper extends SQLiteOpenHelper
{
	DatabaseHelper(final Context context)
	{
		super(context, "podcastAddictDonate.db", null, 1);
	}

	@Override
	public final void onCreate(final SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE test (TEST VARCHAR(255) PRIMARY KEY NOT NULL);");

		db.execSQL("INSERT INTO test (TEST) VALUES ('37@N0Dtc1ddAts@cd0p');");
	}

	@Override
	public final void onUpgrade(final SQLiteDatabase db, final int oldv, final int newv)
	{
		// Any version change drops test and rebuilds it through onCreate, which restores the
		// seeded row.
		db.execSQL("DROP TABLE IF EXISTS test");
		onCreate(db);
	}
}
