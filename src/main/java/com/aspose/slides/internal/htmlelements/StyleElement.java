/*
 * Holds a style element's media and type attributes and parses its text into a style sheet through
 * the owner document's CSS engine. The parse happens on the first getSheet call. A parsed sheet is
 * cached, but a null result is tried again on each call. The loaded flag is only set and read from
 * outside.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.htmldom.HtmlVisitor;
import com.aspose.slides.internal.model.DocumentStyle;
import com.aspose.slides.internal.model.GuideValue;
import com.aspose.slides.internal.model.ShapePath;
import com.aspose.slides.ms.System.StringHelper;

public class StyleElement extends HtmlElement implements GuideValue
{
	private ShapePath sheet;
	private boolean loaded = false;

	@Override
	public final ShapePath getSheet()
	{
		// A null sheet triggers a new loadSheet call each time, so an element with empty text or
		// other media is checked again on every call.
		if(sheet == null)
		{
			loadSheet();
		}

		return sheet;
	}

	/**
	 * The body is empty, so a visitor walk never reaches this element or its text.
	 */
	@Override
	public void accept(HtmlVisitor __visitor)
	{
	}


	public final void setLoaded(boolean value)
	{
		loaded = value;
	}


	public StyleElement(QualifiedName __name, XmlDocument2 aDocument)
	{
		super(__name, aDocument);
	}

	// only sheets for all media or the screen are parsed
	private void loadSheet()
	{
		// Empty text leaves the sheet null and skips the CSS engine.
		if(StringHelper.isNullOrEmpty(getTextContent()))
		{
			return;
		}

		if(StringHelper.isNullOrEmpty(getMedia()) || StringHelper.equalsWithComparison(getMedia(), "all", (short)5) || StringHelper.equalsWithComparison(getMedia(), "screen", (short)5))
		{
			// The owner document must be a DocumentStyle with a CSS engine already set. Example:
			// media="print" is never parsed, so StyleSheetList leaves this element out.
			sheet = ((DocumentStyle)getOwnerDocument()).getCssEngine().parseStyleElement(this);
		}
	}

	public final boolean isLoaded()
	{
		return loaded;
	}

	public final String getMedia()
	{
		return getAttribute("media", StringHelper.EMPTY);
	}

	public final String getType()
	{
		return getAttribute("type", StringHelper.EMPTY);
	}

	public final void setMedia(String value)
	{
		setAttribute("media", value);
	}

	public final void setType(String value)
	{
		setAttribute("type", value);
	}
}
