/*
 * Holds one int carried in a single "val" attribute. It is converted from text with
 * RangeType.parse on read and back with RangeType.toName on write. Parsing reads the attributes
 * first, then walks any nested content up to the element's own closing node, skipping each nested
 * element because none is recognized. Writing emits a start tag, the attribute and the end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValueElement extends XmlElementBase
{
	private static final NameTable valueKey = new NameTable("val");
	
	private int value;
	
	public IntValueElement()
	{
		initialize();
	}
	
	@Override
	protected void reset()
	{
		// Zero is the reset default; writeTo still passes it through RangeType.toName when nothing
		// was read or set.
		value = 0;
	}
	
	public IntValueElement(XmlReader reader)
	{
		parseElement(reader);
	}

	public final void setValue(int value)
	{
		this.value = value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// true after skip(), which already moves the reader to the next node
		boolean hasContent = false;
		while (hasContent && !reader.isEof() || reader.read())
		{
			int readerNodeType = reader.getNodeType();
			if (readerNodeType == 15 && StringHelper.areEqual(reader.getLocalName(), elementName))
			{
				break;
			}
			if (readerNodeType == 1)
			{
				String attributeName = reader.getLocalName();
				// The switch has only a default arm, so every nested element is skipped whatever
				// its name.
				switch (valueKey.indexOf(attributeName))
				{					
					default:
						reader.skip();
						break;
				}
				hasContent = true; 
			}
			else
			{
				hasContent = false;
			}
		}
	}
	
	@Override
	public void writeTo(String namespacePrefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(namespacePrefix, elementName, (String)null);
		writer.writeAttributeString("val", RangeType.toName(this.value));
		writer.writeEndElement();
	}
	
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			// The literal attribute name is tried first and the readQualifiedName form second, so
			// either spelling of val sets the field.
			switch (valueKey.indexOf(reader.getName()))
			{
				case 0:
		            value = RangeType.parse(reader.getValue());
		            break;
		            
		        default:
		        {
		            switch (valueKey.indexOf(readQualifiedName(reader)))
		            {
		                case 0:
		                    value = RangeType.parse(reader.getValue());
		                    break;
		                    
		                default:
		                    break;
		            }
		            break;
		        }
			}
			
		}
		// Moves back from the attributes to the element node, so the isEmptyElement check in
		// parseContent tests the element itself.
		reader.moveToElement();
	}
	
	@Override
	protected void initDelegates() 
	{
	}

	@Override
	protected void onInitialized()
	{
	}
}
