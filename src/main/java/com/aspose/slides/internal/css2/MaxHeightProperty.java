package com.aspose.slides.internal.css2;

/**
 * Represents the max-height CSS property.
*/
public class MaxHeightProperty extends com.aspose.slides.internal.properties.KeywordOrValueProperty {
	/**
	 * Shared by every instance and filled once by the static block below. "none" is its only
	 * entry.
	 */
	private static com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue> valueMap = new 
			com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue>();
	/**
	 * Parses the specified value; negative lengths and percentages are rejected.
	 * 
	 * @param value A list of component values.
	 * @return the parsed value
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue parseValue(com.aspose.slides.internal.parser.ComponentValue value, 
			com.aspose.slides.internal.style.StyleResolver resolver) {
		// The base class parses first. The check below only narrows what it accepted.
		com.aspose.slides.internal.model.PropertyValue parsePropCurrentValue = super.parseValue(value, resolver);
		
		// Only Length and Percentage values are sign-checked. A null cast result or any other
		// value type is returned unchanged.
		com.aspose.slides.internal.css3.CssValue cssValue = com.aspose.slides.internal.util.TypeUtil.as 
				(parsePropCurrentValue, com.aspose.slides.internal.css3.CssValue.class);
		// The value is read in its own unit, so the sign test needs no conversion. Zero passes:
		// "0px" is kept, while "-5px" or "-10%" throws.
		if (cssValue != null && (com.aspose.slides.internal.util.TypeUtil.is(cssValue, com.aspose.slides.internal.css3.Length.class) || com.aspose.slides.internal.util.TypeUtil.is(cssValue, com.aspose.slides.internal.css3.Percentage.class)) && cssValue.getFloatValue(cssValue.getUnitType()) < 0) {
			throw com.aspose.slides.internal.parser.ParseErrors.invalidValue(cssValue.getCssText());
		}
		
		return parsePropCurrentValue;
	}
	/**
	 * Gets the name of the property according to the CSS specification.
	 * 
	 * @return the name of the property according to the CSS specification
	*/
	@Override
	public String getCssName() {
		return "max-height";
	}
	/**
	 * Gets a value indicating whether this {@link MaxHeightProperty} is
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
		return 173;
	}
	/**
	 * Gets the default value.
	 * 
	 * @return the initial value according to the CSS specification
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue getDefaultValue() {
		// "none" is both the default and the only registered keyword.
		return com.aspose.slides.internal.model.constants.CssConstants.NONE;
	}
	/**
	 * Gets the map of possible values.
	 * 
	 * @return Map of possible values
	*/
	@Override
	public com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue> getValueMap() {
		return valueMap;
	}
	
	static {
		valueMap.put("none", com.aspose.slides.internal.model.constants.CssConstants.NONE);
	}
}
