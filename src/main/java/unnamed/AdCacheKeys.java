/*
 * Builds a dot-separated string key from the handler's n and n0 fields, a format code, an encoded
 * request number and an optional reload count. A null handler yields an empty key. A format of 0
 * or a format outside 1 to 9 throws.
 */
package unnamed;

public abstract class AdCacheKeys {
    public static String buildCacheKey(ads_mobile_sdk.l2 handler, int format, long requestNum, Integer adReloadCount) {
        if (format == 0) {
            throw null;
        }
        if (handler == null) {
            return "";
        }
        String adString = handler.n0;
        String keyPrefix = handler.n;
        int formatValue = 0;
        // Codes 1 through 7 map to one less, while 8 and 9 keep their value, so 7 gives 6 and 8
        // gives 8; no code produces 7.
        switch (format) {
            case 1:
                formatValue = 0;
                break;
            case 2:
                formatValue = 1;
                break;
            case 3:
                formatValue = 2;
                break;
            case 4:
                formatValue = 3;
                break;
            case 5:
                formatValue = 4;
                break;
            case 6:
                formatValue = 5;
                break;
            case 7:
                formatValue = 6;
                break;
            case 8:
                formatValue = 8;
                break;
            case 9:
                formatValue = 9;
                break;
            default:
                throw null;
        }
        StringBuilder sb = new StringBuilder().append(keyPrefix).append(".").append(formatValue).append(".");
        sb.append(DefaultConfig.encode(requestNum));
        // The reload count is appended only after a non-empty n0. For prefix p, format 2, n0 a and
        // count 3 the key reads p.1.<encoded request>.a.3; with an empty n0 it stops after the
        // request part.
        if (adString.length() > 0) {
            sb.append(".").append(adString);
            if (adReloadCount != null) {
                sb.append(".").append(adReloadCount);
            }
        }
        String result = sb.toString();
        return result;
    }
}
