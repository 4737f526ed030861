/*
 * Keeps an element's content without interpreting it: every attribute as a name/value pair, and
 * every child element or text node in order in one list. parseContent copies the attributes, wraps
 * each child element in AnyElementData and stores each text node as a "_TEXT" entry. writeTo
 * replays the attributes first and then the entries in order. mixedContentFactory lets callers
 * append new entries through addMixedContentElement.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathMarkupElementData extends XmlElementBase
{
	private NamedValue.NamedValueFactory mixedContentFactory;

	public MathMarkupElementData()
	{
		initialize();
	}

	/**
	 * Entry 0 marks child elements and entry 1 marks text; the same strings serve as NamedValue
	 * names, so writeTo can switch on them.
	 */
	private static final NameTable contentNames = new NameTable("_AnyElement", "_TEXT");

	private List<NamedValue> attributes;
	/**
	 * Child elements and text share one list so that their relative order survives a read and
	 * write.
	 */
	private List<NamedValue> elements;

	@Override
	protected void reset()
	{
		attributes = new List<NamedValue>();
		elements = new List<NamedValue>();
	}


	@Override
	protected void initDelegates()
	{
		final MathMarkupElementData pThis = this;
		mixedContentFactory = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue create(String elementName)
			{
				return pThis.addMixedContentElement(elementName);

			}

			@Override
			public java.lang.String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_MathMarkupElementData.AddMixedContentElementInternal(System.String)";
			}
		};


	}

	/**
	 * Backs mixedContentFactory. "_TEXT" entries start with StringHelper.EMPTY as their text, and names
	 * other than the two in contentNames throw.
	 */
	private NamedValue addMixedContentElement(String elementName)
	{
		int index = contentNames.indexOf(elementName);
		NamedValue element;
		switch (index)
		{
			case 0:
			{
				AnyElementData child;
				child = new AnyElementData();
				element = new NamedValue("_AnyElement", child);

				break;
			}
			case 1:
				element = new NamedValue("_TEXT", StringHelper.EMPTY);

				break;
			default:
			{
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
			}
		}
		elements.addItem(element);
		return element;
	}


	public MathMarkupElementData(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		final int _end = 15;
		String startName = reader.super__2();

		parseAttributes(reader);
		if ((reader.short__2()))
		{
			return;
		}

		// Unlike the other element classes, nothing is skipped here: the loop returns at the
		// matching end node, and every other node is either stored or passed over.
		while (reader.case__2())
		{
			// Leaves the method when the node has type _end and its name StringHelper.equals
			// startName.
			if (!(reader.import__2() != _end || !StringHelper.equals(reader.super__2(), startName)))
				return;

			int currentType = reader.import__2();


			if (currentType == 1)
			{
				String localName = reader.super__2();
				contentNames.indexOf(localName);
				{
					AnyElementData child;
					// Every child element, whatever its name, is read into an AnyElementData.
					child = new AnyElementData(reader);
					elements.addItem(new NamedValue("_AnyElement", child));

				}
			}
			else if ((currentType == 3) || (currentType == 13) || (currentType == 14))
			{
				String text;
	
				// Text from node types 3, 13 and 14 is stored as read, with each node as a
				// separate "_TEXT" entry, so adjacent text nodes are not joined.
				text = reader.switch__2();
	
				elements.addItem(new NamedValue("_TEXT", text));
	
			}
		}
	}

	@Override
	public void writeTo(String namespacePrefix, XmlWriter w, String elementName)
	{
		w.writeStartElement(namespacePrefix, elementName, null);
		List.Enumerator<NamedValue> enumerator = attributes.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				NamedValue attribute = enumerator.next();
				// Attributes are written before any content, in the order they were read.
				w.writeAttributeString(attribute.getName(), (java.lang.String) attribute.getValue());
			}
		}
		finally
		{
			if (TypeHelper.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		List.Enumerator<NamedValue> elementEnumerator = elements.iterator();
		try
		{
			while (elementEnumerator.hasNext())
			{
				NamedValue element = elementEnumerator.next();
				switch (contentNames.indexOf(element.getName()))
				{
					case 0:
					{
						((AnyElementData)element.getValue()).writeTo("", w, element.getName());
						break;
					}
					case 1:
					{
						// Text entries go through writeString in their original position among the
						// children.
						w.writeString((String)element.getValue());
						break;
					}
				}
			}
		}
		finally
		{
			if (TypeHelper.isInstanceOf(elementEnumerator, IDisposable.class))
			{
				elementEnumerator.dispose();
			}
		}
		w.writeEndElement();
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.byte__4())
		{
			if ("xmlns".equals(reader.public__2()))
			{
				continue;
			}

			{
				String qualifiedName = readQualifiedName(reader);
				contentNames.indexOf(qualifiedName);
				// Each attribute is stored under the name from reader.throw__2() without
				// filtering, so every attribute other than xmlns is kept.
				attributes.addItem(new NamedValue(reader.throw__2(), reader.switch__2()));
			}
		}

		reader.new__4();
	}

	@Override
	protected void onInitialized()
	{
	}
}
