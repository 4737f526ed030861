/*
 * Parses the space-separated attribute lists of a layout rule element into typed lists: point
 * types, axes, counts, st values, step values and hide-last-transition flags. There are three
 * constructors, one each for a when element, a forEach element and a presentationOf element, and
 * all three read the same six attributes the same way. The getters return the stored lists
 * themselves, so changes made by callers are seen by the rule.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.NameIndex;
import com.aspose.slides.internal.odf.DiagramNodeTypeConverter;
import com.aspose.slides.internal.odf.ForEachElementData;
import com.aspose.slides.internal.odf.PresentationOfElementData;
import com.aspose.slides.internal.odf.WhenElementData;

class LayoutRuleParams
{
	/**
	 * An axis name's position in this list is the integer stored in the axes list, so reordering
	 * the names changes every parsed axis.
	 */
	private static final NameIndex AXIS_NAMES = new NameIndex(new String[] { "none", "ancst", "ancstOrSelf", "ch", "des", "desOrSelf", "follow", "followSib", "par", "preced", "precedSib", "root", "self" });

	/**
	 * LayoutConditionRule reads the size of this list to choose how function 8 finds its reference
	 * node.
	 */
	public final List<Integer> getAxes()
	{
		return axes;
	}

	public final List<Integer> getSourceIds()
	{
		return sourceIds;
	}

	public final List<Integer> getCounts()
	{
		return counts;
	}

	public final List<Integer> getMaxCounts()
	{
		return maxCounts;
	}

	public final List<Integer> getValues()
	{
		return values;
	}

	public final List<Boolean> getFlags()
	{
		return flags;
	}

	private List<Integer> sourceIds;
	private List<Integer> axes;
	private List<Integer> counts;
	private List<Integer> maxCounts;
	private List<Integer> values;
	private List<Boolean> flags;

	public LayoutRuleParams(WhenElementData when)
	{
		sourceIds = parseIds(when.getPtType());
		axes = parseAxes(when.getAxis());
		counts = parseInts(when.getCnt());
		// maxCounts is filled from the st attribute and values from the step attribute.
		maxCounts = parseInts(when.getSt());
		values = parseInts(when.getStep());
		flags = parseFlags(when.getHideLastTrans());
	}

	public LayoutRuleParams(ForEachElementData element)
	{
		sourceIds = parseIds(element.getPtType());
		axes = parseAxes(element.getAxis());
		counts = parseInts(element.getCnt());
		maxCounts = parseInts(element.getSt());
		values = parseInts(element.getStep());
		flags = parseFlags(element.getHideLastTrans());
	}

	/**
	 * Tokens come from splitting on single spaces, and the empty tokens left by repeated spaces
	 * are skipped. For example, "ch  des" gives two entries.
	 */
	private static List<Integer> parseAxes(String data)
	{
		List<Integer> axes = new List<Integer>();
		axes.clear();

		for (String axis : com.aspose.slides.ms.System.StringHelper.split(data, new char[] { ' ' }))
		{
			if (axis.length() != 0)
			{
				axes.addItem(AXIS_NAMES.indexOf(axis));
			}
		}
		return axes;
	}

	/**
	 * Each non-empty token is parsed as an integer, so "2 5" gives [2, 5].
	 */
	private static List<Integer> parseInts(String data)
	{
		List<Integer> numbers = new List<Integer>();

		for (String number : com.aspose.slides.ms.System.StringHelper.splitByChar(data, ' '))
		{
			if (number.length() != 0)
			{
				numbers.addItem(com.aspose.slides.ms.System.IntFormatter2.parse(number));
			}
		}
		return numbers;
	}

	/**
	 * Each non-empty token is converted by DiagramNodeTypeConverter into a point-type code.
	 */
	private static List<Integer> parseIds(String data)
	{
		List<Integer> ids = new List<Integer>();

		for (String id : com.aspose.slides.ms.System.StringHelper.splitByChar(data, ' '))
		{
			if (id.length() != 0)
			{
				ids.addItem(DiagramNodeTypeConverter.parse(id));
			}
		}
		return ids;
	}

	private static List<Boolean> parseFlags(String data)
	{
		List<Boolean> values = new List<Boolean>();

		for (String value : com.aspose.slides.ms.System.StringHelper.splitByChar(data, ' '))
		{
			// Eliminate empty strings
			if (value.length() != 0)
			{
				// Only these four exact spellings mean false; any other token is true. For
				// example, "0 1 FALSE" gives [false, true, true].
				if (value.equals("false") || value.equals("0") || value.equals("False") || value.equals("f"))
				{
					values.addItem(false);
				}
				else
				{
					values.addItem(true);
				}
			}
		}
		return values;
	}

	/**
	 * Reads the same six attributes as the other two constructors.
	 */
	public LayoutRuleParams(PresentationOfElementData presentation)
	{
		sourceIds = parseIds(presentation.getPtType());
		axes = parseAxes(presentation.getAxis());
		counts = parseInts(presentation.getCnt());
		maxCounts = parseInts(presentation.getSt());
		values = parseInts(presentation.getStep());
		flags = parseFlags(presentation.getHideLastTrans());
	}
}
