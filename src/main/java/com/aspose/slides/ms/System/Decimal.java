/*
 * Implements a range-limited decimal number that holds one java.math.BigDecimal, which the
 * BigDecimal constructor keeps within ±79228162514264337593543950335. Arithmetic and parsing
 * compute with BigDecimal, then pass through fromBigDecimal, which cuts the result to 29
 * significant digits or 28 fractional digits, rounding half up. Comparison and equality go by
 * numeric value, so scale is ignored. The static operators give false or null for null operands,
 * while compareValues and valuesEqual expect non-null arguments. Conversions to integer types
 * check the range and then truncate toward zero, and toBitParts packs the value into three
 * mantissa ints plus one int of scale and sign.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.DivideByZeroException;
import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.exceptions.InvalidCastException;
import com.aspose.slides.exceptions.OverflowException;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.calendar.NumberFormatInfo;
import com.aspose.slides.ms.System.BitConverter;
import com.aspose.slides.internal.numbers.NumberFormatter;
import com.aspose.slides.internal.runtime.ValueType;

import java.math.BigDecimal;
import java.math.BigInteger;

public class Decimal extends ValueType implements TypeConverter, GuidFormattable, Comparable
{

	@Override
	public Object clone()
	{
		return duplicate();
	}

	/**
	 * Returns a new Decimal holding this object's BigDecimal; clone, Clone and copy all route
	 * here.
	 */
	public Decimal duplicate()
	{
		Decimal clone = new Decimal();
		copyTo(clone);
		return clone;
	}

	public void copyTo(Decimal destination)
	{
		// BigDecimal is immutable, so copying the reference is enough for the destination to hold
		// the same value.
		destination.value = this.value;
	}

	public Decimal()
	{
		value = BigDecimal.ZERO;
	}

	/**
	 * These two use the String constructor, which does no range check; the BigDecimal constructor
	 * compares against MaxValue.value and MinValue.value, so these must be initialized before any
	 * other static Decimal.
	 */
	public final static Decimal MinValue = new Decimal("-79228162514264337593543950335");
	public final static Decimal MaxValue = new Decimal("79228162514264337593543950335");
	/**
	 * fromInt32 goes through the range-checked constructor, which is why these constants follow
	 * MinValue and MaxValue.
	 */
	public final static Decimal NegativeOne = fromInt32(-1);
	public final static Decimal One = fromInt32(1);
	public final static Decimal Zero = fromInt32(0);

	private BigDecimal value;

	/**
	 * Computed through divide, which calls isZero and so reads Zero; this field must stay after
	 * Zero.
	 */
	private static Decimal maxValueDivTen = divideOp(Decimal.MaxValue, fromInt32(10));

	public static int compareValues(Decimal x, Decimal y)
	{
        // Compares numeric values only, so 1.0 and 1.00 compare equal; a null argument throws
        // NullPointerException on the field access.
        int r = x.value.compareTo(y.value);
        return r ;
	}

	public int compareToValue(Decimal value)
	{
		return compareValues(this, value);
	}

	@Override
	public int compareTo(Object value)
	{
        // A non-Decimal argument fails the cast with ClassCastException.
        return compareToValue((Decimal)value);
	}

    public boolean equalsValue(Decimal obj)
    {
        return valuesEqual(obj, this);
    }

    @Override
    public boolean equals(Object object)
    {
    	// Integer, Long and Double arguments are converted and compared by value; any other type,
    	// and null, gives false.
    	if (!(object instanceof Decimal))
    	{
    		if (object instanceof Integer)
    		{
				int int32Value = ValueConverter.toInt32FromObject(object);
				return equalsValue(fromInt32(int32Value));
    		}
    		else if (object instanceof Long)
    		{
				long int64Value = ValueConverter.toInt64FromObject(object);
				return equalsValue(fromInt64Scaled(int64Value));
    		}
    		else if (object instanceof Double)
    		{
				// fromDouble throws OverflowException for NaN, infinities and values outside the
				// Decimal range, so equals can throw for such a Double.
				double doubleValue = ValueConverter.toDouble(object);
				return equalsValue(fromDouble(doubleValue));
    		}
    		return false;
    	}

        return valuesEqual((Decimal)object, this);
    }

    @Override
    public int hashCode()
    {
    	// equal values with different scales must hash alike
    	return value.stripTrailingZeros().hashCode();
    }

	/**
	 * Counts the digits of the unscaled value without its minus sign: -12.34 has unscaled value
	 * -1234, whose text is five characters long, giving 4.
	 */
	private static int digitCount(BigDecimal value)
	{
		int negativeAndPoint = 0;
		BigInteger bi = value.unscaledValue();
		if (bi.signum() == -1)
			negativeAndPoint++;
		int digitCount = bi.toString().length();
		return digitCount - negativeAndPoint;
	}

	/**
	 * Null yields zero; otherwise the scale is adjusted before the range-checked constructor,
	 * rounding half up.
	 */
	public static Decimal fromBigDecimal(BigDecimal d)
	{
		if(d == null)
		    return new Decimal();
        if((digitCount(d) > 0) && (digitCount(d) != d.scale()))
        {
            // With more than 29 digits, only 29 significant ones are kept: 31 digits at scale 10
            // means 21 integer digits, so the scale drops to 29 - 21 = 8. Otherwise only a scale
            // above 28 is changed, down to 28.
            if ((digitCount(d) > 29) && (d.scale() >= (digitCount(d) - 29)))
                d = d.setScale((29 - (digitCount(d) - d.scale())), BigDecimal.ROUND_HALF_UP);
            else if (d.scale() > 28)
                d = d.setScale(28, BigDecimal.ROUND_HALF_UP);
        }
        else
        {
            // Digit count equal to scale means every digit is fractional, and the scale is padded
            // to 28, so 0.25 comes back as 0.25 followed by 26 zeros.
            d = d.setScale(28, BigDecimal.ROUND_HALF_UP);
        }

		return new Decimal(d);
	}

    public static Decimal fromSByte(byte value)
    {
        return fromInt32(value);
    }

    public static Decimal fromChar(char value)
    {
        return fromInt32(value);
    }

    public static Decimal fromByte(byte value)
    {
        // Masks to 0..255 so the byte is read as unsigned: (byte)-1 gives 255.
        return fromInt32(value & 0xFF);
    }

    public static Decimal fromInt16(short value)
    {
        return fromInt32(value);
    }

    public static Decimal fromUInt16(int value)
    {
        // Keeps the low 16 bits, so -1 gives 65535.
        return fromInt32(value & 0xFFFF);
    }

	public static Decimal fromInt(int value)
	{
	    return fromInt32(value);
	}

	public static Decimal fromLongPrecise(long value)
	{
	    return fromLongPreciseScaled(value);
	}

	public static Decimal fromInt64Scaled(long value)
	{
		BigDecimal d = new BigDecimal(value);
        if (d.scale() > 19)
            d = d.setScale(19, BigDecimal.ROUND_HALF_UP);
        return new Decimal(d); 
	}

	public static Decimal fromInt64(long value)
	{
	    return fromInt64Scaled(value);
	}
    
    public static Decimal fromLongPreciseScaled(long value)
    {
        BigDecimal d = new BigDecimal(value & 0xFFFFFFFFFFFFFFFFL);
        if (d.scale() > 20)
            d = d.setScale(20, BigDecimal.ROUND_HALF_UP);
        return new Decimal(d);
    }
    
    public static Decimal fromLongScaled(long value)
    {
        BigDecimal d = new BigDecimal(value & 0xFFFFFFFFFFFFFFFFL);
        if (d.scale() > 10)
            d = d.setScale(10, BigDecimal.ROUND_HALF_UP);
        return new Decimal(d); 
    }
	
	public static Decimal fromLong(long value)
	{
	    return fromLongScaled(value);
	}

	public static Decimal fromInt32(int value)
	{
		BigDecimal d = new BigDecimal(value);
        if (d.scale() > 10)
            d = d.setScale(10, BigDecimal.ROUND_HALF_UP);
        return new Decimal(d);
	}

	public static Decimal fromDoubleValue(double value)
	{
		return fromDouble(value);
	}

	public static Decimal fromSingle(float value)
	{
		return fromFloat(value);
	}

	public static Decimal fromDouble(double d)
	{
		// NaN and both infinities are rejected before new BigDecimal(double), which can't
		// represent them.
		if ((Double.isNaN(d) || DoubleHelper.isNegativeInfinity(d) || DoubleHelper.isPositiveInfinity(d) ||
			d > Double.MAX_VALUE || d < -Double.MAX_VALUE))
			throw new OverflowException(StringHelper.format("Value {0} is greater than Decimal.MaxValue or less than Decimal.MinValue", d));

        // new BigDecimal(double) gives the exact binary value: 0.1 becomes a 55-digit expansion
        // with scale 55, so it takes the second branch, is rounded to scale 15 - 0 = 15, and
        // becomes 0.100000000000000 before stripTrailingZeros turns it into 0.1.
        BigDecimal bigDecimal = new BigDecimal(d);
        // Scale above digit count means leading zeros after the point; then, for more than 29
        // digits, the new scale is 15 plus the number of those zeros, capped at 28.
        if (bigDecimal.scale() > digitCount(bigDecimal))
        {
            if (digitCount(bigDecimal) > 29)
            {
                bigDecimal = bigDecimal.setScale((15 - (digitCount(bigDecimal) - bigDecimal.scale())), BigDecimal.ROUND_HALF_UP);
                if (bigDecimal.scale() > 28)
                    bigDecimal = bigDecimal.setScale(28, BigDecimal.ROUND_HALF_UP);
            }
        }
        else
            if (digitCount(bigDecimal) > 15)
                bigDecimal = bigDecimal.setScale((15 - (digitCount(bigDecimal) - bigDecimal.scale())), BigDecimal.ROUND_HALF_UP);
		if ((bigDecimal.compareTo(Decimal.MaxValue.value) > 0) || (bigDecimal.compareTo(Decimal.MinValue.value) < 0))
		{
			throw new OverflowException();
		}
		// Removes the zeros that rounding to a fixed scale leaves behind.
		return stripTrailingZeros(new Decimal(bigDecimal));
	}

	public static Decimal fromFloat(float f)
	{
        // Float.MAX_VALUE itself is rejected here, along with anything beyond it, NaN and the
        // infinities.
        if ((f >= Float.MAX_VALUE) || (f < -Float.MAX_VALUE) || Float.isNaN(f) || FloatHelper.isNegativeInfinity(f) || FloatHelper.isPositiveInfinity(f))
            throw new OverflowException(StringHelper.format("Value {0} is greater than Decimal.MaxValue or less than Decimal.MinValue", f));
		BigDecimal bigDecimal = new BigDecimal(f);
        // The same rounding as fromDouble, but to 7 significant digits instead of 15.
        if (bigDecimal.scale() > digitCount(bigDecimal))
        {
            if (digitCount(bigDecimal) > 29)
            {
                bigDecimal = bigDecimal.setScale((7 - (digitCount(bigDecimal) - bigDecimal.scale())), BigDecimal.ROUND_HALF_UP);
                if (bigDecimal.scale() > 28)
                    bigDecimal = bigDecimal.setScale(28, BigDecimal.ROUND_HALF_UP);
            }
        }
        else
            if (digitCount(bigDecimal) > 7)
                bigDecimal = bigDecimal.setScale((7 - (digitCount(bigDecimal) - bigDecimal.scale())), BigDecimal.ROUND_HALF_UP);
		// The Decimal constructor throws OverflowException for values outside MinValue..MaxValue.
		return stripTrailingZeros(new Decimal(bigDecimal));
	}

	/** The exact value, for the number formatter. */
	public BigDecimal toBigDecimal()
	{
		return value;
	}

	/**
	 * Drops fractional zeros one at a time while the plain text still contains the current
	 * culture's percent decimal separator. With '.' as that separator, 2.500 becomes 2.5 and 2.0
	 * becomes 2, while 20 has no separator in its text and is left alone.
	 */
	public static Decimal stripTrailingZeros(Decimal d)
	{
		BigDecimal bd = d.value;
		String value = bd.toPlainString();
		String decimalSep = CultureInfo.getCurrentCulture().getNumberFormat().getPercentDecimalSeparator();

		while (value.endsWith("0") && value.indexOf(decimalSep) != -1)
		{
			// No rounding mode is needed, because the digit removed is a trailing 0 and setScale
			// loses nothing.
			bd = bd.setScale(bd.scale() - 1);
			value = bd.toPlainString();
		}
		return new Decimal(bd);
	}

	public static Decimal negate(Decimal d)
	{
		return new Decimal(d.value.negate());
	}

	/**
	 * Mutates the argument: d itself is set to d + 1 and a copy is returned, so anyone holding d
	 * sees the new value; going past MaxValue throws OverflowException from fromBigDecimal.
	 */
	public static  Decimal increment(Decimal d)
	{
        d.value = fromBigDecimal(d.value.add(BigDecimal.ONE)).value;
        return d.duplicate();
	}

    public static  Decimal sum(Decimal d1, Decimal d2)
	{
        return add(d1, d2);
	}

    public static  Decimal minus(Decimal d1, Decimal d2)
    {
        return subtract(d1, d2);
    }

	public static Decimal subtract(Decimal d1, Decimal d2)
	{
		// Null operands yield null rather than an exception, as in add, multiplyCore and divide.
		if (d1 == null || d2 == null)
		{
			return null;
		}
		
		return fromBigDecimal(d1.value.subtract(d2.value));
	}

	public static Decimal add(Decimal d1, Decimal d2)
	{
		if (d1 == null || d2 == null)
		{
			return null;
		}
		
		return fromBigDecimal(d1.value.add(d2.value));
	}

    public static Decimal multiply(Decimal d1, Decimal d2)
    {
        return multiplyCore(d1, d2);
    }
    
    public static Decimal multiplyCore(Decimal d1, Decimal d2)
    {
    	if (d1 == null || d2 == null)
    	{
    		return null;
    	}
    	// A zero operand returns the shared Zero instance without multiplying.
    	if (d1.isZero() || d2.isZero())
    		return Zero;
		// stripTrailingZeros can give a negative scale, as 10 * 10 gives 1E+2; setScale(0) turns
		// it back into 100 before fromBigDecimal.
		BigDecimal res = d1.value.multiply(d2.value).stripTrailingZeros();
		if (res.scale() < 0)
			res = res.setScale(0, BigDecimal.ROUND_HALF_UP);
		return fromBigDecimal(res);
    }
    
	public static  Decimal divide(Decimal d1, Decimal d2)
	{
		if (d1 == null || d2 == null)
		{
		    return null ;
		}
		if (d2.isZero())
		{
			throw new DivideByZeroException();
		}
		if (d1.isZero())
			return Zero;
		
		// Quotients are cut to 28 decimal places, half up: 1 / 3 gives 28 threes, and 2 / 3 ends
		// in 7.
		BigDecimal res = d1.value.divide(d2.value, 28, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
		if (res.scale() < 0)
			res = res.setScale(0, BigDecimal.ROUND_HALF_UP) ;
		return fromBigDecimal(res);
	}

	public static  Decimal divideOp(Decimal d1, Decimal d2)
	{
	    return divide(d1, d2);
	}
	
	public static boolean notEqual(Decimal left, Decimal right)
	{
		// True when either side is null, since equalsChecked is false then.
		return !equalsChecked(left, right);
	}
	
	public static boolean equalsChecked(Decimal left, Decimal right)
	{
		if (left == null || right == null)
		{
			return false;
		}
		
		return valuesEqual(left, right);
	}
	
	public static boolean valuesEqual(Decimal x, Decimal y)
	{
		// Either test is enough; both arguments must be non-null because compareValues reads their
		// fields.
		return compareValues(x, y) == 0 || equalBits(x, y);
	}

    public boolean isZero()
    {
        return equalsValue(Decimal.Zero);
    }
    
	public static boolean lessThan(Decimal left, Decimal right)
	{
		// Null on either side gives false instead of throwing, and the other three comparisons
		// follow the same rule.
		return left != null && right != null && compareValues(left, right) < 0;
	}
	public static boolean greaterThan(Decimal left, Decimal right)
	{
		return left != null && right != null && compareValues(left, right) > 0;
	}
	
	public static boolean lessThanOrEqual(Decimal left, Decimal right)
	{
		return left != null && right != null && compareValues(left, right) <= 0;
	}

    public static boolean greaterThanOrEqual(Decimal left, Decimal right)
    {
        return left != null && right != null && compareValues(left, right) >= 0;
    }
    
	/**
	 * Compares the four ints from toBitParts: three magnitude words, then the scale-and-sign word.
	 */
	private static boolean equalBits(Decimal x, Decimal y)
	{
	    int[] bits1 = Decimal.toBitParts(x);
	    int[] bits2 = Decimal.toBitParts(y);
	    return bits1[0] == bits2[0] &&
	           bits1[1] == bits2[1] &&
	           bits1[2] == bits2[2] &&
	           bits1[3] == bits2[3];
	}
	
    /**
     * No range check, so MinValue and MaxValue can be built before any range exists; malformed
     * text throws NumberFormatException from BigDecimal.
     */
    public Decimal(String value)
    {
        this.value = new BigDecimal(value);
    }

    public Decimal(BigDecimal value)
    {
    	// Every Decimal built from a BigDecimal passes this check, so arithmetic past MaxValue or
    	// below MinValue ends in OverflowException.
    	if (value.compareTo(Decimal.MaxValue.value) > 0 || value.compareTo(Decimal.MinValue.value) < 0)
    	    throw new OverflowException();
        this.value = value;
    }

    public static byte convertToByte(Decimal value)
    {
        if ((Decimal.greaterThan(value, fromInt32(255))) || (Decimal.lessThan(value, Decimal.Zero)))
            throw new OverflowException("Value is greater than Byte.MaxValue or less than Byte.MinValue");

        // The range is checked first, and truncation drops the fraction toward zero; the result is
        // the low eight bits as a Java byte, so 200.7 gives 200 and returns -56.
        return (byte)(truncateWithSign(value).value.byteValue() & 0xFF);
    }

    public static int truncateToInt(Decimal d)
    {
        // Unlike convertToInt32 there is no range check: longValue drops the fraction toward zero,
        // and the int cast keeps only the low 32 bits.
        return (int)longOfDecimal(d);
    }

    public static short convertToInt16(Decimal value)
    {
        if ((Decimal.greaterThan(value, fromInt32(Short.MAX_VALUE))) || (Decimal.lessThan(value, fromInt32(Short.MIN_VALUE))))
            throw new OverflowException("Value is greater than Int16.MaxValue or less than Int16.MinValue");

        return truncateWithSign(value).value.shortValue();
    }

    public static int convertToInt32(Decimal value)
    {
        if ((Decimal.greaterThan(value, fromInt32(Integer.MAX_VALUE))) || (Decimal.lessThan(value, fromInt32(Integer.MIN_VALUE))))
            throw new OverflowException("Value is greater than Int32.MaxValue or less than Int32.MinValue");

        return truncateWithSign(value).value.intValue();
    }

    public static int convertToUInt16(Decimal value)
    {
        if ((Decimal.greaterThan(value, fromInt32(65535))) || (Decimal.lessThan(value, fromInt32(0))))
            throw new OverflowException("Value is greater than UInt16.MaxValue or less than UInt16.MinValue");

        // shortValue turns values above 32767 negative, and the mask restores them, so 40000 comes
        // back as 40000.
        return truncateWithSign(value).value.shortValue() & 0xFFFF;
    }

	public static double convertToDouble(Decimal value)
		{
			return value.value.doubleValue();
		}

	public static float convertToSingle(Decimal value)
		{
		return ValueConverter.toSingle(value);
		}

	public static float floatValue(Decimal value)
		{
			return value.value.floatValue();
		}

	public static double doubleValue(Decimal value)
		{
			return value.value.doubleValue();
		}

	public static char convertToChar(Decimal value)
		{
			if ((Decimal.greaterThan(value, fromInt32(65535))) || (Decimal.lessThan(value, fromInt64Scaled(0))))
				throw new OverflowException("Value was either too large or too small for an Char.");

			// longOf drops any fraction toward zero before the cast, so 65.9 gives 'A'.
			return (char)longOf(value);
		}

	public static Decimal truncate(Decimal x)
		{
			// Division by 1 at scale 0 with ROUND_FLOOR rounds toward negative infinity, so -2.5
			// becomes -3; truncateWithSign gives results toward zero.
			return new Decimal(x.value.divide(BigDecimal.valueOf(1), 0, BigDecimal.ROUND_FLOOR));
		}

    /**
     * Cleans the text according to the style, maps the culture's decimal separator to '.', and
     * parses with BigDecimal into result[0]. Failures are thrown rather than returned: text
     * BigDecimal rejects becomes FormatException, and an out-of-range value throws
     * OverflowException.
     */
    static boolean tryParseInternal(String s, int numberStyles, IFormatProvider provider, Decimal[] result, boolean throwOnFailure)
    {
        NumberFormatInfo numberFormatInfo;
        if (provider == null)
        {
            numberFormatInfo = NumberFormatInfo.createWritableInfo();
        }
        else
        {
            numberFormatInfo = NumberFormatInfo.getInstance(provider);
        }

        // NUL characters are removed before trimming and parsing.
        if (StringHelper.contains(s, String.valueOf((char)0)))
    	    s = StringHelper.replace(s, String.valueOf((char)0), "");
        s = StringHelper.trim(s);
        switch (numberStyles)
        {
        	case 111: // NumberStyles.Number
        		// A value wrapped in parentheses is read as negative: the inner text is trimmed
        		// and prefixed with the culture's negative sign.
        		if (s.startsWith("(") && s.endsWith(")"))
        		{
        			String itemTrimmed = StringHelper.trim(StringHelper.substring(s, 1, s.length() - 2));
        			s = numberFormatInfo.getNegativeSign() + itemTrimmed;
        		}
        		if (StringHelper.indexOf(s, numberFormatInfo.getPercentGroupSeparator()) != -1 && numberFormatInfo.getPercentGroupSeparator() != numberFormatInfo.getPercentDecimalSeparator())
        			s = StringHelper.replace(s, numberFormatInfo.getPercentGroupSeparator(), "");
        		break;
        	case 383: // NumberStyles.Currency
        		// The currency symbol is removed and the rest trimmed before the parenthesis test,
        		// so a symbol outside the parentheses doesn't hide them.
        		if (StringHelper.indexOf(s, numberFormatInfo.getCurrencySymbol()) != -1)
        			s = StringHelper.trim(StringHelper.replace(s, numberFormatInfo.getCurrencySymbol(), ""));
        		if (s.startsWith("(") && s.endsWith(")"))
        		{
        			String itemTrimmed = StringHelper.trim(StringHelper.substring(s, 1, s.length() - 2));
        			s = numberFormatInfo.getNegativeSign() + itemTrimmed;
        		}
        		if (StringHelper.indexOf(s, numberFormatInfo.getPercentGroupSeparator()) != -1)
        			s = StringHelper.replace(s, numberFormatInfo.getPercentGroupSeparator(), "");
        		break;
        	case 7:   // NumberStyles.Integer
        	case 167: // NumberStyles.Float
        		if (StringHelper.indexOf(s, numberFormatInfo.getPercentGroupSeparator()) != -1)
        			s = StringHelper.replace(s, numberFormatInfo.getPercentGroupSeparator(), "");
        		break;
        }
        // 0x20 = AllowDecimalPoint, 0x100 = AllowCurrencySymbol
        boolean allowDecimalPoint = (numberStyles & 0x20) != 0;
        boolean isCurrencyStyle = (numberStyles & 0x100) != 0;
        try
        {
            if (!allowDecimalPoint)
            {
            	String decimalSeparator;
            	// Currency styles use the number decimal separator and other styles the percent
            	// one; without AllowDecimalPoint, any such separator in the text is a
            	// FormatException.
            	if(isCurrencyStyle)
            		decimalSeparator = numberFormatInfo.getNumberDecimalSeparator();
            	else
            		decimalSeparator = numberFormatInfo.getPercentDecimalSeparator();
            	if(StringHelper.contains(s, decimalSeparator))
            		throw new FormatException();
            }
            else
            {
            	String decimalSeparator;
            	if(isCurrencyStyle)
            		decimalSeparator = numberFormatInfo.getNumberDecimalSeparator();
            	else
            		decimalSeparator = numberFormatInfo.getPercentDecimalSeparator();
            	// BigDecimal accepts only '.', so with ',' as the separator, 12,5 becomes 12.5
            	// here.
            	if (StringHelper.indexOf(s, decimalSeparator) != -1)
            		s = StringHelper.replace(s, decimalSeparator, ".");
            }

            BigDecimal big = new BigDecimal(s);
            // Checked before fromBigDecimal, so out-of-range text throws OverflowException, which
            // the catch below doesn't turn into FormatException.
            if ((big.compareTo(Decimal.MaxValue.value) > 0) || (big.compareTo(Decimal.MinValue.value) < 0))
                throw new OverflowException();

            result[0] = fromBigDecimal(big);
        }
        catch (NumberFormatException ex)
        {
            throw new FormatException(ex.getMessage());
        }

        return true;
    }

    public static Decimal parse(String s)
    {
        // 111 = NumberStyles.Number
        return parseStyle(s, 111, null);
    }

	public static Decimal parseCulture(String value, IFormatProvider provider)
	{
		// 111 = NumberStyles.Number
		return parseStyle(value, 111, provider);
	}

	public static Decimal parseStyle(String s, int style, IFormatProvider provider)
		{
			// Null text and hexadecimal styles are rejected up front; tryParseInternal throws for
			// any other text it can't read, so result[0] is set whenever this returns.
			if (s == null)
				throw new ArgumentNullException("s");
		    // 0x200 = AllowHexSpecifier
		    if ((style & 0x200) != 0)
		        throw new ArgumentException("Decimal.TryParse does not accept AllowHexSpecifier", "style");
           
			Decimal[] result = { null };
			tryParseInternal(s, style, provider, result, true);
			return result[0];
		}

	public static Decimal truncateWithSign(Decimal x)
		{
			// Positive values are truncated directly; zero and negatives go through negation
			// because truncate floors: -2.5 becomes 2.5, then 2, then -2.
			if (Decimal.greaterThan(x, Zero))
				return truncate(x);
			return negate(truncate(negate(x)));
		}

	public static Decimal roundToDecimals(Decimal x, int decimals, short mode)
		{
			// Only modes 0 and 1 are accepted; the final setScale treats 1 as half up and 0 as
			// half even.
			if (mode != 0 && mode != 1)
				throw new ArgumentException(StringHelper.concat("The value '", EnumHelper.getName(ShortSwitch.class, mode), "' is not valid for this usage of the type MidpointRounding."), "mode");
	        if (decimals < 0 || decimals > 28)
	            throw new ArgumentOutOfRangeException("decimals", "[0,28]");

	        // Works on the magnitude because truncate floors; the sign is put back at the end.
	        boolean negative = x.value.signum() < 0;
	        if (negative)
	        	x = Decimal.negate(x);
	        Decimal factor = Decimal.fromDouble(MathHelper.pow(10.0, decimals));
	        Decimal left = truncate(x);
	        Decimal deltaNum = minus(x, left);
	        // Trace for 0.125 to 2 places: factor is 100, left is 0, deltaDen is 10^28 / 100 =
	        // 10^26, the fraction times 10^28 is 1.25 * 10^27, and dividing by deltaDen gives
	        // 12.5, which MathHelper.roundDecimalWithMode rounds before the division by 100 and
	        // the sum with left.
	        Decimal deltaDen = divideOp(new Decimal("10000000000000000000000000000"), factor);
	        deltaNum = truncate(multiplyCore(deltaNum, new Decimal("10000000000000000000000000000")));
	        deltaNum = divide(deltaNum, deltaDen);
			deltaNum = MathHelper.roundDecimalWithMode(deltaNum, mode);
	        deltaNum = divide(deltaNum, factor);
	        Decimal result = sum(left, deltaNum);
			int roundingMode = mode == 1 ? BigDecimal.ROUND_HALF_UP : BigDecimal.ROUND_HALF_EVEN;
			// Sets exactly decimals places: divide and sum pass through fromBigDecimal, which
			// returns a quotient such as 0.13 padded to scale 28, and this brings it back to 0.13.
			result.value = result.value.setScale(decimals, roundingMode);
	        return negative ? Decimal.negate(result) : result;
		}

	public static long convertToUInt32(Decimal value)
		{
			if ((Decimal.greaterThan(value, fromLongScaled(4294967295L))) || (Decimal.lessThan(value, fromLongScaled(0))))
				throw new OverflowException("Value is greater than Int32.MaxValue or less than Int32.MinValue");

			// intValue turns values above Integer.MAX_VALUE negative, and the mask restores them,
			// so 3000000000 returns as 3000000000.
			return truncateWithSign(value).value.intValue() & 0xFFFFFFFFL;
		}

	public static long convertToInt64(Decimal value)
		{
			if (Decimal.greaterThan(value, fromInt64Scaled(Long.MAX_VALUE)) || Decimal.lessThan(value, fromInt64Scaled(Long.MIN_VALUE)))
				throw new OverflowException("Value is greater than Int64.MaxValue or less than Int64.MinValue");

			return longOf(truncateWithSign(value));
		}

	public static long convertToUInt64(Decimal value)
		{
			if (Decimal.greaterThan(value, new Decimal("18446744073709551615")) || Decimal.lessThan(value, fromLongPreciseScaled(0)))
				throw new OverflowException("Value is greater than UInt64.MaxValue or less than UInt64.MinValue");

			// longValue keeps the low 64 bits, so values above Long.MAX_VALUE return as negative
			// longs with the same bit pattern; 18446744073709551615 returns -1.
			return longOf(truncateWithSign(value));
		}

	private static long longOf(Decimal value)
		{
			return value.value.longValue();
		}
    
    private static long longOfDecimal(Decimal value)
    {
        return value.value.longValue();
    }

    /**
     * Packs the value into four ints: bits[0] from the lowest four bytes of the unscaled
     * magnitude, bits[2] from the highest, and bits[3] from flag bytes with 0x80 in byte 0 for a
     * negative value and the scale in byte 1. For -1.5 the magnitude is 15 at scale 1, so the flag
     * bytes are 0x80, 1, 0, 0.
     */
    public static int[] toBitParts(Decimal value)
    {
    	int[] bits = new int[4];
    	boolean negative = Decimal.lessThan(value, Decimal.Zero);
        if (negative)
        {
            value = Decimal.negate(value);
        }
        BigDecimal decimal = value.value;
        int scale = decimal.scale();
        // A negative scale such as 1E+2 is expanded to 100 at scale 0, so the mantissa holds the
        // whole integer.
        if (scale < 0)
        {
            decimal = decimal.setScale(0);
            scale = 0;
        }
        BigInteger mantissa = decimal.unscaledValue();
        byte[] unscaled = mantissa.toByteArray();
        // right-align the big-endian mantissa in a 12-byte buffer
        byte[] newArr = new byte[12];
        // Copies from the least significant byte backwards until the source runs out or 12 bytes
        // are filled; leading bytes beyond twelve are not copied, such as the 0 sign byte that
        // toByteArray puts in front of MaxValue's 96-bit magnitude.
        int source = unscaled.length - 1;
        int offset = 11;
        while (offset >= 0)
        {
        	int next = source - 1;
        	newArr[offset] = unscaled[source];
        	if (next < 0)
        		break;
        	offset--;
        	source = next;
        }
        byte[] flags = new byte[] {0, 0, 0, 0};
        if (scale > 0)
        {
        	flags[1] = (byte)scale;
        }
        if (negative)
        {
        	flags[0] = (byte)0x80;
        }
        byte[] full1 = new byte[] {0, 0, 0, 0};
        byte[] full2 = new byte[] {0, 0, 0, 0};
        byte[] full3 = new byte[] {0, 0, 0, 0};
        full1[3] = newArr[11];
        full1[2] = newArr[10];
        full1[1] = newArr[9];
        full1[0] = newArr[8];
        full2[3] = newArr[7];
        full2[2] = newArr[6];
        full2[1] = newArr[5];
        full2[0] = newArr[4];
        full3[3] = newArr[3];
        full3[2] = newArr[2];
        full3[1] = newArr[1];
        full3[0] = newArr[0];

        // Each group of four bytes becomes one int through BitConverter.toInt32.
        bits[0] = BitConverter.toInt32(full1, 0, false);
        bits[1] = BitConverter.toInt32(full2, 0, false);
        bits[2] = BitConverter.toInt32(full3, 0, false);
        bits[3] = BitConverter.toInt32(flags, 0, false);
       return bits;
    }

    @Override
    public String format(String format, IFormatProvider provider)
    {
         return NumberFormatter.format(format, this, provider);
    }
    
    @Override
    public String toString()
    {
        // toString and toStringValue both use the general "G" format; toString passes a null
        // provider.
        return this.format("G", null);
    }
    
    @Override
    public Decimal Clone()
    {
        return duplicate();
    }

    @Override
    public void CloneTo(Object target)
    {
        // Throws ClassCastException if target isn't a Decimal.
        copyTo((Decimal)target);
    }

    @Override
    public boolean toBoolean(IFormatProvider provider)
    {
       return ValueConverter.toBooleanFromDecimal(this);
    }

    @Override
    public byte toByte(IFormatProvider provider)
    {
       return ValueConverter.toByteFromDecimal(this);
    }

    @Override
    public char toChar(IFormatProvider provider)
    {
        // Unlike the static convertToChar, this interface conversion throws InvalidCastException,
        // as toDateTime does.
        throw new InvalidCastException();
    }

    @Override
    public DateTime toDateTime(IFormatProvider provider)
    {
        throw new InvalidCastException();
    }

    @Override
    public Decimal toDecimal(IFormatProvider provider)
    {
        // Returns this same instance, not a copy.
        return this;
    }

    @Override
    public double toDouble(IFormatProvider provider)
    {
        return ValueConverter.toDoubleFromDecimal(this);
    }

    @Override
    public float toFloat(IFormatProvider provider)
    {
        return ValueConverter.toSingle(this);
    }

    @Override
    public short toShort(IFormatProvider provider)
    {
        return ValueConverter.toShortValue(this);
    }

    @Override
    public int toInt32(IFormatProvider provider)
    {
        return ValueConverter.toInt32FromDecimal(this);
    }

    @Override
    public long toInt64(IFormatProvider provider)
    {
        return ValueConverter.toInt64(this);
    }

    @Override
    public byte toSByte(IFormatProvider provider)
    {
        return ValueConverter.toSByte(this);
    }

    @Override
    public int toUInt16(IFormatProvider provider)
    {
        return ValueConverter.toUInt16FromDecimal(this);
    }

    @Override
    public long toUInt32(IFormatProvider provider)
    {
        return ValueConverter.toUInt32(this);
    }

    @Override
    public long toUInt64(IFormatProvider provider)
    {
        return ValueConverter.toUInt64FromDecimal(this);
    }

    @Override
    public String toStringValue(IFormatProvider provider)
    {
        return format("G", provider);
    }

	// Other names that callers use for the members above.
	public Decimal copy()
	{
		return duplicate();
	}

	public boolean equalTo(Decimal other)
	{
		return equalsValue(other);
	}

	public static int compare(Decimal x, Decimal y)
	{
		return compareValues(x, y);
	}

	public static boolean isLessThan(Decimal left, Decimal right)
	{
		return lessThan(left, right);
	}

	public static boolean isGreaterThan(Decimal left, Decimal right)
	{
		return greaterThan(left, right);
	}

	public static boolean isGreaterOrEqual(Decimal left, Decimal right)
	{
		return greaterThanOrEqual(left, right);
	}

	public static boolean isEqual(Decimal left, Decimal right)
	{
		return valuesEqual(left, right);
	}

	/** True when value equals half (a midpoint test). */
	public static boolean isHalf(Decimal value, Decimal half)
	{
		return valuesEqual(value, half);
	}

	/** The same value with its trailing zeros dropped. */
	public static Decimal normalize(Decimal d)
	{
		// Unlike stripTrailingZeros(Decimal), this doesn't depend on the culture; a negative scale
		// is reset to 0, so 100.00 becomes 100 rather than 1E+2.
		BigDecimal v = d.value.stripTrailingZeros();
		return new Decimal(v.scale() < 0 ? v.setScale(0) : v);
	}

	public static Decimal roundToScale(Decimal x, int decimals, short mode)
	{
		return roundToDecimals(x, decimals, mode);
	}

	public static Decimal valueOf(Long value)
	{
		// Unboxes the argument, so a null Long throws NullPointerException; fromShort does the
		// same with Short.
		return fromLong(value);
	}

	public static Decimal fromShort(Short value)
	{
		return fromInt16(value);
	}

	public void CopyTo(Decimal destination)
	{
		copyTo(destination);
	}

	public static boolean isLess(Decimal left, Decimal right)
	{
		return lessThan(left, right);
	}
}
