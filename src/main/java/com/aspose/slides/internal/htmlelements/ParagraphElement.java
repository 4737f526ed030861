/*
 * Exposes a paragraph's align attribute. It hands the paragraph and its children to a visitor,
 * except when its layout display kind is 21.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.htmldom.HtmlVisitor;
import com.aspose.slides.ms.System.StringHelper;

public class ParagraphElement extends HtmlElement
{
	public ParagraphElement(QualifiedName __name, XmlDocument2 aDocument)
	{
		super(__name, aDocument);
	}

	public final String getAlign()
	{
		return getAttribute("align", StringHelper.EMPTY);
	}

	@Override
	public void accept(HtmlVisitor __visitor)
	{
		// With display kind 21, the visitor sees neither this paragraph nor any element below it,
		// because visitChildren is skipped as well.
		if(getLayoutStyle().getDisplay().getDisplayKind() == 21)
		{
			return;
		}

		__visitor.enterElement(this);
		visitChildren(__visitor);
		__visitor.exitElement(this);
	}

	public final void setAlign(String value)
	{
		setAttribute("align", value);
	}
}
