/*
 * Reads per-signal settings from two ConsentStrings sources, keyed by the signal type's number as
 * a string. Each lookup tries the primary source, then the fallback, and finally returns a
 * caller-supplied default. Any exception, including a null value, moves to the next step.
 */
package unnamed;

public abstract class SignalTimeouts {
    public static boolean readFlag(ConsentStrings provider, ConsentStrings provider2, ads_mobile_sdk.z21 signalType, boolean defValue) {
        try {
            ConfigValue value = provider.getValue(String.valueOf (signalType.getNumber()));
            // A null value throws here, so it falls through to provider2 like any other failure.
            value.getClass();
            return value.asBoolean();
        } catch (Exception e) {
            try {
                ConfigValue value = provider2.getValue(String.valueOf (signalType.getNumber()));
                value.getClass();
                return value.asBoolean();
            } catch (Exception e2) {
                return defValue;
            }
        }
    }

    /**
     * The primary source comes from signalSource.a with the key "gads:signal_source_timeouts_ms"
     * and ey0.D as the fallback. The fallback is also passed to readTimeout, and fp3.MEDIUM.a is
     * the default.
     */
    public static long getTimeoutFor(ads_mobile_sdk.ey0 signalSource, ads_mobile_sdk.z21 signalType) {
        signalType.getClass();
        ConsentStrings provider = ads_mobile_sdk.ey0.D;
        provider.getClass();
        return readTimeout((ConsentStrings) signalSource.a("gads:signal_source_timeouts_ms", provider, ads_mobile_sdk.as.a$2), provider, signalType, ads_mobile_sdk.fp3.MEDIUM.a);
    }

    // Tries the primary source, then the fallback, then returns the default value.
    public static long readTimeout(ConsentStrings primary, ConsentStrings fallback, ads_mobile_sdk.z21 signalType, long defaultValue) {
        TimeScale unit = TimeScale.MILLISECONDS;
        try {
            TabIndicatorHelper helper = DefaultConfig.defaults;
            ConfigValue dict = primary.getValue(String.valueOf(signalType.getNumber()));
            dict.getClass();
            // The stored number is read as milliseconds.
            return DurationMath.toDuration(dict.asNumber(), unit);
        } catch (Exception e) {
            try {
                TabIndicatorHelper helper = DefaultConfig.defaults;
                ConfigValue dict = fallback.getValue(String.valueOf(signalType.getNumber()));
                dict.getClass();
                return DurationMath.toDuration(dict.asNumber(), unit);
            } catch (Exception inner) {
                return defaultValue;
            }
        }
    }
}
