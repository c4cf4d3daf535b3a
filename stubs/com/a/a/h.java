// Stand-in for the crash-reporting service's reporting kit (shrunk name h). The service's
// server can't be had here: a report goes to the phone's log, with its throwable.
package com.a.a;

import android.util.Log;

public class h {
	public h() {
	}

	/** Reports the throwable. */
	public static void a(Throwable throwable) {
		Log.e("CrashReport", throwable.getMessage(), throwable);
	}
}
