/*
 * At startup, calls a.a.a.a.b.a with this application and a new h, then keeps the instance in a
 * static field.
 */
package com.teldeno.podcastaddictdonate;

import android.app.Application;

import com.a.a.h;

public class PodcastAddictDonateApplication extends Application {
	private static PodcastAddictDonateApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();

		a.a.a.a.b.a(this, new h());
		instance = this;
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

}
