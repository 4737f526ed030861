/*
 * Registers, when the class is first initialized, an int-backed set of TIFF compression scheme
 * codes, the values of the Compression field: 1 means no compression, and the vendor codes run
 * from 32766 upward.
 */
package com.aspose.slides.internal.tiff.constants;

import com.aspose.slides.ms.System.EnumHelper;

public final class TiffCompression extends EnumHelper {
	private TiffCompression() {
	}

	static {
		// Integer rather than Byte backs the set because codes such as 34712 are far beyond the
		// byte range.
		com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(TiffCompression.class, java.lang.Integer.class) {
			{
				addConstant("None", 1L);
				addConstant("CcittRle", 2L);
				addConstant("CcittFax3", 3L);
				addConstant("CcittFax4", 4L);
				addConstant("Lzw", 5L);
				addConstant("Ojpeg", 6L);
				addConstant("Jpeg", 7L);
				addConstant("Next", 32766L);
				addConstant("CcittRleW", 32771L);
				addConstant("Packbits", 32773L);
				addConstant("Thunderscan", 32809L);
				addConstant("It8Ctpad", 32895L);
				addConstant("It8Lw", 32896L);
				addConstant("It8Mp", 32897L);
				addConstant("It8Bl", 32898L);
				addConstant("PixarFilm", 32908L);
				addConstant("PixarLog", 32909L);
				addConstant("Deflate", 32946L);
				// Code 8 is listed after Deflate's 32946, out of numeric order, as a separate
				// value.
				addConstant("AdobeDeflate", 8L);
				addConstant("Dcs", 32947L);
				addConstant("Jbig", 34661L);
				addConstant("Sgilog", 34676L);
				addConstant("Sgilog24", 34677L);
				addConstant("Jp2000", 34712L);
			}
		});
	}
}
