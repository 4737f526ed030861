/*
 * Builds an SVG anchor element; its only setter writes the xlink:href attribute through order.
 */
package com.aspose.slides.internal.svgelement;

import com.aspose.slides.internal.svgdom.BaseElement;

/**
 * Represents the anchor element.
*/
public class AnchorElement extends BaseElement
{
	public final void setHref(String value)
	{
		order.setAttribute("xlink:href", value);
	}

	public AnchorElement()
	{
		dLbls = "a";
	}
}
