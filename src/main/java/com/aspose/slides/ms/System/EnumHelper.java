/*
 * Maps enum types to registered tables of named long constants and answers name, value, parse and
 * format queries from them. Each enum class registers an EnumInfo through register, and
 * getEnumInfo looks it up in a shared cache guarded by the cache's own lock, loading the class on
 * a miss. EnumInfo keeps its constants in insertion order and lazily builds parallel name and
 * value arrays sorted by value. Those arrays serve binary-search lookups and the splitting of a
 * value into flag names. format checks the enum type and value, reduces the value to a long, then
 * dispatches on a one-letter format code.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.Collections.Comparer;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.OverflowException;
import com.aspose.slides.internal.util.TypeUtil;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public abstract class EnumHelper extends Copyable<EnumHelper>
{
    /**
     * Keyed by the enum's Java class; it is read and written only inside synchronized(cache)
     * blocks in getEnumInfo and register.
     */
    protected static class InfoCache extends HashMap<Class<?>, EnumInfo>
    {
    }

    /**
     * Per-enum table: constants is the source of truth, while names and values are a derived cache
     * sorted by value and rebuilt after any addConstant.
     */
    public static abstract class EnumInfo
    {
        /**
         * LinkedHashMap keeps registration order, which getNames and getValues expose; putting a
         * duplicate name replaces its earlier value but keeps its original position.
         */
        protected static class ConstantMap extends LinkedHashMap<String, Long>
        {
        }

        private final Class<?> enumClass;
        private final Class<? extends Number> underlyingClass;
        /**
         * Parallel to values once ensureSorted has run; null here means the sorted arrays must be
         * rebuilt before use.
         */
        String[] names;
        long[] values;

        protected final ConstantMap constants;

        /**
         * Searches a copy of the array through SystemArray; the array must be sorted ascending, as
         * ensureSorted leaves values, and getName treats a negative result as not found.
         */
        private static int binarySearch(long[] array, long value)
        {
            long[] array2 = new long[array.length];
            for (int i = 0; i < array.length; ++i)
            {
                array2[i] = array[i];
            }

            return SystemArray.binarySearchValue(SystemArray.wrapVector(array2), value);
        }

        /**
         * Rebuilds only when either array is null: it copies constants in map order, then sorts
         * both arrays together by value.
         */
        private void ensureSorted()
        {
            if (names != null && values != null)
            {
                return;
            }

            long[] values = new long[constants.size()];
            String[] names = new String[constants.size()];

            int i = 0;
            for (Map.Entry<String, Long> e : constants.entrySet())
            {
                values[i] = e.getValue();
                names[i] = e.getKey();
                ++i;
            }

            // Only the sign of the comparison of the boxed longs is used below.
            Comparator comp = Comparer.Default;

            // insertion sort of names and values by value
            {
                int j;
                boolean flag;
                // Insertion sort: an element moves left only past strictly greater values, so
                // constants with equal values keep map order. Example: values {4, 1, 2} with names
                // {C, A, B} become {1, 2, 4} and {A, B, C}.
                for (i = 1; i < values.length; ++i)
                {
                    String name = names[i];
                    long value = values[i];

                    j = i;
                    flag = false;

                    for (; ; )
                    {
                        if (comp.compare(values[j - 1], value) <= 0)
                        {
                            break;
                        }

                        names[j] = names[j - 1];
                        values[j] = values[j - 1];
                        --j;

                        flag = true;

                        // Stops before reading values[-1] when the element becomes the new
                        // minimum.
                        if (j == 0)
                        {
                            break;
                        }
                    }

                    // flag stays false when the element was already in place, so there is nothing
                    // to write back.
                    if (flag)
                    {
                        names[j] = name;
                        values[j] = value;
                    }
                }
            }

            // The fields are assigned only after both arrays are complete, so neither field is
            // seen half-built through these assignments.
            this.names = names;
            this.values = values;
        }


        protected EnumInfo(Class<? extends EnumHelper> enumClass, Class<? extends Number> underlyingClass)
        {
            this.enumClass = enumClass;
            this.underlyingClass = underlyingClass;
            constants = new ConstantMap();
        }


        /**
         * Clearing names alone forces the next ensureSorted to rebuild, because that method skips
         * the work only when both fields are non-null.
         */
        protected final void addConstant(String name, long value)
        {
            constants.put(name, value);
            names = null;
        }


        public final Class<?> getEnumClass()
        {
            return enumClass;
        }


        /**
         * Returns the name of a constant whose value equals value, or null when none does.
         */
        protected String getName(long value)
        {
            ensureSorted();

            int i = binarySearch(values, value);
            if (i >= 0)
            {
                return names[i];
            }

            return null;
        }


        public final Class<? extends Number> getUnderlineClass()
        {
            return underlyingClass;
        }


        /**
         * Linear scan in insertion order, so the first name that matches wins when case is
         * ignored; throws ArgumentException when no name matches.
         */
        public final long getValue(String name, boolean ignoreCase)
        {
            for (Map.Entry<String, Long> e : constants.entrySet())
            {
                if (StringHelper.compare(e.getKey(), name, ignoreCase) == 0)
                {
                    return e.getValue();
                }
            }

            throw new ArgumentException("Requested value '{0}' was not found.", name);
        }


        /**
         * An exact match is returned first, and an unnamed zero prints as "0". Otherwise each
         * nonzero constant, smallest value first, whose bits are all still set in the remainder is
         * taken and its bits cleared. Example: with A=1 and B=4, value 5 gives "A, B"; value 6
         * takes B, leaves 2 and returns "6".
         */
        protected String internalFlagsFormat(long value)
        {
            {
                String name = getName(value);
                if (name != null)
                {
                    return name;
                }
            }

            if (value == 0)
            {
                return Long.toString(value);
            }

            // The linked set keeps the chosen names in ascending value order.
            HashSet<String> list = new LinkedHashSet<String>();

            ensureSorted();
            long remaining = value;
            for (int i = 0; i < values.length; ++i)
            {
                long f = values[i];
                String s = names[i];

                if (f != 0 && (remaining & f) == f)
                {
                    list.add(s);
                    remaining ^= f;
                }
            }

            // Leftover bits that no constant covers mean the value cannot be spelled with names,
            // so the decimal number is returned instead of a partial list.
            if (remaining != 0)
            {
                return Long.toString(value);
            }

            StringBuilder sb = new StringBuilder();

            Iterator<String> iterator = list.iterator();
            // Joins the names with ", " and adds no trailing separator.
            while (iterator.hasNext())
            {
                sb.append(iterator.next());
                if (!iterator.hasNext())
                {
                    break;
                }

                sb.append(", ");
            }
            return sb.toString();
        }


        /**
         * Flag enums split the value into names; other enums return the exact name or, failing
         * that, the decimal value.
         */
        protected String internalFormat(long value)
        {
            if (this instanceof FlagEnumInfo)
            {
                return internalFlagsFormat(value);
            }

            {
                String name = getName(value);
                if (name == null)
                {
                    return Long.toString((long)value);
                }

                return name;
            }
        }
    }

    /**
     * Marker subtype: internalFormat gives only an exact name or the number for these enums.
     */
    public static abstract class PlainEnumInfo extends EnumInfo
    {
        protected PlainEnumInfo(Class<? extends EnumHelper> enumClass, Class<? extends Number> underlyingClass)
        {
            super(enumClass, underlyingClass);
        }
    }

    /**
     * Marker subtype that makes internalFormat, and so the "G" format, combine names for set bits.
     */
    public static abstract class FlagEnumInfo extends EnumInfo
    {
        protected FlagEnumInfo(Class<? extends EnumHelper> enumClass, Class<? extends Number> underlyingClass)
        {
            super(enumClass, underlyingClass);
        }
    }

    /**
     * The separator parse splits on, as in "A, B".
     */
    public static final char[] EnumSeparatorCharArray = { ',' };

    private static final InfoCache cache = new InfoCache();

    /**
     * On a cache miss, loading the class is expected to run its static initializer, which calls
     * register. The lock is not held while the class loads, so that call does not block. Load errors
     * are ignored; only the second cache check decides, and it throws IllegalStateException if
     * nothing was registered.
     */
    private static EnumInfo getEnumInfo(Class<?> enumClass)
    {
        EnumInfo info;
        synchronized (cache)
        {
            info = cache.get(enumClass);
        }

        if (info == null)
        {
            // loading the enum class lets it register its info
            try
            {
                Class.forName(enumClass.getName());
            }
            catch (Exception ignored)
            {
            }

            synchronized (cache)
            {
                info = cache.get(enumClass);
            }

            if (info == null)
            {
                throw new IllegalStateException();
            }
        }

        return info;
    }


    /**
     * Arguments are checked in this order: enumType non-null and an enum, then value non-null,
     * then format non-null. An enum-typed value must be exactly enumType, and a non-enum value
     * must be exactly the underlying type. Any other value type throws ArgumentException.
     */
    public static String format(ClrType enumType, Object value, String format)
    {
        if (enumType == null)
        {
            throw new ArgumentNullException("enumType");
        }

        if (!enumType.isEnum())
        {
            throw new ArgumentException("Type provided must be an Enum.", "enumType");
        }

        if (value == null)
        {
            throw new ArgumentNullException("value");
        }

        if (format == null)
        {
            throw new ArgumentNullException("format");
        }


        ClrType valueType = TypeUtil.typeOf(value.getClass());
        ClrType underlyingType = getUnderlyingType(enumType);
        long result;

        // If the value is an Enum then we need to extract the underlying value from it
        if (valueType.isEnum())
        {
            if (valueType != enumType)
            {
                throw new ArgumentException(StringHelper.format("Object must be the same type as the enum. The type passed in was '{0}'; the enum type was '{1}'.",
                        valueType.toString(),
                        enumType.toString()));
            }

            // A value whose base type is EnumKey supplies its long through get_Value; Long values
            // are taken as they are, String values are looked up by name, and any other enum-typed
            // value becomes 0.
            if (valueType.getBaseType().equalsType(TypeUtil.typeOf(EnumKey.class)))
            {
                EnumHelper enumVal = (EnumHelper)value;
                result = enumVal.get_Value();
            }
            else if (valueType.equalsType(TypeUtil.typeOf(Long.class)) || valueType.equalsType(TypeUtil.typeOf(Long.TYPE)))
            {
                result = (Long)value;
            }
            else if (valueType.equalsType(TypeUtil.typeOf(String.class)))
            {
                Class<?> cls = enumType.getJavaClass();

                result = getValue(cls, (String)value);
            }
            else
            {
                result = 0;
            }
        }
        else if (valueType == underlyingType)
        {
            result = ValueConverter.toLong(value);
        }
        else
        {
            throw new ArgumentException(StringHelper.format("Enum underlying type and the object must be same type or object. Type passed in was '{0}'; the enum underlying type was '{1}'.",
                    valueType.toString(),
                    underlyingType.toString()));
        }

        // First do the general format check, and get the result string.
        if (format.length() != 1)
        {
            // all acceptable format string are of length 1
            throw new FormatException("Format String can be only \"G\", \"g\", \"X\", \"x\", \"F\", \"f\", \"D\" or \"d\".");
        }

        Class<?> enumClass = enumType.getJavaClass();

        // Example: for a plain enum with Red=1, "G" gives "Red" and "D" gives "1". "X" gives the
        // value in hex after narrowing it to the underlying type. "F" splits into flag names even
        // when the enum is not a flag enum.
        switch (format.charAt(0))
        {
        case 'G':
        case 'g':
            return formatValue(enumClass, result);
        case 'X':
        case 'x':
            // Narrowing first makes the boxed class, and so the hex width, match the underlying
            // type.
            return formatByType(toUnderlyingValue(enumClass, result));
        case 'F':
        case 'f':
            return formatFlags(enumClass, result);
        case 'D':
        case 'd':
        {
            return Long.toString(result);
        }
        default:
            throw new FormatException("Format String can be only \"G\", \"g\", \"X\", \"x\", \"F\", \"f\", \"D\" or \"d\".");
        }
    }

    private static String formatValue(Class<?> enumClass, long value)
    {
        return getEnumInfo(enumClass).internalFormat(value);
    }

    public static String format(Class<?> enumClass, long value, String format)
    {
        throw new NotImplementedException();
    }


    /**
     * The boxed value is converted to long by its own type code, so any integral box works; the
     * result is null when no constant has that value.
     */
    public static String getName(ClrType type, Object value)
    {
        if (value == null)
        {
            throw new ArgumentNullException();
        }

        long val = TypeUtil.convertToLong(value, ClrType.getTypeCode(TypeHelper.getType(value)));
        Class<?> enumClass = type.getJavaClass();

        return getName(enumClass, val);
    }

    public static String getName(Class<?> enumClass, long value)
    {
        return getEnumInfo(enumClass).getName(value);
    }


    /**
     * Names come in registration order, not sorted by value.
     */
    public static String[] getNames(ClrType type)
    {
        Class<?> enumClass = type.getJavaClass();
        Collection<String> keys = getConstants(enumClass).keySet();
        return keys.toArray(new String[0]);
    }


    /**
     * Returns the map's live key view, so a later addConstant shows through it.
     */
    public static Collection<String> getNames(Class<?> enumClass)
    {
        return getConstants(enumClass).keySet();
    }

    public static ClrType getUnderlyingType(ClrType type)
    {
        return TypeUtil.typeOf(getUnderlyingType(type.getJavaClass()));
    }

    public static Class<? extends Number> getUnderlyingType(Class<?> enumClass)
    {
        return getEnumInfo(enumClass).getUnderlineClass();
    }



    /**
     * Dispatches on the boxed type: a String checks names, and a Long, Integer, Short or Byte
     * checks values; anything else, null included, gives false.
     */
    public static boolean isDefined(ClrType enumType, Object value)
    {
        if (value instanceof String)
        {
            return isDefined(enumType, (String)value);
        }

        if (value instanceof Long)
        {
            return isDefined(enumType, ((Long)value).longValue());
        }

        if (value instanceof Integer)
        {
            return isDefined(enumType, ((Integer)value).longValue());
        }

        if (value instanceof Short)
        {
            return isDefined(enumType, ((Short)value).longValue());
        }

        if (value instanceof Byte)
        {
            return isDefined(enumType, ((Byte)value).longValue());
        }

        return false;
    }


    public static boolean isDefined(ClrType enumType, long value)
    {
        return isDefined(enumType.getJavaClass(), value);
    }

    @Deprecated
    public static boolean isDefined(Class<?> enumClass, long value)
    {
        // The long is boxed to Long, so containsValue compares by value across a linear scan of
        // the map.
        return getConstants(enumClass).containsValue(value);
    }

    /** Two enum values are equal when they are of the same enum type and have the same value. */
    public static boolean isEqual(Class<?> type1, long value1, Class<?> type2, long value2)
    {
        return type1 == type2 && value1 == value2;
    }


    /**
     * Exact, case-sensitive match on the whole string, with no trimming and no comma splitting as
     * parse does.
     */
    public static boolean isDefined(ClrType enumType, String value)
    {
        Class<?> cls = enumType.getJavaClass();
        EnumInfo.ConstantMap map = getConstants(cls);

        return map.containsKey(value);
    }


    public static long parse(ClrType type, String value)
    {
        Class<?> enumClass = type.getJavaClass();

        return parse(enumClass, value);
    }


    public static long parse(Class<?> enumClass, String value)
    {
        return parse(enumClass, value, Boolean.FALSE);
    }


    public static long parse(ClrType type, String value, Boolean ignoreCase)
    {
        Class<?> enumClass = type.getJavaClass();

        return parse(enumClass, value, ignoreCase);
    }

    /**
     * A single token that parses as an integer is returned directly, need not be a defined
     * constant, and must fit in int range or OverflowException is thrown. Otherwise each
     * comma-separated token is trimmed, looked up by name, and the values are ORed together.
     * Example: "A, B" with A=1 and B=4 gives 5, and "3" gives 3.
     */
    public static long parse(Class<?> enumClass, String value, Boolean ignoreCase)
    {
        String[] values = StringHelper.split(value, EnumSeparatorCharArray);
        if (values.length == 1)
        {
            long[] result = new long[1];
            // The whole string is tried as a number only when it contains no comma.
            if (LongHelper.tryParse(value, 7, null, result))
            {
                long lvalue = result[0];

                if (lvalue > Integer.MAX_VALUE || lvalue < Integer.MIN_VALUE)
                {
                    throw new OverflowException();
                }
                return lvalue;
            }
        }

        EnumInfo info = getEnumInfo(enumClass);
        long i64;
        long result = 0;

        // An unknown name makes getValue throw ArgumentException, abandoning the partial result.
        for (String v : values)
        {
            i64 = info.getValue(v.trim(), ignoreCase);
            result |= i64;
        }

        return result;
    }


    private static EnumInfo.ConstantMap getConstants(Class<?> enumClass)
    {
        return getEnumInfo(enumClass).constants;
    }


    /**
     * Exact, case-sensitive name lookup; throws ArgumentException for an unknown name.
     */
    public static long getValue(Class<?> enumClass, String name)
    {
        return getEnumInfo(enumClass).getValue(name, false);
    }


    /**
     * Values come in registration order, boxed as Long.
     */
    public static SystemArray getValues(ClrType enumType)
    {
        Class<?> enumClass = enumType.getJavaClass();

        Collection<Long> values = getConstants(enumClass).values();

        return SystemArray.wrapVector(values.toArray(new Long[values.size()]));
    }

    private static String formatFlags(Class<?> enumClass, Long value)
    {
        return getEnumInfo(enumClass).internalFlagsFormat(value);
    }

    /**
     * Narrows by cast and keeps only the low bits: for a byte enum, 0x1FF becomes (byte)0xFF. Any
     * other underlying class stays a Long.
     */
    private static Object toUnderlyingValue(Class<?> enumClass, long value)
    {
        Class<? extends Number> cls = getUnderlyingType(enumClass);
        if (cls == Integer.class || cls == Integer.TYPE)
        {
            return (int)value;
        }
        if (cls == Short.class || cls == Short.TYPE)
        {
            return (short)value;
        }
        if (cls == Byte.class || cls == Byte.TYPE)
        {
            return (byte)value;
        }
        return value;
    }


    /**
     * A later registration for the same class replaces the earlier one.
     */
    public static void register(EnumInfo info)
    {
        synchronized (cache)
        {
            cache.put(info.getEnumClass(), info);
        }
    }

    /**
     * Picks a formatter and a digit count from the type code of the boxed value; a code with no
     * case throws InvalidOperationException.
     */
    private static String formatByType(Object value)
    {
        // hexadecimal formatting by the type code of the integral value
        switch (ClrType.getTypeCode(TypeUtil.typeOf(value.getClass())))
        {
        case 5:
            return ByteFormatter.format((Byte)value, "X2", null);
        case 6:
            return ByteFormatter2.format((Byte)value, "X2", null);
        case 7:
            return ShortFormatter.format((Short)value, "X4", null);
        case 8:
            return IntFormatter.format((Integer)value, "X4", null);
        case 9:
            return IntFormatter2.format((Integer)value, "X8", null);
        case 10:
            return LongFormatter.format((Long)value, "X8", null);
        case 11:
            return LongHelper.formatLong((Long)value, "X16", null);
        case 12:
            return Int64Utils.toStringFormatWith((Long)value, "X16", null);
        default:
            throw new InvalidOperationException("Unknown enum type.");
        }
    }


    public static Object toObject(ClrType value0, Object value1)
    {
        throw new NotImplementedException();
    }

    /**
     * Same text as the "G" format: a name, the combined flag names, or the decimal value.
     */
    public static String toString(Class<?> enumClass, long value)
    {
        return formatValue(enumClass, value);
    }

    /** The value's text as toString gives it, under the names that the metafile records call. */
    public static String getEnumName(Class<?> enumClass, long value)
    {
        return toString(enumClass, value);
    }

    public static String toName(Class<?> enumClass, long value)
    {
        return toString(enumClass, value);
    }

    public static String toEnumName(Class<?> enumClass, long value)
    {
        return toString(enumClass, value);
    }

    public static String formatEnum(Class<?> enumClass, long value)
    {
        return toString(enumClass, value);
    }

    @Override
    public EnumHelper Clone()
    {
        return this;
    }

    @Override
    public void CloneTo(EnumHelper itemToClone)
    {
    }




    /**
     * Throws unless a subclass overrides it; format reads it for values whose base type is
     * EnumKey.
     */
    public long get_Value()
    {
        throw new InvalidOperationException("should be overrided");
    }

    public String get_Caption()
    {
        throw new InvalidOperationException("should be overrided");
    }


    /**
     * Equality needs both value and name to match, while hashCode uses only the value truncated to
     * int, which stays consistent with equals because equal keys have equal values.
     */
    public static abstract class EnumKey extends EnumHelper
    {
        private long value;
        private String name;

        @Override
        public boolean equals(Object obj)
        {
            if (obj instanceof EnumKey)
            {
                EnumKey key = (EnumKey)obj;

                return key.value == value && StringHelper.equals(key.name, name);
            }

            return false;
        }

        @Override
        public int hashCode()
        {
            return (int)value;
        }
    }
}
