package com.aspose.slides.internal.css2;

/**
 * Represents the tab-size CSS property.
*/ 
public class TabSizeProperty extends com.aspose.slides.internal.properties.ValueProperty {
	/**
	 * Gets the name of the property according to the CSS specification.
	 * 
	 * @return CSSName
	*/
	@Override
	public String getCssName() {
		return "tab-size";
	}
	/**
	 * Gets a value indicating whether this {@link TabSizeProperty} is
	 * inheritable.
	 * 
	 * @return true if inheritable; otherwise, false.
	*/
	@Override
	public boolean isInheritable() {
		return true;
	}
	/**
	 * Id by Property
	 **/
	@Override
	public int getId() {
		return 239;
	}
	/**
	 * Gets the default value.
	 * 
	 * @return the initial value according to the CSS specification
	*/
	@Override
	public com.aspose.slides.internal.model.PropertyValue getDefaultValue() {
		// No keyword map is declared here, and the default is the shared DEFAULT_TAB_SIZE constant
		// rather than a new object per call.
		return com.aspose.slides.internal.model.constants.CssConstants.DEFAULT_TAB_SIZE;
	}
}
