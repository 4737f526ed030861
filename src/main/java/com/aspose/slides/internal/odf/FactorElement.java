/*
 * Holds one integer read from a "val" attribute through LayoutModeConverter, and writes it back
 * out the same way. When built from a reader, initializeFrom leads to parseContent, which reads
 * the attributes in readAttributes and then skips every child element, since none is handled.
 * reset restores DEFAULT_VALUE, and writeTo leaves the attribute out whenever the value equals
 * that default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FactorElement extends XmlElementBase
{
	/**
	 * Parsed from the keyword "factor". Both reset and writeTo compare against this value, so an
	 * element holding it is written with no "val" attribute.
	 */
	public static final int DEFAULT_VALUE = LayoutModeConverter.parse("factor");

	private int value;
	
	public FactorElement()
	{
		initialize();
	}

	public FactorElement(XmlReader reader)
	{
		initializeFrom(reader);
	}

	public static abstract class FactorGetter extends Delegate
	{
	}

	public static abstract class FactorSetter extends Delegate
	{
		public abstract void set(FactorElement element);
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void reset()
	{
		this.value = DEFAULT_VALUE;
	}

	@Override
	protected void onInitialized()
	{
	}

	public final int getValue()
	{
		return this.value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String rootElement = reader.getLocalName();
		boolean skipped = false;
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// after skip() the reader already stands on the next node, so no read() is needed
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), rootElement)))
		{
			skipped = false;
			int nameId = -1;
			if (reader.getNodeType() != 1)
			{
				continue;
			}
			String name = reader.getLocalName();
			nameId = ATTRIBUTE_NAMES.indexOf(name);
			switch (nameId)
			{
				default:
				{
					reader.skip();
					skipped = true;
					continue;
				}
			}
		}
	}

	private static final NameTable ATTRIBUTE_NAMES = new NameTable(new String[] {
		"val"
	});

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			String name;
			// Namespace declarations (prefix "xmlns") are passed over. Every other attribute is
			// matched first by its plain name and then by its qualified name.
			if (!new String("xmlns").equals((name = reader.getPrefix())))
			{
				boolean nameLocalized = true;
				int nameId = -1;
				nameId = ATTRIBUTE_NAMES.indexOf(reader.getName());
				if (nameId != 0)
				{
					nameLocalized = false;
				}
				else
				{
					this.value = LayoutModeConverter.parse(reader.getValue());
					continue;
				}
				name = readQualifiedName(reader);
				nameId = ATTRIBUTE_NAMES.indexOf(name);
				switch (nameId)
				{
					case 0:
					{
						// nameLocalized is always false on this path, because the true case
						// already continued above. A qualified name equal to "val" is therefore
						// parsed as well.
						if (nameLocalized)
						{
							continue;
						}
						this.value = LayoutModeConverter.parse(reader.getValue());
						continue;
					}
				}
			}
		}
		// Puts the reader back on the owning element, so parseContent can test isEmptyElement and
		// read its children.
		reader.moveToElement();
	}

	public final void setValue(int value)
	{
		this.value = value;
	}
	
	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		int prop_value = this.value;
		// Example: right after reset, value equals DEFAULT_VALUE, and the element is written with
		// no attributes at all.
		if (prop_value != DEFAULT_VALUE)
		{
			writer.writeAttribute("val", LayoutModeConverter.format(prop_value));
		}
		writer.writeEndElement();
	}
}
