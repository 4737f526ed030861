/*
 * Passes the given Map unchanged to its superclass constructor.
 */
package unnamed;

import java.util.Map;

public final class MapAdapter extends ads_mobile_sdk.ks {

    public MapAdapter(Map backingMap) {
        super(backingMap);
    }
}
