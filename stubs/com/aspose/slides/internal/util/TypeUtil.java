package com.aspose.slides.internal.util;

import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.Decimal;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Stand-in for the library's type-and-cast helper (not in the tree): written from its callers under com/aspose.
 * Instance checks, casts ("as" casts give null), boxing and unboxing, default values, ClrType look-ups and the
 * numeric conversions. A conversion takes the value and the .NET type code of its source type (6 Byte, 8 UInt16,
 * 9 Int32, 10 UInt32, 11 Int64, 12 UInt64, 13 Single, 14 Double, 15 Decimal, ...); the method's return type is
 * the target. Integral targets wrap and fractional sources truncate toward zero, as an unchecked .NET cast does.
 */
public class TypeUtil
{
    private static final Map<Class<?>, Supplier<?>> factories = new ConcurrentHashMap<Class<?>, Supplier<?>>();

    protected TypeUtil()
    {
    }

    // ---- source values ------------------------------------------------------------------------------------

    /** The value as a whole number, read as the source type that code names. */
    private static long integral(Object value, int code)
    {
        if (value instanceof Double || value instanceof Float)
        {
            return (long) ((Number) value).doubleValue();
        }
        if (value instanceof Decimal)
        {
            return (long) Decimal.convertToDouble((Decimal) value);
        }
        long v;
        if (value instanceof Number)
        {
            v = ((Number) value).longValue();
        }
        else if (value instanceof Character)
        {
            v = ((Character) value).charValue();
        }
        else if (value instanceof Boolean)
        {
            v = ((Boolean) value).booleanValue() ? 1 : 0;
        }
        else if (value == null)
        {
            v = 0;
        }
        else
        {
            throw new ClassCastException(value.getClass().getName() + " is not a number");
        }
        switch (code)
        {
            case 4: // Char
            case 8: // UInt16
                return v & 0xFFFFL;
            case 5: // SByte
                return (byte) v;
            case 6: // Byte
                return v & 0xFFL;
            case 7: // Int16
                return (short) v;
            case 9: // Int32
                return (int) v;
            case 10: // UInt32
                return v & 0xFFFFFFFFL;
            default:
                return v;
        }
    }

    /** The value as a fractional number, read as the source type that code names. */
    private static double real(Object value, int code)
    {
        if (value instanceof Double || value instanceof Float)
        {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Decimal)
        {
            return Decimal.convertToDouble((Decimal) value);
        }
        long v = integral(value, code);
        if (code == 12 && v < 0) // UInt64 above Long.MAX_VALUE
        {
            return (double) (v >>> 1) * 2.0 + (v & 1);
        }
        return v;
    }

    // ---- numeric conversions (target type = return type) ---------------------------------------------------

