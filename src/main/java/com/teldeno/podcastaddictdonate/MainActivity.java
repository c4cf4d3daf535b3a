/*
 * Declares an activity with no behavior beyond what Activity provides.
 */
package com.teldeno.podcastaddictdonate;

import android.app.Activity;

public class MainActivity extends Activity {

}
