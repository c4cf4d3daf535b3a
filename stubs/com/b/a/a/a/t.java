// Stand-in for the licence-verification library's policy (shrunk name t), which the checker
// asks. The stand-in server decides alone, so the policy has nothing to do.
package com.b.a.a.a;

import android.content.Context;

public class t {
	public t(Context context, a obfuscator) {
	}
}