    public static int bits(Object value, int code) { return (int) integral(value, code); }
    public static int byteToInt(Object value, int code) { return (int) integral(value, code); }
    public static int castFloatToInt(Object value, int code) { return (int) integral(value, code); }
    public static int castInt(Object value, int code) { return (int) integral(value, code); }
    public static int castNumber(Object value, int code) { return (int) integral(value, code); }
    public static int castToInt(Object value, int code) { return (int) integral(value, code); }
    public static int castToInt32(Object value, int code) { return (int) integral(value, code); }
    public static int castToInteger(Object value, int code) { return (int) integral(value, code); }
    public static int castToUInt16(Object value, int code) { return (int) integral(value, code); }
    public static int castToUShort(Object value, int code) { return (int) integral(value, code); }
    public static int changeType(Object value, int code) { return (int) integral(value, code); }
    public static int clamp(Object value, int code) { return (int) integral(value, code); }
    public static int clampBits(Object value, int code) { return (int) integral(value, code); }
    public static int clampInt(Object value, int code) { return (int) integral(value, code); }
    public static int clampToInt(Object value, int code) { return (int) integral(value, code); }
    public static int convert(Object value, int code) { return (int) integral(value, code); }
    public static int convertBack(Object value, int code) { return (int) integral(value, code); }
    public static int convertBoxed(Object value, int code) { return (int) integral(value, code); }
    public static int convertBoxedInt(Object value, int code) { return (int) integral(value, code); }
    public static int convertByte(Object value, int code) { return (int) integral(value, code); }
    public static int convertInt(Object value, int code) { return (int) integral(value, code); }
    public static int convertToInt(Object value, int code) { return (int) integral(value, code); }
    public static int convertToInteger(Object value, int code) { return (int) integral(value, code); }
    public static int convertUnsignedShort(Object value, int code) { return (int) integral(value, code); }
    public static short decodeBits(Object value, int code) { return (short) integral(value, code); }
    public static int floatToInt(Object value, int code) { return (int) integral(value, code); }
    public static int format(Object value, int code) { return (int) integral(value, code); }
    public static int formatNumber(Object value, int code) { return (int) integral(value, code); }
    public static int getColorComponent(Object value, int code) { return (int) integral(value, code); }
    public static int hashFloat(Object value, int code) { return (int) integral(value, code); }
    public static int intToUInt16(Object value, int code) { return (int) integral(value, code); }
    public static int longToInt(Object value, int code) { return (int) integral(value, code); }
    public static int makeRecordKey(Object value, int code) { return (int) integral(value, code); }
    public static int makeType(Object value, int code) { return (int) integral(value, code); }
    public static int mask(Object value, int code) { return (int) integral(value, code); }
    public static int maskBits(Object value, int code) { return (int) integral(value, code); }
    public static int objectToInt(Object value, int code) { return (int) integral(value, code); }
    public static int round(Object value, int code) { return (int) integral(value, code); }
    public static int roundTo(Object value, int code) { return (int) integral(value, code); }
    public static int roundToBits(Object value, int code) { return (int) integral(value, code); }
    public static int roundToFixed(Object value, int code) { return (int) integral(value, code); }
    public static int roundToInt(Object value, int code) { return (int) integral(value, code); }
    public static int roundToPrecision(Object value, int code) { return (int) integral(value, code); }
    public static int roundUpTo(Object value, int code) { return (int) integral(value, code); }
    public static int scaleToInt(Object value, int code) { return (int) integral(value, code); }
    public static int signExtend(Object value, int code) { return (int) integral(value, code); }
    public static int spPr(Object value, int code) { return (int) integral(value, code); }
    public static int takeBits(Object value, int code) { return (int) integral(value, code); }
    public static int toComponent(Object value, int code) { return (int) integral(value, code); }
    public static int toDigits(Object value, int code) { return (int) integral(value, code); }
    public static int toFixed(Object value, int code) { return (int) integral(value, code); }
    public static int toFixedInt(Object value, int code) { return (int) integral(value, code); }
    public static int toInt(Object value, int code) { return (int) integral(value, code); }
    public static int toInt32(Object value, int code) { return (int) integral(value, code); }
    public static int toIntClamped(Object value, int code) { return (int) integral(value, code); }
    public static int toIntRounded(Object value, int code) { return (int) integral(value, code); }
    public static int toIntShifted(Object value, int code) { return (int) integral(value, code); }
    public static int toIntValue(Object value, int code) { return (int) integral(value, code); }
    public static int toInteger(Object value, int code) { return (int) integral(value, code); }
    public static int toPrecision(Object value, int code) { return (int) integral(value, code); }
    public static int toRadix(Object value, int code) { return (int) integral(value, code); }
    public static int toRadixString(Object value, int code) { return (int) integral(value, code); }
    public static int toUInt16(Object value, int code) { return (int) integral(value, code); }
    public static int toUnsigned(Object value, int code) { return (int) integral(value, code); }
    public static int truncateBits(Object value, int code) { return (int) integral(value, code); }
    public static int unbox(Object value, int code) { return (int) integral(value, code); }
    public static int unboxToInt(Object value, int code) { return (int) integral(value, code); }

    public static long castLong(Object value, int code) { return integral(value, code); }
    public static long castTo(Object value, int code) { return integral(value, code); }
    public static long castToInt64(Object value, int code) { return integral(value, code); }
    public static long castToLong(Object value, int code) { return integral(value, code); }
    public static long castToUInt(Object value, int code) { return integral(value, code); }
    public static long castToUInt32(Object value, int code) { return integral(value, code); }
    public static long castToUInt64(Object value, int code) { return integral(value, code); }
    public static long convertBoxedLong(Object value, int code) { return integral(value, code); }
    public static long convertLong(Object value, int code) { return integral(value, code); }
    public static long convertNumber(Object value, int code) { return integral(value, code); }
    public static long convertTo(Object value, int code) { return integral(value, code); }
    public static long convertUnsigned(Object value, int code) { return integral(value, code); }
    public static long fitBits(Object value, int code) { return integral(value, code); }
    public static long mixInstanceBits(Object value, int code) { return integral(value, code); }
    public static long roundFixed(Object value, int code) { return integral(value, code); }

