/*
 * Wraps an anchor element's href and target attributes as string properties. It hands the element
 * to a visitor through a single visitAnchor call, so the visitor, not this element, decides what
 * happens with the anchor's children.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.htmldom.HtmlVisitor;
import com.aspose.slides.ms.System.StringHelper;

public class AnchorElement extends HtmlElement
{
	public AnchorElement(QualifiedName __name, XmlDocument2 aDocument)
	{
		super(__name, aDocument);
	}

	/**
	 * Returned as stored, with no "&amp;" replacement, unlike LinkElement.getHref.
	 */
	public final String getHref()
	{
		return getAttribute("href", StringHelper.EMPTY);
	}

	@Override
	public void accept(HtmlVisitor __visitor)
	{
		__visitor.visitAnchor(this);
	}

	/**
	 * A missing target attribute reads back as an empty string, not null, so callers can compare
	 * it without a null check.
	 */
	public final String getTarget()
	{
		return getAttribute("target", StringHelper.EMPTY);
	}

	/**
	 * The value is stored exactly as given. Any "&amp;" in it stays in place and comes back
	 * unchanged from getHref.
	 */
	public final void setHref(String value)
	{
		setAttribute("href", value);
	}

	public final void setTarget(String value)
	{
		setAttribute("target", value);
	}
}
