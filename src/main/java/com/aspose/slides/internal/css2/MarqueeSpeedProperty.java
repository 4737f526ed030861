package com.aspose.slides.internal.css2;

/**
 * Represents the marquee-speed CSS property.
*/
public class MarqueeSpeedProperty extends com.aspose.slides.internal.properties.KeywordProperty {
	/**
	 * Shared by every instance and filled once by the static block below, which must stay after
	 * this declaration.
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
		return "marquee-speed";
	}
	/**
	 * Gets a value indicating whether this {@link MarqueeSpeedProperty} is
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
		return 171;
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
		// Only these three keywords are registered.
		valueMap.put("slow", com.aspose.slides.internal.model.constants.CssConstants.SLOW);
		valueMap.put("normal", com.aspose.slides.internal.model.constants.CssConstants.NORMAL);
		valueMap.put("fast", com.aspose.slides.internal.model.constants.CssConstants.FAST);
	}
}
