package com.aspose.slides.internal.css2;

/**
 * Represents the min-width CSS property.
*/ 
public class MinWidthProperty extends com.aspose.slides.internal.properties.DimensionProperty {
	/**
	 * Parses the specified value; negative lengths and percentages are rejected.
	 * 
	 * @param value A list of component values.
	 * @return the parsed value
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue parseValue(com.aspose.slides.internal.parser.ComponentValue value, 
			com.aspose.slides.internal.style.StyleResolver resolver){
		// The base class parses first. The check below only rejects some of what it accepted.
		com.aspose.slides.internal.model.PropertyValue parsePropCurrentValue = super.parseValue(value, resolver);
	
		// Only Length and Percentage values are sign-checked. Other value types are returned
		// unchanged.
		com.aspose.slides.internal.css3.CssValue cssValue = com.aspose.slides.internal.util.TypeUtil.as 
				(parsePropCurrentValue, com.aspose.slides.internal.css3.CssValue.class);
		// Zero is allowed and negatives are not: "0px" passes, while "-1px" or "-20%" throws.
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
		return "min-width";
	}
	/**
	 * Gets a value indicating whether this {@link MinWidthProperty} is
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
		return 176;
	}
	/**
	 * Gets the default value.
	 * 
	 * @return the initial value according to the CSS specification
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue getDefaultValue() {
		// A shared constant, not a new object per call.
		return com.aspose.slides.internal.model.constants.CssConstants.INITIAL_LENGTH;
	}
}
