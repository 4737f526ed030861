/*
 * Parses the major Cronet version and returns 3 below major 59, otherwise 49.
 */
package unnamed;

import org.chromium.net.ApiVersion;

public abstract class CronetVersionHelper {
    public static int getCronetFeatureLevel() {
        // Only the part before the first dot is parsed, so "58.0.1" gives 58 and 3; a non-numeric
        // major part throws NumberFormatException.
        if (Integer.parseInt(ApiVersion.getCronetVersion().split("\\.")[0]) < 59) {
            return 3;
        }
        return 49;
    }
}
