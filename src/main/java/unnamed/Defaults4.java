/*
 * Exposes the static value ads_mobile_sdk.z01.a as the constant DEFAULT_CONFIG.
 */
package unnamed;

public interface Defaults4 {
    public static final ads_mobile_sdk.z01 DEFAULT_CONFIG = ads_mobile_sdk.z01.a;
}
