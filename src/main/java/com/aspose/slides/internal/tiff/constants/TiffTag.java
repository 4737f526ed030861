/*
 * Registers an int-backed set of TIFF tag numbers, the codes that name each field of an image file
 * directory. They are listed in ascending order from 254 to 34675 but are not contiguous: values
 * such as 260, 261, 267 or 268 have no name here.
 */
package com.aspose.slides.internal.tiff.constants;

import com.aspose.slides.ms.System.EnumHelper;

public final class TiffTag extends EnumHelper {
	private TiffTag() {
	}

	static {
		com.aspose.slides.ms.System.EnumHelper.register(new com.aspose.slides.ms.System.EnumHelper.PlainEnumInfo(TiffTag.class, java.lang.Integer.class) {
			{
				addConstant("SubFileType", 254L);
				addConstant("OsubfileType", 255L);
				addConstant("ImageWidth", 256L);
				addConstant("ImageLength", 257L);
				addConstant("BitsPerSample", 258L);
				addConstant("Compression", 259L);
				addConstant("Photometric", 262L);
				addConstant("Thresholding", 263L);
				addConstant("CellWidth", 264L);
				addConstant("CellLength", 265L);
				addConstant("FillOrder", 266L);
				addConstant("DocumentName", 269L);
				addConstant("ImageDescription", 270L);
				addConstant("Make", 271L);
				addConstant("Model", 272L);
				// In TIFF, StripOffsets and StripByteCounts hold one entry per strip, so their
				// counts match, and RowsPerStrip at 278 sets how many rows each strip covers.
				addConstant("StripOffsets", 273L);
				addConstant("Orientation", 274L);
				addConstant("SamplesPerPixel", 277L);
				addConstant("RowsPerStrip", 278L);
				addConstant("StripByteCounts", 279L);
				addConstant("MinSampleValue", 280L);
				addConstant("MaxSampleValue", 281L);
				// Xresolution and Yresolution are TIFF rationals, a 32-bit numerator and
				// denominator each, the layout that readRationalsUnsigned in TiffStream decodes.
				addConstant("Xresolution", 282L);
				addConstant("Yresolution", 283L);
				addConstant("PlanarConfig", 284L);
				addConstant("PageName", 285L);
				addConstant("Xposition", 286L);
				addConstant("Yposition", 287L);
				addConstant("FreeOffsets", 288L);
				addConstant("FreeByteCounts", 289L);
				addConstant("GrayResponseUnit", 290L);
				addConstant("GrayResponseCurve", 291L);
				// T4Options and T6Options carry the option flags for the CCITT Group 3 and Group 4
				// compressions, codes 3 and 4 in TiffCompression.
				addConstant("T4Options", 292L);
				addConstant("T6Options", 293L);
				addConstant("ResolutionUnit", 296L);
				addConstant("PageNumber", 297L);
				addConstant("ColorResponseUnit", 300L);
				addConstant("TransferFunction", 301L);
				addConstant("Software", 305L);
				addConstant("DateTime", 306L);
				addConstant("Artist", 315L);
				addConstant("HostComputer", 316L);
				addConstant("Predictor", 317L);
				addConstant("WhitePoint", 318L);
				addConstant("PrimaryChromaticities", 319L);
				addConstant("ColorMap", 320L);
				addConstant("HalftoneHints", 321L);
				// Tile tags 322 to 325 are the tiled counterpart of the strip tags 273, 278 and
				// 279.
				addConstant("TileWidth", 322L);
				addConstant("TileLength", 323L);
				addConstant("TileOffsets", 324L);
				addConstant("TileByteCounts", 325L);
				addConstant("BadFaxLines", 326L);
				addConstant("CleanFaxData", 327L);
				addConstant("ConsecutiveBadFaxLines", 328L);
				// SubIfd at 330 holds offsets to further image file directories.
				addConstant("SubIfd", 330L);
				addConstant("InkSet", 332L);
				addConstant("InkNames", 333L);
				addConstant("NumberOfInks", 334L);
				addConstant("DotRange", 336L);
				addConstant("TargetPrinter", 337L);
				addConstant("ExtraSamples", 338L);
				addConstant("SampleFormat", 339L);
				addConstant("SminSampleValue", 340L);
				addConstant("SmaxSampleValue", 341L);
				addConstant("TransferRange", 342L);
				addConstant("ClipPath", 343L);
				addConstant("Xclippathunits", 344L);
				addConstant("Yclippathunits", 345L);
				addConstant("Indexed", 346L);
				addConstant("JpegTables", 347L);
				addConstant("OpiProxy", 351L);
				// The old-style JPEG fields occupy 512 to 521, with 516 skipped.
				addConstant("JpegProc", 512L);
				addConstant("JpegInerchangeFormat", 513L);
				addConstant("JpegInterchangeFormatLength", 514L);
				addConstant("JpegRestartInterval", 515L);
				addConstant("JpegLosslessPredictors", 517L);
				addConstant("JpegPointTransform", 518L);
				addConstant("JpegQTables", 519L);
				addConstant("JpegDCtables", 520L);
				addConstant("JpegACtables", 521L);
				addConstant("YcbcrCoefficients", 529L);
				addConstant("YcbcrSubSampling", 530L);
				addConstant("YcbcrPositioning", 531L);
				addConstant("ReferenceBlackWhite", 532L);
				addConstant("XmlPacket", 700L);
				// From here the codes jump above 32767, beyond what a signed Java short can hold,
				// and the set is backed by Integer.
				addConstant("OpiImageid", 32781L);
				addConstant("Refpts", 32953L);
				addConstant("Copyright", 33432L);
				addConstant("IccProfile", 34675L);
			}
		});
	}
}
