/*
 * Registers an int-backed set of the twelve TIFF field data type codes, 1 through 12 without gaps;
 * these are the same codes that index the type-size table TiffStream consults.
 */
package com.aspose.slides.internal.tiff.constants;

import com.aspose.slides.ms.System.EnumHelper;

public final class TiffFieldType extends EnumHelper {
	private TiffFieldType() {
	}

	static {
		com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(TiffFieldType.class, java.lang.Integer.class) {
			{
				addConstant("Byte", 1L);
				addConstant("Ascii", 2L);
				addConstant("Short", 3L);
				addConstant("Long", 4L);
				addConstant("Rational", 5L);
				addConstant("Sbyte", 6L);
				addConstant("Undefined", 7L);
				addConstant("Sshort", 8L);
				addConstant("Slong", 9L);
				addConstant("Srational", 10L);
				addConstant("Float", 11L);
				addConstant("Double", 12L);
			}
		});
	}
}
