package com.aspose.slides.internal.css2;

/**
 * Represents the object-fit CSS property.
*/
public class ObjectFitProperty extends com.aspose.slides.internal.properties.KeywordProperty {
	/**
	 * Shared by every instance and filled once by the static block below, which must stay after
	 * this declaration.
	 */
	private static com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue> valueMap = new 
			com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue>();
	/**
	 * Gets the name of the property according to the CSS specification.
	 * 
	 * @return CSSName
	*/
	@Override
	public String getCssName() {
		return "object-fit";
	}
	/**
	 * Gets a value indicating whether this {@link ObjectFitProperty} is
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
		return 183;
	}
	/**
	 * Gets the default value.
	 * 
	 * @return the initial value according to the CSS specification
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue getDefaultValue() {
		// This is the same FILL instance the map stores for "fill", so a default and a parsed
		// "fill" are identical objects.
		return com.aspose.slides.internal.model.constants.CssConstants.FILL;
	}
	/**
	 * Gets the map of possible values.
	 * 
	 * @return values
	*/
	@Override
	public com.aspose.slides.internal.collections.KeywordMap<com.aspose.slides.internal.model.PropertyValue> getValueMap() {
		return valueMap;
	}
	
	static {
		// Only these five keywords are registered.
		valueMap.put("fill", com.aspose.slides.internal.model.constants.CssConstants.FILL);
		valueMap.put("contain", com.aspose.slides.internal.model.constants.CssConstants.CONTAIN);
		valueMap.put("cover", com.aspose.slides.internal.model.constants.CssConstants.COVER);
		valueMap.put("none", com.aspose.slides.internal.model.constants.CssConstants.NONE);
		valueMap.put("scale-down", com.aspose.slides.internal.model.constants.CssConstants.SCALE_DOWN);
	}
}
