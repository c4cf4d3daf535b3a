// Stand-in for the crash-reporting service's entry point (shrunk name b): it starts the
// given kits for the app. The kits report to the phone's log, so starting one only says so.
package a.a.a.a;

import android.content.Context;
import android.util.Log;

import com.a.a.h;

public class b {
	public static void a(Context context, h... kits) {
		Log.i("CrashReport", "Started " + kits.length + " kit(s) for " + context.getPackageName());
	}
}
