package com.teldeno.podcastaddictdonate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the phone does from its manifest, and opens the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void startsTheAppAndOpensTheLauncherScreen() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof PodcastAddictDonateApplication);

		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(activity.isResumed());
		assertNotNull(activity.getActionBar());
	}
}
