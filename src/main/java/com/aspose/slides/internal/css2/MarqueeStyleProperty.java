package com.aspose.slides.internal.css2;

/**
 * Represents the marquee-style CSS property.
*/
public class MarqueeStyleProperty extends com.aspose.slides.internal.properties.KeywordProperty {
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
		return "marquee-style";
	}
	/**
	 * Gets a value indicating whether this {@link MarqueeStyleProperty} is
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
		return 172;
	}
	/**
	 * Gets the default value.
	 * 
	 * @return the initial value according to the CSS specification
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue getDefaultValue() {
		// This is the same SCROLL instance the map stores for "scroll", so a default and a parsed
		// "scroll" are identical objects.
		return com.aspose.slides.internal.model.constants.CssConstants.SCROLL;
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
		valueMap.put("scroll", com.aspose.slides.internal.model.constants.CssConstants.SCROLL);
		valueMap.put("slide", com.aspose.slides.internal.model.constants.CssConstants.SLIDE);
		valueMap.put("alternate", com.aspose.slides.internal.model.constants.CssConstants.ALTERNATE);
	}
}
