// Stand-in for an unidentified third-party library initializer that the app calls first in
// MyApplication.onCreate (its name is obfuscated and nothing else uses it): it does nothing.
package b.a.a;

import android.content.Context;

public class a_2 {

    public static void a(Context context) {
    }
}
