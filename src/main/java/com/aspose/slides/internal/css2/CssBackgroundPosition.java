/*
 * Handles background-position. parse collects one value per term into an ItemList. convert then
 * turns the first two items into a horizontal and a vertical value, mapping the side keywords to
 * FloatStart, FloatCenter or FloatEnd. Keyword pairs written vertical-first are swapped into
 * order, and values that are not keywords pass through unchanged. The static keyword table is what
 * getValueMap hands out.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.cssom.ParseOptions;
import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.parsing.CssTerm;
import com.aspose.slides.internal.parsing.ErrorFactory;
import com.aspose.slides.internal.propertybase.TwoValuePropertyBase;
import com.aspose.slides.internal.style.StyleResolver;
import com.aspose.slides.internal.model.ItemList;
import com.aspose.slides.internal.values.PropertyValue;
import com.aspose.slides.internal.values.StyleKeywords;
import com.aspose.slides.internal.values.ValueContext;

public class CssBackgroundPosition
	extends TwoValuePropertyBase
{
	/**
	 * Maps the five position names to the predefined keyword objects; convert and the mirror
	 * helpers compare items to those same objects with ==, so identity matters here.
	 */
	private static StringKeyDictionary<PropertyValue> keywords = new StringKeyDictionary<PropertyValue>();

	static
	{
		keywords.put("left", StyleKeywords.Predefined.Left);
		keywords.put("center", StyleKeywords.Predefined.Center);
		keywords.put("right", StyleKeywords.Predefined.Right);
		keywords.put("top", StyleKeywords.Predefined.Top);
		keywords.put("bottom", StyleKeywords.Predefined.Bottom);
	}

	@Override
	public String getCssName()
	{
		return "background-position";
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}

	@Override
	public int getId() {
		return 23;
	}

	@Override
	public PropertyValue parse(CssTerm term, StyleResolver resolver)
	{
		// Runs at least once, so a non-null term always yields at least one item; each term is
		// parsed on its own by the two-value base.
		ItemList values = new ItemList();
		do
		{
			values.add(super.parse(term, resolver));
			term = term.getNext();
		} while (term != null);

		return values;
	}

	/**
	 * Maps a horizontal keyword to its float form: left gives FloatStart, center gives
	 * FloatCenter, right gives FloatEnd; top or bottom throws invalidKeyword. Values that are not
	 * keywords, such as lengths, come back as given.
	 */
	private PropertyValue mirrorHorizontal(PropertyValue value)
	{
		if (this.isKeyword(value))
		{
			if (value == StyleKeywords.Predefined.Left) return StyleKeywords.Predefined.FloatStart;
			if (value == StyleKeywords.Predefined.Center) return StyleKeywords.Predefined.FloatCenter;
			if (value == StyleKeywords.Predefined.Right) return StyleKeywords.Predefined.FloatEnd;
			throw ErrorFactory.invalidKeyword(value.Describe());
		}

		return value;
	}

	/**
	 * The vertical counterpart of mirrorHorizontal: top gives FloatStart, center gives
	 * FloatCenter, bottom gives FloatEnd; left or right throws, and values that are not keywords
	 * are returned unchanged.
	 */
	private PropertyValue mirrorVertical(PropertyValue value)
	{
		if (this.isKeyword(value))
		{
			if (value == StyleKeywords.Predefined.Top) return StyleKeywords.Predefined.FloatStart;
			if (value == StyleKeywords.Predefined.Center) return StyleKeywords.Predefined.FloatCenter;
			if (value == StyleKeywords.Predefined.Bottom) return StyleKeywords.Predefined.FloatEnd;
			throw ErrorFactory.invalidKeyword(value.Describe());
		}

		return value;
	}

	@Override
	public PropertyValue convert(ValueContext valueContext, StyleResolver resolver, String alias, ParseOptions parseOptions, PropertyValue value, final int descriptionerIndex)
	{
		final ItemList itemList = (ItemList)value;
		final List<PropertyValue> result = new List<PropertyValue>(itemList);
        // A single value is paired with center, so "left" becomes left center and yields
        // FloatStart, FloatCenter. Only items 0 and 1 are rewritten below; any further items stay
        // as they are.
        if(result.size() == 1)
            result.addItem(StyleKeywords.Predefined.Center);
		// With a length in either slot there is no swapping: "10px top" gives 10px, FloatStart,
		// while "top 10px" throws because top is not a horizontal keyword.
		if (!isKeyword(result.get_Item(0)) || !isKeyword(result.get_Item(1)))
		{
			result.set_Item(0, mirrorHorizontal(result.get_Item(0)));
			result.set_Item(1, mirrorVertical(result.get_Item(1)));
		}
		else if (result.get_Item(0) != StyleKeywords.Predefined.Left && result.get_Item(0) != StyleKeywords.Predefined.Right
			&& result.get_Item(1) != StyleKeywords.Predefined.Top && result.get_Item(1) != StyleKeywords.Predefined.Bottom)
		{
			// keywords given in vertical-then-horizontal order are swapped
			if (result.get_Item(0) == StyleKeywords.Predefined.Top || result.get_Item(0) == StyleKeywords.Predefined.Bottom
				|| result.get_Item(1) == StyleKeywords.Predefined.Left || result.get_Item(1) == StyleKeywords.Predefined.Right)
			{
				// Example: "center left" swaps to give FloatStart, FloatCenter, and "top center"
				// gives FloatCenter, FloatStart. Both helpers read from result before anything is
				// written back.
				@SuppressWarnings("UnnecessaryLocalVariable")
				PropertyValue h = mirrorHorizontal(result.get_Item(1));
				PropertyValue v = mirrorVertical(result.get_Item(0));
				result.set_Item(0, h);
				result.set_Item(1, v);
			}
			else
			{
				// Reached when both items are center, so "center center" gives FloatCenter,
				// FloatCenter.
				result.set_Item(0, mirrorHorizontal(result.get_Item(0)));
				result.set_Item(1, mirrorVertical(result.get_Item(1)));
			}
		}
		else
		{
			// Covers keyword pairs with left/right first or top/bottom second, such as "left top"
			// giving FloatStart, FloatStart. Impossible pairs like "left left" or "top bottom"
			// throw in the mirror helpers.
			result.set_Item(0, mirrorHorizontal(result.get_Item(0)));
			result.set_Item(1, mirrorVertical(result.get_Item(1)));
		}

		return new ItemList(result);
	}

	@Override
	public PropertyValue getDefaultValue()
	{
		// Two FloatStart items, the same pair convert produces for "left top".
		ItemList values = new ItemList();
		values.add(StyleKeywords.Predefined.FloatStart);
		values.add(StyleKeywords.Predefined.FloatStart);
		return values;
	}

	@Override
	public StringKeyDictionary<PropertyValue> getValueMap()
	{
		return keywords;
	}
}
