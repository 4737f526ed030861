/*
 * Holds one typed animation value (a boolean, integer, float, string or colour child element) and
 * reads and writes it as XML. The reader constructor hands off to parseElement, whose parseContent
 * picks the child class from the element name's index in attrNames. The no-argument constructor
 * runs initialize, which builds addValueFactory so callers can create the single value by name.
 * writeTo emits the wrapper element and passes the child to the stored value's own writeTo, chosen
 * by the same index.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimVariant extends XmlElementBase
{
	public static abstract class Setter extends Delegate
	{
	}

	public static abstract class Factory extends Delegate
	{
		abstract public AnimVariant create();

	}

	/**
	 * The index order drives every switch in the class: 0 bool, 1 int, 2 float, 3 string, 4
	 * colour. Inserting a name here shifts every case.
	 */
	private static final NameTable attrNames = new NameTable(new String[] { "boolVal", "intVal", "fltVal", "strVal",
			"clrVal" });

	/**
	 * Only one value is kept. addValue refuses a second, but parseContent overwrites on each
	 * recognised child, so the last one read wins.
	 */
	private NamedValue value;

	public final NamedValue.NamedValueFactory getAddValueFactory()
	{
		return addValueFactory;
	}

	private NamedValue.NamedValueFactory addValueFactory;

	public AnimVariant()
	{
		this.initialize();
	}

	public AnimVariant(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * Creates an empty value of the named kind. For example, "fltVal" has index 2 and yields a
	 * FloatValue. A name outside the table has index outside 0 to 4 and reaches the "Wrong
	 * element" throw.
	 */
	private NamedValue addValue(String name)
	{
		// This check comes before the lookup, so even a valid name throws once any value exists,
		// including one set by parsing.
		if (value != null)
		{
			throw new Exception("Value already is initialized.");
		}
		switch (attrNames.indexOf(name))
		{
			case 0:
				value = new NamedValue("boolVal", new BoolValue());
				return value;
			case 1:
				value = new NamedValue("intVal", new IntValue());
				return value;
			case 2:
				value = new NamedValue("fltVal", new FloatValue());
				return value;
			case 3:
				value = new NamedValue("strVal", new StringValue());
				return value;
			case 4:
				value = new NamedValue("clrVal", new ColorElement2());
				return value;
		}
		throw new Exception(StringExtensions.concat("Wrong element: ", name));
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getName();
		boolean needRead = false;
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// walks the child nodes up to this element's end tag (node type 15)
		while ((needRead && !reader.isAtEnd()
				|| reader.isAtStart()) && (reader.getNodeType() != 15 || !StringExtensions.equals(
						reader.getName(), elementName)))
		{
			needRead = false;
			// Only element nodes (type 1) are matched. An unknown element is skipped whole, and
			// needRead is set so the loop condition next checks that the reader is not at its end.
			if (reader.getNodeType() == 1)
			{
				switch (attrNames.indexOf(reader.getName()))
				{
					case 0:
						value = new NamedValue("boolVal", new BoolValue(reader));
						break;
					case 1:
						value = new NamedValue("intVal", new IntValue(reader));
						break;
					case 2:
						value = new NamedValue("fltVal", new FloatValue(reader));
						break;
					case 3:
						value = new NamedValue("strVal", new StringValue(reader));
						break;
					case 4:
						value = new NamedValue("clrVal", new ColorElement2(reader));
						break;
					default:
						reader.skip();
						needRead = true;
						break;
				}
				continue;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String ns)
	{
		// The child is written inside this start element, so it appears nested before the matching
		// writeEndElement.
		writer.writeStartElement(prefix, ns, null);
		if (value != null)
		{
			// The stored name selects both the cast and the child's element name. For example,
			// "intVal" is index 1 and is written as an IntValue under the "p" prefix.
			switch (attrNames.indexOf(value.getName()))
			{
				case 0:
					((BoolValue) value.getValue()).writeTo("p", writer, value.getName());
					break;
				case 1:
					((IntValue) value.getValue()).writeTo("p", writer, value.getName());
					break;
				case 2:
					((FloatValue) value.getValue()).writeTo("p", writer, value.getName());
					break;
				case 3:
					((StringValue) value.getValue()).writeTo("p", writer, value.getName());
					break;
				case 4:
					((ColorElement2) value.getValue()).writeTo("p", writer, value.getName());
					break;
			}
		}
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Wraps addValue in a delegate so outside builders can create the value. It is only set
		// once initDelegates has run.
		addValueFactory = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue create(String name)
			{
				return addValue(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimVariantElementData.AddValueInternal(System.String)";
			}
		};
	}

	public final NamedValue getValue()
	{
		return value;
	}

    public abstract static class ValueFactory extends Delegate {
    }
}
