/*
 * Registers, in a static initializer, a byte-backed set of thirteen named fax code values numbered
 * 0 through 12 without gaps; the private constructor keeps other classes from creating instances.
 */
package com.aspose.slides.internal.tiff.constants;

import com.aspose.slides.ms.System.EnumHelper;

public final class FaxCode extends EnumHelper {
	private FaxCode() {
	}

	static {
		com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(FaxCode.class, java.lang.Byte.class) {
			{
				addConstant("Null", 0L);
				addConstant("Pass", 1L);
				addConstant("Horiz", 2L);
				addConstant("V0", 3L);
				addConstant("VR", 4L);
				addConstant("VL", 5L);
				addConstant("Ext", 6L);
				addConstant("TermW", 7L);
				addConstant("TermB", 8L);
				addConstant("MakeUpW", 9L);
				addConstant("MakeUpB", 10L);
				addConstant("MakeUp", 11L);
				addConstant("EOL", 12L);
			}
		});
	}
}
