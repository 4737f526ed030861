/*
 * Turns an error object into a message string by testing its runtime subtype in a fixed order.
 * Each test returns either a fixed string or a value read from the matched subtype. The first test
 * that holds decides the result. A subtype that no test matches goes to
 * ProtoSerializationDispatcher.throwFailure.
 */
package unnamed;

public abstract class AdErrorMessages {
    public static String describeError(ads_mobile_sdk.i11 error) {
        // Calling getClass throws a NullPointerException when error is null, before any test runs.
        error.getClass();
        // This test runs first, so any error whose a() returns 1 gives "Internal error.", even
        // when it is also an s11 or another listed subtype.
        if (error.a() == 1 || (error instanceof ads_mobile_sdk.t11)) {
            return "Internal error.";
        }
        if (error instanceof ads_mobile_sdk.s11) {
            ads_mobile_sdk.s11 httpError = (ads_mobile_sdk.s11) error;
            return "WebView HTTP error " + httpError.c + ": " + httpError.d + " on url: " + httpError.e;
        }
        if (error instanceof ads_mobile_sdk.u11) {
            return "The system WebView required for this operation was terminated.";
        }
        if (error instanceof ads_mobile_sdk.m11) {
            return ((ads_mobile_sdk.m11) error).c;
        }
        if (error instanceof ads_mobile_sdk.j11) {
            ads_mobile_sdk.j11 wrappedError = (ads_mobile_sdk.j11) error;
            String message = wrappedError.e;
            return message == null ? wrappedError.c.toString() : message;
        }
        if (error instanceof ads_mobile_sdk.l11) {
            return ((ads_mobile_sdk.l11) error).c.toString();
        }
        if (error instanceof ads_mobile_sdk.k11) {
            return error.toString();
        }
        if (error instanceof ads_mobile_sdk.p11) {
            return ((ads_mobile_sdk.p11) error).c;
        }
        if (error instanceof ads_mobile_sdk.n11) {
            return ((ads_mobile_sdk.n11) error).c;
        }
        if (error instanceof ads_mobile_sdk.r11) {
            return ((ads_mobile_sdk.r11) error).c;
        }
        if (error instanceof ads_mobile_sdk.o11) {
            return ((ads_mobile_sdk.o11) error).c;
        }
        ProtoSerializationDispatcher.throwFailure();
        // This line is reached only if throwFailure returns, and the caller then gets null.
        return null;
    }
}