    public static long roundToLong(Object value, int code) { return integral(value, code); }
    public static long toFixedLong(Object value, int code) { return integral(value, code); }
    public static long toFixedPoint(Object value, int code) { return integral(value, code); }
    public static long toFixedRaw(Object value, int code) { return integral(value, code); }
    public static long toInt64(Object value, int code) { return integral(value, code); }
    public static long toLong(Object value, int code) { return integral(value, code); }
    public static long toLongRadixString(Object value, int code) { return integral(value, code); }
    public static long toUInt32(Object value, int code) { return integral(value, code); }
    public static long toUInt64(Object value, int code) { return integral(value, code); }
    public static long toUnsignedLong(Object value, int code) { return integral(value, code); }
    public static long truncateFixed(Object value, int code) { return integral(value, code); }
    public static long unboxToLong(Object value, int code) { return integral(value, code); }
    public static long widen(Object value, int code) { return integral(value, code); }
    public static long wrap(Object value, int code) { return integral(value, code); }
    public static long wrapToBits(Object value, int code) { return integral(value, code); }

    public static short castToInt16(Object value, int code) { return (short) integral(value, code); }
    public static short castToShort(Object value, int code) { return (short) integral(value, code); }
    public static short convertWord(Object value, int code) { return (short) integral(value, code); }
    public static short pack(Object value, int code) { return (short) integral(value, code); }
    public static short toInt16(Object value, int code) { return (short) integral(value, code); }
    public static short toShort(Object value, int code) { return (short) integral(value, code); }

    public static byte castToByte(Object value, int code) { return (byte) integral(value, code); }
    public static byte convertToByte(Object value, int code) { return (byte) integral(value, code); }
    public static byte roundToByte(Object value, int code) { return (byte) integral(value, code); }
    public static byte scaleToFixed(Object value, int code) { return (byte) integral(value, code); }
    public static byte toByte(Object value, int code) { return (byte) integral(value, code); }
    public static byte toFixedByte(Object value, int code) { return (byte) integral(value, code); }
    public static byte toUnsignedByte(Object value, int code) { return (byte) integral(value, code); }

    public static char toChar(Object value, int code) { return (char) integral(value, code); }

    public static float castToFloat(Object value, int code) { return (float) real(value, code); }
    public static float cat(Object value, int code) { return (float) real(value, code); }
    public static float convertFloat(Object value, int code) { return (float) real(value, code); }
    public static float getMantissa(Object value, int code) { return (float) real(value, code); }
    public static float quantize(Object value, int code) { return (float) real(value, code); }
    public static float scaleToFloat(Object value, int code) { return (float) real(value, code); }
    public static float toFloat(Object value, int code) { return (float) real(value, code); }

    public static double castToDouble(Object value, int code) { return real(value, code); }
    public static double convertToDouble(Object value, int code) { return real(value, code); }
    public static double decimalToDouble(Object value, int code) { return real(value, code); }
    public static double toDouble(Object value, int code) { return real(value, code); }

    public static Decimal toDecimal(Object value, int code) { return Decimal.fromDouble(real(value, code)); }
    public static long convertToLong(Object value, int code) { return integral(value, code); }

    public static long toLong(Object value) { return integral(value, 11); }

    public static int castInt(Object value) { return (int) integral(value, 9); }

    // ---- instance checks ------------------------------------------------------------------------------------

    private static Class<?> boxed(Class<?> c)
    {
        if (c == null || !c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == char.class) return Character.class;
        if (c == boolean.class) return Boolean.class;
        return Void.class;
    }

    private static boolean check(Object obj, Class<?> type)
    {
        return obj != null && type != null && boxed(type).isInstance(obj);
    }

