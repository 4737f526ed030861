/*
 * Reads a connector layout algorithm's parameters into settings for arrows, curve style, connector
 * type and the two lists of path indices. The constructor walks the parameters once, picks each
 * field by the parameter's type code and parses its text. A later parameter of the same type
 * overwrites an earlier one, and types not handled are ignored. Fields keep their defaults when no
 * parameter sets them.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.NameIndex;
import com.aspose.slides.internal.odf.AlgorithmElementData;
import com.aspose.slides.internal.odf.TypeValueElementData;

class ConnectorGeometryReader extends StaticLayout
{
	private boolean arrowStartFlag = false;
	private boolean arrowEndFlag = true;
	private int connectorType = 1;
	/**
	 * The defaults index into pathNames: 1, 5, 6 and 7 are bCtr, midL, midR and tCtr.
	 */
	private int[] adjustValues = {1, 5, 6, 7};
	private int[] guideValues = {1, 5, 6, 7};
	private int curveStyle = 0;
	private String displayName;
	private String label;
	private boolean hidden;
	private String geometryName;
	private String linkTarget;

	/**
	 * A name's position in this list is the index stored in the adjust and guide value arrays.
	 */
	private static final NameIndex pathNames = new NameIndex(new String[] {"auto", "bCtr", "bL", "bR", "ctr", "midL", "midR", "tCtr", "tL", "tR", "radial"});

	private List<Integer> parseIndexList(String input)
	{
		List<Integer> result = new List<Integer>();
		// Commas become spaces before splitting, so "bL, tR" splits into bL, an empty token and tR
		// and yields 2 and 9; the empty token and unknown names are dropped.
		String[] items = com.aspose.slides.ms.System.StringHelper.split((com.aspose.slides.ms.System.StringHelper.replace(input, ',', ' ')), ' ');
		for (int i = 0; i < items.length; i++)
		{
			String item = com.aspose.slides.ms.System.StringHelper.trim(items[i]);
			if (ConnectorGeometryReader.pathNames.contains(item))
			{
				result.addItem(ConnectorGeometryReader.pathNames.indexOf(item));
			}
		}
		// When no token matches, the list holds index 0 (auto), so it is never empty.
		if (result.size() == 0)
		{
			result.addItem(0);
		}
		return result;
	}

	private int parseArrowHeadType(String input)
	{
		if ("beg".equals(input))
		{
			return 1;
		}
		if ("end".equals(input))
		{
			return 2;
		}
		// Any value other than beg or end, including null, gives 0.
		return 0;
	}

	public final int getCurveStyle()
	{
		return curveStyle;
	}

	public final String getLabel()
	{
		return label;
	}

	public final int getConnectorType()
	{
		return connectorType;
	}

	private int parseCurveStyle(String input)
	{
		if ("bend".equals(input))
		{
			return 1;
		}
		if ("curve".equals(input))
		{
			return 2;
		}
		if ("longCurve".equals(input))
		{
			return 3;
		}
		return 0;
	}

	private boolean parseArrowFlag(String input)
	{
		// Only the exact text arr turns the flag on; anything else, null included, turns it off.
		return "arr".equals(input);
	}

	private int parseConnectorType(String input)
	{
		if ("1D".equals(input))
		{
			return 0;
		}
		if ("2D".equals(input))
		{
			return 1;
		}
		if ("custom".equals(input))
		{
			return 2;
		}
		// Unknown text falls back to 1, the same result as 2D.
		return 1;
	}

	public final int[] getGuideValues()
	{
		return guideValues;
	}

	public final int[] getAdjustValues()
	{
		return adjustValues;
	}

	public ConnectorGeometryReader(AlgorithmElementData source)
	{
		TypeValueElementData[] rms = source.getParams();
		for (TypeValueElementData item : rms)
		{
			if (item.getType() == 44)
			{
				displayName = item.getValue();
			}
			else if (item.getType() == 14)
			{
				label = item.getValue();
			}
			else if (item.getType() == 3)
			{
				adjustValues = com.aspose.slides.internal.imageutil.ExceptionHandler.toIntArray(parseIndexList(item.getValue()));
			}
			else if (item.getType() == 15)
			{
				guideValues = com.aspose.slides.internal.imageutil.ExceptionHandler.toIntArray(parseIndexList(item.getValue()));
			}
			else if (item.getType() == 10)
			{
				curveStyle = parseCurveStyle(item.getValue());
			}
			else if (item.getType() == 4)
			{
				arrowStartFlag = parseArrowFlag(item.getValue());
			}
			else if (item.getType() == 16)
			{
				arrowEndFlag = parseArrowFlag(item.getValue());
			}
			else if (item.getType() == 13)
			{
				connectorType = parseConnectorType(item.getValue());
			}
			else if (item.getType() == 0)
			{
				hidden = com.aspose.slides.ms.System.ValueConverter.toBoolean(item.getValue());
			}
			else if (item.getType() == 21)
			{
				geometryName = item.getValue();
			}
			else if (item.getType() == 54)
			{
				linkTarget = item.getValue();
			}
			else if (item.getType() == 5)
			{
				arrowHeadType = parseArrowHeadType(item.getValue());
			}
		}
	}

	/**
	 * Stays 0 unless a type 5 parameter is present.
	 */
	private int arrowHeadType;

	public final int getArrowHeadType()
	{
		return arrowHeadType;
	}

	public final boolean isArrowStart()
	{
		return arrowStartFlag;
	}

	public final String getDisplayName()
	{
		return displayName;
	}

	public final boolean isArrowEnd()
	{
		return arrowEndFlag;
	}
}
