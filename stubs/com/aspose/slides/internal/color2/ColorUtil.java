package com.aspose.slides.internal.color2;

/** Stand-in for the ICC colour engine's helpers (not in the tree), written from its callers: clamping, channel counts of colour-space signatures, signature text. */
public class ColorUtil {
    /** Clamps to 0..1. */
    public static float clamp(float value) {
        return value < 0f ? 0f : (value > 1f ? 1f : value);
    }

    /** Clamps to 0..1 and rounds to the 16-bit step of the profile's encodings. */
    public static float round(float value) {
        return Math.round(clamp(value) * 65535f) / 65535f;
    }

    /** Number of channels of an ICC colour-space signature ('GRAY' 1, 'CMYK' 4, 'nCLR' n, 3 for the rest). */
    public static byte getChannelCount(int space) {
        switch (space) {
            case 0x47524159: // 'GRAY'
                return 1;
            case 0x434D594B: // 'CMYK'
                return 4;
            case 0x32434C52: // '2CLR'
                return 2;
            default:
                if ((space & 0xFFFFFF) == 0x434C52) { // 'nCLR'
                    int n = Character.digit((char) (space >>> 24), 16);
                    if (n > 0) {
                        return (byte) n;
                    }
                }
                return 3;
        }
    }

    public static String getDeviceClassName(int deviceClass) {
        return signatureToString(deviceClass);
    }

    /** The same space, or two profile connection spaces (XYZ and Lab), which the chain converts between. */
    public static boolean isCompatibleSpace(int a, int b) {
        return a == b || (isPcs(a) && isPcs(b));
    }

    private static boolean isPcs(int space) {
        return space == 0x58595A20 || space == 0x4C616220; // 'XYZ ', 'Lab '
    }

    /** True when the 3x3 matrix (row order, extra offsets ignored) has a non-zero determinant. */
    public static boolean isInvertible(float[] m) {
        double det = m[0] * ((double) m[4] * m[8] - (double) m[5] * m[7])
                - m[1] * ((double) m[3] * m[8] - (double) m[5] * m[6])
                + m[2] * ((double) m[3] * m[7] - (double) m[4] * m[6]);
        return Math.abs(det) > 1e-12;
    }

    /** Keeps Lab values given in code units inside 0..1. */
    public static void normalizeLabV2(float[] pixel) {
        for (int i = 0; i < 3 && i < pixel.length; i++) {
            pixel[i] = clamp(pixel[i]);
        }
    }

    /** The four ASCII characters of a signature. */
    public static String signatureToString(int signature) {
        char[] c = { (char) ((signature >>> 24) & 0xFF), (char) ((signature >>> 16) & 0xFF), (char) ((signature >>> 8) & 0xFF), (char) (signature & 0xFF) };
        return new String(c);
    }
}
