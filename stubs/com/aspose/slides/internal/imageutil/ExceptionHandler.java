/*
 * Most helpers here wrap one java.lang or java.util call, and the many equality names end in ==,
 * areEqual or Objects.equals. The exception helpers only log in this stub, so errors passed to
 * them go no further.
 */
package com.aspose.slides.internal.imageutil;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.Predicate;

/**
 * Stand-in for the library's catch-all runtime helper (not in the tree): written from its callers under
 * com/aspose. It takes exceptions that the callers swallow, compares values the way their equals methods
 * need (NaN equals NaN, 0.0 equals -0.0), narrows integers and copies boxed lists into arrays.
 */
public final class ExceptionHandler {
    private static final Logger LOG = Logger.getLogger("com.aspose.slides");

    /** Tolerance of approxEqual and nearlyEqual. */
    private static final double EPSILON = 1e-5;

    private ExceptionHandler() {
    }

    // --- exceptions that the callers catch and go on from

    public static void handle(Throwable error) {
        // The throwable is logged at FINE on the com.aspose.slides logger and the method returns
        // normally. The default java.util.logging setup prints only INFO and above, so this entry
        // stays hidden unless that logger's level is lowered.
        LOG.log(Level.FINE, "handled", error);
    }

    public static void handleException(Throwable error) {
        handle(error);
    }

    public static void logException(Throwable error) {
        handle(error);
    }

    public static void filterException(Throwable error) {
        handle(error);
    }

