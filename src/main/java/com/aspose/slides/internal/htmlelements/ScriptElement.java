/*
 * Exposes a script element's attributes and its body text. It reports itself to a visitor with one
 * visitScript call and does not walk its children itself.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.htmldom.HtmlVisitor;
import com.aspose.slides.ms.System.StringHelper;

public class ScriptElement extends HtmlElement
{
	@Override
	public void accept(HtmlVisitor __visitor)
	{
		__visitor.visitScript(this);
	}


	public final void setDefer(boolean value)
	{
		setBooleanAttribute("defer", value);
	}


	public ScriptElement(QualifiedName __name, XmlDocument2 aDocument)
	{
		super(__name, aDocument);
	}

	/**
	 * The script text is the element's text content, so setText replaces every child with the
	 * given text.
	 */
	public final String getText()
	{
		return getTextContent();
	}

	public final void setCharset(String value)
	{
		setAttribute("charset", value);
	}

	public final String getHtmlFor()
	{
		// The attribute is stored and read under the name "htmlfor".
		return getAttribute("htmlfor", StringHelper.EMPTY);
	}

	public final String getEvent()
	{
		return getAttribute("event", StringHelper.EMPTY);
	}

	public final String getCharset()
	{
		return getAttribute("charset", StringHelper.EMPTY);
	}

	public final boolean isDefer()
	{
		return getBooleanAttribute("defer");
	}

	public final String getSrc()
	{
		return getAttribute("src", StringHelper.EMPTY);
	}

	public final void setSrc(String value)
	{
		setAttribute("src", value);
	}

	public final String getType()
	{
		// Unlike the other getters, a missing type attribute yields "text/javascript" rather than
		// an empty string.
		return getAttribute("type", "text/javascript");
	}

	public final void setType(String value)
	{
		setAttribute("type", value);
	}

	public final void setText(String value)
	{
		setTextContent(value);
	}

	public final void setHtmlFor(String value)
	{
		setAttribute("htmlfor", value);
	}

	public final void setEvent(String value)
	{
		setAttribute("event", value);
	}
}
