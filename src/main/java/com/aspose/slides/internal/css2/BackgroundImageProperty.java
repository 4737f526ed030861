package com.aspose.slides.internal.css2;

/**
 * Represents the background-image CSS property.
*/
public class BackgroundImageProperty extends com.aspose.slides.internal.properties.ImageProperty {
	/**
	 * Shared by every instance and filled once by the static block below. "none" is its only
	 * entry.
	 */
	private static com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue> valueMap = new 
			com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue>();
	/**
	 * Gets the name of the property according to the CSS specification.
	 * 
	 * @return the name of the property according to the CSS specification
	*/
	@Override
	public String getCssName() {
		return "background-image";
	}
	/**
	 * Gets a value indicating whether this {@link BackgroundImageProperty} is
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
		return 21;
	}
	/**
	 * Gets the default value.
	 * 
	 * @return the initial value according to the CSS specification
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue getDefaultValue() {
		// This is the same NONE instance the map stores for "none", so a default and a parsed
		// "none" are identical objects.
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
