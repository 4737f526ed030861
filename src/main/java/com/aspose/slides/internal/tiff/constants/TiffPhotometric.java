/*
 * Registers an int-backed set of TIFF photometric interpretation codes; Undefined is -1, below
 * every other code, 7 has no name, and the two highest codes, 32844 and 32845, sit far above the
 * rest.
 */
package com.aspose.slides.internal.tiff.constants;

import com.aspose.slides.ms.System.EnumHelper;

public final class TiffPhotometric extends EnumHelper {
	private TiffPhotometric() {
	}

	static {
		com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(TiffPhotometric.class, java.lang.Integer.class) {
			{
				addConstant("Undefined", -1L);
				addConstant("MinIsWhite", 0L);
				addConstant("MinIsBlack", 1L);
				addConstant("Rgb", 2L);
				addConstant("Palette", 3L);
				addConstant("Mask", 4L);
				addConstant("Separated", 5L);
				addConstant("Ycbcr", 6L);
				addConstant("Cielab", 8L);
				addConstant("Icclab", 9L);
				addConstant("Itulab", 10L);
				addConstant("Logl", 32844L);
				addConstant("Logluv", 32845L);
			}
		});
	}
}
