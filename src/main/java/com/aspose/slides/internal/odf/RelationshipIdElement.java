/*
 * Carries one relationship id held in an "r:id" attribute. Reading accepts the attribute by its
 * literal name or by its readQualifiedName form, and skips every nested element. Writing opens the
 * element and declares the r prefix for the relationships namespace only when the writer has no
 * prefix bound to it yet, then writes the id. The nested Delegate types give callers a create()
 * factory for instances (ElementFactory) and an empty handler type (Handler2).
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelationshipIdElement extends XmlElementBase
{
	private static final NameTable relIdAttribute = new NameTable("r:id");
	
	/**
	 * Null until parsed or set, and reset leaves it untouched; writeTo passes it to
	 * writeAttributeString as is.
	 */
	private String relId;
	
	public RelationshipIdElement()
	{
		initialize();
	}

	@Override
	protected void reset() 
	{
	}
	
	public final String getRelId()
	{
		return relId;
	}
	
	public RelationshipIdElement(XmlReader reader)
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

	        // Matches the literal name "r:id" first; the readQualifiedName form is compared only
	        // when that fails.
	        switch (relIdAttribute.indexOf(reader.getName()))
	        {
	            case 0:
	                relId = reader.getValue();
	                break;
	                
	            default:
	            {
	                switch (relIdAttribute.indexOf(readQualifiedName(reader)))
	                {
	                    case 0:                    relId = reader.getValue();
	                        
	                        break;
	                }
	                break;
	            }
	        }
	    }

	    // Returns the reader to the element node, so the following isEmptyElement check tests the
	    // element rather than its last attribute.
	    reader.moveToElement();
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
	            String attributeName = reader.getLocalName();

	            // The switch has only a default arm, so every nested element is skipped regardless
	            // of its name.
	            switch (relIdAttribute.indexOf(attributeName))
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

	public final void setRelId(String relId)
	{
		this.relId = relId;
	}

	@Override
	public void writeTo(String namespacePrefix, XmlWriter writer, String elementName) 
	{
	    writer.writeStartElement(namespacePrefix, elementName, (String)null);
	    // The xmlns:r declaration is written only when lookupPrefix finds no prefix for the
	    // namespace. This avoids repeating a declaration an enclosing element already made, while
	    // still defining the r prefix that the r:id attribute below depends on.
	    if (writer.lookupPrefix(
	            "http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
	    {
	        writer.writeAttributeString("xmlns", "r", null,
	            "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
	    }
	    writer.writeAttributeString("r:id", relId);
	    writer.writeEndElement();
	}
	
	@Override
	protected void initDelegates() 
	{
	}

	@Override
	protected void onInitialized()
	{
	}
	
	/**
	 * A Delegate type whose create() lets callers produce a new instance on demand.
	 */
	public static abstract class ElementFactory extends Delegate
	{
		public abstract RelationshipIdElement create(); 
	}
	
	public static abstract class Handler2 extends Delegate
	{
		
	}
}
