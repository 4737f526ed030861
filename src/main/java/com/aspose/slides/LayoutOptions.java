/*
 * Holds the layout parameters that LayoutArranger reads, filled from an algorithm element's
 * parameter list by type code. Fields start at fixed defaults and each matching parameter
 * overwrites its field, so a repeated type code keeps its last value. Unrecognized type codes are
 * ignored.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.AlgorithmElementData;
import com.aspose.slides.internal.odf.TypeValueElementData;
import com.aspose.slides.internal.util.NameTable;

class LayoutOptions extends StaticLayout
{
	private static final NameTable sideLookup = new NameTable("t", "b", "r", "l");
	private int flowDirection = 2;
	/**
	 * The default 3 equals parseSide's value for "l".
	 */
	private int alignment = 3;
	private int wrapMode = 0;
	private int secondaryAlign = 0;

	public final int getAlignment()
	{
		return alignment;
	}

	// Horizontal and vertical alignment of the laid-out content (set from the algorithm's parameters).
	private int horizontalAlign;
	private int verticalAlign;

	final int getHorizontalAlign()
	{
		return horizontalAlign;
	}

	final void setHorizontalAlign(int value)
	{
		horizontalAlign = value;
	}

	final int getVerticalAlign()
	{
		return verticalAlign;
	}

	final void setVerticalAlign(int value)
	{
		verticalAlign = value;
	}

	/**
	 * Maps "t", "b", "r" and "l" to 1, 2, 4 and 3; anything else gives 0.
	 * LayoutArranger.alignBoundaryItems acts only on 4 and 2.
	 */
	private int parseSide(String value)
	{
		switch (sideLookup.indexOf(value))
		{
			case 0:
				return 1;
			case 1:
				return 2;
			case 2:
				return 4;
			case 3:
				return 3;
		}

		// default
		return 0;
	}

	public LayoutOptions(AlgorithmElementData element)
	{
		// Both aligns default to 2, so an element without those parameters still yields a value.
		setVerticalAlign(2);
		setHorizontalAlign(2);

		for (TypeValueElementData param : element.getParams())
		{
			if (param.getType() == 22)
			{
				flowDirection = StaticLayout.parseDirection(param.getValue());
			}
			else if (param.getType() == 8)
			{
				alignment = parseSide(param.getValue());
			}
			else if (param.getType() == 40)
			{
				wrapMode = StaticLayout.parseDirection(param.getValue());
			}
			else if (param.getType() == 39)
			{
				secondaryAlign = parseSide(param.getValue());
			}
			else if (param.getType() == 21)
			{
				setHorizontalAlign(StaticLayout.parseHorizontalAlign(param.getValue()));
			}
			else if (param.getType() == 54)
			{
				setVerticalAlign(StaticLayout.parseVerticalAlign(param.getValue()));
			}
		}
	}

	public final int getFlowDirection()
	{
		return flowDirection;
	}
	public final int getWrapMode()
	{
		return wrapMode;
	}

	/**
	Gets alignment type for pair items in flow direction.
	*/ 
	public final int getSecondaryAlign()
	{
		return secondaryAlign;
	}
}
