/*
 * Stores an int that is parsed from and written to a "val" attribute, using XmlIntegerConverter in
 * both directions. Parsing reads the attributes, returns to the element, then consumes nested
 * nodes up to the element's own closing node, skipping every nested element. getValue and setValue
 * expose the field directly. The field and both conversions are 32-bit: int, toInt32 and
 * formatInt32.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class LongValueElement extends XmlElementBase
{
	private static final NameTable valueKey = new NameTable("val");
	
	private int value;
	
	public LongValueElement()
	{
		initialize();
	}
	
	@Override
	protected void reset() 
	{
		// -1 is the reset default; if nothing replaces it, writeTo writes it out through
		// formatInt32 like any other value.
		value = -1;
	}
	
	public final int getValue()
	{
		return value;
	}
	
	public LongValueElement(XmlReader reader)
	{
		parseElement(reader);
	}
	
	private void readAttributes(XmlReader reader) 
	{
		while(reader.moveToNextAttribute())
	    {
	        if ("xmlns".equals(reader.getPrefix()))
	        {
	            continue;
	        }

	        switch (valueKey.indexOf(reader.getName()))
	        {
	            case 0:
	                value = XmlIntegerConverter.toInt32(reader.getValue());
	                break;
	                
	            default:
	            {
	                // This is the fallback when the raw name did not match; the qualified form
	                // from readQualifiedName is compared instead.
	                switch (valueKey.indexOf(readQualifiedName(reader)))
	                {
	                    case 0:                    value = XmlIntegerConverter.toInt32(reader.getValue());
	                        
	                        break;
	                }
	                break;
	            }
	        }
	    }

	    // Leaves the reader on the element node, so the isEmptyElement check in parseContent
	    // applies to the element and not to its last attribute.
	    reader.moveToElement();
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

	    // After skip() the reader already sits on the next node, so read() is bypassed unless the
	    // stream has ended. In every other pass read() advances the reader, and a false result
	    // ends the loop.
	    while(((hasContent) && (!reader.isEof())) || (reader.read()))
	    {
	        int readerNodeType = reader.getNodeType();
	        if (readerNodeType == 15 && StringHelper.areEqual(reader.getLocalName(), elementName))
	        {
	            break;
	        }
	        if (readerNodeType == 1)
	        {
	            String attributeName = reader.getLocalName();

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
	    writer.writeAttributeString("val", XmlIntegerConverter.formatInt32(value));
	    writer.writeEndElement();
	}

	@Override
	protected void onInitialized() 
	{
	}

	@Override
	protected void initDelegates()
	{
	}

}
