/*
 * Exposes a link element's attributes, among them href, rel, media, type and disabled. Its href
 * getter turns "&amp;" into "&", which is how StyleSheetList receives the address of a linked
 * sheet. Its visitor hook does nothing, so a visitor walk neither reports a link nor enters its
 * children.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.htmldom.HtmlVisitor;
import com.aspose.slides.ms.System.StringHelper;

public class LinkElement extends HtmlElement
{
	/**
	 * The body is empty: the visitor is never called and the link's children are never visited.
	 */
	@Override
	public void accept(HtmlVisitor __visitor)
	{
	}


	public final void setDisabled(boolean value)
	{
		setBooleanAttribute("disabled", value);
	}


	public LinkElement(QualifiedName __name, XmlDocument2 aDocument)
	{
		super(__name, aDocument);
	}

	/**
	 * Reads the boolean disabled attribute stored by setDisabled.
	 */
	public final boolean isDisabled()
	{
		return getBooleanAttribute("disabled");
	}

	public final void setMedia(String value)
	{
		setAttribute("media", value);
	}

	public final String getCharset()
	{
		return getAttribute("charset", StringHelper.EMPTY);
	}

	/**
	 * "&amp;" is turned into "&", so "a.css?x=1&amp;y=2" comes back as "a.css?x=1&y=2". setHref
	 * stores its value unchanged.
	 */
	public final String getHref()
	{
		String s = getAttribute("href", StringHelper.EMPTY);
		// The null check guards the indexOf call. When the text contains no "&amp;", the string is
		// returned as read, without a copy.
		if(s != null && StringHelper.indexOf(s, "&amp;") != -1)
		{
			s = StringHelper.replace(s, "&amp;", "&");
		}

		return s;
	}

	public final String getHrefLang()
	{
		return getAttribute("hreflang", StringHelper.EMPTY);
	}

	public final String getMedia()
	{
		return getAttribute("media", StringHelper.EMPTY);
	}

	/**
	 * A missing rel attribute gives an empty string. StyleSheetList keeps a link only when this
	 * value equals "stylesheet".
	 */
	public final String getRel()
	{
		return getAttribute("rel", StringHelper.EMPTY);
	}

	public final void setRel(String value)
	{
		setAttribute("rel", value);
	}

	public final String getRev()
	{
		return getAttribute("rev", StringHelper.EMPTY);
	}

	public final String getTarget()
	{
		return getAttribute("target", StringHelper.EMPTY);
	}

	public final String getType()
	{
		return getAttribute("type", StringHelper.EMPTY);
	}

	public final void setRev(String value)
	{
		setAttribute("rev", value);
	}

	public final void setTarget(String value)
	{
		setAttribute("target", value);
	}

	public final void setType(String value)
	{
		setAttribute("type", value);
	}

	public final void setCharset(String value)
	{
		setAttribute("charset", value);
	}

	public final void setHref(String value)
	{
		setAttribute("href", value);
	}

	public final void setHrefLang(String value)
	{
		setAttribute("hreflang", value);
	}
}
