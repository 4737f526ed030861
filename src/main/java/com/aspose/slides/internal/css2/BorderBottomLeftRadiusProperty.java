package com.aspose.slides.internal.css2;

/**
 * Represents the border-bottom-left-radius CSS property.
*/ 
public class BorderBottomLeftRadiusProperty extends com.aspose.slides.internal.properties.ValueProperty {
	/**
	 * Parses the specified value.
	 * 
	 * @param value A list of component values.
	 * @return the list of parsed values
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue parseValue(com.aspose.slides.internal.parser.ComponentValue value, 
			com.aspose.slides.internal.style.StyleResolver resolver) {
		// Each component in the chain is parsed on its own by the base class and collected in
		// order. A null value gives an empty list rather than an error.
		com.aspose.slides.internal.model.ItemList iterable2 = new com.aspose.slides.internal.model.ItemList();
		while (value != null) {
			iterable2.add(super.parseValue(value, resolver));
			value = value.getNext();
		}
		return iterable2;
	}
	/**
	 * Gets the name of the property according to the CSS specification.
	 * 
	 * @return the name of the property according to the CSS specification
	*/
	@Override
	public String getCssName() {
		return "border-bottom-left-radius";
	}
	/**
	 * Gets a value indicating whether this {@link BorderBottomLeftRadiusProperty} is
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
		return 35;
	}
	/**
	 * Gets the default value.
	 * 
	 * @return the initial value according to the CSS specification
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue getDefaultValue() {
		// A new one-item list is built on each call. It has the same list shape parseValue
		// produces, so default and parsed values can be handled alike.
		return new com.aspose.slides.internal.model.ItemList(com.aspose.slides.internal.model.constants.CssConstants.INITIAL_LENGTH);
	}
	
}
