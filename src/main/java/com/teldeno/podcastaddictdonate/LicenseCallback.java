/*
 * Records license results on an AndroidProvider by setting its checked and licensed fields, which
 * awaitLicenseResult polls. a() marks the provider licensed. a(int) and b(int) both mark it
 * unlicensed and pass h.a an exception that carries the error code.
 */
package com.teldeno.podcastaddictdonate;

import com.a.a.h;
import com.b.a.a.a.m;

final class LicenseCallback implements m {

	final AndroidProvider provider;

	LicenseCallback(AndroidProvider provider) {
		this.provider = provider;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.b.a.a.a.m#a()
	 */
	@Override
	public final void a() {
		// Both flags change inside one lock, so a reader that sees checked also sees the matching
		// outcome.
		synchronized (provider.lock) {
			provider.checked = true;
			provider.licensed = true;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.b.a.a.a.m#a(int)
	 */
	@Override
	public final void a(int errorCode) {
		synchronized (provider.lock) {
			provider.checked = true;
			provider.licensed = false;
			h.a(new Exception("License KO ! (" + errorCode + ")"));
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.b.a.a.a.m#b(int)
	 */
	@Override
	public final void b(int errorCode) {
		synchronized (provider.lock) {
			provider.checked = true;
			provider.licensed = false;
			h.a(new Exception("Licence check failed. (" + errorCode + ")"));
		}
	}
}
