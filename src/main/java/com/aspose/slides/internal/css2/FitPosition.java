package com.aspose.slides.internal.css2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.layout.Placement;
import com.aspose.slides.internal.parser.CssErrors;
import com.aspose.slides.internal.parser.ValueNode;
import com.aspose.slides.internal.properties.KeywordProperty;
import com.aspose.slides.internal.style.StyleResolver;
import com.aspose.slides.internal.values.CssKeywords;
import com.aspose.slides.internal.values.CssValue;
import com.aspose.slides.internal.model.ItemList;
import com.aspose.slides.internal.values.ValueSpec;

/**
Implements FitPosition css property
*/
public class FitPosition extends KeywordProperty
{
	/**
	 * Static table of the five physical position keywords that validateValue accepts for each
	 * node.
	 */
	private static StringKeyDictionary<CssValue> keywords = new StringKeyDictionary<CssValue>();

	static
	{
		keywords.put("left", CssKeywords.Constants.LEFT);
		keywords.put("center", CssKeywords.Constants.CENTER);
		keywords.put("right", CssKeywords.Constants.RIGHT);
		keywords.put("top", CssKeywords.Constants.TOP);
		keywords.put("bottom", CssKeywords.Constants.BOTTOM);
	}

	/**
	 * Maps the vertical keywords top to START, center to CENTER_ALIGN and bottom to END. Any other
	 * value that passes isAlignment throws invalidValue with its text. Values that isAlignment
	 * rejects come back unchanged.
	 */
	private CssValue mirrorVertical(CssValue alignment)
	{
		if (isAlignment(alignment))
		{
			if (alignment == CssKeywords.Constants.TOP)
			return CssKeywords.Constants.START;

			if (alignment == CssKeywords.Constants.CENTER)
			return CssKeywords.Constants.CENTER_ALIGN;

			if (alignment != CssKeywords.Constants.BOTTOM)
			throw CssErrors.invalidValue(alignment.getText());

			return CssKeywords.Constants.END;
		}

		return alignment;
	}

	/**
	 * Horizontal counterpart: left becomes START, center becomes CENTER_ALIGN and right becomes
	 * END. Other alignment keywords throw, and non-alignment values pass through unchanged.
	 */
	private CssValue mirrorHorizontal(CssValue alignment)
	{
		if (isAlignment(alignment))
		{
			if (alignment == CssKeywords.Constants.LEFT)
			return CssKeywords.Constants.START;

			if (alignment == CssKeywords.Constants.CENTER)
			return CssKeywords.Constants.CENTER_ALIGN;

			if (alignment != CssKeywords.Constants.RIGHT)
			throw CssErrors.invalidValue(alignment.getText());

			return CssKeywords.Constants.END;
		}

		return alignment;
	}

	@Override
	public CssValue mirrorPair(ValueSpec valueSpec, StyleResolver resolver, String propertyName, Placement placement, CssValue value, int n)
	{
		List<CssValue> pair = new List<CssValue>((ItemList)value);

		// A lone value gets center as its second entry, so "left" is treated as "left center"
		// before mapping.
		if (pair.size() == 1)
		{
			pair.addItem(CssKeywords.Constants.CENTER);
		}

		// If either entry fails isAlignment, no swap is attempted. Each entry is mapped in place,
		// the first horizontally and the second vertically.
		if (!isAlignment(pair.get_Item(0)) || !isAlignment(pair.get_Item(1)))
		{
			pair.set_Item(0, mirrorHorizontal(pair.get_Item(0)));
			pair.set_Item(1, mirrorVertical(pair.get_Item(1)));
		}
		// keywords given in vertical-then-horizontal order are swapped
		else if (pair.get_Item(0) != CssKeywords.Constants.LEFT && pair.get_Item(0) != CssKeywords.Constants.RIGHT
			&& pair.get_Item(1) != CssKeywords.Constants.TOP && pair.get_Item(1) != CssKeywords.Constants.BOTTOM
			&& (pair.get_Item(0) == CssKeywords.Constants.TOP || pair.get_Item(0) == CssKeywords.Constants.BOTTOM
			|| pair.get_Item(1) == CssKeywords.Constants.LEFT || pair.get_Item(1) == CssKeywords.Constants.RIGHT))
		{
			// Example: "top left" has a vertical keyword first, so slot 0 becomes
			// mirrorHorizontal(left), which is START, and slot 1 becomes mirrorVertical(top),
			// which is also START. "top center" swaps too, giving CENTER_ALIGN then START.
			CssValue horTemp = mirrorHorizontal(pair.get_Item(1));
			CssValue vertTemp = mirrorVertical(pair.get_Item(0));

			pair.set_Item(0, horTemp);
			pair.set_Item(1, vertTemp);
		}
		else
		{
			// Example: "left bottom" keeps its order and maps to START, END. "center center" also
			// lands here and becomes CENTER_ALIGN twice.
			pair.set_Item(0, mirrorHorizontal(pair.get_Item(0)));
			pair.set_Item(1, mirrorVertical(pair.get_Item(1)));
		}

		return new ItemList(pair);
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}
	
	@Override
	public int getId()
	{
		return 103;
	}

	@Override
	public CssValue getInitialValue()
	{
		// The same START constant is added once per axis, giving the two-entry shape that
		// mirrorPair produces.
		ItemList itemList = new ItemList();
		CssValue start = CssKeywords.Constants.START;

		itemList.add(start);
		itemList.add(start);

		return itemList;
	}

	@Override
	public StringKeyDictionary<CssValue> getKeywords()
	{
		return keywords;
	}

	@Override
	public String getPropertyName()
	{
		return "fit-position";
	}

	@Override
	public CssValue validateValue(ValueNode value, StyleResolver resolver)
	{
		// Walks the node chain, so n nodes yield an n-entry list, and each node must pass the base
		// keyword check. The do-while reads the first node before testing for null, so the
		// incoming node must be non-null.
		ItemList list = new ItemList();
		do
		{
			list.add(super.validateValue(value, resolver));
			value = value.getNext();
		}
		while (value != null);

		return list;
	}
}
