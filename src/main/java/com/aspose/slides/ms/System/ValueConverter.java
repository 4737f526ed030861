/*
 * Converts values among Java boxed primitives, Decimal, DateTime and String, formats them as text,
 * and encodes bytes as base64. Each public ...With(Object, IFormatProvider) method classifies its
 * argument through typeCodeOf and hands it to a typed per-source method; most Default and
 * no-provider variants pass CultureInfo.getDefault(), while toStringDefault passes null.
 * convertToTypeCode turns an integer type code into a ClrType with typeForCode, and convertToType
 * picks a dispatcher by comparing the target against typeForCode results in a fixed order.
 * Unsigned targets come back widened, UInt16 as int and UInt32 and UInt64 as long, with range
 * checks taking the place of unsigned Java types. The only shared state is the BASE64_ALPHABET
 * array, read by base64Encode and encodeBlock.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.exceptions.InvalidCastException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.OverflowException;
import com.aspose.slides.internal.base64.Base64Decoder;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Every member is static and there is no instance field, so the class is used without creating an
 * instance.
 */
public class ValueConverter {

    /**
     * base64Encode and encodeBlock index this table directly with a 6-bit value, so it must keep
     * exactly 64 entries; every index computed there is masked or shifted into 0..63 before the
     * lookup.
     */
    public static byte[] BASE64_ALPHABET = new byte[]
    {
        (byte)65, (byte)66, (byte)67, (byte)68, (byte)69, (byte)70, (byte)71, (byte)72, /* A-H*/
        (byte)73, (byte)74, (byte)75, (byte)76, (byte)77, (byte)78, (byte)79, (byte)80, /* I-P*/
        (byte)81, (byte)82, (byte)83, (byte)84, (byte)85, (byte)86, (byte)87, (byte)88, /* Q-X*/
        (byte)89, (byte)90, (byte)97, (byte)98, (byte)99, (byte)100, (byte)101, (byte)102, /* Y-Z, a-f*/
        (byte)103, (byte)104, (byte)105, (byte)106, (byte)107, (byte)108, (byte)109, (byte)110, /* g-n*/
        (byte)111, (byte)112, (byte)113, (byte)114, (byte)115, (byte)116, (byte)117, (byte)118, /* o-v*/
        (byte)119, (byte)120, (byte)121, (byte)122, (byte)48, (byte)49, (byte)50, (byte)51, /* w-z, 0-3*/
        (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57, (byte)43, (byte)47 /* 4-9, +, / */
    };
    /**
     * Classifies a value by its exact runtime class; typeCodeOf falls back to ObjectClass, so
     * ObjectClass also stands for every class not listed here, subclasses included.
     */
    enum TypeCode {
        BooleanClass(java.lang.Boolean.class),
        CharClass(java.lang.Character.class),
        ByteClass(java.lang.Byte.class),
        ShortClass(java.lang.Short.class),
        IntClass(java.lang.Integer.class),
        LongClass(java.lang.Long.class),
        FloatClass(java.lang.Float.class),
        DoubleClass(java.lang.Double.class),
        DecimalClass(Decimal.class),
        StringClass(java.lang.String.class),
        DateTimeClass(DateTime.class),
        ObjectClass(java.lang.Object.class);

        /**
         * Returns the constants in declaration order as a new array; typeCodeOf walks it on every
         * call, so one lookup costs at most twelve equality checks.
         */
        public static TypeCode[] allCodes(){
            return values().clone();
        }

        /**
         * Compared with getClass() by equals, so only the exact class matches; the ObjectClass
         * entry matches only a plain Object instance.
         */
        private final Class<?> underlyingClass;

        TypeCode(Class<?> clazz){
            underlyingClass = clazz;
        }
    }

    //region ToDouble
    public static double toDouble(Object value) {
        return toDoubleWith(value, CultureInfo.getDefault());
    }
    //endregion

    //region ToUInt32
    public static long toUInt32(Decimal value) {
        // Goes through double and then toUInt32FromDouble, so a half rounds to the even neighbour:
        // 2.5 gives 2 and 3.5 gives 4, while anything below -0.5 or at least 4294967295.5
        // overflows.
        return toUInt32FromDouble(Decimal.convertToDouble(value));
    }
    //endregion

    //region ToInt64
    public static long toInt64(Decimal value)
    {
        // A null Decimal is treated as zero rather than rejected.
        if (value == null)
        {
            return 0;
        }
        // The bound check runs on the exact Decimal, before the lossy conversion to double, so a
        // value just past Long.MAX_VALUE is refused here even if its double would equal 2^63 and
        // pass the double-side check.
        if (Decimal.compare(value, Decimal.fromLong(java.lang.Long.MAX_VALUE)) > 0 ||
            Decimal.compare(value, Decimal.fromLong(Long.MIN_VALUE)) < 0)
        {
            throw new OverflowException();
        }
        // Past 2^53 a double cannot hold every integer, so the low digits of very large Decimals
        // can change on the way through convertToDouble.
        return toInt64FromDouble(Decimal.convertToDouble(value));
    }
    //endregion

    //region ToByte
    public static byte toByte(
            String value,
            int fromBase)
    {
        // A null string returns 0 without the base being checked.
        if (value == null)
        {
            return 0;
        }
        // normalizeBaseString reports its stripped text through this one-element array, since Java
        // passes the String reference by value.
        String[] newValueInitValue = {value};
        normalizeBaseString(newValueInitValue, fromBase);
        String newValue = newValueInitValue[0];
        int n;
        try
        {
            // A leading '-' survives for base 10, so "-1" parses to -1 here and is caught by the
            // range check below rather than by the parser.
            n = parseUnsignedInt(newValue, fromBase);
        }
        catch (java.lang.NumberFormatException e)
        {
            // Any parse failure, including a number too big for int such as a 40-digit binary
            // string, surfaces as FormatException with the parser's message, not as
            // OverflowException.
            throw new FormatException(e.getMessage());
        }
        // Trace: "FF" in base 16 gives 255 and passes; "100" in base 16 gives 256 and overflows;
        // "-1" in base 10 gives -1 and overflows.
        if ((n < 0) || (n > 255))
        {
            throw new OverflowException(
                    "Value was either too large or too small for an unsigned byte.");
        }
        // The cast keeps the low 8 bits, so 255 comes back as the Java byte -1; callers wanting
        // 0..255 must mask with 0xFF.
        return (byte)n;
    }
    //endregion

    //region GetTypeCodeValue
    public static int getTypeCodeValue(Object value)
    {
        // Unlike the converters, which map null to a default, this method throws for null.
        if (value == null)
        {
            throw new ArgumentNullException("value");
        }
        // The numbers returned are codes typeForCode accepts; Byte maps to 6 and Short, Integer
        // and Long to 7, 9 and 11, so codes 0, 2, 5, 8, 10, 12 and 17 are never produced here.
        switch (typeCodeOf(value))
        {
            case BooleanClass:
                return 3;
            case CharClass:
                return 4;
            case ByteClass:
                return 6;
            case ShortClass:
                return 7;
            case IntClass:
                return 9;
            case LongClass:
                return 11;
            case FloatClass:
                return 13;
            case DoubleClass:
                return 14;
            case DecimalClass:
                return 15;
            case DateTimeClass:
                return 16;
            case StringClass:
                return 18;
            case ObjectClass:
                return 1;
            default:
                // Every TypeCode constant has its own case above, so this branch runs only if a
                // constant is added without a matching case.
                throw new NotImplementedException();
        }
    }
    //endregion

    //region ToSByte
    public static byte toSByte(Decimal value)
    {
        // Rounds through toInt32FromDecimal before the -128..127 check, so 127.5 rounds to the
        // even 128 and overflows while 126.5 becomes 126.
        return toSByteFromInt(toInt32FromDecimal(value));
    }
    //endregion

    //region ToSingle
    public static float toSingle(Decimal value)
    {
        return Decimal.convertToSingle(value);
    }
    //endregion

    //region ToChar
    public static char toChar(Decimal value)
    {
        // Throws for every input, null included.
        throw new InvalidCastException("Invalid cast from 'Decimal' to 'Char'.");
    }
    //endregion

    //region ToByte
    public static byte toByteFromDecimal(Decimal value)
    {
        // Rounds first, then checks 0..255: 254.5 becomes 254, 255.5 becomes 256 and overflows,
        // and -0.4 becomes 0 and passes.
        return toByteFromInt(toInt32FromDecimal(value));
    }
    //endregion

    //region ToDouble
    public static double toDoubleFromDecimal(Decimal value)
    {
        // A plain double conversion with no range check; digits beyond double precision are
        // dropped.
        return Decimal.convertToDouble(value);
    }
    //endregion

    //region ParseUnsignedInt
    private static int parseUnsignedInt(
            String value,
            int fromBase)
    {
        // Removes one leading '+' and leaves a '-' in place, so callers can get negative results
        // and must check range themselves; a lone "+" leaves an empty string, which parseInt
        // rejects with NumberFormatException.
        return java.lang.Integer.parseInt(value.startsWith("+") ? value.substring(1) : value, fromBase);
    }
    //endregion

    //region Identity
    public static Decimal identity(Decimal value)
    {
        // Returns the same reference; toDecimalWith uses it for Decimal inputs.
        return value;
    }
    //endregion

    //region ToSingle
    public static float toSingleFromObject(Object value)
    {
        // Default-culture form of toSingleWith; null yields 0.0f.
        return toSingleWith(value, CultureInfo.getDefault());
    }
    //endregion

    //region ToDateTime
    public static DateTime toDateTimeFromDecimal(Decimal value)
    {
        // Every input throws; no numeric or Boolean source converts to DateTime in this class.
        throw new InvalidCastException("Invalid cast from 'Decimal' to 'DateTime'.");
    }
    //endregion

    //region ToDouble
    public static double toDoubleFromString(String value)
    {
        // A null string returns 0.
        if (value == null)
        {
            return 0;
        }
        return DoubleUtils.parseDoubleWithCulture(value, CultureInfo.getDefault());
    }
    //endregion

    //region ToUInt32
    public static long toUInt32FromDateTime(DateTime value)
    {
        // A DateTime converts to no numeric or Boolean target in this class; each such method
        // throws InvalidCastException.
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'UInt32'.");
    }
    //endregion

    //region ToInt64
    public static long toInt64FromDateTime(DateTime value)
    {
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Int64'.");
    }
    //endregion

    //region TypeForCode
    private static ClrType typeForCode(int typeCode)
    {
        // Turns a numeric type code into the ClrType TypeUtil.typeOf builds for the matching Java
        // class; each signed and unsigned pair of codes shares one Java class, as Java has no
        // unsigned integer classes.
        switch (typeCode)
        {
            // Codes 0 and 17 have no type; convertToType then returns null for a null value and
            // throws InvalidCastException for any other.
            case 0: // Empty
            case 17:
                return null;
            case 1: // Object
                return TypeUtil.typeOf(java.lang.Object.class);
            case 2: // DBNull
                return TypeUtil.typeOf(DBNull.class);
            case 3: // Boolean
                return TypeUtil.typeOf(java.lang.Boolean.class);
            case 4: // Char
                // Char resolves to CharHelper2 rather than java.lang.Character, so a Character
                // value does not take convertToType's exact-match shortcut for code 4 and is sent
                // through toCharWith instead.
                return TypeUtil.typeOf(com.aspose.slides.ms.System.CharHelper2.class);
            case 5: // SByte
            case 6: // Byte
                // Codes 5 and 6 both land here; convertToType tests code 5 first, so when typeOf
                // yields one object per class a Byte target is handled by toSByteWith and its
                // -128..127 range.
                return TypeUtil.typeOf(java.lang.Byte.class);
            case 7: // Int16
            case 8: // UInt16
                return TypeUtil.typeOf(java.lang.Short.class);
            case 9: // Int32
            case 10: // UInt32
                return TypeUtil.typeOf(java.lang.Integer.class);
            case 11: // Int64
            case 12: // UInt64
                return TypeUtil.typeOf(java.lang.Long.class);
            case 13: // Single
                return TypeUtil.typeOf(java.lang.Float.class);
            case 14: // Double
                return TypeUtil.typeOf(java.lang.Double.class);
            case 15: // Decimal
                return TypeUtil.typeOf(Decimal.class);
            case 16: // DateTime
                return TypeUtil.typeOf(DateTime.class);
            case 18: // String
                return TypeUtil.typeOf(java.lang.String.class);
            default:
                // Negative codes and codes above 18 are rejected with ArgumentException.
                throw new ArgumentException("typeCode");
        }
    }
    //endregion

    //region ToUInt64
    public static long toUInt64FromDecimal(Decimal value)
    {
        // Negatives are refused before rounding, so -0.1 overflows even though rounding would give
        // 0.
        if (Decimal.compare(value, Decimal.Zero) < 0)
        {
            throw new OverflowException();
        }
        // toInt64 has already refused values above Long.MAX_VALUE and the all-ones mask changes no
        // bit, so the result lies in 0..Long.MAX_VALUE.
        return toInt64(value) & 0xFFFFFFFFFFFFFFFFL;
    }
    //endregion

    //region ToSByte
    public static byte toSByteFromDateTime(DateTime value)
    {
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'SByte'.");
    }
    //endregion

    //region ToSingle
    public static float toSingleFromDateTime(DateTime value)
    {
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Single'.");
    }
    //endregion

    //region ToChar
    public static char toCharFromDateTime(DateTime value)
    {
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Char'.");
    }
    //endregion

    //region ToByte
    public static byte toByteFromDateTime(DateTime value)
    {
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Byte'.");
    }
    //endregion

    //region ToDouble
    public static double toDoubleFromDateTime(DateTime value)
    {
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Double'.");
    }
    //endregion

    //region ToInt64
    public static long toInt64Default(Object value)
    {
        // Default-culture form of toInt64With; a null value yields 0.
        return toInt64With(value, CultureInfo.getDefault());
    }
    //endregion

    //region ToDecimal
    public static Decimal toDecimalFromDateTime(DateTime date)
    {
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Decimal'.");
    }
    //endregion

    //region ToSingle
    public static float toSingleFromStringDefault(String value)
    {
        // Delegates with the default culture; a null string yields 0.0f before any parsing.
        return toSingleFromStringWith(value, CultureInfo.getDefault());
    }
    //endregion

    //region ToDateTime
    public static DateTime toDateTimeFromDateTime(DateTime value)
    {
        // Returns the same instance it was given.
        return value;
    }
    //endregion

    //region ToInt32
    public static int toInt32FromDecimal(Decimal value)
    {
        // Rounds half to even through toInt32FromDouble: 2.5 gives 2, 3.5 gives 4 and -2.5 gives
        // -2.
        return toInt32FromDouble(Decimal.convertToDouble(value));
    }
    //endregion

    //region ToUInt32
    public static long toUInt32FromBoolean(Boolean value)
    {
        // Unboxing a null Boolean throws NullPointerException; the With dispatchers never pass
        // null here because they return a default first.
        return value ? 1 : 0;
    }
    //endregion

    //region ToInt64
    public static long toInt64FromBoolean(Boolean value)
    {
        return value ? 1 : 0;
    }
    //endregion

    //region ConvertToTypeCode
    public static Object convertToTypeCode(Object value,
                                           int typeCode,
                                           IFormatProvider formatProvider)
    {
        // Passes returnUnconverted as true, so a value whose target matches no branch comes back
        // unchanged instead of raising InvalidCastException.
        return convertToType(value, typeForCode(typeCode), formatProvider, true);
    }
    //endregion

    //region ToUInt64
    public static long toUInt64FromDateTime(DateTime value)
    {
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'UInt64'.");
    }
    //endregion

    //region ToSByte
    public static byte toSByteFromBoolean(Boolean value)
    {
        // True becomes 1 and false 0, the same mapping every Boolean-to-number method here uses.
        return (byte)(value ? 1 : 0);
    }
    //endregion

    //region ToSingle
    public static float toSingleFromBoolean(Boolean value)
    {
        return value ? 1 : 0;
    }
    //endregion

    //region ToChar
    public static char toCharFromBoolean(Boolean value)
    {
        // Every Boolean input throws.
        throw new InvalidCastException("Invalid cast from 'Boolean' to 'Char'.");
    }
    //endregion

    //region ToByte
    public static byte toByteFromBoolean(Boolean value)
    {
        return (byte)(value ? 1 : 0);
    }
    //endregion

    //region ToDouble
    public static double toDoubleFromBoolean(Boolean value)
    {
        return value ? 1 : 0;
    }
    //endregion

    //region ToInt64
    public static long toInt64FromStringDefault(String value)
    {
        if (value == null)
        {
            return 0;
        }
        // The text is parsed twice: once as a Decimal only to compare against the long bounds,
        // then by toInt64FromString, which repeats this same check before LongHelper.parseLong
        // does the real parse.
        Decimal d = Decimal.parse(value);
        if (Decimal.compare(d, Decimal.fromLong(java.lang.Long.MAX_VALUE)) > 0 ||
            Decimal.compare(d, Decimal.fromLong(Long.MIN_VALUE)) < 0)
        {
            // Out-of-range text such as "9223372036854775808" fails here with OverflowException
            // before any long parsing.
            throw new OverflowException();
        }
        return toInt64FromString(value, CultureInfo.getDefault());
    }
    //endregion

    //region ToDecimal
    public static Decimal toDecimalFromBoolean(Boolean value)
    {
        return Decimal.fromInt(value ? 1 : 0);
    }
    //endregion

    //region ToUInt16
    public static int toUInt16FromDecimal(Decimal value)
    {
        // Goes Decimal to double to rounded int, then checks 0..65535; 65535.5 rounds to the even
        // 65536 and overflows.
        return toUInt16FromInt(toInt32FromDecimal(value));
    }
    //endregion

    //region ToDateTime
    public static DateTime toDateTimeFromBoolean(Boolean value)
    {
        throw new InvalidCastException("Invalid cast from 'Boolean' to 'DateTime'.");
    }
    //endregion

    //region ToInt32
    public static int toInt32FromDateTime(DateTime value)
    {
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Int32'.");
    }
    //endregion

    //region ToUInt32
    public static long toUInt32FromByte(Byte value)
    {
        // Masking reads the signed Java byte as unsigned, so (byte)-1 gives 255 rather than -1.
        return value & 0xFF;
    }
    //endregion

    //region ToInt64
    public static long toInt64FromByte(Byte value)
    {
        // Same unsigned reading: (byte)0x80 gives 128.
        return value & 0xFF;
    }
    //endregion

    //region ConvertToType
    private static Object convertToType(Object value,
                                        ClrType type,
                                        IFormatProvider provider,
                                        boolean returnUnconverted)
    {
        // Null is accepted for reference targets and for a null target, but a value type cannot
        // hold null, so that case throws.
        if (value == null)
        {
            if (type != null && type.isValueType())
            {
                throw new InvalidCastException("Null object can not be converted to a value type.");
            }
            return null;
        }

        // Reached by a non-null value whose code was 0 or 17, or by a null type passed to convert.
        if (type == null)
        {
            throw new InvalidCastException("Cannot cast to destination type.");
        }

        // An exact-class match returns the value untouched, so an Integer asked to become the
        // Integer type skips every converter.
        if (TypeUtil.typeOf(value.getClass()) == type)
        {
            return value;
        }
        // The branches compare the target by identity with freshly built typeForCode results, so
        // they rely on TypeUtil.typeOf returning an identical object for the same class; the order
        // also decides which of two codes sharing a class wins.
        if (type == typeForCode(1)) // Object
        {
            return value; // no need to change type
        }
        else if (type == typeForCode(2)) // DBNull
        {
            // DBNull is never accepted as a target.
            throw new InvalidCastException("Cannot cast to DBNull, it's not IConvertible");
        }
        else if (type == typeForCode(3)) // Boolean
        {
            return toBooleanWith((Object)value, provider);
        }
        else if (type == typeForCode(4)) // Char
        {
            return toCharWith((Object)value, provider);
        }
        else if (type == typeForCode(5)) // SByte
        {
            // Any value outside -128..127 after conversion throws here; Integer 200 overflows
            // while 100 passes.
            return toSByteWith((Object)value, provider);
        }
        else if (type == typeForCode(6)) // Byte
        {
            return toByteWith((Object)value, provider);
        }
        else if (type == typeForCode(7)) // Int16
        {
            // Short targets stop here, so the UInt16 branch below is reached only if
            // typeForCode(7) and typeForCode(8) give different objects.
            return toInt16With((Object)value, provider);
        }
        else if (type == typeForCode(8)) // UInt16
        {
            return toUInt16With((Object)value, provider);
        }
        else if (type == typeForCode(9)) // Int32
        {
            return toInt32With((Object)value, provider);
        }
        else if (type == typeForCode(10)) // UInt32
        {
            return toUInt32With((Object)value, provider);
        }
        else if (type == typeForCode(11)) // Int64
        {
            return toInt64With((Object)value, provider);
        }
        else if (type == typeForCode(12)) // UInt64
        {
            return toUInt64With((Object)value, provider);
        }
        else if (type == typeForCode(13)) // Single
        {
            return toSingleWith((Object)value, provider);
        }
        else if (type == typeForCode(14)) // Double
        {
            return toDoubleWith((Object)value, provider);
        }
        else if (type == typeForCode(15)) // Decimal
        {
            return toDecimalWith((Object)value, provider);
        }
        else if (type == typeForCode(16)) // DateTime
        {
            return toDateTimeWith((Object)value, provider);
        }
        else if (type == typeForCode(18)) // String
        {
            // String targets go through toStringWith with the given provider, so each source type
            // uses its own formatter.
            return toStringWith(value, provider);
        }
        // convertToTypeCode and convert both pass true, so with them an unmatched target returns
        // the input as is rather than throwing.
        if (!returnUnconverted)
        {
            throw new InvalidCastException("Value is not a convertible object: " +
                    TypeUtil.typeOf(value.getClass()).toString() +
                    " to " + type.getName());
        }

        return value;
    }
    //endregion

    //region ToUInt64
    public static long toUInt64FromBoolean(Boolean value)
    {
        // Reuses the Int64 path, since the result 0 or 1 fits both.
        return toInt64FromBoolean(value);
    }
    //endregion

    //region ToSByte
    public static byte toSByteFromByte(Byte value)
    {
        // Returns the Java byte as is, read as signed, unlike toSingleFromByte, which reads it
        // unsigned.
        return value;
    }
    //endregion

    //region ToSingle
    public static float toSingleFromByte(Byte value)
    {
        // (byte)-1 becomes 255f; the Byte-to-Int16, Int32, Int64 and Double methods mask the same
        // way.
        return value & 0xFF;
    }
    //endregion

    //region ToChar
    public static char toCharFromByte(Byte value)
    {
        // The mask keeps the result in char codes 0..255.
        return (char)(value & 0xFF);
    }
    //endregion

    //region ToByte
    public static byte toByteFromByte(Byte value)
    {
        return value;
    }
    //endregion

    //region ToDouble
    public static double toDoubleFromByte(Byte value)
    {
        return value & 0xFF;
    }
    //endregion

    //region ToInt16
    public static short toInt16FromDecimal(Decimal value)
    {
        // Rounds half to even via toInt32FromDecimal, then checks -32768..32767; 32767.5 rounds to
        // 32768 and overflows.
        return toInt16FromInt(toInt32FromDecimal(value));
    }
    //endregion

    //region ToDecimal
    public static Decimal toDecimalFromByte(Byte value)
    {
        return Decimal.fromByte(value);
    }
    //endregion

    //region ToUInt16
    public static int toUInt16FromDateTime(DateTime value)
    {
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'UInt16'.");
    }
    //endregion

    //region ToDateTime
    public static DateTime toDateTimeFromByte(Byte value)
    {
        throw new InvalidCastException("Invalid cast from 'Byte' to 'DateTime'.");
    }
    //endregion

    //region ToInt32
    public static int toInt32FromBoolean(Boolean value)
    {
        return (value ? 1 : 0);
    }
    //endregion

    //region ToUInt32
    public static long toUInt32FromChar(Character value)
    {
        // A char is an unsigned 16-bit code, so the result is 0..65535 and needs no check.
        return value;
    }
    //endregion

    //region ToInt64
    public static long toInt64FromChar(Character value)
    {
        return value;
    }
    //endregion

    //region ToBaseString
    public static String toBaseString(int value, int toBase)
    {
        // Only bases 2, 8, 10 and 16 are allowed; any other base throws ArgumentException.
        switch (toBase)
        {
            case 2:
            case 8:
            case 10:
            case 16:
                // This text is what base 10 returns, with the sign kept: -1 gives "-1".
                String newValue = java.lang.Integer.toString(value, toBase);
                // Other bases read the 32 bits as unsigned through the long mask, so -1 gives
                // "ffffffff" in base 16 and thirty-two ones in base 2, with lower-case digits.
                return (toBase != 10)
                        ? java.lang.Long.toString(value & 0xFFFFFFFFL, toBase)
                        : newValue;
            default:
                throw new ArgumentException("Invalid Base.");
        }
    }
    //endregion

    //region ToUInt64
    public static long toUInt64FromByte(Byte value)
    {
        // Masks first, so (byte)-1 gives 255, never a negative long.
        return toInt64FromInt(value & 0xFF);
    }
    //endregion

    //region ToSByte
    public static byte toSByteFromChar(Character value)
    {
        // A char is never negative, so only the upper bound is checked: 'A' (65) passes, char 128
        // overflows.
        if (value > Byte.MAX_VALUE)
        {
            throw new OverflowException("Value was either too large or too small for a signed byte.");
        }

        return (byte)value.charValue();
    }
    //endregion

    //region ToSingle
    public static float toSingleFromChar(Character value)
    {
        // Character to Single throws, though Character to Int32 and Int64 succeed.
        throw new InvalidCastException("Invalid cast from 'Character' to 'Single'.");
    }
    //endregion

    //region ToChar
    public static char toCharFromChar(Character value)
    {
        return value;
    }
    //endregion

    //region ToByte
    public static byte toByteFromChar(Character value)
    {
        // Codes 0..255 pass; char 256 overflows.
        if (value > 0xFF)
        {
            throw new OverflowException("Value was either too large or too small for an unsigned byte.");
        }
        return (byte)(value & 0xFF);
    }
    //endregion

    //region ToDouble
    public static double toDoubleFromChar(Character value)
    {
        throw new InvalidCastException("Invalid cast from 'Character' to 'Double'.");
    }
    //endregion

    //region ToInt16
    public static short toInt16FromDateTime(DateTime value)
    {
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Int16'.");
    }
    //endregion

    //region ToDecimal
    public static Decimal toDecimalFromChar(Character value)
    {
        // Every Character input throws.
        throw new InvalidCastException("Invalid cast from 'Character' to 'Decimal'.");
    }
    //endregion

    //region ToUInt16
    public static int toUInt16FromBoolean(Boolean value)
    {
        return (value ? 1 : 0);
    }
    //endregion

    //region ToDateTime
    public static DateTime toDateTimeFromChar(Character value)
    {
        throw new InvalidCastException("Invalid cast from 'Character' to 'DateTime'.");
    }
    //endregion

    //region ToInt32
    public static int toInt32FromByte(Byte value)
    {
        return value & 0xFF;
    }
    //endregion

    //region ToUInt32
    public static long toUInt32FromDouble(Double value)
    {
        // Accepts [-0.5, 4294967295.5); the negated comparisons also send NaN to the exception,
        // since every comparison with NaN is false.
        if (!(value >= -0.5) || !(value < 4.2949672955E09))
        {
            throw new OverflowException("Value was either too large or too small for a UInt32.");
        }
        // longValue truncates toward zero, so any accepted input from -0.5 up to but not including
        // 1 yields 0 here.
        long rounded = value.longValue();
        // After the range check rounded is between 0 and 4294967295, so the mask leaves it
        // unchanged and remainder is the fractional part.
        double remainder = value - (rounded & 0xFFFFFFFFL);
        // Ties go to the even neighbour: 2.5 stays 2 and 3.5 becomes 4; -0.5 leaves remainder -0.5
        // and returns 0.
        if (remainder > 0.5 || remainder == 0.5 && (rounded & 1) != 0)
        {
            rounded++;
        }
        return rounded;
    }
    //endregion

    //region ToInt64
    public static long toInt64FromDouble(Double value)
    {
        // Bounds are plus and minus 2^63; a value of exactly 2^63 passes, and the later long
        // narrowing saturates it to Long.MAX_VALUE under Java's double-to-long rule.
        if (value > 9.223372036854776E18 ||
            value < -9.223372036854776E18)
        {
            throw new OverflowException();
        }
        // The rounding rule is MathHelper.round's; longValue then follows Java narrowing,
        // saturating at the long bounds.
        return java.lang.Double.valueOf(MathHelper.round(value)).longValue();
    }
    //endregion

    //region DecimalToString
    public static String decimalToString(Decimal value, IFormatProvider provider)
    {
        return value.format(null, provider);
    }
    //endregion

    //region ToUInt64
    public static long toUInt64FromChar(Character value)
    {
        // The char code is widened to 0..65535, never negative, so no check is needed.
        return toInt64FromChar(value);
    }
    //endregion

    //region ToSByte
    public static byte toSByteFromDouble(Double value)
    {
        // Rounds half to even then checks -128..127: -128.5 stays -128, while 127.5 becomes 128
        // and overflows.
        return toSByteFromInt(toInt32FromDouble(value));
    }
    //endregion

    //region ToSingle
    public static float toSingleFromDouble(Double value)
    {
        // Java narrowing rounds to the nearest float; doubles beyond the float range become
        // infinity rather than raising OverflowException.
        return value.floatValue();
    }
    //endregion

    //region ToChar
    public static char toCharFromDouble(Double value)
    {
        throw new InvalidCastException("Invalid cast from 'Double' to 'Char'.");
    }
    //endregion

    //region ToByte
    public static byte toByteFromDouble(Double value)
    {
        return toByteFromInt(toInt32FromDouble(value));
    }
    //endregion

    //region ToDouble
    public static double toDoubleFromDouble(Double value)
    {
        return value;
    }
    //endregion

    //region ToInt16
    public static short toInt16FromBoolean(Boolean value)
    {
        return (short)(value ? 1 : 0);
    }
    //endregion

    //region ToDecimal
    public static Decimal toDecimalFromDouble(Double value)
    {
        return Decimal.fromDouble(value);
    }
    //endregion

    //region ToUInt16
    public static int toUInt16FromByte(Byte value)
    {
        // Unsigned reading: (byte)-1 gives 255.
        return value & 0xFF;
    }
    //endregion

    //region ToDateTime
    public static DateTime toDateTimeFromDouble(Double value)
    {
        throw new InvalidCastException("Invalid cast from 'Double' to 'DateTime'.");
    }
    //endregion

    //region ToInt32
    public static int toInt32FromChar(Character value)
    {
        // Widens the char code, 0..65535.
        return value;
    }
    //endregion

    //region ToUInt32
    public static long toUInt32FromFloat(Float value)
    {
        // Float to double widening is exact, so the result matches converting the same double
        // directly.
        return toUInt32FromDouble((double)value);
    }
    //endregion

    //region ToInt64
    public static long toInt64FromFloat(Float value)
    {
        return toInt64FromDouble((double)value);
    }
    //endregion

    //region DateTimeToString
    public static String dateTimeToString(
            DateTime value,
            IFormatProvider format)
    {
        return value.format(null, format);
    }
    //endregion

    //region ToUInt64
    public static long toUInt64FromDouble(Double value)
    {
        // Negatives are refused before rounding, so -0.4 throws although it would round to 0; -0.0
        // is not less than 0 and gives 0.
        if (value < 0)
        {
            throw new OverflowException();
        }

        // Values above 2^63 are refused inside toInt64FromDouble, so results lie in
        // 0..Long.MAX_VALUE.
        return toInt64FromDouble(value);
    }
    //endregion

    //region ToSByte
    public static byte toSByteFromFloat(Float value)
    {
        return toSByteFromDouble((double)value);
    }
    //endregion

    //region ToSingle
    public static float toSingleFromFloat(Float value)
    {
        return value;
    }
    //endregion

    //region ToChar
    public static char toCharFromFloat(Float value)
    {
        throw new InvalidCastException("Invalid cast from 'Float' to 'Char'.");
    }
    //endregion

    //region ToByte
    public static byte toByteFromFloat(Float value)
    {
        return toByteFromDouble((double)value);
    }
    //endregion

    //region ToDouble
    public static double toDoubleFromFloat(Float value)
    {
        // floatValue widens back to double exactly, so 0.1f yields 0.10000000149011612, not 0.1.
        return value.floatValue();
    }
    //endregion

    //region ToInt16
    public static short toInt16FromByte(Byte value)
    {
        // Masks to 0..255, so (byte)-1 gives 255, not -1.
        return (short)(value & 0xFF);
    }
    //endregion

    //region ToDecimal
    public static Decimal toDecimalFromFloat(Float value)
    {
        return Decimal.fromFloat(value);
    }
    //endregion

    //region ToUInt16
    public static int toUInt16FromChar(Character value)
    {
        // Returns the char code, which always fits 0..65535, so no check is needed.
        return value;
    }
    //endregion

    //region ToDateTime
    public static DateTime toDateTimeFromFloat(Float value)
    {
        throw new InvalidCastException("Invalid cast from 'Float' to 'DateTime'.");
    }
    //endregion

    //region ToInt32
    public static int toInt32FromDouble(Double value)
    {
        // The positive branch covers [0, 2147483647.5); intValue truncates and the remainder
        // decides the rounding.
        if ((value >= 0) && (value < 2.1474836475E09))
        {
            int rounded = value.intValue();
            double remainder = value - rounded;
            // Half rounds to even: 2.5 stays 2, 3.5 becomes 4, and 2147483646.5 stays 2147483646.
            if (remainder > 0.5 || remainder == 0.5 && (rounded & 1) != 0)
            {
                rounded++;
            }
            return rounded;
        }
        // The negative branch covers [-2147483648.5, 0); truncation toward zero leaves a remainder
        // between -1 and 0.
        if ((value < 0) && (value >= -2.1474836485E09))
        {
            int rounded = value.intValue();
            double remainder = value - rounded;
            // Mirror of the positive case: -2.5 stays -2, -3.5 becomes -4, and -2147483648.5 keeps
            // the even -2147483648.
            if (remainder < -0.5 || remainder == -0.5 && (rounded & 1) != 0)
            {
                rounded--;
            }
            return rounded;
        }
        // NaN fails both ranges and lands here, as do infinities and values outside them.
        throw new OverflowException("Value was either too large or too small for an Int32.");
    }
    //endregion

    //region ToUInt32
    public static long toUInt32FromInt(Integer value)
    {
        // Negative ints overflow; every non-negative int fits.
        if (value < 0)
        {
            throw new OverflowException("Value was either too large or too small for a UInt32.");
        }
        return value;
    }
    //endregion

    //region ToInt64
    public static long toInt64FromInt(Integer value)
    {
        return value;
    }
    //endregion

    //region BooleanToString
    public static String booleanToString(Boolean value, IFormatProvider format)
    {
        // The provider is not used; the text comes from BooleanHelper.format alone.
        return BooleanHelper.format(value);
    }
    //endregion

    //region ToUInt64
    public static long toUInt64FromFloat(Float value)
    {
        return toUInt64FromDouble((double)value);
    }
    //endregion

    //region ToSByte
    public static byte toSByteFromInt(Integer value)
    {
        // Values -128..127 pass; 128 throws.
        if (value < Byte.MIN_VALUE || value > Byte.MAX_VALUE)
        {
            throw new OverflowException("Value was either too large or too small for a signed byte.");
        }

        return value.byteValue();
    }
    //endregion

    //region ToSingle
    public static float toSingleFromInt(Integer value)
    {
        // Widening int to float rounds above 2^24: 16777217 becomes 16777216f.
        return value;
    }
    //endregion

    //region ToChar
    public static char toCharFromInt(Integer value)
    {
        // Accepted range is 0..65535.
        if (value < 0 || value > java.lang.Character.MAX_VALUE)
        {
            throw new OverflowException("Value was either too large or too small for a character.");
        }

        return (char)value.intValue();
    }
    //endregion

    //region ToByte
    public static byte toByteFromInt(Integer value)
    {
        if (value < 0 || value > 255)
        {
            throw new OverflowException("Value was either too large or too small for an unsigned byte.");
        }
        return (byte)(value & 0xFF);
    }
    //endregion

    //region ToDouble
    public static double toDoubleFromInt(Integer value)
    {
        // Every int is exact in a double.
        return value;
    }
    //endregion

    //region ToInt16
    public static short toInt16FromChar(Character value)
    {
        // Only the top is checked since chars are unsigned: char 32767 passes, char 32768
        // overflows.
        if (value > java.lang.Short.MAX_VALUE)
        {
            throw new OverflowException("Value was either too large or too small for an Int16.");
        }

        return (short)value.charValue();
    }
    //endregion

    //region ToDecimal
    public static Decimal toDecimalFromInt(Integer value)
    {
        return Decimal.fromInt(value);
    }
    //endregion

    //region ToUInt16
    public static int toUInt16FromDouble(Double value)
    {
        // Rounds to int first: 65534.5 stays 65534, and 65535.5 becomes 65536, which overflows.
        return toUInt16FromInt(toInt32FromDouble(value));
    }
    //endregion

    //region ToDateTime
    public static DateTime toDateTimeFromInt(Integer value)
    {
        throw new InvalidCastException("Invalid cast from 'Integer' to 'DateTime'.");
    }
    //endregion

    //region ToInt32
    public static int toInt32FromFloat(Float value)
    {
        return toInt32FromDouble((double)value);
    }
    //endregion

    //region ToUInt32
    public static long toUInt32FromLong(Long value)
    {
        // Accepted range is 0..4294967295; 4294967296L overflows.
        if (value < 0 || value > 0xFFFFFFFFL)
        {
            throw new OverflowException("Value was either too large or too small for a UInt32.");
        }

        return value;
    }
    //endregion

    //region ToInt64
    public static long toInt64FromLong(Long value)
    {
        return value;
    }
    //endregion

    //region ByteToString
    public static String byteToString(Byte value, IFormatProvider format)
    {
        return com.aspose.slides.ms.System.ByteFormatter2.format(value, format);
    }
    //endregion

    //region ToUInt64
    public static long toUInt64FromInt(Integer value)
    {
        if (value < 0)
        {
            throw new OverflowException();
        }

        return toInt64FromInt(value);
    }
    //endregion

    //region ToSByte
    public static byte toSByteFromLong(Long value)
    {
        if (value < java.lang.Byte.MIN_VALUE || value > java.lang.Byte.MAX_VALUE)
        {
            throw new OverflowException("Value was either too large or too small for a signed byte.");
        }

        return value.byteValue();
    }
    //endregion

    //region ToSingle
    public static float toSingleFromLong(Long value)
    {
        // Long to float keeps only 24 significant bits, so large values round.
        return value;
    }
    //endregion

    //region ToChar
    public static char toCharFromLong(Long value)
    {
        if (value < 0 || value > java.lang.Character.MAX_VALUE)
        {
            throw new OverflowException("Value was either too large or too small for a character.");
        }

        return (char)value.longValue();
    }
    //endregion

    //region ToByte
    public static byte toByteFromLong(Long value)
    {
        if (value < 0 || value > 255)
        {
            throw new OverflowException("Value was either too large or too small for an unsigned byte.");
        }
        return (byte)(value & 0xFF);
    }
    //endregion

    //region ToDouble
    public static double toDoubleFromLong(Long value)
    {
        // Longs past 2^53 can round to the nearest double.
        return value;
    }
    //endregion

    //region ToInt16
    public static short toInt16FromDouble(Double value)
    {
        return toInt16FromInt(toInt32FromDouble(value));
    }
    //endregion

    //region ToDecimal
    public static Decimal toDecimalFromLong(Long value)
    {
        return Decimal.valueOf(value);
    }
    //endregion

    //region ToUInt16
    public static int toUInt16FromFloat(Float value)
    {
        return toUInt16FromDouble((double)value);
    }
    //endregion

    //region ToDateTime
    public static DateTime toDateTimeFromLong(Long value)
    {
        throw new InvalidCastException("Invalid cast from 'Long' to 'DateTime'.");
    }
    //endregion

    //region ToInt32
    public static int toInt32FromInt(Integer value)
    {
        return value;
    }
    //endregion

    //region ToUInt32
    public static long toUInt32With(
            Object value,
            IFormatProvider format)
    {
        // Null maps to 0, the same default every numeric dispatcher here uses.
        if (value == null)
        {
            return 0;
        }
        // Dispatch is by exact runtime class; the per-source methods do the range checking.
        switch (typeCodeOf(value))
        {
            case BooleanClass:
                return toUInt32FromBoolean((Boolean)value);
            case CharClass:
                return toUInt32FromChar((Character)value);

            case ByteClass:
                return toUInt32FromByte((Byte)value);
            case ShortClass:
                return toUInt32FromShort((Short)value);
            case IntClass:
                return toUInt32FromInt((Integer)value);
            case LongClass:
                return toUInt32FromLong((Long)value);

            case FloatClass:
                return toUInt32FromFloat((Float)value);
            case DoubleClass:
                return toUInt32FromDouble((Double)value);
            case DecimalClass:
                // Decimal goes through toUInt32, so rounding follows the double path.
                return toUInt32(((Decimal)value));

            case DateTimeClass:
                return toUInt32FromDateTime((DateTime)value);
            case StringClass:
                // Strings are parsed with the caller's provider, not the default culture.
                return toUInt32FromStringWith((String)value, format);
            case ObjectClass:
            default:
                // Any other class is cast to TypeConverter; an object that is not one raises
                // ClassCastException.
                return ((TypeConverter)value).toUInt32(format);
        }
    }
    //endregion

    //region ToInt64
    public static long toInt64With(Object value, IFormatProvider format)
    {
        if (value == null)
        {
            return 0;
        }
        switch (typeCodeOf(value))
        {
            case BooleanClass:
                return toInt64FromBoolean((Boolean)value);
            case CharClass:
                return toInt64FromChar((Character)value);

            case ByteClass:
                return toInt64FromByte((Byte)value);
            case ShortClass:
                return toInt64FromShort((Short)value);
            case IntClass:
                return toInt64FromInt((Integer)value);
            case LongClass:
                return toInt64FromLong((Long)value);

            case FloatClass:
                return toInt64FromFloat((Float)value);
            case DoubleClass:
                return toInt64FromDouble((Double)value);
            case DecimalClass:
                return toInt64((Decimal)value);

            case DateTimeClass:
                return toInt64FromDateTime((DateTime)value);
            case StringClass:
                // Strings go through toInt64FromString, which checks the long range with a Decimal
                // parse before parsing with the provider.
                return toInt64FromString((String)value, format);
            case ObjectClass:
            default:
                // TypeConverter supplies its own toInt64 for every unlisted class.
                return ((TypeConverter)value).toInt64(format);
        }
    }
    //endregion

    //region ToUInt64
    public static long toUInt64FromLong(Long value)
    {
        // Negative longs overflow; every other long passes unchanged, since the all-ones mask
        // alters no bit.
        if (value < 0)
        {
            throw new OverflowException();
        }

        return toInt64FromLong(value) & ~0L;
    }
    //endregion

    //region ToSByte
    public static byte toSByteWith(
            Object value,
            IFormatProvider format)
    {
        if (value == null)
        {
            return 0;
        }
        switch (typeCodeOf(value))
        {
            case BooleanClass:
                return toSByteFromBoolean((Boolean)value);
            case CharClass:
                return toSByteFromChar((Character)value);

            case ByteClass:
                return toSByteFromByte((Byte)value);
            case ShortClass:
                return toSByteFromShort((Short)value);
            case IntClass:
                return toSByteFromInt((Integer)value);
            case LongClass:
                return toSByteFromLong((Long)value);

            case FloatClass:
                return toSByteFromFloat((Float)value);
            case DoubleClass:
                return toSByteFromDouble((Double)value);
            case DecimalClass:
                return toSByte((Decimal)value);

            case DateTimeClass:
                return toSByteFromDateTime((DateTime)value);
            case StringClass:
                // toSByteFromStringWith throws for a null string, but the null check above keeps
                // null from reaching it.
                return toSByteFromStringWith((String)value, format);
            case ObjectClass:
            default:
                return ((TypeConverter)value).toSByte(format);
        }
    }
    //endregion

    //region ToSingle
    public static float toSingleWith(
            Object value,
            IFormatProvider format)
    {
        if (value == null)
        {
            return 0.0f;
        }
        switch (typeCodeOf(value))
        {
            case BooleanClass:
                return toSingleFromBoolean((Boolean)value);
            case CharClass:
                // A Character throws InvalidCastException here, while toInt32With accepts it.
                return toSingleFromChar((Character)value);

            case ByteClass:
                return toSingleFromByte((Byte)value);
            case ShortClass:
                return toSingleFromShort((Short)value);
            case IntClass:
                return toSingleFromInt((Integer)value);
            case LongClass:
                return toSingleFromLong((Long)value);

            case FloatClass:
                return toSingleFromFloat((Float)value);
            case DoubleClass:
                return toSingleFromDouble((Double)value);
            case DecimalClass:
                return toSingle((Decimal)value);

            case DateTimeClass:
                return toSingleFromDateTime((DateTime)value);
            case StringClass:
                return toSingleFromStringWith((String)value, format);
            case ObjectClass:
            default:
                // The TypeConverter method used for Single is toFloat.
                return ((TypeConverter)value).toFloat(format);
        }
    }
    //endregion

    //region ToChar
    public static char toCharWith(
            Object value,
            IFormatProvider format)
    {
        if (value == null)
        {
            // Null maps to the NUL character.
            return '\0';
        }
        switch (typeCodeOf(value))
        {
            case BooleanClass:
                return toCharFromBoolean((Boolean)value);
            case CharClass:
                return toCharFromChar((Character)value);

            case ByteClass:
                return toCharFromByte((Byte)value);
            case ShortClass:
                return toCharFromShort((Short)value);
            case IntClass:
                return toCharFromInt((Integer)value);
            case LongClass:
                return toCharFromLong((Long)value);

            case FloatClass:
                return toCharFromFloat((Float)value);
            case DoubleClass:
                return toCharFromDouble((Double)value);
            case DecimalClass:
                return toChar((Decimal)value);

            case DateTimeClass:
                return toCharFromDateTime((DateTime)value);
            case StringClass:
                // A string converts only when it is exactly one character long.
                return toCharFromStringWith((String)value, format);
            case ObjectClass:
            default:
                return ((TypeConverter)value).toChar(format);
        }
    }
    //endregion

    //region ToByte
    public static byte toByteWith(
            Object value,
            IFormatProvider format)
    {
        if (value == null)
        {
            return 0;
        }
        switch (typeCodeOf(value))
        {
            case BooleanClass:
                return toByteFromBoolean((Boolean)value);
            case CharClass:
                return toByteFromChar((Character)value);

            case ByteClass:
                return toByteFromByte((Byte)value);
            case ShortClass:
                return toByteFromShort((Short)value);
            case IntClass:
                return toByteFromInt((Integer)value);
            case LongClass:
                return toByteFromLong((Long)value);

            case FloatClass:
                return toByteFromFloat((Float)value);
            case DoubleClass:
                return toByteFromDouble((Double)value);
            case DecimalClass:
                return toByteFromDecimal((Decimal)value);

            case DateTimeClass:
                return toByteFromDateTime((DateTime)value);
            case StringClass:
                // Strings go through ByteFormatter2 with the provider and keep only the low 8
                // bits.
                return toByteFromStringWith((String)value, format);
            case ObjectClass:
            default:
                return ((TypeConverter)value).toByte(format);
        }
    }
    //endregion

    //region ToDouble
    public static double toDoubleWith(
            Object value,
            IFormatProvider format)
    {
        if (value == null)
        {
            return 0.0;
        }
        switch (typeCodeOf(value))
        {
            case BooleanClass:
                return toDoubleFromBoolean((Boolean)value);
            case CharClass:
                // Character throws, as on the Single path.
                return toDoubleFromChar((Character)value);

            case ByteClass:
                return toDoubleFromByte((Byte)value);
            case ShortClass:
                return toDoubleFromShort((Short)value);
            case IntClass:
                return toDoubleFromInt((Integer)value);
            case LongClass:
                return toDoubleFromLong((Long)value);

            case FloatClass:
                return toDoubleFromFloat((Float)value);
            case DoubleClass:
                return toDoubleFromDouble((Double)value);
            case DecimalClass:
                return toDoubleFromDecimal((Decimal)value);

            case DateTimeClass:
                return toDoubleFromDateTime((DateTime)value);
            case StringClass:
                return toDoubleFromStringWith((String)value, format);
            case ObjectClass:
            default:
                return ((TypeConverter)value).toDouble(format);
        }
    }
    //endregion

    //region ToInt16
    public static short toInt16FromFloat(Float value)
    {
        return toInt16FromDouble((double)value);
    }
    //endregion

    //region ToDecimal
    public static Decimal toDecimalWith(
            Object value,
            IFormatProvider format)
    {
        if (value == null)
        {
            // Null maps to Decimal.Zero.
            return Decimal.Zero;
        }
        switch (typeCodeOf(value))
        {
            case BooleanClass:
                return toDecimalFromBoolean((Boolean)value);
            case CharClass:
                return toDecimalFromChar((Character)value);

            case ByteClass:
                return toDecimalFromByte((Byte)value);
            case ShortClass:
                return toDecimalFromShort((Short)value);
            case IntClass:
                return toDecimalFromInt((Integer)value);
            case LongClass:
                return toDecimalFromLong((Long)value);

            case FloatClass:
                return toDecimalFromFloat((Float)value);
            case DoubleClass:
                return toDecimalFromDouble((Double)value);
            case DecimalClass:
                // Returns the same Decimal instance.
                return identity((Decimal)value);

            case DateTimeClass:
                return toDecimalFromDateTime((DateTime)value);
            case StringClass:
                // Parsed with Decimal.parseStyle, style 111, under the caller's provider.
                return toDecimalFromStringWith((String)value, format);
            case ObjectClass:
            default:
                return ((TypeConverter)value).toDecimal(format);
        }
    }
    //endregion

    //region ToUInt16
    public static int toUInt16FromInt(Integer value)
    {
        if (value < 0 || value > 65535)
        {
            throw new OverflowException("Value was either too large or too small for a UInt16.");
        }

        return value;
    }
    //endregion

    //region ToDateTime
    public static DateTime toDateTimeWith(
            Object value,
            IFormatProvider format)
    {
        if (value == null)
        {
            // Null gives DateTime.MinValue.copy(), while a null string sent to
            // toDateTimeFromStringDefault gives new DateTime(0L).
            return DateTime.MinValue.copy();
        }
        switch (typeCodeOf(value))
        {
            case BooleanClass:
                // Every numeric and Boolean source throws InvalidCastException; only DateTime,
                // String and TypeConverter values convert.
                return toDateTimeFromBoolean((Boolean)value);
            case CharClass:
                return toDateTimeFromChar((Character)value);

            case ByteClass:
                return toDateTimeFromByte((Byte)value);
            case ShortClass:
                return toDateTimeFromShort((Short)value);
            case IntClass:
                return toDateTimeFromInt((Integer)value);
            case LongClass:
                return toDateTimeFromLong((Long)value);

            case FloatClass:
                return toDateTimeFromFloat((Float)value);
            case DoubleClass:
                return toDateTimeFromDouble((Double)value);
            case DecimalClass:
                return toDateTimeFromDecimal((Decimal)value);

            case DateTimeClass:
                return toDateTimeFromDateTime((DateTime)value);
            case StringClass:
                // The provider is not passed on: strings always parse under the default culture.
                return toDateTimeFromStringDefault((String)value);
            case ObjectClass:
            default:
                return ((TypeConverter)value).toDateTime(format);
        }
    }
    //endregion

    //region ToInt32
    public static int toInt32FromLong(Long value)
    {
        if (value < -2147483648L || value > 2147483647L)
        {
            throw new OverflowException("Value was either too large or too small for an Int32.");
        }

        return value.intValue();
    }
    //endregion

    //region ToUInt32
    public static long toUInt32FromShort(Short value)
    {
        // Negative shorts overflow; all others fit.
        if (value < 0)
        {
            throw new OverflowException("Value was either too large or too small for a UInt32.");
        }

        return value;
    }
    //endregion

    //region ToInt64
    public static long toInt64FromShort(Short value)
    {
        return value;
    }
    //endregion

    //region DoubleToString
    public static String doubleToString(Double value, IFormatProvider format)/*(TypeCode.Double)*/
    {
        return DoubleUtils.formatDouble((double)value, (IFormatProvider)format);
    }
    //endregion

    //region ToUInt64
    public static long toUInt64With(
            Object value,
            IFormatProvider format)
    {
        if (value == null)
        {
            return 0;
        }
        switch (typeCodeOf(value))
        {
            case BooleanClass:
                return toUInt64FromBoolean((Boolean)value);
            case CharClass:
                return toUInt64FromChar((Character)value);

            case ByteClass:
                return toUInt64FromByte((Byte)value);
            case ShortClass:
                return toUInt64FromShort((Short)value);
            case IntClass:
                return toUInt64FromInt((Integer)value);
            case LongClass:
                return toUInt64FromLong((Long)value);

            case FloatClass:
                return toUInt64FromFloat((Float)value);
            case DoubleClass:
                return toUInt64FromDouble((Double)value);
            case DecimalClass:
                // Decimal goes through toInt64 after a sign check, so results stay in
                // 0..Long.MAX_VALUE.
                return toUInt64FromDecimal((Decimal)value);

            case DateTimeClass:
                return toUInt64FromDateTime((DateTime)value);
            case StringClass:
                return toUInt64FromStringWith((String)value, format);
            case ObjectClass:
            default:
                return ((TypeConverter)value).toUInt64(format);
        }
    }
    //endregion

    //region ToSByte
    public static byte toSByteFromShort(Short value)
    {
        if (value < java.lang.Byte.MIN_VALUE || value > java.lang.Byte.MAX_VALUE)
        {
            throw new OverflowException("Value was either too large or too small for a signed byte.");
        }

        return value.byteValue();
    }
    //endregion

    //region ToSingle
    public static float toSingleFromShort(Short value)
    {
        return value;
    }
    //endregion

    //region ToChar
    public static char toCharFromShort(Short value)
    {
        // Negative shorts throw; every non-negative short fits a char.
        if (value < 0)
        {
            throw new OverflowException("Value was either too large or too small for a character.");
        }

        return (char)value.shortValue();
    }
    //endregion

    //region ToByte
    public static byte toByteFromShort(Short value)
    {
        if (value < 0 || value > 255)
        {
            throw new OverflowException("Value was either too large or too small for an unsigned byte.");
        }
        return (byte)(value & 0xFF);
    }
    //endregion

    //region ToDouble
    public static double toDoubleFromShort(Short value)
    {
        return value;
    }
    //endregion

    //region ToInt16
    public static short toInt16FromInt(Integer value)
    {
        if (value < java.lang.Short.MIN_VALUE || value > java.lang.Short.MAX_VALUE)
        {
            throw new OverflowException("Value was either too large or too small for an Int16.");
        }

        return value.shortValue();
    }
    //endregion

    //region ToDecimal
    public static Decimal toDecimalFromShort(Short value)
    {
        return Decimal.fromShort(value);
    }
    //endregion

    //region ToUInt16
    public static int toUInt16FromLong(Long value)
    {
        if (value < 0 || value > 65535)
        {
            throw new OverflowException("Value was either too large or too small for a UInt16.");
        }

        return value.intValue();
    }
    //endregion

    //region ToDateTime
    public static DateTime toDateTimeFromShort(Short value)
    {
        throw new InvalidCastException("Invalid cast from 'Short' to 'DateTime'.");
    }
    //endregion

    //region ToInt32
    public static int toInt32With(
            Object value,
            IFormatProvider format)
    {
        if (value == null)
        {
            return 0;
        }
        switch (typeCodeOf(value))
        {
            case BooleanClass:
                return toInt32FromBoolean((Boolean)value);
            case CharClass:
                // Chars widen to their code 0..65535 with no check.
                return toInt32FromChar((Character)value);

            case ByteClass:
                return toInt32FromByte((Byte)value);
            case ShortClass:
                return toInt32FromShort((Short)value);
            case IntClass:
                return toInt32FromInt((Integer)value);
            case LongClass:
                return toInt32FromLong((Long)value);

            case FloatClass:
                return toInt32FromFloat((Float)value);
            case DoubleClass:
                return toInt32FromDouble((Double)value);
            case DecimalClass:
                return toInt32FromDecimal((Decimal)value);

            case DateTimeClass:
                return toInt32FromDateTime((DateTime)value);
            case StringClass:
                // Parsed by IntFormatter2 with style 7 under the given provider.
                return toInt32FromStringWith((String)value, format);
            case ObjectClass:
            default:
                return ((TypeConverter)value).toInt32(format);
        }
    }
    //endregion

    //region ToUInt32
    public static long toUInt32FromStringWith(String value, IFormatProvider format)/*(TypeCode.String)*/
    {
        if (value == null)
        {
            return 0;
        }
        // A null string gives 0; other text is parsed by LongFormatter with style 7 and the
        // provider.
        return LongFormatter.parse(value, 7, format);
    }
    //endregion

    //region ToInt64
    public static long toInt64FromString(String value, IFormatProvider provider)/*(TypeCode.String)*/
    {
        if (value == null)
        {
            return 0;
        }
        // Rejecting out-of-range text first means LongHelper.parseLong only sees values whose
        // Decimal form fits a long.
        Decimal d = Decimal.parse(value);
        if (Decimal.compare(d, Decimal.fromLong(java.lang.Long.MAX_VALUE)) > 0 ||
            Decimal.compare(d, Decimal.fromLong(Long.MIN_VALUE)) < 0)
        {
            throw new OverflowException();
        }
        return LongHelper.parseLong(value, 7, provider);
    }
    //endregion

    //region FloatToString
    public static String floatToString(Float value, IFormatProvider provider) /*(TypeCode.Single)*/
    {
        // The float is widened exactly to double before formatting, so formatting sees its exact
        // binary value, 0.1f as 0.10000000149011612.
        return doubleToString(value.doubleValue(), provider);
    }
    //endregion

    //region ToUInt64
    public static long toUInt64FromShort(Short value)
    {
        if (value < 0)
        {
            throw new OverflowException();
        }

        return toInt64FromShort(value);
    }
    //endregion

    //region ToByte
    public static byte toByteFromStringDefault(String value)
    {
        return toByteFromStringWith(value, CultureInfo.getDefault());
    }
    //endregion

    //region ToSingle
    public static float toSingleFromStringWith(
            String s,
            IFormatProvider provider) /*(TypeCode.String)*/
    {
        if (s == null)
        {
            return 0.0f;
        }
        return FloatHelper.parse(s, 231, provider);
    }
    //endregion

    //region ToChar
    public static char toCharFromStringDefault(String value)
    {
        // Unlike most string converters here, null is an error, not a default.
        if (value == null)
        {
            throw new ArgumentNullException("value");
        }
        // Exactly one character is required; "" and "ab" both throw, and no trimming is done, so "
        // a" fails too.
        if (value.length() != 1)
        {
            throw new FormatException();
        }
        return value.charAt(0);
    }
    //endregion

    //region ToInt32
    public static int toInt32FromStringDefault(String value)
    {
        return toInt32FromStringWith(value, CultureInfo.getDefault());
    }
    //endregion

    //region ToByte
    public static byte toByteFromStringWith(
            String value,
            IFormatProvider provider) /*(TypeCode.String)*/
    {
        if (value == null)
        {
            return 0;
        }
        // Keeps the low 8 bits of ByteFormatter2's result as a Java byte.
        return (byte)(ByteFormatter2.parse(value, provider) & 0xFF);
    }
    //endregion

    //region ToDouble
    public static double toDoubleFromStringWith(String s, IFormatProvider fp)/*(TypeCode.String)*/
    {
        if (s == null)
        {
            return 0;
        }
        return DoubleUtils.parseDoubleWithStyle(s, 231, fp);
    }
    //endregion

    //region ToInt16
    public static short toInt16FromLong(Long value)
    {
        if (value < java.lang.Short.MIN_VALUE || value > java.lang.Short.MAX_VALUE)
        {
            throw new OverflowException("Value was either too large or too small for an Int16.");
        }

        return value.shortValue();
    }
    //endregion

    //region ToDecimal
    public static Decimal toDecimalFromStringWith(String s, IFormatProvider provider)/*(TypeCode.String)*/
    {
        if (s == null)
        {
            return Decimal.Zero;
        }
        return Decimal.parseStyle(s, 111, provider);
    }
    //endregion

    //region ToUInt16
    public static int toUInt16With(
            Object value,
            IFormatProvider format)
    {
        if (value == null)
        {
            return 0;
        }
        switch (typeCodeOf(value))
        {
            case BooleanClass:
                return toUInt16FromBoolean((Boolean)value);
            case CharClass:
                return toUInt16FromChar((Character)value);

            case ByteClass:
                return toUInt16FromByte((Byte)value);
            case ShortClass:
                return toUInt16FromShort((Short)value);
            case IntClass:
                return toUInt16FromInt((Integer)value);
            case LongClass:
                return toUInt16FromLong((Long)value);

            case FloatClass:
                return toUInt16FromFloat((Float)value);
            case DoubleClass:
                return toUInt16FromDouble((Double)value);
            case DecimalClass:
                return toUInt16FromDecimal((Decimal)value);

            case DateTimeClass:
                return toUInt16FromDateTime((DateTime)value);
            case StringClass:
                // IntFormatter, not IntFormatter2, parses UInt16 text, with style 7.
                return toUInt16FromStringWith((String)value, format);
            case ObjectClass:
            default:
                return ((TypeConverter)value).toUInt16(format);
        }
    }
    //endregion

    //region StringToString
    public static String stringToString(
            String value,
            IFormatProvider provider)
    {
        // The provider is ignored and the same string returned.
        return value;
    }
    //endregion

    //region ToInt32
    public static int toInt32FromShort(Short value)
    {
        return value;
    }
    //endregion

    //region ToDecimal
    public static Decimal toDecimalFromObject(Object value)
    {
        // toDecimalWith also maps null to Decimal.Zero, so this test only skips the dispatch.
        return value != null
                ? toDecimalWith(value, CultureInfo.getDefault())
                : Decimal.Zero;
    }
    //endregion

    //region ToString
    public static String toStringDefault(Object obj)
    {
        // Passes a null provider, not the default culture, so the per-type formatters receive
        // null.
        return toStringWith(obj, null);
    }
    //endregion

    //region IntToString
    public static String intToString(Integer value, IFormatProvider format)
    {
        return com.aspose.slides.ms.System.IntFormatter2.format(value, format);
    }
    //endregion

    //region ToUInt64
    public static long toUInt64FromStringWith(String value, IFormatProvider provider)
    {
        if (value == null)
        {
            return 0;
        }
        // Parsed by Int64Utils with style 7 under the given provider.
        return Int64Utils.parseInt64(value, 7, provider);
    }
    //endregion

    //region ToSByte
    public static byte toSByteFromStringWith(String value, IFormatProvider fp) /*(TypeCode.String)*/
    {
        if (value == null)
        {
            throw new ArgumentNullException("value");
        }
        // Parsed by ByteFormatter with style 7; null is an error here.
        return ByteFormatter.parse(value, 7, fp);
    }
    //endregion

    //region typeCodeOf
    private static TypeCode typeCodeOf(Object obj)
    {
        // obj must be non-null; every caller tests for null before calling.
        for (TypeCode tCode : TypeCode.allCodes())
        {
            // Exact class equality: Integer.valueOf(5) gives IntClass, while an instance of a
            // DateTime subclass gives ObjectClass and is later cast to TypeConverter.
            if (tCode.underlyingClass.equals(obj.getClass()))
            {
                return tCode;
            }
        }
        // Reached for every class without its own constant.
        return TypeCode.ObjectClass;
    }
    //endregion

    //region ToChar
    public static char toCharFromStringWith(String s, IFormatProvider fp) /*(TypeCode.String)*/
    {
        // Same rules as toCharFromStringDefault, with the provider ignored and a message on the
        // FormatException.
        if (s == null)
        {
            throw new ArgumentNullException("value");
        }
        if (s.length() != 1)
        {
            throw new FormatException("String must be exactly one character long.");
        }
        return s.charAt(0);
    }
    //endregion

    //region ToInt16
    public static short toInt16With(
            Object value,
            IFormatProvider format)
    {
        if (value == null)
        {
            return 0;
        }
        switch (typeCodeOf(value))
        {
            case BooleanClass:
                return toInt16FromBoolean((Boolean)value);
            case CharClass:
                return toInt16FromChar((Character)value);

            case ByteClass:
                return toInt16FromByte((Byte)value);
            case ShortClass:
                return toInt16FromShort((Short)value);
            case IntClass:
                return toInt16FromInt((Integer)value);
            case LongClass:
                return toInt16FromLong((Long)value);

            case FloatClass:
                return toInt16FromFloat((Float)value);
            case DoubleClass:
                return toInt16FromDouble((Double)value);
            case DecimalClass:
                return toInt16FromDecimal((Decimal)value);

            case DateTimeClass:
                return toInt16FromDateTime((DateTime)value);
            case StringClass:
                return toInt16FromStringWith((String)value, format);
            case ObjectClass:
            default:
                // The TypeConverter method used for Int16 is toShort.
                return ((TypeConverter)value).toShort(format);
        }
    }
    //endregion

    //region ToUInt16
    public static int toUInt16FromShort(Short value)
    {
        if (value < 0)
        {
            throw new OverflowException("Value was either too large or too small for a UInt16.");
        }

        return value.intValue();
    }
    //endregion

    //region ToInt32
    public static int toInt32FromStringWith(String value, IFormatProvider format)/*(TypeCode.String)*/
    {
        if (value == null)
        {
            return 0;
        }
        return IntFormatter2.parse(value, 7, format);
    }
    //endregion

    //region ToDateTime
    public static DateTime toDateTimeFromStringDefault(String value)
    {
        if (value == null)
        {
            // A null string gives new DateTime(0L) rather than DateTime.MinValue.
            return new DateTime(0L);
        }
        return DateTime.parse(value, CultureInfo.getDefault());
    }
    //endregion

    //region StringIdentity
    public static String stringIdentity(String value)
    {
        return value;
    }
    //endregion

    //region LongToString
    public static String longToString(Long value, IFormatProvider format)
    {
        return LongHelper.formatLong(value, format);
    }
    //endregion

    //region DecodeBase64

    public static byte[] decodeBase64(String s) throws FormatException
    {
        // Base64Decoder.decode signals bad input by returning null, which is turned into
        // FormatException here.
        byte[] res = Base64Decoder.decode(s);
        if (res == null)
        {
            throw new FormatException("The string contains invalid characters");
        }
        return res;
    }
    //endregion

    //region ToInt32
    public static int toInt32Default(Object value)
    {
        return toInt32With(value, CultureInfo.getDefault());
    }
    //endregion

    //region ParseInt32
    public static int parseInt32(String value, int fromBase)
    {
        // Null gives 0; an empty string, an unsupported base, or a '-' outside base 10 throw from
        // normalizeBaseString.
        if (value == null)
        {
            return 0;
        }
        String[] newValueInitValue = {value};
        normalizeBaseString(newValueInitValue, fromBase);
        String newValue = newValueInitValue[0];
        int result;
        try
        {
            // Hex text goes through IntFormatter2.parseStyled with style 515 after the '+' and 0x
            // prefix are removed; other bases use parseUnsignedInt.
            if (fromBase == 16)
            {
                result = IntFormatter2.parseStyled(newValue, 515);
            }
            else
            {
                // Base 2 or 8 text above Integer.MAX_VALUE, such as thirty-two ones in base 2,
                // fails in parseInt and surfaces as FormatException.
                result = parseUnsignedInt(newValue, fromBase);
            }
        }
        catch (java.lang.NumberFormatException e)
        {
            // Only NumberFormatException is rewrapped; any other exception from the parsers passes
            // through.
            throw new FormatException(e.getMessage());
        }
        return result;
    }
    //endregion

    //region ToUInt32
    public static long toUInt32Default(Object value)
    {
        return toUInt32With(value, CultureInfo.getDefault());
    }
    //endregion

    //region ToInt16
    public static short toInt16FromShort(Short value)
    {
        return value;
    }
    //endregion

    //region ToUInt16
    public static int toUInt16FromStringWith(
            String value,
            IFormatProvider format) /*(TypeCode.String)*/
    {
        if (value == null)
        {
            return 0;
        }
        // Parsed by IntFormatter with style 7 and the provider.
        return IntFormatter.parse(value, 7, format);
    }
    //endregion

    //region ShortToString
    public static String shortToString(Short value, IFormatProvider format/*(TypeCode.Int16)*/)
    {
        return ShortFormatter.format(value, format);
    }
    //endregion

    //region ParseUInt64
    public static long parseUInt64(String value, int fromBase)
    {
        if (value == null)
        {
            return 0;
        }
        String[] newValueInitValue = {value};
        normalizeBaseString(newValueInitValue, fromBase);
        String newValue = newValueInitValue[0];
        // A '-' can only get this far in base 10, since normalizeBaseString rejects it for other
        // bases; "-5" throws OverflowException in base 10 and ArgumentException in base 16.
        if (newValue.startsWith("-"))
        {
            throw new OverflowException();
        }
        try
        {
            // Long.parseLong is signed, so text above Long.MAX_VALUE, such as "FFFFFFFFFFFFFFFF"
            // in base 16, fails and becomes FormatException.
            return java.lang.Long.parseLong(newValue.startsWith("+") ? newValue.substring(1) : newValue, fromBase);
        }
        catch (java.lang.NumberFormatException e)
        {
            throw new FormatException(e.getMessage());
        }
    }
    //endregion

    //region ToInt16
    public static short toInt16Default(Object value)
    {
        return toInt16With(value, CultureInfo.getDefault());
    }
    //endregion

    //region ParseInt64
    public static long parseInt64(
            String value,
            int fromBase)
    {
        if (value == null)
        {
            return 0;
        }
        String[] newValueInitValue = {value};
        normalizeBaseString(newValueInitValue, fromBase);
        String newValue = newValueInitValue[0];
        try
        {
            // Long.parseLong keeps a leading sign, so "-10" in base 10 gives -10.
            return java.lang.Long.parseLong(newValue, fromBase);
        }
        catch (java.lang.NumberFormatException e)
        {
            // "8000000000000000" in base 16 is 2^63, one past Long.MAX_VALUE, and is returned as
            // Long.MIN_VALUE, which has the same 64-bit pattern; any other spelling, such as one
            // with a leading zero, or any larger hex value still ends in FormatException.
            if (newValue.equals("8000000000000000") && fromBase == 16)
            {
                return java.lang.Long.MIN_VALUE;
            }
            throw new FormatException(e.getMessage());
        }
    }
    //endregion

    //region ToInt16
    public static short toInt16FromStringWith(String value, IFormatProvider format)/*(TypeCode.String)*/
    {
        if (value == null)
        {
            return 0;
        }
        return ShortFormatter.parse(value, 7, format);
    }
    //endregion

    //region ToBaseString
    public static String toBaseStringShort(
            short value,
            int toBase)
    {
        // Same base rules as toBaseString.
        switch (toBase)
        {
            case 2:
            case 8:
            case 10:
            case 16:
                String newValue = java.lang.Integer.toString(value, toBase);
                // Other bases read the 16 bits unsigned: (short)-1 gives "ffff" in base 16 and
                // "-1" in base 10.
                return (toBase != 10)
                        ? java.lang.Integer.toString(value & 0xFFFF, toBase)
                        : newValue;
            default:
                throw new ArgumentException("Invalid Base.");
        }
    }



    /**
     * Offset and length are taken as valid; toBase64StringRange checks them before calling.
     */
    public static byte[] base64Encode(byte[] inArray, int offset, int length)
    {
        // Full 3-byte groups are encoded in the loop; the 1 or 2 leftover bytes are padded in the
        // switch.
        int lengthmod3 = length % 3;
        int datalength = length - lengthmod3;
        // Every started group of 3 bytes yields 4 characters: length 5 gives 4 * ((5 + 2) / 3) =
        // 8.
        int outlength = 4 * ((length + 2) / 3);
        // For length 0 the formula already gives 0, so the result is an empty array either way.
        byte[] ret = new byte[length == 0 ? 0 : outlength];
        byte[] alphabet = BASE64_ALPHABET;

        int d = 0;
        // Each step consumes 3 input bytes and fills ret[d] to ret[d + 3].
        for (int i = 0; i < datalength; i += 3)
        {
            encodeBlock(inArray, offset + i, 3, ret, d);
            d += 4;
        }

        switch (lengthmod3)
        {
        case 1:
        {
            // One byte: its top 6 bits form the first index and its low 2 bits, shifted up, the
            // second, then two '=' pads; byte 0xFF gives indices 63 and 48.
            int c = inArray[offset + datalength] & 0xFF;
            ret[d + 0] = alphabet[(c >> 2)];
            ret[d + 1] = alphabet[(c << 4) & 0x30];
            ret[d + 2] = (byte)'=';
            ret[d + 3] = (byte)'=';
        }
        break;
        case 2:
        {
            // Two bytes give 16 bits spread over three indices, the last with two zero bits, plus
            // one '=' pad; bytes 0x4D and 0x61 give indices 19, 22 and 4.
            int c0 = inArray[offset + datalength] & 0xFF;
            int c1 = inArray[offset + datalength + 1] & 0xFF;
            ret[d + 0] = alphabet[(c0 >> 2)];
            ret[d + 1] = alphabet[((c0 << 4) & 0x30) | (c1 >> 4)];
            ret[d + 2] = alphabet[((c1 << 2) & 0x3c)];
            ret[d + 3] = (byte)'=';
        }
        break;
        }

        return ret;
    }

    /**
     * Encodes the whole array; null is rejected here before the range form sees it.
     */
    public static String toBase64String(byte[] inArray)
    {
        if (inArray == null)
        {
            throw new ArgumentNullException("inArray");
        }
        return toBase64StringRange(inArray, 0, inArray.length);
    }

    public static String toBase64StringRange(byte[] inArray, int offset, int length)
    {
        if (inArray == null)
        {
            throw new ArgumentNullException("inArray");
        }
        // A negative offset or length is refused first.
        if ((offset < 0) || (length < 0))
        {
            throw new ArgumentOutOfRangeException("offset < 0 || length < 0");
        }

        // Written as offset > array length minus length so that offset + length cannot overflow
        // int; for a 10-byte array, offset 8 with length 3 fails because 8 > 7.
        if (offset > (inArray.length - length))
        {
            throw new ArgumentOutOfRangeException("offset + length > array.Length");
        }


        byte[] ret = base64Encode(inArray, offset, length);
        // Every output byte is an alphabet entry or '=', all ASCII, so ASCII decoding maps each
        // byte to one character.
        return Encoding.getAscii().decode(ret);
    }

    /**
     * Reads input[offset] to input[offset + 2] and writes four bytes from outOffset; the caller
     * must make sure both ranges fit.
     */
    static void encodeBlock(byte[] input, int offset, int length, byte[] output, int outOffset)
    {
        byte[] alphabet = BASE64_ALPHABET;
        // Masking turns signed Java bytes into 0..255 before shifting; without it (byte)0x80 would
        // sign-extend and give a negative index.
        int a = input[offset] & 0xFF;
        int b = input[offset + 1] & 0xFF;
        int c = input[offset + 2] & 0xFF;
        // Bytes 0x4D, 0x61 and 0x6E give indices 19, 22, 5 and 46.
        output[outOffset + 0] = alphabet[(a >> 2) & 0x3F];
        output[outOffset + 1] = alphabet[((a << 4) & 0x30) | ((b >> 4) & 0xF)];
        output[outOffset + 2] = alphabet[((b << 2) & 0x3C) | ((c >> 6) & 0x3)];
        output[outOffset + 3] = alphabet[(c & 0x3F)];
    }

    //endregion


    //region helper Methods

    // Validates the base and the string; for base 16 strips a leading '+'
    // and an optional 0x prefix. The result is written back to value[0].
    private static void normalizeBaseString(
            String[] value,
            int fromBase)
    {
        // The base is checked before the text, so an unsupported base is reported even for an
        // empty string.
        switch (fromBase)
        {
            case 2:
            case 8:
            case 10:
            case 16:
                break;
            default:
                throw new ArgumentException("Invalid Base.");
        }
        // Empty text throws ArgumentOutOfRangeException; every caller has already returned for
        // null.
        if (value[0].equals(""))
        {
            throw new ArgumentOutOfRangeException("value");
        }
        if (fromBase != 10)
        {
            // Negative numbers are only accepted for base 10
            if (value[0].startsWith("-"))
            {
                throw new ArgumentException("value");
            }
        }
        if (fromBase == 16)
        {
            // The '+' is stripped before the prefix, so "+0x1F" becomes "1F", while "0x+1F" only
            // loses the "0x".
            if (value[0].startsWith("+"))
            {
                value[0] = value[0].substring(1);
            }
            if (value[0].startsWith("0X") || value[0].startsWith("0x"))
            {
                value[0] = value[0].substring(2);
            }
        }
    }
    //endregion

    //region ToBoolean

    public static boolean toBooleanFromDecimal(Decimal value)
    {
        // Any nonzero Decimal, negative or fractional, is true.
        return !value.equalTo(Decimal.Zero);
    }

    public static boolean toBooleanFromDateTime(DateTime value)
    {
        throw new InvalidCastException("Invalid cast from 'DateTime' to 'Boolean'.");
    }

    public static boolean toBooleanValue(Boolean value)
    {
        return value;
    }

    public static boolean toBooleanFromByte(Byte value)
    {
        // Any nonzero byte, negative ones included, is true.
        return (value != 0);
    }

    public static boolean toBooleanFromChar(Character value)
    {
        throw new InvalidCastException("Invalid cast from 'Character' to 'Boolean'.");
    }

    public static boolean toBooleanFromDouble(Double value)
    {
        // NaN is not equal to 0 and so gives true; -0.0 equals 0 and gives false.
        return (value != 0);

    }

    public static boolean toBooleanFromFloat(Float value)
    {
        return (value != 0);

    }

    public static boolean toBooleanFromInt(Integer value)
    {
        return (value != 0);

    }

    public static boolean toBooleanFromLong(Long value)
    {
        return (value != 0);

    }

    /**
     * Passes the default culture, though the string path through BooleanHelper.parse does not
     * receive it.
     */
    public static boolean toBoolean(Object value)
    {
        return toBooleanWith(value, CultureInfo.getDefault());
    }

    public static boolean toBooleanWith(
            Object value,
            IFormatProvider format)
    {
        if (value == null)
        {
            // Null is false rather than an error.
            return false;
        }
        switch (typeCodeOf(value))
        {
            case BooleanClass:
                return toBooleanValue((Boolean)value);
            case CharClass:
                // Character input throws, while Character to Int32 succeeds.
                return toBooleanFromChar((Character)value);

            case ByteClass:
                return toBooleanFromByte((Byte)value);
            case ShortClass:
                return toBooleanFromShort((Short)value);
            case IntClass:
                return toBooleanFromInt((Integer)value);
            case LongClass:
                return toBooleanFromLong((Long)value);

            case FloatClass:
                return toBooleanFromFloat((Float)value);
            case DoubleClass:
                return toBooleanFromDouble((Double)value);
            case DecimalClass:
                return toBooleanFromDecimal((Decimal)value);

            case DateTimeClass:
                return toBooleanFromDateTime((DateTime)value);
            case StringClass:
                return toBooleanFromStringWith((String)value, format);
            case ObjectClass:
            default:
                // TypeConverter handles every unlisted class; other objects raise
                // ClassCastException.
                return ((TypeConverter)value).toBoolean(format);
        }
    }

    public static boolean toBooleanFromShort(Short value)
    {
        return (value != 0);
    }

    public static boolean toBooleanFromNullableString(String value)
    {
        if (value == null)
        {
            return false;
        }
        // Same behaviour as toBooleanFromStringWith, which also ignores its provider.
        return BooleanHelper.parse(value);
    }

    public static boolean toBooleanFromStringWith(String value, IFormatProvider provider)/*(TypeCode.String)*/
    {
        if (value == null)
        {
            return false;
        }
        return BooleanHelper.parse(value);
    }
    //endregion

    //region ToString
    public static String toStringWith(Object obj, IFormatProvider provider)
    {
        if (obj == null)
        {
            // Null yields StringHelper.Empty, not null.
            return StringHelper.Empty;
        }
        switch (typeCodeOf(obj))
        {
            case BooleanClass:
                return booleanToString((Boolean)obj, provider);
            case CharClass:
                return charToString((Character)obj, provider);

            case ByteClass:
                return byteToString((Byte)obj, provider);
            case ShortClass:
                return shortToString((Short)obj, provider);
            case IntClass:
                return intToString((Integer)obj, provider);
            case LongClass:
                return longToString((Long)obj, provider);

            case FloatClass:
                return floatToString((Float)obj, provider);
            case DoubleClass:
                return doubleToString((Double)obj, provider);
            case DecimalClass:
                return decimalToString((Decimal)obj, provider);

            case DateTimeClass:
                return dateTimeToString((DateTime)obj, provider);
            case StringClass:
                return stringToString((String)obj, provider);
            case ObjectClass:
            default:
                // Unlisted classes try TypeConverter first, then GuidFormattable, and fall back to
                // Object.toString.
                TypeConverter toStringConverter = TypeUtil.tryCast(obj, TypeConverter.class);
                if (toStringConverter != null)
                {
                    return toStringConverter.toStringValue(provider);
                }
                GuidFormattable formattableObject = TypeUtil.tryCast(obj, GuidFormattable.class);
                if (formattableObject == null)
                {
                    return obj.toString();
                }
                return formattableObject.format(null, provider);
        }
    }
    //endregion

    //region CharToString
    public static String charToString(Character value, IFormatProvider format)
    {
        // The provider is ignored; the character becomes a one-character string.
        return java.lang.Character.toString(value);
    }
    //endregion

    //region Other names that callers use for the conversions above
    public static int toInt32(String value)
    {
        return toInt32FromStringDefault(value);
    }

    public static int toInt32(long value)
    {
        // The long is boxed and range checked to Int32; 2147483648L overflows.
        return toInt32FromLong(value);
    }

    public static int toInt32FromObject(Object value)
    {
        return toInt32Default(value);
    }

    public static int toIntFromPrimitive(Object value)
    {
        return toInt32Default(value);
    }

    public static int toIntObject(Object value)
    {
        return toInt32Default(value);
    }

    public static long toInt64FromObject(Object value)
    {
        return toInt64Default(value);
    }

    public static long toLong(Object value)
    {
        return toInt64Default(value);
    }

    public static long toTicks(long value)
    {
        return value;
    }

    public static short convertToInt16(Object value)
    {
        return toInt16Default(value);
    }

    public static short toShortValue(Decimal value)
    {
        return toInt16FromDecimal(value);
    }

    public static double convertToDouble(Object value)
    {
        return toDouble(value);
    }

    public static double convertFromInt32(int value)
    {
        return toDoubleFromInt(value);
    }

    public static double parseDouble(String value, IFormatProvider provider)
    {
        return toDoubleFromStringWith(value, provider);
    }

    /**
     * Same parsing as parseDouble: style 231 under the given provider.
     */
    public static double parseNumber(String value, IFormatProvider provider)
    {
        return toDoubleFromStringWith(value, provider);
    }

    public static char toCharFromString(String value)
    {
        return toCharFromStringDefault(value);
    }

    public static String formatValue(double value, IFormatProvider provider)
    {
        return doubleToString(value, provider);
    }

    public static String toStringWithCulture(int value, IFormatProvider provider)
    {
        return intToString(value, provider);
    }

    public static String encodeBytes(byte[] value)
    {
        // Throws ArgumentNullException for null, like toBase64String.
        return toBase64String(value);
    }

    public static byte[] fromBase64String(String value)
    {
        // Invalid text raises FormatException from decodeBase64.
        return decodeBase64(value);
    }

    /** The name of an enum value for text (the number itself when the enum has no such name). */
    public static Object convert(Class<?> enumClass, long value)
    {
        // Callers must handle both a String and a boxed Long result.
        String name = EnumHelper.getName(enumClass, value);
        return name != null ? name : Long.valueOf(value);
    }
    //endregion

    public static double toDoubleValue(Double value)
    {
        return toDoubleFromDouble(value);
    }

    public static double toDouble(String value, IFormatProvider provider)
    {
        return toDoubleFromStringWith(value, provider);
    }

    public static Decimal toDecimal(String value, IFormatProvider provider)
    {
        return toDecimalFromStringWith(value, provider);
    }

    public static float toFloatValue(float value)
    {
        // The float is boxed for toSingleFromFloat and unboxed again, so the value is unchanged.
        return toSingleFromFloat(value);
    }

    /** The value converted to the given type under the provider's culture. */
    public static Object convert(Object value, ClrType type, IFormatProvider provider)
    {
        // returnUnconverted is true, so a type matching no branch returns the value unchanged,
        // while a null value with a value-type target throws.
        return convertToType(value, type, provider, true);
    }

    public static char toChar(String value)
    {
        return toCharFromStringDefault(value);
    }

    public static char toChar(byte value)
    {
        // The byte is boxed and read unsigned, so (byte)-1 gives char 255.
        return toCharFromByte(value);
    }

    public static long toUInt32(Object value)
    {
        // Dispatches on runtime class, so a Decimal passed as Object still reaches
        // toUInt32(Decimal).
        return toUInt32Default(value);
    }

    /** The number as text under the provider's culture. */
    public static String toBaseString(double value, IFormatProvider provider)
    {
        return doubleToString(value, provider);
    }
}
