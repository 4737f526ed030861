/*
 * Builder over a message whose string-keyed map is reached through r1.e. put3 and remove3 reject
 * null keys with Objects.requireNonNull and call d$4; when d() on that map is false, they pass the
 * map's f() result to r1.i before editing. getMap wraps the map in Collections.unmodifiableMap
 * twice, so callers get a read-only view.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class StringMapBuilder2 extends v01$a {
    public StringMapBuilder2(ads_mobile_sdk.v01 message) {
        super(message);
    }

    public final void remove3(String str) {
        Objects.requireNonNull(str);
        d$4();
        if (!ads_mobile_sdk.r1.e((ads_mobile_sdk.r1) this.b).d()) {
            ads_mobile_sdk.r1.i((ads_mobile_sdk.r1) this.b, ads_mobile_sdk.r1.e((ads_mobile_sdk.r1) this.b).f());
        }
        // r1.e is read again here, so the removal acts on the map as it stands after any r1.i
        // call.
        ads_mobile_sdk.r1.e((ads_mobile_sdk.r1) this.b).remove(str);
    }

    public final Map getMap() {
        return Collections.unmodifiableMap(Collections.unmodifiableMap(ads_mobile_sdk.r1.e((ads_mobile_sdk.r1) this.b)));
    }

    public final void put3(String str, ads_mobile_sdk.ry0 value) {
        Objects.requireNonNull(str);
        d$4();
        if (!ads_mobile_sdk.r1.e((ads_mobile_sdk.r1) this.b).d()) {
            ads_mobile_sdk.r1.i((ads_mobile_sdk.r1) this.b, ads_mobile_sdk.r1.e((ads_mobile_sdk.r1) this.b).f());
        }
        ads_mobile_sdk.r1.e((ads_mobile_sdk.r1) this.b).put(str, value);
    }
}
