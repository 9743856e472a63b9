// Stand-in for the ads SDK's start-up call: there is no ads service here, so it does nothing.
package a.b.i.a;

import android.content.Context;

public class y {

    public static void a(Context context, String appId) {
    }
}
