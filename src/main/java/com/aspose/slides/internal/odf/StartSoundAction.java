/*
 * Holds a loop flag, read from and written to a "loop" attribute, and an EmbeddedBlip sound taken
 * from a "snd" child. One name table serves both: index 0 matches the child element and index 1
 * matches the attribute. Parsing reads the flag, then builds the sound from a snd child and skips
 * any other child. Writing emits loop only when it is true, then always writes the sound as a
 * p:snd child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StartSoundAction extends XmlElementBase
{
	private static final NameTable soundChildNames = new NameTable("snd", "loop");
	private boolean loop;
	/**
	 * onInitialized assigns an empty EmbeddedBlip, and parsing a snd child replaces it. writeTo
	 * calls it without a null check, so it must be set before writing.
	 */
	private EmbeddedBlip sound;
	
	public StartSoundAction() 
	{
		initialize();
	}
	
	private void readAttributes(XmlReader reader) 
	{
	    while (reader.moveToNextAttribute())
	    {
	        if ("xmlns".equals(reader.getPrefix()))
	        {
	            continue;
	        }

	        // Only index 1 (loop) is handled as an attribute; a snd attribute at index 0 is
	        // ignored like any unknown name.
	        switch (soundChildNames.indexOf(reader.getName()))
	        {
	            case 1:
	                loop = XmlIntegerConverter.toBoolean(reader.getValue());
	                break;
	                
	            default:
	            {
	                switch (soundChildNames.indexOf(readQualifiedName(reader)))
	                {
	                    case 1:                    
	                        loop = XmlIntegerConverter.toBoolean(reader.getValue());
	                        
	                        break;
	                }
	                break;
	            }
	        }
	    }

	    reader.moveToElement();
	}

	@Override
	protected void reset()
	{
		loop = false;
	}
	
	public StartSoundAction(XmlReader reader)
	{
		parseElement(reader);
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
	    
	    while(((hasContent) && (!reader.isEof())) || (reader.read()))
	    {
	        int readerNodeType = reader.getNodeType();
			if (readerNodeType == 15 && StringHelper.areEqual(reader.getLocalName(), elementName))
			{
				break;
			}
			if (readerNodeType == 1)
			{
				switch (soundChildNames.indexOf(reader.getLocalName()))
				{
					case 0:
						// The EmbeddedBlip constructor consumes the whole snd element, so
						// hasContent stays false and the next pass calls read() to advance.
						sound =new EmbeddedBlip(reader);
						hasContent = false;
						break;
					default:
						reader.skip();
						hasContent = true;
				}
			}
			else
			{
				hasContent = false;
			}
		}
	    
	    
	}
	
	public final boolean isLoop()
	{
		return loop;
	}
	
	@Override
	public void writeTo(String namespacePrefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(namespacePrefix, elementName, (String)null);
		// loop is written only when true; when the attribute is absent on read, the field stays
		// false.
		if(loop)
		{
			writer.writeAttributeString("loop", loop ? "1" : "0");
		}		
		// The child always uses the p prefix and the local name snd, whatever namespacePrefix the
		// caller passes for the outer element.
		sound.writeTo("p", writer, "snd");
		writer.writeEndElement();
	}
	
	public final void setLoop(boolean loop)
	{
		this.loop = loop;
	}

	@Override
	protected void initDelegates() 
	{
	}

	@Override
	protected void onInitialized()
	{
	    sound = new EmbeddedBlip();
	}
	
	public final EmbeddedBlip getSound()
	{
		return sound;
	}
}
