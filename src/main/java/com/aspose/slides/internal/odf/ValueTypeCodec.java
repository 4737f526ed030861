/*
 * Maps value-type names to int codes and back, with parseValueType returning 0 for any name that
 * is not listed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ValueTypeCodec
{
	private static final NameIndex valueTypes = new NameIndex(1, new String[]{
			"float",
			"date",
			"time",
			"boolean",
			"string"
	});

	public static int parseValueType( String value)
	{
		return valueTypes.contains(value) ? valueTypes.indexOf(value) : 0;
	}

	public static String formatValueType( int value)
	{
		return valueTypes.nameAt(value);
	}
}
