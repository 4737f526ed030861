/*
 * Builds an ads_mobile_sdk.jd from a ConsentStrings object holding a value type, a long value, a
 * PrecisionType and a currency string. fromNumericJson reads numeric codes for type and precision,
 * and on any failure it records the error message and returns null. fromNamedJson matches the type
 * and precision names as strings and falls back to UNKNOWN types or a zero value instead of
 * failing.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.PrecisionType;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class AdValueParser {
    public static ads_mobile_sdk.jd fromNumericJson(ConsentStrings consentStrings) {
        ads_mobile_sdk.su1 sdkHelper = ads_mobile_sdk.su1.a;
        try {
            LinkedHashMap linkedHashMap = ads_mobile_sdk.ld.c;
            // Any throw from here to the return, such as a missing key or a value of the wrong
            // kind, lands in the catch and yields null.
            ads_mobile_sdk.ld fromNumber = BitmapUtils.fromNumber(consentStrings.get("type_num").getAsInt());
            long value = consentStrings.get("value").getAsLong();
            int precisionNum = consentStrings.get("precision_num").getAsInt();
            PrecisionType precisionType = PrecisionType.UNKNOWN;
            // Precision codes 1, 2 and 3 map to ESTIMATED, PUBLISHER_PROVIDED and PRECISE; any
            // other number, such as 0, stays UNKNOWN.
            if (precisionNum == 1) {
                precisionType = PrecisionType.ESTIMATED;
            } else if (precisionNum == 2) {
                precisionType = PrecisionType.PUBLISHER_PROVIDED;
            } else if (precisionNum == 3) {
                precisionType = PrecisionType.PRECISE;
            }
            String currency = consentStrings.get("currency").getAsString();
            return new ads_mobile_sdk.jd(fromNumber, value, precisionType, currency);
        } catch (Exception e) {
            // The exception's message, or its class name when the message is null, is appended to
            // the messages list obtained for this exception.
            ArrayList arrayList = HashCombiner2.forException(e).messages;
            String message = e.getMessage();
            if (message == null) {
                message = e.getClass().getName();
            }
            arrayList.add(message);
            return null;
        }
    }

    public static ads_mobile_sdk.jd fromNamedJson(ConsentStrings consentStrings) {
        String type = ads_mobile_sdk.su1.a(consentStrings, "type", "");
        String precision = ads_mobile_sdk.su1.a(consentStrings, "precision", "");
        String currency = ads_mobile_sdk.su1.a(consentStrings, "currency", "");
        long value = 0;
        try {
            // A missing or unreadable value leaves it at 0 rather than aborting the parse.
            value = consentStrings.get("value").getAsLong();
        } catch (Exception unused) {
        }
        int hashCode = type.hashCode();
        ads_mobile_sdk.ld valueType = ads_mobile_sdk.ld.UNKNOWN;
        // Each hash test is only a pre-filter; the equals call confirms the exact name, so an
        // unmatched or empty type stays UNKNOWN.
        if (hashCode != 66934) {
            if (hashCode != 66944) {
                if (hashCode == 1349395245 && type.equals("ONE_PIXEL")) {
                    // Integer division truncates: a ONE_PIXEL value of 2500 becomes 2.
                    value /= 1000;
                    valueType = ads_mobile_sdk.ld.ONE_PIXEL;
                }
            } else if (type.equals("CPM")) {
                valueType = ads_mobile_sdk.ld.CPM;
            }
        } else if (type.equals("CPC")) {
            valueType = ads_mobile_sdk.ld.CPC;
        }
        int precisionHashCode = precision.hashCode();
        PrecisionType precisionType = PrecisionType.UNKNOWN;
        if (precisionHashCode != -2131980260) {
            if (precisionHashCode != 399232571) {
                if (precisionHashCode == 1271254246 && precision.equals("PUBLISHER_PROVIDED")) {
                    precisionType = PrecisionType.PUBLISHER_PROVIDED;
                }
            } else if (precision.equals("PRECISE")) {
                precisionType = PrecisionType.PRECISE;
            }
        } else if (precision.equals("ESTIMATED")) {
            precisionType = PrecisionType.ESTIMATED;
        }
        // Always returns a new object, never null, whatever the input held.
        return new ads_mobile_sdk.jd(valueType, value, precisionType, currency);
    }
}
