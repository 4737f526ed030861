/*
 * Reports whether two strings are equal ignoring case, using StringHelper.compare with ignore-case
 * set and testing for zero.
 */
package com.aspose.slides.internal.conversion;

import com.aspose.slides.ms.System.StringHelper;

public class StringEquality {
	public static boolean equalsIgnoreCase(String a, String b) {
		return StringHelper.compare(a, b, true) == 0;
	}
}
