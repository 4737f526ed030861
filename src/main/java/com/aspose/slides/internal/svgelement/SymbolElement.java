/*
 * Makes an SVG symbol element: the constructor sets the inherited dLbls to "symbol", and the
 * setters write viewBox and preserveAspectRatio as strings.
 */
package com.aspose.slides.internal.svgelement;

import com.aspose.slides.internal.svgdom.BaseElement;
import com.aspose.slides.internal.svgtypes.PreserveAspectRatio;
import com.aspose.slides.internal.svgtypes.ViewBox;

/**
 * Represents the symbol element.
*/
public class SymbolElement extends BaseElement
{
	public final void setViewBox(ViewBox value)
	{
		// A null value throws NullPointerException at toString() before any attribute is written.
		order.setAttribute("viewBox", value.toString());
	}

	public final void setPreserveAspectRatio(PreserveAspectRatio value)
	{
		order.setAttribute("preserveAspectRatio", value.toString());
	}

	public SymbolElement()
	{
		dLbls = "symbol";
	}
}
