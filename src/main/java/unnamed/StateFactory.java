/*
 * Builds the state from the second marker and the flag only.
 */
package unnamed;

public abstract class StateFactory {
    public static ads_mobile_sdk.te1 create(MarkerBase markerBase, MarkerBase markerBase2, boolean z) {
        return new ads_mobile_sdk.te1(markerBase2, z);
    }
}
