/*
 * Decodes a hexadecimal string into bytes, two characters per byte, high digit first.
 */
package unnamed;

public abstract class HexUtils {
    public static byte[] hexToBytes(String str) {
        // An odd length or any non-hex character reports an error and returns null; an empty
        // string gives an empty array.
        if (str.length() % 2 != 0) {
            ErrorLogger.reportError("Expected a string of even length");
            return null;
        }
        byte[] arr = new byte[str.length() / 2];
        for (int i = 0; i < arr.length; i++) {
            int digit1 = Character.digit(str.charAt(2 * i), 16);
            int digit2 = Character.digit(str.charAt(2 * i + 1), 16);

            if (digit1 == -1 || digit2 == -1) {
                ErrorLogger.reportError("input is not hexadecimal");
                return null;
            }
            // For example "7f" gives 127 and "ff" gives 255, stored as byte -1; either letter case
            // is accepted.
            arr[i] = (byte)(digit1 * 16 + digit2);
        }
        return arr;
    }
}
