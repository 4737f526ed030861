/*
 * Holds a PresentationML tag list: an ordered list of NameValue entries read from XML and written
 * back under the p prefix. parseContent collects every tag child and skips other elements; the
 * element has no attributes. tagCreator lets outside code append a new empty entry through
 * createTag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TagListElementData extends XmlElementBase
{
	private com.aspose.slides.Collections.Generic.List<NameValue> tags;
	private NameValue.ValueFactory tagAppender;
	private NameValue.NameFactory tagCreator;

	public TagListElementData()
{
		initialize();
	}

	/**
	 Delegate for com.aspose.slides.internal.odf.TagListElementData element-of-property

*/
	public final NameValue.NameFactory getTagCreator()
	{
		return tagCreator;
	}

	public TagListElementData(XmlReader reader)
{
		parseElement(reader);
	}


	private void readAttributes(XmlReader reader)
{
	}

	@Override
	protected void reset()
{
		// Starts with an empty list, for which writeTo emits an element with no children.
		tags = new com.aspose.slides.Collections.Generic.List<NameValue>();
	}

	@Override
	protected void parseContent(XmlReader reader)
{
		String tag = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// after a skip the reader already stands on the next node
		boolean skipReading = false;
		// skipReading avoids a second read() after skip(); a node of type 15 named like tag ends
		// the loop.
		while (skipReading && !reader.isEof() || reader.read())
		{
			if (reader.getNodeType() != 15 || !StringExtensions.areEqual(reader.getLocalName(), tag))
			{
				skipReading = false;
				if (reader.getNodeType() != 1)
					continue;

				switch (TagListElementData.childNames.indexOf(reader.getLocalName()))
				{
					case 0://tag
					{
						com.aspose.slides.Collections.Generic.List<NameValue> target = this.tags;
						NameValue data = new NameValue(reader);
						// Tags keep document order, and repeated entries are kept as separate
						// items.
						target.addItem(data);

						break;
					}
					default:
						reader.skip();
						skipReading = true;
						break;
				}
			}
			else
				break;
		}
	}

	@Override
	public void writeTo(String p, XmlWriter writer, String name)
{
        // Whatever prefix p holds, the element always uses the p prefix and the presentationml
        // namespace, and each entry is written as a tag child.
        writer.writeStartElement("p", name, "http://schemas.openxmlformats.org/presentationml/2006/main");
		{
			List.Enumerator<NameValue> enumerator = tags.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					NameValue child = enumerator.next();
                    child.writeTo("p", writer, "tag");
				}
			}
			finally
			{
				if (TypeUtil.isInstance(enumerator, IDisposable.class))
					enumerator.dispose();
			}
		}
        writer.writeEndElement();
	}

	/**
	 * Appends a new empty entry at the end of tags and returns it for the caller to fill.
	 */
	private NameValue createTag()
{
		NameValue data = new NameValue();
		tags.addItem(data);
		return data;
	}


	public final NameValue[] getTags()
	{
		return tags.toArray(new NameValue[0]);
	}

	@Override
	protected void onInitialized()
{
	}

	@Override
	protected void initDelegates()
{
		// tagCreator reaches createTag on this instance; tagAppender overrides only its delegate
		// id.
		tagCreator = new NameValue.NameFactory()
		{ @Override public NameValue create()
		{return createTag();}
		@Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TagListElementData.AddTagInternal()"; }
		};
		tagAppender = new NameValue.ValueFactory()
		{ @Override public String getDelegateId()
		{ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TagListElementData.AppendTagInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_StringTagElementData)"; }
		};
	}

	/**
	 names for all elements present on CT_TagList type

*/
	private static final NameTable childNames = new NameTable("tag");
}
