/*
 * Edits the string-keyed map obtained through ry0.d on the held b object and exposes that map
 * read-only. Each of the three mutators runs the same sequence: it calls d$4, then stores the
 * map's f() back through ry0.e when the map's d() is false. Only then does it apply the change.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

import java.util.Collections;
import java.util.Map;

public final class StringMapBuilder extends v01$a {
    public final void put2(String str, ads_mobile_sdk.v9 v9Var) {
        // A null key fails here with NullPointerException before anything else runs.
        str.getClass();
        d$4();
        ads_mobile_sdk.ry0 ry0Var = (ads_mobile_sdk.ry0) this.b;
        if (!ads_mobile_sdk.ry0.d(ry0Var).d()) {
            ads_mobile_sdk.ry0.e(ry0Var, ads_mobile_sdk.ry0.d(ry0Var).f());
        }
        ads_mobile_sdk.ry0.d(ry0Var).put(str, v9Var);
    }

    public final void putAll2(Map map) {
        // Unlike put2 and remove2, this method does not null-check its argument.
        d$4();
        ads_mobile_sdk.ry0 ry0Var = (ads_mobile_sdk.ry0) this.b;
        if (!ads_mobile_sdk.ry0.d(ry0Var).d()) {
            ads_mobile_sdk.ry0.e(ry0Var, ads_mobile_sdk.ry0.d(ry0Var).f());
        }
        ads_mobile_sdk.ry0.d(ry0Var).putAll(map);
    }

    public final void remove2(String str) {
        str.getClass();
        d$4();
        ads_mobile_sdk.ry0 ry0Var = (ads_mobile_sdk.ry0) this.b;
        if (!ads_mobile_sdk.ry0.d(ry0Var).d()) {
            ads_mobile_sdk.ry0.e(ry0Var, ads_mobile_sdk.ry0.d(ry0Var).f());
        }
        ads_mobile_sdk.ry0.d(ry0Var).remove(str);
    }

    public StringMapBuilder(ads_mobile_sdk.v01 v01Var) {
        super(v01Var);
    }

    public final Map getMap() {
        // Returns an unmodifiable view, so callers cannot change the map through it.
        return Collections.unmodifiableMap(Collections.unmodifiableMap(ads_mobile_sdk.ry0.d((ads_mobile_sdk.ry0) this.b)));
    }
}
