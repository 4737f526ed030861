/*
 * Maps the twelve conditional-operator names, from "lessThan" to "endsWith", to integer codes and
 * back; an unknown name parses to 0, and format looks the code up with nameAt.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ConditionalOperator
{
	private static final NameIndex names = new NameIndex(1, new String[]{"lessThan", "lessThanOrEqual", "equal", "notEqual", "greaterThanOrEqual", "greaterThan", "between", "notBetween", "containsText", "notContains", "beginsWith", "endsWith"});

	public static int parse(String value)
	{
		return names.contains(value) ? names.indexOf(value) : 0;
	}

	public static String format(int value)
	{
		return names.nameAt(value);
	}
}
