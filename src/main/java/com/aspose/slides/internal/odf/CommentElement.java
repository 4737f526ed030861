/*
 * Reads and writes a single comment: the authorId, dt and idx attributes, then the pos, text and
 * optional extLst children. readAttributes and parseContent fill the fields from a reader, while
 * the setters and getPos fill a blank instance. writeTo emits the fields in a fixed order.
 * DefaultDateTime marks a date that is not set: reset puts it in place, and writeTo leaves out dt
 * while it is still there.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;

public class CommentElement extends XmlElementBase
{
	public static abstract class AddExtLstDelegate extends Delegate
	{
		public abstract CommentElement addExtLst();
	}

	public static abstract class SetExtLstDelegate extends Delegate
	{
	}

	/**
	 * Positions 0 to 2 are child elements and positions 3 to 5 are attributes; the attribute
	 * switch and the child switch below use these exact positions.
	 */
	private static final NameTable elementNames = new NameTable("pos", "text", "extLst", "authorId", "dt", "idx");
	/**
	 * DateTime.MinValue serves as the not-set value for dt, so a comment read without dt writes
	 * none back.
	 */
	public static final DateTime DefaultDateTime = DateTime.MinValue.cloneValue();


	private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
	private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;

	public final ExtensibleElementData.ExtensionListSetter getSetExtLstDelegate()
	{
		return setExtLstDelegate;
	}

	private long authorId;
	private DateTime dateTime = new DateTime();
	private long index;
	private String text;
	private PointOffset pos;
	private ExtensionListModifyElement extLst;

	public CommentElement()
	{
		this.initialize();
	}

	public CommentElement(XmlReader reader)
	{
		this.parseElement(reader);
	}

	/**
	 * Uses the same two-step matching as the author element, trying the local name first and then
	 * the readQualifiedName result; xmlns declarations and unknown names are ignored, and
	 * moveToElement returns the reader to the element before the children are parsed.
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
				int nameIndex = elementNames.indexOf(reader.getAttributeLocalName());
				switch (nameIndex)
				{
					case 3:
						authorId = XmlIntegerConverter.parseUnsigned(reader.readAttributeValue()) & 0xFFFFFFFFL;
						break;
					case 4:
						// Parsing uses the invariant culture, so the date text reads the same
						// under any locale; idx below is masked to unsigned 32 bits just like
						// authorId.
						DateTime.parse(reader.readAttributeValue(), CultureInfo.invariant(), 16).copyTo(dateTime);
						break;
					case 5:
						index = XmlIntegerConverter.parseUnsigned(reader.readAttributeValue()) & 0xFFFFFFFFL;
						break;
					default:
						flag = false;
						break;
				}
				if (flag)
				{
					continue;
				}
				switch (elementNames.indexOf(readQualifiedName(reader)))
				{
					case 3:
						authorId = XmlIntegerConverter.parseUnsigned(reader.readAttributeValue()) & 0xFFFFFFFFL;
						break;
					case 4:
						DateTime.parse(reader.readAttributeValue(), CultureInfo.invariant(), 16).copyTo(dateTime);
						break;
					case 5:
						index = XmlIntegerConverter.parseUnsigned(reader.readAttributeValue()) & 0xFFFFFFFFL;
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
		DefaultDateTime.copyTo(dateTime);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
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
			int nameIndex = elementNames.indexOf(reader.getName());
			switch (nameIndex)
			{
				case 0:
					pos = new PointOffset(reader);
					continue;
				case 1:
					// The text can reach the reader as several nodes, so after the first value
					// each following node's value is appended until an end element is reached;
					// that leaves the reader on the end tag, which the outer loop's read then
					// moves past.
					text = reader.readValue();
					if (reader.isEmptyElement())
					{
						continue;
					}
					while (reader.getNodeType() != 15)
					{
						reader.read();
						text = StringHelper.concat(text, reader.readValue());
					}
					continue;
				case 2:
					extLst = new ExtensionListModifyElement(reader);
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
		writer.writeStartElement(name, qnPath, null);
		writer.writeAttributeString("authorId", XmlIntegerConverter.toUnsignedString(authorId));

		// Skipped while dateTime still equals DefaultDateTime; otherwise the date is written with
		// seven fractional-second digits and the K zone designator.
		if (DateTime.notEquals(dateTime, DefaultDateTime))
		{
			writer.writeAttributeString("dt", XmlIntegerConverter.formatDateTime(dateTime.cloneValue(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
		}
		writer.writeAttributeString("idx", XmlIntegerConverter.toUnsignedString(index));
		// Output order is fixed: the attributes first, then pos, text and extLst; pos is written
		// on every call.
		pos.writeTo("p", writer, "pos");
		writeText("p", writer, "text", text, false);
		if (extLst != null)
		{
			extLst.writeTo("p", writer, "extLst");
		}
		writer.writeEndElement();
	}

	/**
	 * Allows only one extension list; a second call throws instead of replacing the first.
	 */
	private ExtensibleElementData addExtLst()
	{
		if (extLst != null)
		{
			throw new Exception("Only one <extLst> element can be added.");
		}
		extLst = new ExtensionListModifyElement();
		return extLst;
	}

	private void setExtLst(ExtensibleElementData extensionList)
	{
		// Replaces the list without the one-only check; null removes it, and any type other than
		// ExtensionListModifyElement fails the cast.
		extLst = (ExtensionListModifyElement)extensionList;
	}

	@Override
	protected void onInitialized()
	{
		// A blank comment gets an empty PointOffset here, so writeTo has a pos to emit and callers
		// can fill it through getPos.
		pos = new PointOffset();
	}

	@Override
	protected void initDelegates()
	{
		// Outside code can reach the private addExtLst and setExtLst only through these wrappers;
		// the setter is handed out by getSetExtLstDelegate.
		addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return CommentElement.this.addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommentElementData.AddExtLstInternal()";
			}
		};

		setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData data)
			{
				CommentElement.this.setExtLst(data);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommentElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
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

	public final void copyDateTime(DateTime value)
	{
		// Copies the given value into the held dateTime; passing DefaultDateTime makes writeTo
		// drop dt again.
		value.copyTo(dateTime);
	}

	public final DateTime getDateTime()
	{
		return dateTime;
	}

	public final void setIndex(long value)
	{
		index = value;
	}

	public final long getIndex()
	{
		return index;
	}

	public final void setText(String value)
	{
		text = value;
	}

	public final String getText()
	{
		return text;
	}

	public final PointOffset getPos()
	{
		return pos;
	}

	public final ExtensibleElementData getExtLst()
	{
		return extLst;
	}
}
