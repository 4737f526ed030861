package com.aspose.slides.internal.css2;

/**
 * Represents the speak-as CSS property.
*/ 
public class SpeakAsProperty extends com.aspose.slides.internal.properties.KeywordOrValueProperty {
	/**
	 * Shared by every instance and filled once by the static block below, which must stay after
	 * this declaration.
	 */
	private static com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue> valueMap = new 
			com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue>();
	/**
	 * Gets the name of the property according to the CSS specification.
	 * 
	 * @return SpeakAsProperty Name
	*/
	@Override
	public String getCssName() {
		return "speak-as";
	}
	/**
	 * Gets a value indicating whether this {@link SpeakAsProperty} is
	 * inheritable.
	 * 
	 * @return true if inheritable; otherwise, false.
	*/
	@Override
	public boolean isInheritable() {
		// Unlike the other properties in this group, this one is inherited.
		return true;
	}
	/**
	 * Id by Property
	 **/
	@Override
	public int getId() {
		return 231;
	}
	/**
	 * Gets the default value.
	 * 
	 * @return the initial value according to the CSS specification
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue getDefaultValue() {
		// This is the same NORMAL instance the map stores for "normal", so a default and a parsed
		// "normal" are identical objects.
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
		// Only these five keywords are registered.
		valueMap.put("normal", com.aspose.slides.internal.model.constants.CssConstants.NORMAL);
		valueMap.put("spell-out", com.aspose.slides.internal.model.constants.CssConstants.SPELL_OUT);
		valueMap.put("digits", com.aspose.slides.internal.model.constants.CssConstants.DIGITS);
		valueMap.put("literal-punctuation", com.aspose.slides.internal.model.constants.CssConstants.LITERAL_PUNCTUATION);
		valueMap.put("no-punctuation", com.aspose.slides.internal.model.constants.CssConstants.NO_PUNCTUATION);
	}
}
