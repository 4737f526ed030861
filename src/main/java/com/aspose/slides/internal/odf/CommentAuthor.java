/*
 * Reads and writes a comment-author element: the id, name, initials, lastIdx and clrIdx attributes
 * plus an optional extLst child. An instance built from a reader is filled by readAttributes and
 * then by parseContent walking the children. A blank instance starts from initialize and is filled
 * through the setters. writeTo emits everything back, and the extension list can also be created
 * or replaced from outside through the factory and setter objects built in initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;

public class CommentAuthor extends XmlElementBase
{
	public static abstract class AddExtLstDelegate extends Delegate
	{
		public CommentAuthor addExtLst() {
            return invoke();
        }

        public CommentAuthor invoke() {
            return addExtLst();
        }
	}

	public static abstract class SetExtLstDelegate extends Delegate
	{
	}

	/**
	 * Index 0 names the only child element handled, and indexes 1 to 5 name the attributes; the
	 * switches below depend on these positions, so reordering the names breaks parsing.
	 */
	private static final NameTable attributeNames = new NameTable("extLst", "id", "name", "initials", "lastIdx", "clrIdx");

	public final ExtensibleElementData.ExtensionListSetter getSetExtLstDelegate()
	{
		return setExtLstDelegate;
	}

	private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
	private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;
	private long authorId;
	private String name;
	private String initials;
	private long lastIdx;
	private long clrIdx;
	private ExtensionListElement extLst;

	public CommentAuthor()
	{
		this.initialize();
	}

	public CommentAuthor(XmlReader reader)
	{
		this.parseElement(reader);
	}

	/**
	 * Walks each attribute of the current element, ignoring xmlns declarations and unknown names;
	 * a name is matched first by its local part, and only if that fails by the name
	 * readQualifiedName gives. moveToElement at the end puts the reader back on the element so
	 * parseContent can test isEmptyElement and read the children.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (true)
		{
			if (reader.moveToNextAttribute())
			{
				if ("xmlns".equals(reader.getAttributePrefix()))
				{
					continue;
				}
				boolean flag = true;
				int index = attributeNames.indexOf(reader.getAttributeLocalName());
				switch (index)
				{
					case 1:
						// The mask keeps only the low 32 bits as a non-negative long, so an int
						// result of -1 would be stored as 4294967295; lastIdx and clrIdx are
						// handled the same way.
						authorId = XmlIntegerConverter.parseUnsigned(reader.readAttributeValue()) & 0xFFFFFFFFL;
						break;
					case 2:
						name = reader.readAttributeValue();
						break;
					case 3:
						initials = reader.readAttributeValue();
						break;
					case 4:
						lastIdx = XmlIntegerConverter.parseUnsigned(reader.readAttributeValue()) & 0xFFFFFFFFL;
						break;
					case 5:
						clrIdx = XmlIntegerConverter.parseUnsigned(reader.readAttributeValue()) & 0xFFFFFFFFL;
						break;
					default:
						flag = false;
						break;
				}
				if (flag)
				{
					continue;
				}
				switch (attributeNames.indexOf(readQualifiedName(reader)))
				{
					case 1:
						authorId = XmlIntegerConverter.parseUnsigned(reader.readAttributeValue()) & 0xFFFFFFFFL;
						break;
					case 2:
						name = reader.readAttributeValue();
						break;
					case 3:
						initials = reader.readAttributeValue();
						break;
					case 4:
						lastIdx = XmlIntegerConverter.parseUnsigned(reader.readAttributeValue()) & 0xFFFFFFFFL;
						break;
					case 5:
						clrIdx = XmlIntegerConverter.parseUnsigned(reader.readAttributeValue()) & 0xFFFFFFFFL;
						break;
				}
			}
			else
			{
				break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// The start tag's name is kept so that the loop stops at this element's own end tag.
		String elementName = reader.getName();
		this.readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// after a skip the reader already stands on the next node
		boolean flag = false;
		// node type 15 is an end element, 1 an element
		while ((flag && !reader.isEndOfElement() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementName)))
		{
			flag = false;
			if (reader.getNodeType() != 1)
			{
				continue;
			}
			// Only extLst is built here, by its own reader constructor; any other child element is
			// skipped together with its contents.
			int index = attributeNames.indexOf(reader.getName());
			switch (index)
			{
				case 0:
					extLst = new ExtensionListElement(reader);
					continue;
				default:
					reader.skip();
					flag = true;
					continue;
			}
		}
	}

	@Override
	public void writeTo(String name, XmlWriter writer, String qnPath)
	{
		// Every attribute is written on each call, but extLst appears only after one was parsed,
		// added or set; the child gets "p" first and its element name last, the same argument
		// order this method receives.
		writer.writeStartElement(name, qnPath, null);
		writer.writeAttributeString("id", XmlIntegerConverter.toUnsignedString(authorId));
		writer.writeAttributeString("name", this.name);
		writer.writeAttributeString("initials", initials);
		writer.writeAttributeString("lastIdx", XmlIntegerConverter.toUnsignedString(lastIdx));
		writer.writeAttributeString("clrIdx", XmlIntegerConverter.toUnsignedString(clrIdx));
		if (extLst != null)
		{
			extLst.writeTo("p", writer, "extLst");
		}
		writer.writeEndElement();
	}

	/**
	 * Refuses a second list, so at most one extLst is created this way; the new empty list is
	 * returned for the caller to fill.
	 */
	private ExtensibleElementData addExtLst()
	{
		if (extLst != null)
		{
			throw new Exception("Only one <extLst> element can be added.");
		}
		extLst = new ExtensionListElement();
		return extLst;
	}

	/**
	 * Replaces any existing list without the one-only check; null clears it, and an argument that
	 * is not an ExtensionListElement fails the cast with ClassCastException.
	 */
	private void setExtLst(ExtensibleElementData extensionList)
	{
		extLst = (ExtensionListElement)extensionList;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Wraps the private addExtLst and setExtLst in factory and setter objects, each tagged
		// with a fixed id string, so outside code can reach them; getSetExtLstDelegate hands out
		// the setter.
		addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return CommentAuthor.this.addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommentAuthorElementData.AddExtLstInternal()";
			}
		};

		setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData data)
			{
				CommentAuthor.this.setExtLst(data);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommentAuthorElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	public final void setAuthorId(long value)
	{
		authorId = value;
	}

	public final long getAuthorId()
	{
		return authorId;
	}

	public final void setName(String value)
	{
		name = value;
	}

	public final String getName()
	{
		return name;
	}

	public final void setInitials(String value)
	{
		initials = value;
	}

	public final String getInitials()
	{
		return initials;
	}

	public final void setLastIdx(long value)
	{
		lastIdx = value;
	}

	public final void setClrIdx(long value)
	{
		clrIdx = value;
	}

	public final long getClrIdx()
	{
		return clrIdx;
	}

	public final ExtensibleElementData getExtLst()
	{
		return extLst;
	}
}
