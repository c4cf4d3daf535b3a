// Stand-in for the licence-verification library's callback (shrunk name m): the app's
// LicenseCallback implements it, and the checker answers through it.
package com.b.a.a.a;

public interface m {
	/** The app is licensed. */
	void a();

	/** The app is not licensed; the code tells why. */
	void a(int errorCode);

	/** The check itself failed; the code tells why. */
	void b(int errorCode);
}
