/*
 * Holds a single optional table:id attribute read from an XmlReader and writes it back through an
 * XmlWriter. Parsing reads attributes, then skips every child element up to the element's own end
 * tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableIdElement extends XmlElementBase
{
	/**
	 * A single-entry table, so index 0 is the only match and anything else falls to the default
	 * case.
	 */
	private static final NameTable tableIdName = new NameTable("table:id");
	
	private String tableId;
	
	public TableIdElement()
	{
		initialize();
	}
	
	/**
	 * Nothing to restore: tableId stays null until an attribute sets it, and a null id makes
	 * writeTo emit an empty element with no attributes.
	 */
	@Override
	protected void reset()
	{
	}
	
	public TableIdElement(XmlReader xmlReader)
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
				switch (tableIdName.indexOf(xmlReader.getName()))
				{
					default: xmlReader.skip(); skipped = true; break;
				}
			}

		}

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
		if (this.tableId != null)
		{
			w.writeAttributeString("table:id", this.tableId);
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
					// When the local name does not match, the qualified-name lookup below gets a
					// second chance at the same entry.
					switch (tableIdName.indexOf(xmlReader.getLocalName()))
					{
						case 0 : { this.tableId = xmlReader.getValue(); hasValue = true; } break;
						default:
							break;
					}

					if (!hasValue)
					{
						switch (tableIdName.indexOf(readQualifiedName(xmlReader)))
						{
							case 0 : { this.tableId = xmlReader.getValue(); } break;
							default:
								break;
						}
					}
				}
			}
			// Returns the reader to the element before parseContent checks for an empty element
			// and reads on.
			xmlReader.moveToElement();

		}
	}
	
}
