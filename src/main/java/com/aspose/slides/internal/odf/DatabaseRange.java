/*
 * Reads a range element's nine attributes from an XmlReader into typed fields: strings, two
 * unsigned spans, two link codes and a duration. It then writes them back through an XmlWriter.
 * Child elements are skipped whole up to the element's own end tag. Writing emits some attributes
 * every time and others only when they differ from the defaults that reset sets.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DatabaseRange extends XmlElementBase
{
	/**
	 * Default xlink:type code. While the type field holds it, writeTo omits the attribute.
	 */
	public static final int simpleType = LinkTypeCodes.parse("simple");
	
	private static final NameTable attributeNames = new NameTable(
		"table:name", 
		"table:last-column-spanned", 
		"table:last-row-spanned", 
		"xlink:type", 
		"xlink:actuate", 
		"xlink:href", 
		"table:filter-name", 
		"table:filter-options", 
		"table:refresh-delay"
	);
	
	private String href;
	private String filterName;
	private String filterOptions;
	private long lastColumnSpanned;
	private String name;
	private long lastRowSpanned;
	private int type;
	private int actuate;
	/**
	 * Created at declaration, so reset and readChildren copy durations into an existing object
	 * instead of assigning a new one.
	 */
	private TimeSpan refreshDelay = new TimeSpan();
	public DatabaseRange()
	{
		initialize();
	}
	
	@Override
	protected void reset()
	{
		type = simpleType;
	actuate = 0;
	// A zero delay is only the starting value. writeTo still emits refresh-delay unconditionally.
	TimeSpan.Zero.copyTo(refreshDelay);
	}
	
	public DatabaseRange(XmlReader xmlReader)
	{
		parseElement(xmlReader);
	}
	
	@Override
	protected void parseContent(XmlReader xmlReader)
	{
		String name = xmlReader.getName();

		readChildren(xmlReader);
		if (xmlReader.isEmptyElement()
		)
		{
			return;
		}

		// after a skip the reader already stands on the next node
		boolean skipped = false;
		// Only the skipped flag lets the node that skip landed on be examined without another
		// read.
		while ((skipped && !xmlReader.isEOF()) || xmlReader.read())
		{
			skipped = false;
			// node type 15: end element
			if (xmlReader.getNodeType() == 15
				&& StringHelper.equals(xmlReader.getName(), name)
			)
			{
				break;
			}
			// node type 1: element
			if (xmlReader.getNodeType() == 1
			)
			{
				switch (attributeNames.indexOf(xmlReader.getName()))
				{
					default: xmlReader.skip(); skipped = true; break;
				}
			}

		}

	}
	
	public abstract static class FilterBase extends Delegate
	{
	}
	
	
	public abstract static class SortBase extends Delegate
	{
	}
	
	@Override
	protected void onInitialized()
	{
	}
	
	@Override
	protected void initDelegates()
	{
	}
	
	@Override
	public void writeTo(String ns, XmlWriter w, String localName)
	{
		w.writeStartElement(ns, localName, null);
		// The name, both spans, href and refresh-delay are written whatever their values. Type,
		// actuate and the two filter attributes follow the default or null checks below.
		w.writeAttributeString("table:name", name);
		w.writeAttributeString("table:last-column-spanned", XmlIntegerConverter.format(this.lastColumnSpanned));
		w.writeAttributeString("table:last-row-spanned", XmlIntegerConverter.format(this.lastRowSpanned));
		if (this.type != simpleType)
		{
			w.writeAttributeString("xlink:type", LinkTypeCodes.format(this.type));
		}
		if (this.actuate != 0)
		{
			w.writeAttributeString("xlink:actuate", XlinkActuateCodec.format(this.actuate));
		}
		w.writeAttributeString("xlink:href", href);
		if (this.filterName != null)
		{
			w.writeAttributeString("table:filter-name", this.filterName);
		}
		if (this.filterOptions != null)
		{
			w.writeAttributeString("table:filter-options", this.filterOptions);
		}
		w.writeAttributeString("table:refresh-delay", formatDuration(refreshDelay.copy()));

		w.writeEndElement();
	}
	
	private void readChildren(XmlReader xmlReader)
	{
		{
			while (xmlReader.moveToNextAttribute())
			{
				if (!"xmlns".equals(xmlReader.getPrefix()))
				{
					boolean hasValue = false;
					switch (attributeNames.indexOf(xmlReader.getLocalName()))
					{
						case 0 : { this.name = xmlReader.getValue(); hasValue = true; } break;
						// Only the low 32 bits are kept, so a parsed result whose bits are all
						// set, which a Java int holds as -1, is stored as 4294967295.
						case 1 : { this.lastColumnSpanned = XmlIntegerConverter.parseUnsigned(xmlReader.getValue()) & 0xffffffffL; hasValue = true; } break;
						case 2 : { this.lastRowSpanned = XmlIntegerConverter.parseUnsigned(xmlReader.getValue()) & 0xffffffffL; hasValue = true; } break;
						case 3 : { this.type = LinkTypeCodes.parse(xmlReader.getValue()); hasValue = true; } break;
						case 4 : { this.actuate = XlinkActuateCodec.parse(xmlReader.getValue()); hasValue = true; } break;
						case 5 : { href = xmlReader.getValue(); hasValue = true; } break;
						case 6 : { this.filterName = xmlReader.getValue(); hasValue = true; } break;
						case 7 : { this.filterOptions = xmlReader.getValue(); hasValue = true; } break;
						case 8 : { parseDuration(xmlReader.getValue()).copyTo(refreshDelay); hasValue = true; } break;
						default:
							break;
					}

					if (!hasValue)
					{
						// This fallback runs only when the local-name switch above matched
						// nothing, and it repeats the same conversions.
						switch (attributeNames.indexOf(readQualifiedName(xmlReader)))
						{
							case 0 : { this.name = xmlReader.getValue(); } break;
							case 1 : { this.lastColumnSpanned = XmlIntegerConverter.parseUnsigned(xmlReader.getValue()) & 0xffffffffL; } break;
							case 2 : { this.lastRowSpanned = XmlIntegerConverter.parseUnsigned(xmlReader.getValue()) & 0xffffffffL; } break;
							case 3 : { this.type = LinkTypeCodes.parse(xmlReader.getValue()); } break;
							case 4 : { this.actuate = XlinkActuateCodec.parse(xmlReader.getValue()); } break;
							case 5 : { href = xmlReader.getValue(); } break;
							case 6 : { this.filterName = xmlReader.getValue(); } break;
							case 7 : { this.filterOptions = xmlReader.getValue(); } break;
							case 8 : { parseDuration(xmlReader.getValue()).copyTo(refreshDelay); } break;
							default:
								break;
						}
					}
				}
			}
			// Puts the reader back on the element so parseContent's checks start from the element,
			// not from its last attribute.
			xmlReader.moveToElement();

		}
	}
	
}
