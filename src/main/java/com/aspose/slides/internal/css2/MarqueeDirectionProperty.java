package com.aspose.slides.internal.css2;

/**
 * Represents the marquee-direction CSS property.
*/
public class MarqueeDirectionProperty extends com.aspose.slides.internal.properties.KeywordProperty {
	/**
	 * Shared by every instance and filled once by the static block below. This declaration must
	 * stay above that block so the map exists when the block runs.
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
		return "marquee-direction";
	}
	/**
	 * Gets a value indicating whether this {@link MarqueeDirectionProperty} is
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
		return 168;
	}
	/**
	 * Gets the default value.
	 * 
	 * @return the initial value according to the CSS specification
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue getDefaultValue() {
		// This is the same FORWARD instance the map stores for "forward", so a default and a
		// parsed "forward" are one object.
		return com.aspose.slides.internal.model.constants.CssConstants.FORWARD;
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
		// Only these two keywords are registered.
		valueMap.put("forward", com.aspose.slides.internal.model.constants.CssConstants.FORWARD );
		valueMap.put("reverse", com.aspose.slides.internal.model.constants.CssConstants.REVERSE );
	}
}
