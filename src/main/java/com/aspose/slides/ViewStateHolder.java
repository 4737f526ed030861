/*
 * Stores the parsed view properties element and a map from slides to their outline collapsed flag.
 * The view properties serializer both sets and reads these values.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;

class ViewStateHolder extends ComponentBase {
	public com.aspose.slides.internal.odf.ViewPropertiesElementData getViewProperties() {
		return viewProperties;
	}

	private com.aspose.slides.internal.odf.ViewPropertiesElementData viewProperties;
	public void setSlideVisibility(Dictionary<IBaseSlide, Boolean> value){
		slideVisibility = value;
	}
	public void setViewProperties(com.aspose.slides.internal.odf.ViewPropertiesElementData value) { viewProperties = value; }
	public Dictionary<IBaseSlide, Boolean> getSlideVisibility() {
		return slideVisibility;
	}
	/**
	 * Null until setSlideVisibility is called.
	 */
	private Dictionary<IBaseSlide, Boolean> slideVisibility;
}
