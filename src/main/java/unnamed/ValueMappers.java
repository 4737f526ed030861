/*
 * Static helpers for small int-to-int and int-to-string lookups, hash-combining steps and string
 * concatenation. Unknown input to a lookup switch either gives a fallback value or throws
 * NullPointerException through throw null. toIndex and toIndexAlt call dk1.a() before throwing on
 * their last code. The string helpers write text in a fixed order that does not always follow
 * parameter order.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

import ads_mobile_sdk.dk1;
import ads_mobile_sdk.xw1;

public abstract class ValueMappers {

    /**
     * Adds one to 0 through 13, e.g. 5 gives 6; anything else, including negatives and 14, gives
     * 0.
     */
    public static int toOneBased(int value) {
        switch (value) {
            case 0:  return 1;
            case 1:  return 2;
            case 2:  return 3;
            case 3:  return 4;
            case 4:  return 5;
            case 5:  return 6;
            case 6:  return 7;
            case 7:  return 8;
            case 8:  return 9;
            case 9:  return 10;
            case 10: return 11;
            case 11: return 12;
            case 12: return 13;
            case 13: return 14;
            default: return 0;
        }
    }

    /**
     * 0, 1 and 2 become 1, 2 and 3, and 1000 becomes 4; other inputs give 0. toStepValue undoes
     * this on 1 to 4.
     */
    public static int toOneBasedAlt(int value) {
        switch (value) {
            case 0:    return 1;
            case 1:    return 2;
            case 2:    return 3;
            case 1000: return 4;
            default:   return 0;
        }
    }

    /**
     * Maps 1 through 10 to 0 through 9; 11 goes through dk1.a() and then throw null, and any other
     * input throws NullPointerException.
     */
    public static final int toIndex(int value) {
        if (value == 11) {
            dk1.a();
            throw null;
        }
        switch (value) {
            case 1:  return 0;
            case 2:  return 1;
            case 3:  return 2;
            case 4:  return 3;
            case 5:  return 4;
            case 6:  return 5;
            case 7:  return 6;
            case 8:  return 7;
            case 9:  return 8;
            case 10: return 9;
            case 11: return -1;
            default: throw null;
        }
    }

    /**
     * Maps 1 through 7 to 0 through 6; 8 goes through dk1.a() and then throw null, and any other
     * input throws NullPointerException.
     */
    public static final int toIndexAlt(int value) {
        if (value == 8) {
            dk1.a();
            throw null;
        }
        switch (value) {
            case 1:  return 0;
            case 2:  return 1;
            case 3:  return 2;
            case 4:  return 3;
            case 5:  return 4;
            case 6:  return 5;
            case 7:  return 6;
            case 8:  return -1;
            default: throw null;
        }
    }

    /**
     * Codes 1, 2 and 3 return the same literal; any other code throws.
     */
    public static String toEmptyString(int value) {
        switch (value) {
            case 1:
            case 2:
            case 3:  return "";
            default: throw null;
        }
    }

    public static int toStepValue(int value) {
        switch (value) {
            case 1:  return 0;
            case 2:  return 1;
            case 3:  return 2;
            case 4:  return 1000;
            default: throw null;
        }
    }

    /**
     * Matches toStepValue for 1 to 3, but 4 gives -1 instead of 1000.
     */
    public static int toSignedStepValue(int value) {
        switch (value) {
            case 1:  return 0;
            case 2:  return 1;
            case 3:  return 2;
            case 4:  return -1;
            default: throw null;
        }
    }

    /**
     * Codes 1 to 10 give the odd numbers 2k - 1, from 1 to 19, and codes 11 to 27 give 2^(k - 10),
     * e.g. 13 gives 8 and 27 gives 131072; other codes throw.
     */
    public static int toPowerOfTwo(int value) {
        switch (value) {
            case 1:  return 1;
            case 2:  return 3;
            case 3:  return 5;
            case 4:  return 7;
            case 5:  return 9;
            case 6:  return 11;
            case 7:  return 13;
            case 8:  return 15;
            case 9:  return 17;
            case 10: return 19;
            case 11: return 2;
            case 12: return 4;
            case 13: return 8;
            case 14: return 16;
            case 15: return 32;
            case 16: return 64;
            case 17: return 128;
            case 18: return 256;
            case 19: return 512;
            case 20: return 1024;
            case 21: return 2048;
            case 22: return 4096;
            case 23: return 8192;
            case 24: return 16384;
            case 25: return 32768;
            case 26: return 65536;
            case 27: return 131072;
            default: throw null;
        }
    }

    /**
     * One multiply-add hash step that wraps silently on overflow: accumulator 7, component 0.0f
     * and prime 31 give (7 + 0) * 31 = 217.
     */
    public static int hashFloat(int accumulator, float component, int prime) {
        return ((accumulator + Float.hashCode(component)) * prime);
    }

    /**
     * base minus shift for each leading zero bit: value 1 has 31 leading zeros, so shift 2 and
     * base 70 give 70 - 62 = 8. Value 0 counts 32 zeros.
     */
    public static int computeLeadingZeroOffset(int value, int shift, int base) {
        int zeros = Integer.numberOfLeadingZeros(value);
        return (base - (zeros * shift));
    }

    /**
     * Integer division happens before the offset: raw 10, multiplier 3, divisor 4, offset 1 and
     * floor 5 give 30 / 4 = 7, plus 1 = 8, and max(8, 5) = 8. A divisor of 0 throws
     * ArithmeticException.
     */
    public static int scaleAtLeast(int raw, int multiplier, int divisor, int offset, int floor) {
        int scaled = (raw * multiplier / divisor) + offset;
        return Math.max(scaled, floor);
    }

    /**
     * Long.hashCode folds the high and low 32 bits together before the add and multiply.
     */
    public static int hashLong(int accumulator, int prime, long component) {
        return ((accumulator + Long.hashCode(component)) * prime);
    }

    /**
     * Adds the pairs in order, k1 before k2.
     */
    public static ConsentStrings buildPairMap(String k1, String v1, String k2, String v2) {
        ConsentStrings map = new ConsentStrings();
        map.addEntry(k1, v1);
        map.addEntry(k2, v2);
        return map;
    }

    /**
     * The entry goes into map, but the returned xw1 wraps constraints, not map.
     */
    public static xw1 putAndCreate(LinkedHashMap map, String key, MarkerBase marker, LinkedHashMap constraints) {
        map.put(key, marker);
        return new xw1(constraints);
    }

    /**
     * Advances the iterator by one and throws NullPointerException if that element is null, or
     * NoSuchElementException if there is none. Otherwise it returns a fresh ClassCastException for
     * the caller to throw.
     */
    public static ClassCastException unexpectedElement(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * Output order is b, a, c: (3, "n=", ";") gives "n=3;".
     */
    public static String concatIntStrings(int a, String b, String c) {
        return new StringBuilder(b).append(a).append(c).toString();
    }

    /**
     * Appends into the caller's builder, which keeps the added text after the call.
     */
    public static String appendIntString(int a, String b, StringBuilder sb) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String concatTwo(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder newBuilderIntStrings(int a, String b, String c) {
        return new StringBuilder(b).append(a).append(c);
    }

    public static StringBuilder newBuilderLongStrings(long a, String b, String c) {
        return new StringBuilder(b).append(a).append(c);
    }

    /**
     * Output order is a, c, d, b, e: ("x", 2, "y", "z", "!") gives "xyz2!".
     */
    public static StringBuilder newBuilderMixed(String a, int b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a).append(c).append(d);
        sb.append(b);
        sb.append(e);
        return sb;
    }

    /**
     * Writes into the caller's builder and returns nothing.
     */
    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String concatPlain(String a, String b) {
        return a + b;
    }

    /**
     * An unknown code gives the four-character string "null", not a null reference.
     */
    public static String typeName(int value) {
        switch (value) {
            case 1:  return "UNDEFINED";
            case 2:  return "CLICK";
            case 3:  return "NOTIFICATION_CLICK";
            default: return "null";
        }
    }

    /**
     * Like typeName, an unknown code gives the string "null".
     */
    public static String typeLabel(int value) {
        switch (value) {
            case 1:  return "CLICK";
            case 2:  return "IMPRESSION";
            case 3:  return "REWARD";
            default: return "null";
        }
    }
}
