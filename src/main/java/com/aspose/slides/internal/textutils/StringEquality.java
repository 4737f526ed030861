package com.aspose.slides.internal.textutils;

import com.aspose.slides.ms.System.StringHelper;

/**
 * Utility class for string equality comparisons.
 * 
 * <p>This class provides convenience methods for comparing strings,
 * such as case-insensitive comparison for font name matching.</p>
 * 
 */
public class StringEquality
{
	/**
	 * Determines whether the specified strings are equal when case is ignored.
	 * 
	 * @param str1 the first string to compare
	 * @param str2 the second string to compare
	 * @return true if the strings are equal when case is ignored; otherwise,
	 * false
	 */
	public static boolean equalsIgnoreCase(String str1, String str2)
	{
		// The third argument requests a case-insensitive comparison. A result of zero means equal.
		return StringHelper.compareStrings(str1, str2, true) == 0;
	}
}