    public static boolean isInstanceOf(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean isInstance(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean is(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean isOfType(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean isType(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean isTypeOf(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean instanceOf(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean isInstanceOfType(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean generic_is(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean implementsInterface(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean implementsType(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean isImplementing(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean canCast(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean canCastTo(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean isCastable(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean isAssignable(Object obj, Class<?> type) { return check(obj, type); }
    public static boolean isAssignableTo(Object obj, Class<?> type) { return check(obj, type); }

    // ---- casts ----------------------------------------------------------------------------------------------

    /** A cast that throws ClassCastException for a value of another type; null stays null. */
    @SuppressWarnings("unchecked")
    private static <T> T strict(Object obj, Class<T> type)
    {
        if (obj == null || type == null) return (T) obj;
        return (T) boxed(type).cast(obj);
    }

    /** A .NET "as" cast: null for a value of another type. */
    @SuppressWarnings("unchecked")
    private static <T> T soft(Object obj, Class<T> type)
    {
        return check(obj, type) ? (T) obj : null;
    }

    public static <T> T cast(Object obj, Class<T> type) { return strict(obj, type); }
    public static <T> T castTo(Object obj, Class<T> type) { return strict(obj, type); }
    public static <T> T castArray(Object obj, Class<T> type) { return strict(obj, type); }
    public static <T> T castArrayTo(Object obj, Class<T> type) { return strict(obj, type); }
    public static <T> T castToArray(Object obj, Class<T> type) { return strict(obj, type); }
    public static <T> T toArray(Object obj, Class<T> type) { return strict(obj, type); }
    public static <T> T requireType(Object obj, Class<T> type) { return strict(obj, type); }

    public static <T> T tryCast(Object obj, Class<T> type) { return soft(obj, type); }
    public static <T> T as(Object obj, Class<T> type) { return soft(obj, type); }
    public static <T> T asType(Object obj, Class<T> type) { return soft(obj, type); }
    public static <T> T castAs(Object obj, Class<T> type) { return soft(obj, type); }
    public static <T> T safeCast(Object obj, Class<T> type) { return soft(obj, type); }
    public static <T> T castOrNull(Object obj, Class<T> type) { return soft(obj, type); }
    public static <T> T typeAs(Object obj, Class<T> type) { return soft(obj, type); }
    public static <T> T asInstance(Object obj, Class<T> type) { return soft(obj, type); }

    /** Unboxing: a number of another boxed type is converted to the requested one; null gives the default. */
    @SuppressWarnings("unchecked")
    private static <T> T unboxValue(Object obj, Class<T> type)
    {
        Class<?> b = boxed(type);
        if (obj == null)
        {
            return type.isPrimitive() ? (T) defaultValueOf(type) : null;
        }
        if (b.isInstance(obj))
        {
            return (T) obj;
        }
        Object n = obj instanceof Character ? Integer.valueOf(((Character) obj).charValue()) : obj;
        if (n instanceof Number)
        {
            Number v = (Number) n;
            if (b == Integer.class) return (T) Integer.valueOf(v.intValue());
            if (b == Long.class) return (T) Long.valueOf(v.longValue());
            if (b == Double.class) return (T) Double.valueOf(v.doubleValue());
            if (b == Float.class) return (T) Float.valueOf(v.floatValue());
            if (b == Short.class) return (T) Short.valueOf(v.shortValue());
            if (b == Byte.class) return (T) Byte.valueOf(v.byteValue());
            if (b == Character.class) return (T) Character.valueOf((char) v.intValue());
            if (b == Boolean.class) return (T) Boolean.valueOf(v.longValue() != 0);
        }
        return (T) b.cast(obj);
    }

    public static <T> T unbox(Object obj, Class<T> type) { return unboxValue(obj, type); }
    public static <T> T unboxTo(Object obj, Class<T> type) { return unboxValue(obj, type); }
    public static <T> T unboxing(Object obj, Class<T> type) { return unboxValue(obj, type); }
    public static <T> T unboxAs(Object obj, Class<T> type) { return unboxValue(obj, type); }
    public static <T> T convert(Object obj, Class<T> type) { return unboxValue(obj, type); }
    public static <T> T convertTo(Object obj, Class<T> type) { return unboxValue(obj, type); }
    public static <T> T convertValue(Object obj, Class<T> type) { return unboxValue(obj, type); }

    // ---- boxing ---------------------------------------------------------------------------------------------

    public static Object box(Object value) { return value; }
    public static Object boxValue(Object value) { return value; }
    public static Object boxInt32(int value) { return Integer.valueOf(value); }
    public static Object boxUInt32(long value) { return Long.valueOf(value & 0xFFFFFFFFL); }
    /** A .NET byte is unsigned: the box holds 0..255. */
    public static Object boxByte(byte value) { return Integer.valueOf(value & 0xFF); }
    public static Object boxChar(char value) { return Character.valueOf(value); }
    public static Object asEnumValue(Object value) { return value; }

    public static String charToString(char value) { return String.valueOf(value); }
    public static String intToString(int value) { return Integer.toString(value); }
    public static String valueToString(Object value) { return String.valueOf(value); }
    public static String describe(Class<?> type) { return type.getName(); }

    public static <T> T coalesce(T value, T fallback) { return value != null ? value : fallback; }

    // ---- types ----------------------------------------------------------------------------------------------

    public static ClrType typeOf(Class<?> type) { return ClrType.of(type); }
    public static ClrType getClrType(Class<?> type) { return ClrType.of(type); }
    public static ClrType toClrType(Class<?> type) { return ClrType.of(type); }
    public static ClrType getType(Class<?> type) { return ClrType.of(type); }
    public static ClrType getTypeInfo(Class<?> type) { return ClrType.of(type); }
    public static ClrType getTypeOf(Class<?> type) { return ClrType.of(type); }
    public static ClrType toType(Class<?> type) { return ClrType.of(type); }
    public static ClrType asClass(Class<?> type) { return ClrType.of(type); }
    public static ClrType enumClassOf(Class<?> type) { return ClrType.of(type); }
    public static ClrType toEnumClass(Class<?> type) { return ClrType.of(type); }

    // ---- default values and factories ----------------------------------------------------------------------

    /** Registers how a value type is made: its default value is a new instance from the factory. */
    public static void registerFactory(Class<?> type, Supplier<?> factory) { factories.put(type, factory); }
    public static void registerArrayFactory(Class<?> type, Supplier<?> factory) { factories.put(type, factory); }

    /** default(T): zero or false for a primitive, a fresh instance of a value type, else null. */
    private static Object defaultFor(Object typeOrValue)
    {
        if (typeOrValue == null) return null;
        Class<?> c = typeOrValue instanceof Class ? (Class<?>) typeOrValue
                : typeOrValue instanceof ClrType ? ((ClrType) typeOrValue).getJavaClass() : typeOrValue.getClass();
        if (c.isPrimitive())
        {
            if (c == boolean.class) return Boolean.FALSE;
            if (c == char.class) return Character.valueOf('\0');
            if (c == void.class) return null;
            return unboxValue(Integer.valueOf(0), c);
        }
        Supplier<?> f = factories.get(c);
        if (f != null) return f.get();
        if (com.aspose.slides.internal.runtime.ValueType.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers()))
        {
            try
            {
                Constructor<?> k = c.getDeclaredConstructor();
                k.setAccessible(true);
                return k.newInstance();
            }
            catch (ReflectiveOperationException e)
            {
                return null;
            }
        }
        return null;
    }

    public static Object getDefaultValue(Object type) { return defaultFor(type); }
    public static Object defaultOf(Object type) { return defaultFor(type); }
    public static Object defaultInstance(Object type) { return defaultFor(type); }
    public static Object defaultValue(Object type) { return defaultFor(type); }
    public static Object defaultValueOf(Object type) { return defaultFor(type); }

    public static Object newArray(Class<?> elementType, int length) { return Array.newInstance(elementType, length); }

    // ---- members its other names (Operators, Use, NumberUtils) had --------------------------------------------

    /** Object.ReferenceEquals. */
    public static boolean referenceEquals(Object a, Object b)
    {
        return a == b;
    }

    /** Object.Equals(a, b): both null, or a.equals(b). */
    public static boolean equals(Object a, Object b)
    {
        return a == b || a != null && a.equals(b);
    }

    /** The run-time type of obj (null for null), one instance per class. */
    public static ClrType getTypeIdentity(Object obj)
    {
        return obj == null ? null : ClrType.of(obj.getClass());
    }

    /** A cast to int of a value of the source type that code names. */
    public static int toScaledInt(Object value, int code)
    {
        return convertToInt(value, code);
    }

    public static int cast(Object value, int code)
    {
        return convertToInt(value, code);
    }

    public static int ensureRange(Object value, int code)
    {
        return convertToInt(value, code);
    }

    public static boolean typeof(Object obj, Class<?> type)
    {
        return isInstance(obj, type);
    }
}
