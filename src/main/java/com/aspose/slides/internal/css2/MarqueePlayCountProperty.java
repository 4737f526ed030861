package com.aspose.slides.internal.css2;

/**
 * Represents the marquee-play-count CSS property.
*/
public class MarqueePlayCountProperty extends com.aspose.slides.internal.properties.KeywordOrValueProperty {
	/**
	 * Shared by every instance and filled once by the static block below, which must stay after
	 * this declaration.
	 */
	private static com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue> valueMap = new 
			com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue>();
	/**
	 * Gets the name of the property according to the CSS specification.
	 * 
	 * @return MarqueePlayCount Css Name
	*/
	@Override
	public String getCssName() {
		return "marquee-play-count" ;
	}
	/**
	 * Gets a value indicating whether this {@link MarqueePlayCountProperty} is inheritable.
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
		return 170;
	}
	/**
	 * Gets the default value.
	 * 
	 * @return the initial value according to the CSS specification
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue getDefaultValue() {
		// The default DEFAULT_PLAY_COUNT is not a keyword in this map.
		return com.aspose.slides.internal.model.constants.CssConstants.DEFAULT_PLAY_COUNT;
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
		// "infinite" is the only keyword registered here.
		valueMap.put("infinite", com.aspose.slides.internal.model.constants.CssConstants.INFINITE );
	}
}
