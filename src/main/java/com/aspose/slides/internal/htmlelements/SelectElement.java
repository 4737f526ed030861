/*
 * Models a select control. Its options are the OPTION elements found under it, and the current
 * selection is an index kept in a field, not in any attribute. The value, selectedIndex and length
 * properties all work on the option list, which is fetched again on every call. Resizing adds
 * empty OPTION elements or removes trailing ones. The owning form is either set from outside or
 * found once among the ancestors and then cached.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.TreeNode;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.domapi.INode;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.htmldom.HtmlVisitor;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class SelectElement extends HtmlElement implements FormAssociated
{
	/**
	 * Holds either a form given through setForm or the FormElement ancestor found by getForm.
	 * setForm(null) makes the next getForm search the ancestors again.
	 */
	private FormElement formControl;
	/**
	 * -1 means no option is selected.
	 */
	private int selectedIndex = -1;

	public final void setSelectedIndex(int value)
	{
		// Example: with 3 options, 2 is kept, while 3 and -2 both become -1.
		if(value < 0 || value > getLength2() - 1)
		{
			selectedIndex = -1;
		}
		else
		{
			selectedIndex = value;
		}
	}

	public final void setSize(int value)
	{
		setIntAttribute("size", value);
	}

	@Override
	public void accept(HtmlVisitor __visitor)
	{
		// enterSelect supplies the visitor for the children. A null return skips both the children
		// and exitSelect.
		HtmlVisitor __localVisitor = __visitor.enterSelect(this);
		if(__localVisitor == null)
		{
			return;
		}

		visitChildren(__localVisitor);

		__visitor.exitSelect(this, __localVisitor);
	}

	public final void setMultiple(boolean value)
	{
		setBooleanAttribute("multiple", value);
	}

	@Override
	public final void setForm(FormElement value)
	{
		formControl = value;
	}

	public final void setDisabled(boolean value)
	{
		setBooleanAttribute("disabled", value);
	}


	public SelectElement(QualifiedName __name, XmlDocument2 aDocument)
	{
		super(__name, aDocument);
	}

	public final String getType()
	{
		return isMultiple() ? "select-multiple" : "select-one";
	}

	public final int getSelectedIndex()
	{
		return selectedIndex;
	}

	public final String getValue2()
	{
		// setLength does not adjust selectedIndex, so an index can outlive its option. This check
		// then returns an empty string instead of reading past the end.
		if(selectedIndex == -1 || selectedIndex >= getLength2())
		{
			return StringHelper.EMPTY;
		}
		else
		{
			// The value is the selected option's text content, not any value attribute.
			return getOptions().item(selectedIndex).getTextContent();
		}
	}

	public final int getLength2()
	{
		return getOptions().getLength();
	}

	public final FormElement getForm()
	{
		if(formControl == null)
		{
			formControl = getAncestor(FormElement.class);
		}

		return formControl;
	}

	public final NodeCollection getOptions()
	{
		// A new wrapper is built on every call, so each call reflects the current children.
		return new NodeListWrapper(getElementsByTagName("OPTION"));
	}

	public final void setLength(int value)
	{
		if(value == getOptions().getLength())
		{
			return;
		}

		// A negative length is treated as 0, which removes every option.
		if(value < 0)
		{
			value = 0;
		}

		if(value < getOptions().getLength())
		{
			IGenericEnumerator enumerator = getOptions().iterator();
			List removeNodes = new List();

			// the first "value" options are kept, the rest are collected for removal
			while(enumerator.hasNext())
			{
				// Example: with 5 options and value 2, the first two are skipped and the last
				// three are collected.
				if(value == 0)
				{
					removeNodes.addItem(enumerator.next());
				}
				else
				{
					enumerator.next();
					value--;
				}
			}

			{
				// Removal waits until enumeration has finished, so the enumeration does not see
				// children removed while it runs.
				List.Enumerator _enum = removeNodes.iterator();
				try
				{
					while(_enum.hasNext())
					{
						removeChild((TreeNode)_enum.next());
					}
				}
				finally
				{
					if(TypeUtil.isInstance(_enum, IDisposable.class))
					{
						_enum.dispose();
					}
				}
			}

			return;
		}
		else
		{
			// Example: with 2 options and value 5, three empty OPTION elements are appended at the
			// end.
			int count = value - getOptions().getLength();
			for(; count != 0; count--)
			{
				appendElement(getOwnerDocument().createElement("OPTION"));
			}
		}
	}

	public final void setTabIndex(int value)
	{
		setIntAttribute("tabindex", value);
	}

	public final boolean isDisabled()
	{
		return getBooleanAttribute("disabled");
	}

	public final boolean isMultiple()
	{
		return getBooleanAttribute("multiple");
	}

	public final String getName3()
	{
		return getAttribute("name", StringHelper.EMPTY);
	}

	public final int getSize()
	{
		return getTypedAttribute("size", 1, Integer.class).intValue();
	}

	public final int getTabIndex()
	{
		return getTypedAttribute("tabindex", 0, Integer.class).intValue();
	}

	public final void setValue(String value)
	{
		int index = -1;
		int position = 0;

		// The first option whose text equals the value is selected. Later duplicates are ignored,
		// and no match sets the index to -1.
		IGenericEnumerator<INode> _enum = getOptions().iterator();
		while(_enum.hasNext())
		{
			if(StringHelper.areEqual(_enum.next().getTextContent(), value))
			{
				index = position;
				break;
			}

			position++;
		}

		selectedIndex = index;
	}

	public final void setName(String value)
	{
		setAttribute("name", value);
	}
}
