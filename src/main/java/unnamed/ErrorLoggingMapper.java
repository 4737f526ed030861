/*
 * Turns a Throwable into a fallback value after reporting it, with the mode fixed at construction
 * choosing the report code and the returned value.
 */
package unnamed;

public final class ErrorLoggingMapper implements Transformer2 {
    public final ads_mobile_sdk.oy3 logger;
    public final int mode;

    public ErrorLoggingMapper(ads_mobile_sdk.oy3 logger, int i) {
        this.mode = i;
        this.logger = logger;
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 0 reports code 20307 and returns zx2.x(). Mode 1 reports 20309 and any other mode
        // reports 20308, and both of these return an empty byte array. Every report passes -1 and
        // a null last argument.
        switch (mode) {
            case 0:
                ads_mobile_sdk.oy3 reporter = logger;
                // The cast throws ClassCastException when the input is not a Throwable.
                Throwable error = (Throwable) obj;
                ads_mobile_sdk.ir0 eventId = ads_mobile_sdk.ir0.EVENT_ID_UNSPECIFIED;
                reporter.a.a(20307, -1L, error, null);
                return ads_mobile_sdk.zx2.x();
            case 1:
                ads_mobile_sdk.oy3 reporter2 = logger;
                Throwable error2 = (Throwable) obj;
                ads_mobile_sdk.ir0 eventId2 = ads_mobile_sdk.ir0.EVENT_ID_UNSPECIFIED;
                reporter2.a.a(20309, -1L, error2, null);
                return new byte[0];
            default:
                ads_mobile_sdk.oy3 reporter3 = logger;
                Throwable error3 = (Throwable) obj;
                ads_mobile_sdk.ir0 eventId3 = ads_mobile_sdk.ir0.EVENT_ID_UNSPECIFIED;
                reporter3.a.a(20308, -1L, error3, null);
                return new byte[0];
        }
    }
}
