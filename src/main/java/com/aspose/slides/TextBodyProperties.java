/*
 * Builds text body settings from an algorithm's typed parameters and keeps the defaults for any
 * parameter that is absent. The constructor applies each parameter by its type code in list order,
 * so a later parameter overrides an earlier one that sets the same field. It then replaces a zero
 * anchorIndex or textDirection with a fallback. The getters only expose the result.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.AlgorithmElementData;
import com.aspose.slides.internal.odf.TypeValueElementData;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.IntFormatter2;

class TextBodyProperties extends StaticLayout 
{
	private static final NameTable anchorLookup = new NameTable("upr", "grav");

	private int wrapMode = 1;
	private double marginLeft = 15.;
	private double marginTop = 35.;
	private double rotation = 90;
	private double vertRotation = 90;
	private int numColumns = 2;
	private int verticalAnchor = 2;
	private int anchorIndex = 0;
	private int textDirection = 0;
	private int anchor = 2;
	private int autoFitMode = 2;
	private int wrapStyle = 1;
	private boolean vertical = false;
	private boolean centered = false;
	private boolean centeredVertically = false;
	
	public final double getMarginLeft()
	{
		return marginLeft;
	}
	
	/**
	 * Maps the lookup result over the upr and grav table: 0 gives 1, 1 gives 2, and any other
	 * result gives 0.
	 */
	private int parseWrapMode(String value)
	{
		switch (anchorLookup.lookup(value))
		{
		case 0:
			return 1;
		case 1:
			return 2;
		default:
			return 0;
		}
	}

	public TextBodyProperties(AlgorithmElementData algorithmData)
	{
		TypeValueElementData[] textProps = algorithmData.getParams();
		
		for (TypeValueElementData prop : textProps)
		{
			switch (prop.getType())
			{
				case 21:
					setRotation(parseIntValue(prop.getValue()));
					break;
				case 2:
					wrapMode = parseWrapMode(prop.getValue());
					break;
				case 23:
					// The fallback values passed to parseDoubleOr here and below equal the field
					// defaults of 15, 35, 90 and 90.
					marginLeft = parseDoubleOr(prop.getValue(), 15.);
					break;
				case 24:
					marginTop = parseDoubleOr(prop.getValue(), 35.);
					break;
				case 54:
					setUpright(parseOption(prop.getValue()));
					break;
				case 25:
					rotation = parseDoubleOr(prop.getValue(), 90);
					break;
				case 26:
					vertRotation = parseDoubleOr(prop.getValue(), 90);
					break;
				// Type 30 also sets anchorIndex, and a type 41 parameter later in the list
				// overrides it. With values parsed as 3 and 5, the order 30 then 41 gives
				// anchorIndex 5, while the reverse order gives 3.
				case 30:
					numColumns = parseIntValue(prop.getValue());
					anchorIndex = numColumns;
					break;
				case 46:
					anchor = IntFormatter2.parseInt(prop.getValue());
					break;
				case 41:
					anchorIndex = parseIntValue(prop.getValue());
					break;
				case 42:
					textDirection = parseIntValue(prop.getValue());
					break;
				// Type 31 likewise also sets textDirection, which a later type 42 parameter
				// overrides.
				case 31:
					verticalAnchor = parseIntValue(prop.getValue());
					textDirection = verticalAnchor;
					break;
				// These three cases compare exact strings, so any other value, null included,
				// gives false.
				case 48:
					centered = "ctr".equals(prop.getValue());
					break;
				case 49:
					centeredVertically = "ctr".equals(prop.getValue());
					break;
				case 50:
					autoFitMode = parseOption(prop.getValue());
					break;
				case 51:
					wrapStyle = parseOption(prop.getValue());
					break;
				case 52:
					vertical = "vert".equals(prop.getValue());
					break;
			}
		}
		
		// A zero anchorIndex becomes 1, whether it was left at its default or parsed as 0 from a
		// type 30 or 41 value. numColumns itself keeps the 0.
		if (anchorIndex == 0)
			anchorIndex = 1;
		
		// textDirection works the same way: a zero falls back to 3, while verticalAnchor keeps its
		// value.
		if (textDirection == 0)
			textDirection = 3;
	}
	
	public final boolean isCenteredVertically()
	{
		return centeredVertically;
	}
	
	public final double getVertRotation()
	{
		return vertRotation;
	}
	
	public final int getNumColumns()
	{
		return numColumns;
	}
	
	public final int getAnchorIndex()
	{
		return anchorIndex;
	}
	
	public final int getAnchor()
	{
		return anchor;
	}
	
	public final int getWrapMode()
	{
		return wrapMode;
	}
	
	public final int getAutoFitMode()
	{
		return autoFitMode;
	}
	
	public final int getWrapStyle()
	{
		return wrapStyle;
	}
	
	public final double getMarginTop()
	{
		return marginTop;
	}
	
	public final boolean isVertical()
	{
		return vertical;
	}
	
	public final double getRotation()
	{
		return rotation;
	}
	
	public final boolean isCentered()
	{
		return centered;
	}
}
