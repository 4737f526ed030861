/*
 * Parses and computes the object-position value. parseValue runs each component through the
 * keyword-or-value parent and collects the results, in order, in an ItemList. computeValue then
 * pads a single entry with center, puts a keyword pair in horizontal-then-vertical order, and
 * turns each keyword into a start, center or end percentage through the two mapping helpers. The
 * static valueMap, shared by every instance, holds the five position keywords.
 */
package com.aspose.slides.internal.css2;

/**
 * Represents the object-position CSS property.
*/ 
public class ObjectPositionProperty extends com.aspose.slides.internal.properties.KeywordOrValueProperty {
	/**
	 * Shared by all instances and filled once by the static block; the constants it stores are the
	 * instances that the mapping code compares by reference.
	 */
	private static com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue> valueMap = new 
			com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue>();
	/**
	 * Maps a vertical keyword to a percentage: top gives START_PERCENT, center gives
	 * CENTER_PERCENT and bottom gives END_PERCENT. A non-keyword such as a length passes through
	 * unchanged.
	 */
	private com.aspose.slides.internal.model.PropertyValue mapVerticalPosition(com.aspose.slides.internal.model.PropertyValue position)
	{
		if (isKeyword(position))
		{
			if (position == com.aspose.slides.internal.model.constants.CssConstants.TOP)
			{
				return com.aspose.slides.internal.model.constants.CssConstants.START_PERCENT;
			}
			else if (position == com.aspose.slides.internal.model.constants.CssConstants.CENTER)
			{
				return com.aspose.slides.internal.model.constants.CssConstants.CENTER_PERCENT;
			}
			else if (position == com.aspose.slides.internal.model.constants.CssConstants.BOTTOM)
			{
				return com.aspose.slides.internal.model.constants.CssConstants.END_PERCENT;
			}
			// A horizontal keyword here (left or right) is not a vertical position, so it is
			// rejected rather than mapped.
			throw com.aspose.slides.internal.parser.ParseErrors.unexpectedKeyword(position.getCssText());
		}
		return position;
	}

	/**
	 * The horizontal counterpart: left gives START_PERCENT, center gives CENTER_PERCENT, right
	 * gives END_PERCENT, and non-keywords pass through.
	 */
	private com.aspose.slides.internal.model.PropertyValue mapHorizontalPosition(com.aspose.slides.internal.model.PropertyValue position)
	{
		if (isKeyword(position))
		{
			if (position == com.aspose.slides.internal.model.constants.CssConstants.LEFT)
			{
				return com.aspose.slides.internal.model.constants.CssConstants.START_PERCENT;
			}
			else if (position == com.aspose.slides.internal.model.constants.CssConstants.CENTER)
			{
				return com.aspose.slides.internal.model.constants.CssConstants.CENTER_PERCENT;
			}
			else if (position == com.aspose.slides.internal.model.constants.CssConstants.RIGHT)
			{
				return com.aspose.slides.internal.model.constants.CssConstants.END_PERCENT;
			}
			// A vertical keyword reaching this helper is an error; for example, "left left" keeps
			// its order and then fails in mapVerticalPosition.
			throw com.aspose.slides.internal.parser.ParseErrors.unexpectedKeyword(position.getCssText());
		}
		return position;
	}

