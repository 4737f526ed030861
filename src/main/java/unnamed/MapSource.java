/*
 * Interface whose shared MapWrapper constant is created once, around MapStore.DEFAULT, when the
 * interface is initialized; implementers supply backingMap.
 */
package unnamed;

import java.util.Map;

public interface MapSource {
    public static MapWrapper createSharedInstance() {
        Object obj = MapStore.DEFAULT;
        return new MapWrapper(MapStore.DEFAULT);
    }

    Map backingMap();

    MapWrapper sharedInstance = createSharedInstance();
}
