/*
 * Reads one channel definition from an XmlReader, meaning its attributes and an optional mapping
 * child, keeps them in fields, and writes them back through writeTo. The values set in reset are
 * decimal type, default "0", NaN min and max, and the orientation parsed from "p_ve". They serve
 * as defaults and are also the values writeTo leaves out, so attributes equal to them are dropped
 * on a round trip. One NameTable serves both attribute and child parsing: its index 0 ("mapping")
 * is matched only as a child element, and indexes 1 to 9 only as attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.FloatExtension;
import com.aspose.slides.ms.System.StringExtensions;

public class ChannelElement extends XmlElementBase
{

	public static abstract class AddMappingHandler extends Delegate
	{
	}

	/**
	 * Positions fix the switch cases below: "mapping" is 0, "xml:id" 1, and so on up to "units" at
	 * 9.
	 */
	private static final NameTable attributeNames;

	static 
	{
		attributeNames = new NameTable(new String[] { "mapping", "xml:id", "name", "type", "default", "min", "max", "orientation", "respectTo", "units" });
	}

	/**
	 * Parsed once at class load; reset uses it as the default type, and writeTo omits the type
	 * attribute while the value still equals it.
	 */
	public static final int decimalType = ValueTypeNames.parseType("decimal");

	public static final int defaultOrientation = VerticalType.parseVertical("p_ve");

	private Mapping.MappingAdder addMappingDelegate;

	private String defaultValue;

	private float max;

	private float min;

	private Mapping.MappingHandler setMappingDelegate;

	private String xmlId;

	private Mapping mapping;

	private String name;

	private int orientation;

	private String respectTo;

	private int type;

	private String units;

	public ChannelElement()
	{
		initialize();
	}

	/**
	 * NaN in min and max marks a bound as not given, which writeTo checks before writing either
	 * one; "0" and decimalType play the same part for default and type.
	 */
	@Override
	protected void reset()
	{
		this.type = decimalType;
		this.defaultValue = "0";
		this.min = Float.NaN;
		this.max = Float.NaN;
		this.orientation = defaultOrientation;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Overrides only getDelegateId, so nothing here ties this delegate to the element's
		// fields.
		this.addMappingDelegate = new Mapping.MappingAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ChannelElementData.AddMappingInternal()";
			}
		};

		// Calling invoke replaces the stored mapping, just as a mapping child read in parseContent
		// does; the latest one wins.
		this.setMappingDelegate = new Mapping.MappingHandler()
		{
			@Override
			public void invoke(Mapping mapping)
			{
				ChannelElement.this.storeMapping(mapping);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ChannelElementData.SetMappingInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_MappingElementData)";
			}

		};
	}

	public final Mapping.MappingHandler getSetMappingDelegate()
	{
		return this.setMappingDelegate;
	}

	public final String getXmlId()
	{
		return this.xmlId;
	}

	public ChannelElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * Matches each attribute first by its reported name and, when that finds no case, by
	 * readQualifiedName. Names matching neither are ignored, and that includes a "mapping"
	 * attribute at index 0. Attributes with the xmlns prefix are skipped. The reader is moved back
	 * to the element at the end so parseContent can test isEmptyElement.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			switch (attributeNames.getIndex(reader.getName()))
			{
			case 1:
				this.xmlId = reader.getValue();
				continue;

			case 2:
				this.name = reader.getValue();
				continue;

			case 3:
				this.type = ValueTypeNames.parseType(reader.getValue());
				continue;

			case 4:
				this.defaultValue = reader.getValue();
				continue;

			case 5:
				this.min = (float) parseDouble(reader.getValue());
				continue;

			case 6:
				this.max = (float) parseDouble(reader.getValue());
				continue;

			case 7:
				this.orientation = VerticalType.parseVertical(reader.getValue());
				continue;

			case 8:
				this.respectTo = reader.getValue();
				continue;

			case 9:
				this.units = reader.getValue();
				continue;

			}

			switch (attributeNames.getIndex(readQualifiedName(reader)))
			{
			case 1:
				this.xmlId = reader.getValue();
				continue;
			case 2:
				this.name = reader.getValue();
				continue;
			case 3:
				this.type = ValueTypeNames.parseType(reader.getValue());
				continue;
			case 4:
				this.defaultValue = reader.getValue();
				continue;
			case 5:
				this.min = (float) parseDouble(reader.getValue());
				continue;
			case 6:
				this.max = (float) parseDouble(reader.getValue());
				continue;
			case 7:
				this.orientation = VerticalType.parseVertical(reader.getValue());
				continue;
			case 8:
				this.respectTo = reader.getValue();
				continue;
			case 9:
				this.units = reader.getValue();
				continue;
			}
		}

		reader.moveToElement();
	}

	public final void setMin(float value)
	{
		this.min = value;
	}

	public final void setDefaultValue(String value)
	{
		this.defaultValue = value;
	}

	public final void setMax(float value)
	{
		this.max = value;
	}

	public final void setUnits(String value)
	{
		this.units = value;
	}

	public final void setType(int value)
	{
		this.type = value;
	}

	public final void setOrientation(int value)
	{
		this.orientation = value;
	}

	public final void setRespectTo(String value)
	{
		this.respectTo = value;
	}

	public final void setName(String value)
	{
		this.name = value;
	}

	private void storeMapping(Mapping value)
	{
		this.mapping = value;
	}

	/**
	 * The element's local name is taken before reading attributes so the loop can stop at the
	 * matching end tag. An empty element returns right after its attributes.
	 */
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String localName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) 
		{
			return;
		}

		// after a skip the reader already stands on the next node, so it is not read again
		boolean flag = false;
		while ((flag && !reader.isEOF()) || reader.read())
		{
			flag = false;
			switch (reader.getNodeType())
			{
			// 15 is the end-element node type and 1 the start-element type, as in the .NET
			// XmlNodeType numbering; end tags with another local name are passed over.
			case 15:
				if ((StringExtensions.equals(reader.getLocalName(), localName)))
				{
					return;
				}
				break;

			case 1:
				switch (attributeNames.getIndex(reader.getLocalName()))
				{
				// A second mapping child replaces the first, and every other child is skipped
				// along with its whole subtree.
				case 0:
					this.mapping = new com.aspose.slides.internal.odf.Mapping(reader);
					break;

				default:
					reader.skip();
					flag = true;
					break;
				}
				break;
			}
		}
	}

	public final void setXmlId(String value)
	{
		this.xmlId = value;
	}

	/**
	 * Attributes are written only when non-null or different from the reset defaults, except name,
	 * which is written on every call. For example, xmlId null, type decimal, default "0", min NaN
	 * and max 10 write just name and max. The mapping always uses prefix "inkml", whatever prefix
	 * this element got.
	 */
	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if (this.xmlId != null)
		{
			writer.writeAttributeString("xml:id", this.xmlId);
		}

		writer.writeAttributeString("name", this.name);
		int ___type = this.type;
		if (___type != decimalType)
		{
			writer.writeAttributeString("type", ValueTypeNames.formatType(___type));
		}

		if (!"0".equals(this.defaultValue))
		{
			writer.writeAttributeString("default", this.defaultValue);
		}

		if (!FloatExtension.isNaN(this.min))
		{
			writer.writeAttributeString("min", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(this.min));
		}

		if (!FloatExtension.isNaN(this.max))
		{
			writer.writeAttributeString("max", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(this.max));
		}

		if (this.orientation != defaultOrientation)
		{
			writer.writeAttributeString("orientation", VerticalType.toVerticalName(this.orientation));
		}

		if (this.respectTo != null)
		{
			writer.writeAttributeString("respectTo", this.respectTo);
		}

		if (this.units != null)
		{
			writer.writeAttributeString("units", this.units);
		}

		if (this.mapping != null)
		{
			this.mapping.writeTo("inkml", writer, "mapping");
		}

		writer.writeEndElement();
	}

	public final int getType()
	{
		return this.type;
	}

	public final String getDefaultValue()
	{
		return this.defaultValue;
	}

	public final float getMin()
	{
		return this.min;
	}

	public final float getMax()
	{
		return this.max;
	}

	public final int getOrientation()
	{
		return this.orientation;
	}

	public final String getRespectTo()
	{
		return this.respectTo;
	}

	public final String getUnits()
	{
		return this.units;
	}

	public final String getName()
	{
		return this.name;
	}

	public final Mapping getMapping()
	{
		return this.mapping;
	}

	/**
	 * add forwards straight to invoke, so subclasses implement only invoke.
	 */
	public abstract static class SetMappingHandler extends Delegate {
		public abstract void invoke(com.aspose.slides.internal.odf.ChannelElement channel);

        public final void add(com.aspose.slides.internal.odf.ChannelElement p) { invoke(p); }
}

}