	/**
	 * Turns the parsed pair into a horizontal and a vertical position; a pair given
	 * in vertical-then-horizontal keyword order is swapped.
	 */
	@Override
	public com.aspose.slides.internal.model.PropertyValue computeValue(com.aspose.slides.internal.model.PropertyContext context, 
			com.aspose.slides.internal.style.StyleResolver resolver, String name, com.aspose.slides.internal.css3.CssStyle style,
			com.aspose.slides.internal.model.PropertyValue value, int index)
	{
		// Copies into a mutable list so that padding and swapping do not touch the parsed ItemList
		// passed in.
		com.aspose.slides.Collections.Generic.List items = new com.aspose.slides.Collections.Generic.List(
				(com.aspose.slides.internal.model.ItemList)value);

		// A single value gets center as its second item, so "25%" becomes [25%, center] and then
		// [25%, CENTER_PERCENT].
		if (items.size() == 1)
		{
			items.addItem(com.aspose.slides.internal.model.constants.CssConstants.CENTER);
		}
		// Reordering is only considered when both items are keywords; a mixed pair such as "10px
		// top" is mapped in the order given.
		if (isKeyword((com.aspose.slides.internal.model.PropertyValue)items.get_Item(0)) && isKeyword((com.aspose.slides.internal.model.PropertyValue)items.get_Item(1)))
		{
			// If the first item is left or right, or the second is top or bottom, the pair is
			// already horizontal-then-vertical.
			if (items.get_Item(0) != com.aspose.slides.internal.model.constants.CssConstants.LEFT && items.get_Item(0) != com.aspose.slides.internal.model.constants.CssConstants.RIGHT && (items.get_Item(1) != com.aspose.slides.internal.model.constants.CssConstants.TOP && items.get_Item(1) != com.aspose.slides.internal.model.constants.CssConstants.BOTTOM))
			{
				// Otherwise the pair is swapped when a vertical keyword comes first or a
				// horizontal keyword comes second. For example, "top left" becomes [START_PERCENT,
				// START_PERCENT], and "top" padded to [top, center] becomes [CENTER_PERCENT,
				// START_PERCENT].
				if ((items.get_Item(0) == com.aspose.slides.internal.model.constants.CssConstants.TOP || items.get_Item(0) == com.aspose.slides.internal.model.constants.CssConstants.BOTTOM) || 
						(items.get_Item(1) == com.aspose.slides.internal.model.constants.CssConstants.LEFT || items.get_Item(1) == com.aspose.slides.internal.model.constants.CssConstants.RIGHT))
				{
					com.aspose.slides.internal.model.PropertyValue horizontal = mapHorizontalPosition((com.aspose.slides.internal.model.PropertyValue)items.get_Item(1));
					com.aspose.slides.internal.model.PropertyValue vertical = mapVerticalPosition((com.aspose.slides.internal.model.PropertyValue)items.get_Item(0));
					items.set_Item(0, horizontal);
					items.set_Item(1, vertical);
				}
				else
				{
					// Only center/center reaches this branch, and it maps to two CENTER_PERCENT
					// values.
					items.set_Item(0, mapHorizontalPosition((com.aspose.slides.internal.model.PropertyValue)items.get_Item(0)));
					items.set_Item(1, mapVerticalPosition((com.aspose.slides.internal.model.PropertyValue)items.get_Item(1)));
				}
			}
			else
			{
				items.set_Item(0, mapHorizontalPosition((com.aspose.slides.internal.model.PropertyValue)items.get_Item(0)));
				items.set_Item(1, mapVerticalPosition((com.aspose.slides.internal.model.PropertyValue)items.get_Item(1)));
			}
		}
		else
		{
			items.set_Item(0, mapHorizontalPosition((com.aspose.slides.internal.model.PropertyValue)items.get_Item(0)));
			items.set_Item(1, mapVerticalPosition((com.aspose.slides.internal.model.PropertyValue)items.get_Item(1)));
		}
		// The result always holds the horizontal position first and the vertical position second.
		return new com.aspose.slides.internal.model.ItemList(items);
	}
	
	/**
	 * Gets the name of the property according to the CSS specification.
	 * 
	 * @return CSSName
	*/
	@Override
	public String getCssName() {
		return "object-position";
	}
	/**
	 * Gets a value indicating whether this {@link ObjectPositionProperty} is
	 * inheritable.
	 * 
	 * @return true if inheritable; otherwise, false.
	*/
	@Override
	public boolean isInheritable() {
		return false;
	}
	/**
	 * Id by Property
	 **/
	@Override
	public int getId() {
		return 184;
	}
	/**
	 * Parses the specified value.
	 * 
	 * @param value A list of component values.
	 * @return Method will return list of parsed values
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue parseValue(com.aspose.slides.internal.parser.ComponentValue value, 
			com.aspose.slides.internal.style.StyleResolver resolver) {
		// The do-while needs a non-null first component; each component becomes one list entry, in
		// source order.
		com.aspose.slides.internal.model.ItemList iterable2 = new com.aspose.slides.internal.model.ItemList();
		do {
			iterable2.add(super.parseValue(value, resolver));
			value = value.getNext();
		} while (value != null);
		return iterable2;
	}
	/**
	 * Gets the default value.
	 * 
	 * @return the initial value according to the CSS specification
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue getDefaultValue() {
		com.aspose.slides.internal.model.ItemList defaultValue = new com.aspose.slides.internal.model.ItemList();
       
		com.aspose.slides.internal.css3.Percentage centerPercent = com.aspose.slides.internal.model.constants.CssConstants.CENTER_PERCENT;
	        
		// The same CENTER_PERCENT instance is added twice, which centres the value on both axes.
		defaultValue.add(centerPercent);
		defaultValue.add(centerPercent);
	        
		return defaultValue;
	}
	/**
	 * Gets the map of possible values.
	 * 
	 * @return values
	*/
	@Override
	public com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue> getValueMap() {
		return valueMap;
	}
	
	static {
		valueMap.put("left", com.aspose.slides.internal.model.constants.CssConstants.LEFT);
		valueMap.put("center", com.aspose.slides.internal.model.constants.CssConstants.CENTER);
		valueMap.put("right", com.aspose.slides.internal.model.constants.CssConstants.RIGHT);
		valueMap.put("top", com.aspose.slides.internal.model.constants.CssConstants.TOP);
		valueMap.put("bottom", com.aspose.slides.internal.model.constants.CssConstants.BOTTOM);
	}
}
