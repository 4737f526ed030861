/*
 * Exposes an ordered list's start, type and compact attributes. It maps the type code to a CSS
 * list-style name. During a visitor walk it chooses between nested-list and plain element
 * callbacks, based on the list's own display kind and on the layout of its direct children.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.TreeNode;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.htmldom.HtmlVisitor;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class OrderedListElement extends HtmlElement
{
	/**
	 * Lookup positions are 0 for "1", 1 for "a", 2 for "A", 3 for "i" and 4 for "I".
	 * getNumberingStyle switches on these positions.
	 */
	private static final NameTable TYPE_CODES = new NameTable("1", "a", "A", "i", "I");

	public final void setStart(int start)
	{
		setIntAttribute("start", start);
	}

	@Override
	public void accept(HtmlVisitor __visitor)
	{
		// The nested-list callbacks are used only when both conditions hold: this list's display
		// kind is not 0, and isNested finds a qualifying child. In every other case the plain
		// enterElement and exitElement pair is used.
		if(getLayoutStyle().getDisplay().getDisplayKind() != 0 && isNested())
		{
			__visitor.enterNestedList(this);
			visitChildren(__visitor);
			__visitor.exitNestedList(this);
		}
		else
		{
			__visitor.enterElement(this);
			visitChildren(__visitor);
			__visitor.exitElement(this);
		}
	}

	public final void setCompact(boolean value)
	{
		setBooleanAttribute("compact", value);
	}


	public OrderedListElement(QualifiedName __name, XmlDocument2 aDocument)
	{
		super(__name, aDocument);
	}

	private boolean isNested()
	{
		// Only direct children are checked. A match deeper in the tree does not count, and the
		// loop returns true at the first match.
		for (TreeNode n = getFirstChild(); n != null; n = n.getNextSibling())
		{
			HtmlElement elem = TypeUtil.tryCast(n, HtmlElement.class);
			if (elem != null && elem.getLayoutStyle().getDisplay().getDisplayKind() == 2 && elem.getLayoutStyle().getLayoutMode() == 2)
			{
				return true;
			}
		}

		return false;
	}

	public final boolean isCompact()
	{
		return getBooleanAttribute("compact");
	}

	public final int getStart()
	{
		// A missing start attribute gives 1.
		return getTypedAttribute("start", 1, Integer.class).intValue();
	}

	public final String getType()
	{
		return getAttribute("type", StringHelper.EMPTY);
	}

	public final String getNumberingStyle()
	{
		// Example: type="i" looks up to 3, giving "lower-roman". Type "1" looks up to 0 and so
		// falls to the default, as does any result other than 1 to 4; all of these give "decimal".
		switch(TYPE_CODES.lookup(getRawAttribute("type")))
		{
			case 1:
				return "lower-alpha";
			case 2:
				return "upper-alpha";
			case 3:
				return "lower-roman";
			case 4:
				return "upper-roman";
			default:
				return "decimal";
		}
	}

	public final void setType(String value)
	{
		setAttribute("type", value);
	}
}
