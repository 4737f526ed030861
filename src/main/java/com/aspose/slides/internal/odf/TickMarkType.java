/*
 * Maps none, minor and major to byte codes by NameIndex position and back; format masks with 0xff
 * so the byte is used unsigned.
 */
package com.aspose.slides.internal.odf;

public class TickMarkType
{
	private static final com.aspose.slides.internal.imageutil.NameIndex values =
			new com.aspose.slides.internal.imageutil.NameIndex(
					new String[]{"none", "minor", "major"});

	public static byte parse(String val)
	{
		return (byte)values.indexOf(val);
	}

	public static String format(byte val)
	{
		return values.nameAt(val & 0xff);
	}
}
