// Stand-in for NewbieGuide (com.app.hubert.guide, not served): the NewbieGuide entry class under its R8 name r.b: b(Activity) = with(Activity).
package r;

import android.app.Activity;

public class b {

    public static s.a b(Activity activity) {
        return new s.a(activity);
    }
}
