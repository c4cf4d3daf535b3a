// Stand-in for the licence-verification library's checker (shrunk name i). The licence
// server behind it, the phone's app store, can't be had here: this stand-in always refuses.
package com.b.a.a.a;

import android.content.Context;

public class i {
	/** The code that the stand-in server answers with: the app is not licensed. */
	private static final int REFUSED = 1;

	public i(Context context, t policy, String publicKey) {
	}

	/** Runs a check and answers through the callback: not licensed, always. */
	public void a(m callback) {
		callback.a(REFUSED);
	}

	/** Releases the checker; the stand-in holds no connection to the server, so nothing is left open. */
	public void a() {
	}
}
