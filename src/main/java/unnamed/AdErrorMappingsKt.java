/*
 * Converts small integer codes into LoadAdError.ErrorCode values, error-name strings, zero-based
 * indexes and signed offsets. It also holds a few standalone arithmetic, string and map-copy
 * helpers. Every method is a static switch or expression with no shared state, so call order never
 * matters. The converters differ only in their input range and in what they do with values outside
 * it.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AdErrorMappingsKt {
    /**
     * Adds one for inputs 0 to 12, so 12 gives 13; any other value, negatives included, yields 0.
     */
    public static int shiftUp(int v) { switch (v) {case 0:return 1; case 1:return 2; case 2:return 3; case 3:return 4; case 4:return 5; case 5:return 6; case 6:return 7; case 7:return 8; case 8:return 9; case 9:return 10; case 10:return 11; case 11:return 12; case 12:return 13;}return 0; }
    /**
     * Adds one only for 0 to 4, so 4 gives 5; 5 or any other value yields 0.
     */
    public static int shiftDownSmall(int v) { switch (v) {case 0:return 1; case 1:return 2; case 2:return 3; case 3:return 4; case 4:return 5;}return 0; }

    /**
     * The switch runs on ArrayHelper.categoryOf(i), not on i itself, and several categories share
     * a code: 1, 5 and 6 all give INVALID_REQUEST. A category outside 0 to 19 goes to
     * throwFailure, with null as the fallback return.
     */
    public static final LoadAdError.ErrorCode toLoadAdErrorCode(int i) {
        switch (ArrayHelper.categoryOf(i)) {
            case 0: return LoadAdError.ErrorCode.INTERNAL_ERROR;
            case 1: return LoadAdError.ErrorCode.INVALID_REQUEST;
            case 2: return LoadAdError.ErrorCode.NO_FILL;
            case 3: return LoadAdError.ErrorCode.APP_ID_MISSING;
            case 4: return LoadAdError.ErrorCode.NETWORK_ERROR;
            case 5: return LoadAdError.ErrorCode.INVALID_REQUEST;
            case 6: return LoadAdError.ErrorCode.INVALID_REQUEST;
            case 7: return LoadAdError.ErrorCode.INTERNAL_ERROR;
            case 8: return LoadAdError.ErrorCode.INTERNAL_ERROR;
            case 9: return LoadAdError.ErrorCode.AD_RESPONSE_ALREADY_USED;
            case 10: return LoadAdError.ErrorCode.INTERNAL_ERROR;
            case 11: return LoadAdError.ErrorCode.INTERNAL_ERROR;
            case 12: return LoadAdError.ErrorCode.NO_FILL;
            case 13: return LoadAdError.ErrorCode.INVALID_AD_RESPONSE;
            case 14: return LoadAdError.ErrorCode.REQUEST_ID_MISMATCH;
            case 15: return LoadAdError.ErrorCode.TIMEOUT;
            case 16: return LoadAdError.ErrorCode.CANCELLED;
            case 17: return LoadAdError.ErrorCode.INTERNAL_ERROR;
            case 18: return LoadAdError.ErrorCode.INTERNAL_ERROR;
            case 19: return LoadAdError.ErrorCode.INTERNAL_ERROR;
            default: ProtoSerializationDispatcher.throwFailure(); return null;
        }
    }

    /**
     * Maps 1 to 7 onto 0 to 6, so 3 gives 2. Input 8 calls dk1.a() and then throws, and any other
     * value hits throw null, which is a NullPointerException.
     */
    public static final int toNumber(int i) {
        if (i == 8) { ads_mobile_sdk.dk1.a(); throw null; }
        switch (i) {
            case 1: return 0; case 2: return 1; case 3: return 2; case 4: return 3; case 5: return 4; case 6: return 5; case 7: return 6;
            case 8: return -1;
            default: throw null;
        }
    }
    /**
     * Gives the same results as toNumber: 8 is screened out, then 1 to 7 go through
     * toZeroBasedIndex.
     */
    public static final int toNumberViaIndex(int i) { if (i == 8) { ads_mobile_sdk.dk1.a(); throw null; } return toZeroBasedIndex(i); }
    public static final int toNumberCompact(int i) {
        if (i == 8) { ads_mobile_sdk.dk1.a(); throw null; }
        switch (i) {
            case 1: return 0; case 2: return 1; case 3: return 2; case 4: return 3; case 5: return 4; case 6: return 5; case 7: return 6;
            case 8: return -1;
            default: throw null;
        }
    }
    /**
     * Uses a narrower range: 1 to 3 give 0 to 2, 4 calls dk1.a() and throws, and other values
     * throw a NullPointerException.
     */
    public static final int toNumberLoose(int i) {
        if (i == 4) { ads_mobile_sdk.dk1.a(); throw null; }
        switch (i) {
            case 1: return 0; case 2: return 1; case 3: return 2;
            case 4: return -1;
            default: throw null;
        }
    }
    /**
     * Unlike the toNumber variants, this one returns -1 for 8 rather than throwing; outside 1 to 8
     * it throws a NullPointerException.
     */
    public static int toZeroBasedIndex(int i) {
        switch (i) {
            case 1:return 0; case 2:return 1; case 3:return 2; case 4:return 3; case 5:return 4; case 6:return 5; case 7:return 6;
            case 8:return -1;
            default:throw null;
        }
    }

    /**
     * Equals i minus 3 for 1 to 7, so 1 gives -2 and 7 gives 4; other values throw.
     */
    public static int toOffset(int i) {
        switch (i) {
            case 1:return -2; case 2:return -1; case 3:return 0; case 4:return 1; case 5:return 2; case 6:return 3; case 7:return 4;
            default:throw null;
        }
    }

    /**
     * Divides before multiplying, so the remainder is lost: (7, 2, 3, 1) gives 3 * 3 + 1 = 10. A b
     * of 0 throws ArithmeticException.
     */
    public static int scaleAndOffset(int a, int b, int c, int d) { return (a / b) * c + d; }
    public static int hashMix(ArrayList list, int i, int i2) { return (list.hashCode() + i) * i2; }
    /**
     * Drops i1 characters from the front and i from the end, so (1, 1, "hello") gives "ell".
     */
    public static String trimEnd(int i, int i1, String s) { return s.substring(i1, s.length() - i); }
    /**
     * seq goes before codeId, so ("a", 1, "m", "c", 2) builds "a1m2c".
     */
    public static String formatKey(String r, int n1, String mId, String codeId, int seq) { return new StringBuilder(r).append(n1).append(mId).append(seq).append(codeId).toString(); }
    public static String appendAll(StringBuilder sb, String a, String b, String c, String d) { sb.append(a); sb.append(b); sb.append(c); sb.append(d); return sb.toString(); }
    public static StringBuilder concat(String a, String b) { return new StringBuilder().append(a).append(b); }
    public static StringBuilder concatThree(String a, String s, String b) { return new StringBuilder(a).append(s).append(b); }
    /**
     * The map is copied first, so later changes to the argument don't show through, and the
     * returned view rejects writes.
     */
    public static Map unmodifiableCopy(HashMap map) { return Collections.unmodifiableMap(new HashMap(map)); }

    /**
     * Codes 1 to 20 map to names, e.g. 3 gives "NO_FILL"; any other code returns the four-letter
     * string "null", not a null reference.
     */
    public static String errorName(int errorCode) {
        switch (errorCode) {
            case 1: return "INTERNAL_ERROR";
            case 2: return "INVALID_REQUEST";
            case 3: return "NO_FILL";
            case 4: return "APP_ID_MISSING";
            case 5: return "NETWORK_ERROR";
            case 6: return "INVALID_AD_UNIT_ID";
            case 7: return "INVALID_AD_SIZE";
            case 8: return "MEDIATION_SHOW_ERROR";
            case 9: return "NOT_READY";
            case 10: return "AD_RESPONSE_ALREADY_USED";
            case 11: return "APP_NOT_FOREGROUND";
            case 12: return "INTERNAL_SHOW_ERROR";
            case 13: return "MEDIATION_NO_FILL";
            case 14: return "INVALID_AD_RESPONSE";
            case 15: return "REQUEST_ID_MISMATCH";
            case 16: return "TIMEOUT";
            case 17: return "CANCELLED";
            case 18: return "WEB_VIEW_DESTROYED_ERROR";
            case 19: return "ADAPTER_INITIALIZATION_ERROR";
            case 20: return "INVALID_DATA_URL";
            default: return "null";
        }
    }
}
