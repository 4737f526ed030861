/*
 * Declares the save format identifiers as int constants and registers the same name/value pairs
 * with the EnumHelper base. Numbering has gaps (8, 12, 14, 16 and 18 are unassigned), so the
 * values are identifiers, not positions in a list.
 */
package com.aspose.slides;

/**
 * Formatted set of values for saving directives.
 * 
 */
public final class SaveFormat extends com.aspose.slides.ms.System.EnumHelper
{
	static {
		// Each registered pair must match the int constant of the same name below; adding a format
		// means updating both lists.
		register(new PlainEnumInfo(SaveFormat.class, Integer.class) {{
			addConstant("Ppt", 0L);
			addConstant("Pdf", 1L);
			addConstant("Xps", 2L);
			addConstant("Pptx", 3L);
			addConstant("Ppsx", 4L);
			addConstant("Tiff", 5L);
			addConstant("Odp", 6L);
			addConstant("Pptm", 7L);
			addConstant("Ppsm", 9L);
			addConstant("Potx", 10L);
			addConstant("Potm", 11L);
			addConstant("Html", 13L);
			addConstant("Swf", 15L);
			addConstant("Otp", 17L);
			addConstant("Pps", 19L);
			addConstant("Pot", 20L);
			addConstant("Fodp", 21L);
		}});
	}
	
	/**
	 * The private constructor keeps this constants-only class from being instantiated.
	 */
	private SaveFormat() {
	}

	public final static int Ppt = 0;
	public final static int Pdf = 1;
	public final static int Xps = 2;
	public final static int Pptx = 3;
	public final static int Ppsx = 4;
	public final static int Tiff = 5;
	public final static int Odp = 6;
	public final static int Pptm = 7;
	public final static int Ppsm = 9;
	public final static int Potx = 10;
	public final static int Potm = 11;
	public final static int Html = 13;
	public final static int Swf = 15;
	public final static int Otp = 17;
	public final static int Pps = 19;
	public final static int Pot = 20;
	public final static int Fodp = 21;
}
