/*
 * Picks one component of a multi-valued box property (such as a four-sided spacing value) for a
 * single side, using the name of the requested property. The side is found by searching that name
 * for "-top", "-right", "-bottom" or "-left". The parser then resolves the chosen item.
 */
package com.aspose.slides.internal.xmlwriter2;

import com.aspose.slides.internal.properties.PropertyParser;
import com.aspose.slides.internal.properties.PropertyValue;
import com.aspose.slides.ms.System.StringHelper;

/**
 * PropertyFilter for extracting side from box value
 *
 */
public class BoxSideFilter extends com.aspose.slides.internal.properties.PropertyFilter
{ 
	@Override
	protected PropertyValue applyFilter(int property,
		                                                   PropertyValue parameter,
		                                                   PropertyParser parser,
		                                                   GuideValue action)
	{
		PropertyValue result;
		// The property number is turned back into its name so that its side suffix can be searched
		// for; a name with no known suffix gives null.
		String side = PropertyNames.getName(property);
		int count = parameter.getItems().size();
		int index = StringHelper.indexOf(side, "-top");
		if (index < 0)
		{
			index = StringHelper.indexOf(side, "-right");
			if (index >= 0)
			{
				// Right is the second item when at least two are given, otherwise the single value
				// is used for every side.
				if (count > 1)
				{
					index = 1;
				}
				else
				{
					index = 0;
				}

				result = getItem(parameter, index);
			}
			else
			{
				index = StringHelper.indexOf(side, "-bottom");
				if (index >= 0)
				{
					// Bottom uses the third item only when three or more are given; with one or
					// two items it falls back to the first, so two items mean top/bottom then
					// left/right.
					if (count > 2)
					{
						index = 2;
					}
					else
					{
						index = 0;
					}
					result = getItem(parameter, index);
				}
				else
				{
					index = StringHelper.indexOf(side, "-left");
					if (index >= 0)
					{
						// Left mirrors right unless a fourth item exists. For example, with three
						// items, index 1 is chosen; with two items, index 1; with one item, index
						// 0.
						if (count > 3)
						{
							index = 3;
						}
						else if (count > 1)
						{
							index = 1;
						}
						else
						{
							index = 0;
						}
						result = getItem(parameter, index);
					}
					else
					{
						result = null;
					}
				}
			}
		}
		else
		{
			index = 0;
			result = getItem(parameter, index);
		}
		if (result != null)
		{
			// Only a chosen item is resolved, so an unrecognised side returns null without calling
			// the parser.
			result = parser.resolve(action, result, null);
		}
		return result;
	}
}
