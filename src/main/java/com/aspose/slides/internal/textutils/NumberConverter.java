package com.aspose.slides.internal.textutils;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IntFormatter2;

/**
 * Utility class for converting between numeric types and strings.
 * 
 * <p><b>Note:</b> All methods use Invariant culture for conversions,
 * so that numbers are formatted and parsed the same way
 * regardless of the system's locale settings.</p>
 * 
 */
public class NumberConverter
{
	/**
	 * Converts the specified string representation of a number to its double-precision
	 * floating-point equivalent. Returns zero if the string cannot be parsed.
	 * 
	 * @param value a string containing the number to convert
	 * @return the double-precision floating-point number parsed from the string,
	 * or 0.0 if the string cannot be interpreted as a number
	 */
	public static double parseDoubleOrZero(String value)
	{
		double result = parseDouble(value);
		// Any NaN result becomes 0.0, so a failed parse and a zero value look the same to callers.
		return DoubleUtils.isNaN(result) ? 0.0 : result;
	}

	/**
	 * Converts the numeric value of a 32-bit signed integer to its equivalent
	 * string representation, using Invariant culture formatting.
	 * 
	 * @param value 32-bit signed integer to convert
	 * @return the string representation of the value
	 */
	public static String toString(int value)
	{
		return IntFormatter2.toStringWithCulture(value, CultureInfo.getInvariantCulture());
	}

	/**
	 * Converts the string representation of a number to its double-precision
	 * floating-point equivalent. Returns NaN if the string cannot be parsed.
	 * 
	 * @param value a string containing the number to convert
	 * @return the double-precision floating-point number parsed from the string,
	 * or NaN (Not a Number) if the string cannot be interpreted as a number
	 */
	public static double parseDouble(String value)
	{
		double[] result = new double[] {0};
		// The one-element array receives the parsed value. It is read only when parsing succeeds.
		if (DoubleUtils.tryParseDouble(value, 167, CultureInfo.getInvariantCulture(), result))
		{
			return result[0];
		}
		else
		{
			// NaN marks failure. A caller cannot tell it apart from a string that parsed to NaN.
			return Double.NaN;
		}
	}
}