    // --- equality

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(double a, double b) {
        return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean valuesEqual(long a, long b) {
        return a == b;
    }

    public static boolean valuesEqual(double a, double b) {
        return areEqual(a, b);
    }

    public static boolean valuesEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqualValue(long a, long b) {
        return a == b;
    }

    public static boolean isEqualValue(double a, double b) {
        return areEqual(a, b);
    }

    public static boolean isEqualValue(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalValues(long a, long b) {
        return a == b;
    }

    public static boolean equalValues(double a, double b) {
        return areEqual(a, b);
    }

    public static boolean equalValues(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean objectEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsObjects(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalObjects(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsNullable(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean stringEquals(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean intEquals(long a, long b) {
        return a == b;
    }

    public static boolean equalsInts(long a, long b) {
        return a == b;
    }

    public static boolean floatEquals(double a, double b) {
        return areEqual(a, b);
    }

    public static boolean floatsEqual(double a, double b) {
        return areEqual(a, b);
    }

    public static boolean floatValuesEqual(double a, double b) {
        return areEqual(a, b);
    }

    public static boolean equalsFloat(double a, double b) {
        return areEqual(a, b);
    }

    public static boolean equalFloats(double a, double b) {
        return areEqual(a, b);
    }

    public static boolean isEqualFloat(double a, double b) {
        return areEqual(a, b);
    }

    public static boolean isEqualDouble(double a, double b) {
        return areEqual(a, b);
    }

    public static boolean equalsDouble(double a, double b) {
        return areEqual(a, b);
    }

    public static boolean equalDoubles(double a, double b) {
        return areEqual(a, b);
    }

    public static boolean doubleEquals(double a, double b) {
        return areEqual(a, b);
    }

    public static boolean doublesEqual(double a, double b) {
        return areEqual(a, b);
    }

    public static boolean sameValue(double a, double b) {
        return areEqual(a, b);
    }

    public static boolean approxEqual(double a, double b) {
        return Math.abs(a - b) <= EPSILON * Math.max(1.0, Math.max(Math.abs(a), Math.abs(b)));
    }

    public static boolean nearlyEqual(double a, double b) {
        return approxEqual(a, b);
    }

    public static boolean floatArrayEquals(float[] a, float[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean arraysEqual(float[] a, float[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean arrayEquals(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean equalsArray(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean equalsData(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // --- numbers

    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static short toInt16(int value) {
        return (short) value;
    }

    public static int toUInt16(int value) {
        return value & 0xFFFF;
    }

    public static int toCount(int value) {
        return value & 0xFFFF;
    }

    public static int toRecordType(int value) {
        return value & 0xFFFF;
    }

    public static int toUnsigned(byte value) {
        return value & 0xFF;
    }

    /** A Windows FILETIME (100 ns ticks since 1601) as a DateTime. */
    public static DateTime toDateTime(long fileTime) {
        return DateTime.fromFileTime(fileTime);
    }

    public static long fromDateTime(DateTime value) {
        return value.toFileTime();
    }

    // --- arrays

    public static void fill(byte[] array, byte value) {
        Arrays.fill(array, value);
    }

    public static void fill(long[] array, long value) {
        Arrays.fill(array, value);
    }

    public static void fillBytes(byte[] array, byte value) {
        Arrays.fill(array, value);
    }

    public static Byte[] boxBytes(byte[] values) {
        Byte[] result = new Byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i];
        }
        return result;
    }

    public static Float[] toObjectArray(float[] values) {
        if (values == null) {
            return null;
        }
        Float[] result = new Float[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i];
        }
        return result;
    }

    public static float[] toPrimitiveArray(Float[] values) {
        if (values == null) {
            return null;
        }
        float[] result = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i];
        }
        return result;
    }

    public static byte[] toByteArray(Collection<Byte> values) {
        byte[] result = new byte[values.size()];
        int i = 0;
        for (Byte value : values) {
            result[i++] = value;
        }
        return result;
    }

    public static int[] toIntArray(Collection<Integer> values) {
        int[] result = new int[values.size()];
        int i = 0;
        for (Integer value : values) {
            result[i++] = value;
        }
        return result;
    }

    public static long[] toLongArray(Collection<Long> values) {
        long[] result = new long[values.size()];
        int i = 0;
        for (Long value : values) {
            result[i++] = value;
        }
        return result;
    }

    public static long[] toArray(Collection<Long> values) {
        return toLongArray(values);
    }

    public static double[] toDoubleArray(Collection<Double> values) {
        double[] result = new double[values.size()];
        int i = 0;
        for (Double value : values) {
            result[i++] = value;
        }
        return result;
    }

    public static float[] getTickValues(Collection<Float> values) {
        float[] result = new float[values.size()];
        int i = 0;
        for (Float value : values) {
            result[i++] = value;
        }
        return result;
    }

    /** The index of the first item that the predicate accepts, or -1. */
    public static <T> int findIndex(T[] items, Predicate<Object> match) {
        for (int i = 0; i < items.length; i++) {
            if (match.invoke(items[i])) {
                return i;
            }
        }
        return -1;
    }

    // --- text

    /** Reads single-byte (ANSI, Windows-1252) characters up to and including a zero byte. */
    public static String readNullTerminated(BinaryReader reader) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        byte b;
        while ((b = reader.readByte()) != 0) {
            bytes.write(b);
        }
        try {
            return new String(bytes.toByteArray(), "windows-1252");
        } catch (java.io.UnsupportedEncodingException e) {
            return new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        }
    }

    public static String readString(BinaryReader reader) {
        return readNullTerminated(reader);
    }

    /** A relationship target: characters that a URI can't hold are escaped as UTF-8 (%XX). */
    public static String encodeUri(String path) {
        if (path == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(path.length());
        for (byte b : path.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xFF;
            if (c > 0x20 && c < 0x7F && "\"<>\\^`{|}".indexOf(c) < 0) {
                sb.append((char) c);
            } else {
                sb.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
                        .append(Character.toUpperCase(Character.forDigit(c & 0xF, 16)));
            }
        }
        return sb.toString();
    }

    public static String formatLinkTarget(String path) {
        return encodeUri(path);
    }

    public static String normalizePath(String path) {
        return encodeUri(path);
    }

    public static String warnGdiPlusError(String path) {
        return encodeUri(path);
    }

    /** True when the text starts with a URI scheme and "//", as "http://..." does. */
    public static boolean isUrl(String text) {
        return text != null && text.matches("(?s)[A-Za-z][A-Za-z0-9+.-]*://.*");
    }

    /** A name to put between double quotes in CSS. */
    public static String escapeFontName(String name) {
        return name.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    // --- colour <-> COLORREF (0x00BBGGRR: red in the low byte), as the PPT colour records store it

    public static com.aspose.slides.internal.color.Color2 uintToColor(long value) {
        return com.aspose.slides.internal.color.Color2.fromArgb(255, (int) (value & 0xff), (int) ((value >> 8) & 0xff),
                (int) ((value >> 16) & 0xff));
    }

    public static long colorToUInt(com.aspose.slides.internal.color.Color2 color) {
        return (color.getR() & 0xffL) | (color.getG() & 0xffL) << 8 | (color.getB() & 0xffL) << 16;
    }
}
