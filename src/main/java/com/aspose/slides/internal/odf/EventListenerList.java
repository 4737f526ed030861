/*
 * Keeps an element's mixed content as an ordered list of named entries. Each event-listeners child
 * becomes a ListenerElement entry, each text or whitespace node becomes a "_TEXT" string entry,
 * and other child elements are skipped. writeTo writes the optional text:name attribute and then
 * replays the list in order, so listeners and the text between them come back in their original
 * sequence. createListener, reached through the factory built in initDelegates, appends an empty
 * entry of either kind and returns it for the caller to fill.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EventListenerList extends XmlElementBase
{

	// attributes
	private String name;
	// list of elements
	private List<NamedValue> listeners;

	public EventListenerList()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// Entries are named by eventAttributeKeys: index 0 marks a ListenerElement value and index
		// 2 a String. Each reset starts the list empty.
		listeners = new List<>();
	}

	public EventListenerList(XmlReader reader)
	{
		parseElement(reader);
	}

	// node types: 1 element, 3 text, 13 whitespace, 14 significant whitespace, 15 end element
	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getName();

		parseAttributes(reader);

		if (reader.isEmptyElement()) { return; }

		boolean skip = false;
		// Once reader.skip() has left the reader on the next node, skip stops the loop from
		// calling read() and passing over it.
		while ((skip && !reader.isAtEnd()) || reader.read())
		{
			skip = false;

			if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elementName))
			{
				break;
			}

			switch (reader.getNodeType())
			{
				case 1:
				{
					int index = eventAttributeKeys.indexOf(reader.getName());
					switch (index)
					{
						case 0:
						{
							ListenerElement element = new ListenerElement(reader);
							listeners.addItem(new NamedValue("event-listeners", element));
							break;
						}
						default:
						{
							reader.skip();
							skip = true;
							break;
						}
					}
					break;
				}
				case 3:
				case 13:
				case 14:
				{
					String value = reader.getValue();
					// Text pieces are stored as separate entries rather than concatenated, so each
					// keeps its place between listener entries.
					listeners.addItem(new NamedValue("_TEXT", value));
					break;
				}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// this.name is the text:name attribute. The parameter name is the tag of the element being
		// written.
		if (this.name != null)
		{
			writer.writeAttribute("text:name", this.name);
		}

		List.Enumerator<NamedValue> enumerator = listeners.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				NamedValue item = enumerator.next();

				// Entries under any other name match no case and produce no output.
				int index = eventAttributeKeys.indexOf(item.getName());
				switch (index)
				{
					case 0:
					{
						ListenerElement element = (ListenerElement)item.getValue();
						element.writeTo("office", writer, item.getName());
						break;
					}
					case 2:
					{
						writer.writeString((String)item.getValue());
						break;
					}
				}
			}
		}
		finally
		{
			// Disposal sits in finally so the enumerator is released even when a child's writeTo
			// throws.
			if (TypeUtil.isInstance(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		writer.writeEndElement();
	}

	private static final NameTable eventAttributeKeys = new NameTable(new String[]{ "event-listeners", "text:name", "_TEXT" });

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName())) { continue; }

			NameTable nameTable = eventAttributeKeys;
			int index = nameTable.indexOf(reader.getAttributeLocalName());

			boolean contains = true;
			switch (index)
			{
				case 1:
				{
					name = reader.getValue();
					break;
				}
				default:
				{
					contains = false;
					break;
				}
			}

			if (!contains)
			{
				index = nameTable.indexOf(readQualifiedName(reader));

				switch (index)
				{
					case 1:
					{
						name = reader.getValue();
						break;
					}
				}
			}
		}

		reader.moveToElement();
	}

	private NamedValue.NamedValueFactory factory;

	private NamedValue createListener(String key)
	{
		NamedValue result;

		int index = eventAttributeKeys.indexOf(key);

		switch (index)
		{
			case 0:
			{
				result = new NamedValue("event-listeners", new ListenerElement());
				break;
			}
			case 2:
			{
				result = new NamedValue("_TEXT", StringHelper.empty);
				break;
			}
			default:
			{
				// Any other key, including "text:name", has no entry kind and fails here before
				// anything is added to the list.
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concatValues("Wrong element: ", key));
			}
		}

		listeners.addItem(result);
		return result;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		factory = new NamedValue.NamedValueFactory()
		{

			@Override
			public NamedValue create(String key)
			{
				return createListener(key);
			}

			@Override
			public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ExecuteMacroElementData.AddMixedContentElementInternal(System.String)"; }
		};
	}

}
