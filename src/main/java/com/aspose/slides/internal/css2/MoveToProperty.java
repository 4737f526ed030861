package com.aspose.slides.internal.css2;

/**
 * Represents the move-to CSS property.
*/
public class MoveToProperty extends com.aspose.slides.internal.properties.KeywordProperty {
	private static com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue> valueMap = new 
			com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue>();
	/**
	 * Parses the specified value: a known keyword or else an identifier.
	 * 
	 * @param value A list of component values.
	 * @return the parsed value
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue parseValue(com.aspose.slides.internal.parser.ComponentValue value, 
			com.aspose.slides.internal.style.StyleResolver resolver) {
		// The value must be non-null. Only one token type is accepted, and any other is rejected
		// before the map lookup.
		if (value.getType() != 35) {
			throw unexpectedTokenError(value.getType());
		}
		// The map is searched with the normalized text.
		com.aspose.slides.internal.model.PropertyValue result = getValueMap().get(com.aspose.slides.ms.System.StringHelper
				.normalize(value.getText()));
		if (result != null) {
			return result;
		}
		// Unknown names are not an error. They become an Identifier built from the original,
		// un-normalized text.
		return com.aspose.slides.internal.css3.Identifier.create(value.getText());
	}
	/**
	 * Gets the name of the property according to the CSS specification.
	 * 
	 * @return Name of the property according to the CSS specification
	*/
	@Override
	public String getCssName() {
		return "move-to";
	}
	/**
	 * Gets a value indicating whether this {@link MoveToProperty} is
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
		return 177;
	}
	/**
	 * Gets the default value.
	 * 
	 * @return Default value
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue getDefaultValue() {
		// This is the same NORMAL instance the map stores for "normal".
		return com.aspose.slides.internal.model.constants.CssConstants.NORMAL;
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
		valueMap.put("normal", com.aspose.slides.internal.model.constants.CssConstants.NORMAL);
		valueMap.put("here", com.aspose.slides.internal.model.constants.CssConstants.HERE);
	}
}
