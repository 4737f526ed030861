/*
 * Reads one table element's five attributes from an XmlReader into fields and writes them back as
 * attributes through an XmlWriter. Parsing takes the attributes first, then passes over the child
 * nodes, skipping each child element whole, until the end tag with the element's own name. The
 * fields are the only state that reading and writing share, and reset supplies the defaults that
 * writeTo treats as absent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPilotTable extends XmlElementBase
{
	/**
	 * Marks use-labels as unset: reset starts the field at this value, and writeTo leaves the
	 * attribute out while the field still equals it.
	 */
	public static final int none = GridLinesConverter.parse("none");
	
	/**
	 * The index this table returns selects the case in readChildren, so the order of these names
	 * must match those case numbers.
	 */
	private static final NameTable attributeNames = new NameTable(
		"table:function", 
		"table:source-cell-range-addresses", 
		"table:target-cell-address", 
		"table:use-labels", 
		"table:link-to-source-data"
	);
	
	private String sourceCellRangeAddresses;
	private String function;
	private String targetCellAddress;
	private int useLabels;
	private boolean linkToSourceData;
	
	public DataPilotTable()
	{
		initialize();
	}
	
	@Override
	protected void reset()
	{
		this.useLabels = none;
	this.linkToSourceData = false;
	}
	
	public DataPilotTable(XmlReader xmlReader)
	{
		parseElement(xmlReader);
	}
	
	@Override
	protected void parseContent(XmlReader xmlReader)
	{
		// Taken on entry, while the reader stands on the element, so the loop can tell its
		// matching end tag from other end tags.
		String name = xmlReader.getName();

		readChildren(xmlReader);
		if (xmlReader.isEmptyElement()
		)
		{
			return;
		}

		// after a skip the reader already stands on the next node
		boolean skipped = false;
		// Without the skipped check, read would advance past the node that skip had already moved
		// to. The EOF test ends the loop when a skip ran off the end of the input.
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
	
	public abstract static class OrientationBase extends Delegate
	{
	}
	
	
	public abstract static class ColumnsBase extends Delegate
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
		w.writeAttributeString("table:function", this.function);
		w.writeAttributeString("table:source-cell-range-addresses", this.sourceCellRangeAddresses);
		w.writeAttributeString("table:target-cell-address", this.targetCellAddress);
		// Optional attributes are written only when they differ from the reset defaults, so
		// link-to-source-data only ever appears as true.
		if (this.useLabels != none)
		{
			w.writeAttributeString("table:use-labels", GridLinesConverter.format(this.useLabels));
		}
		if (this.linkToSourceData != false)
		{
			w.writeAttributeString("table:link-to-source-data", this.linkToSourceData ? "true" : "false");
		}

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
					// The attribute is matched by local name first. The qualified-name lookup
					// below runs only when that first match set no field, and attributes with the
					// xmlns prefix reach neither lookup.
					switch (attributeNames.indexOf(xmlReader.getLocalName()))
					{
						case 0 : { this.function = xmlReader.getValue(); hasValue = true; } break;
						case 1 : { this.sourceCellRangeAddresses = xmlReader.getValue(); hasValue = true; } break;
						case 2 : { this.targetCellAddress = xmlReader.getValue(); hasValue = true; } break;
						case 3 : { this.useLabels = GridLinesConverter.parse(xmlReader.getValue()); hasValue = true; } break;
						case 4 : { this.linkToSourceData = XmlIntegerConverter.parseBoolean(xmlReader.getValue()); hasValue = true; } break;
						default:
							break;
					}

					if (!hasValue)
					{
						switch (attributeNames.indexOf(readQualifiedName(xmlReader)))
						{
							case 0 : { this.function = xmlReader.getValue(); } break;
							case 1 : { this.sourceCellRangeAddresses = xmlReader.getValue(); } break;
							case 2 : { this.targetCellAddress = xmlReader.getValue(); } break;
							case 3 : { this.useLabels = GridLinesConverter.parse(xmlReader.getValue()); } break;
							case 4 : { this.linkToSourceData = XmlIntegerConverter.parseBoolean(xmlReader.getValue()); } break;
							default:
								break;
						}
					}
				}
			}
			// Moves the reader from its last attribute back to the element, so the empty-element
			// check and the read loop in parseContent act on the element itself.
			xmlReader.moveToElement();

		}
	}
	
}
