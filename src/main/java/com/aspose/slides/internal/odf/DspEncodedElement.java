/*
 * Reads and writes an XML element with optional type and encoding attributes, any other attributes
 * kept as name/value pairs, and a text value. parseContent collects the attributes through
 * parseAttributes and then the text, and writeTo emits them back in the order type, encoding,
 * extra attributes, text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DspEncodedElement extends XmlElementBase
{

	public abstract static class EncodedAdder extends com.aspose.slides.ms.System.Delegate
	{
	}


	public abstract static class EncodedSetter extends com.aspose.slides.ms.System.Delegate
	{
		public void set(DspEncodedElement obj) {
            accept(obj);
        }

        public void apply(DspEncodedElement value) {
            set(value);
        }

        public void accept(DspEncodedElement annotation) {
            apply(annotation);
        }
	}


	private static final NameTable attributeNames = new NameTable("type", "encoding");

	private String type;
	private List<NamedValue> items;
	private String encoding;
	private String text;

	public DspEncodedElement()
	{
		initialize();
	}

	/**
	 * Creates the list that parseAttributes appends unknown attributes to and writeTo iterates;
	 * reset is the only place it is set.
	 */
	@Override protected void reset()
	{
		items = new List<NamedValue>();
	}

	public DspEncodedElement(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override protected void parseContent(XmlReader reader)
	{
		reader.getLocalName();

		parseAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// Only the one node after the start tag is read, and its value becomes the text; the
		// reader is left standing on that node.
		reader.read();
		text = reader.getValue();
	}

	@Override public void writeTo(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		if (type != null)
		{
			writer.writeAttributeString("type", type);
		}
		if (encoding != null)
		{
			writer.writeAttributeString("encoding", encoding);
		}
		List.Enumerator<NamedValue> enumerator = items.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				NamedValue item = enumerator.next();
				// Each extra value is cast to String, since parseAttributes only stores strings
				// from reader.getValue.
				writer.writeAttributeString(item.getName(), (String) item.getValue());
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		writer.writeString(text);

		writer.writeEndElement();

	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			// Qualified names are matched by table position: 0 is type, 1 is encoding, and
			// anything else is kept under its raw reader name so writeTo can reproduce it.
			switch (attributeNames.indexOf(readQualifiedName(reader)))
			{
				case 0:
					type = reader.getValue();
					break;
				case 1:
					encoding = reader.getValue();
					break;
				default:
					items.addItem(new NamedValue(reader.getName(), reader.getValue()));
					break;
			}
		}
		// Returns the reader from the last attribute to the element node so the isEmptyElement
		// check in parseContent sees the element.
		reader.moveToElement();
	}

	@Override protected void onInitialized()
	{

	}

	@Override protected void initDelegates()
	{

	}


}
