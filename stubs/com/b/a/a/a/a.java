// Stand-in for the licence-verification library's obfuscator of the cached answer (shrunk
// name a). Nothing is cached here, so it has nothing to do.
package com.b.a.a.a;

public class a {
	public a(byte[] salt, String packageName, String deviceId) {
	}
}
