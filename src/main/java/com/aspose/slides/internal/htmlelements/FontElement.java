/*
 * Exposes a font element's color, face and size attributes. During a visitor walk it brackets its
 * children between enterFont and exitFont calls.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.htmldom.HtmlVisitor;
import com.aspose.slides.ms.System.StringHelper;

public class FontElement extends HtmlElement
{
	public final void setSize(int value)
	{
		setIntAttribute("size", value);
	}

	/**
	 * The visitor receives enterFont first, then each child through visitChildren, then exitFont.
	 * Anything set up in enterFont is therefore in effect for every child before exitFont runs.
	 */
	@Override
	public void accept(HtmlVisitor __visitor)
	{
		__visitor.enterFont(this);
		visitChildren(__visitor);
		__visitor.exitFont(this);
	}


	public FontElement(QualifiedName __name, XmlDocument2 aDocument)
	{
		super(__name, aDocument);
	}

	public final String getColor()
	{
		return getAttribute("color", StringHelper.EMPTY);
	}

	public final String getFace()
	{
		return getAttribute("face", StringHelper.EMPTY);
	}

	/**
	 * A missing size attribute reads as 0, so 0 cannot be told apart from an absent size.
	 */
	public final int getSize()
	{
		return getTypedAttribute("size", 0, Integer.class).intValue();
	}

	public final void setColor(String value)
	{
		setAttribute("color", value);
	}

	public final void setFace(String value)
	{
		setAttribute("face", value);
	}
}
