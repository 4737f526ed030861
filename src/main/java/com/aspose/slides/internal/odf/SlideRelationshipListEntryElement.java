/*
 * Holds one sld entry, whose only data is the relationship id from its r:id attribute.
 * readAttributes looks that attribute up first by local name and then by qualified name, and
 * parseContent skips every child element. writeTo declares the relationships namespace as r when
 * the writer has no prefix for it, then writes r:id. No delegates are set up.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Delegate;

public class SlideRelationshipListEntryElement extends XmlElementBase
{
    /**
     * Holds only r:id, so the local name id of an r:id attribute finds nothing here; the
     * qualified-name pass below is the one that can match it.
     */
    private final static NameTable relIdKey = new NameTable(new String[] {
        "r:id" });
    private String relId;

    public SlideRelationshipListEntryElement()
    {
        initialize( );
    }

    public final String getRelId( )
    {
        return relId;
    }

    public final void setRelId(String value)
    {
        relId=value;
    }


    public SlideRelationshipListEntryElement(XmlReader xmlReader)
    {
        super( );
        parseElement(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute( ))
        {
            // Only an attribute named exactly xmlns is skipped.
            if ("xmlns".equals(xmlReader.getAttributeName()))
                continue;

            boolean found = false;
            switch (relIdKey.indexOf(xmlReader.getAttributeLocalName( )))
            {
                case 0:
                    this.relId=xmlReader.getValue( );
                    found = true;
                    break;
                default:
                    break;
            }

            if (!found)
            {
                // Second chance for an attribute whose local name matched nothing, using the name
                // readQualifiedName gives.
                switch (relIdKey.indexOf(readQualifiedName(xmlReader)))
                {
                    case 0:
                        this.relId=xmlReader.getValue( );
                        break;
                    default:
                        break;
                }
            }
        }
        // Moves back from the attributes to the element, which isEmptyElement and the child loop
        // rely on.
        xmlReader.moveToElement( );
    }

    @Override
    protected void reset( )
    {
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        String sourceQname = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement( ))
            return;

        // set only right after a skip, which already moved the reader on
        boolean positionChanged = false;
        while (positionChanged && !xmlReader.isDone( ) ||
            xmlReader.hasNext( ))
        {
            positionChanged = false;
            // node type 15 is an end element, 1 is an element
            if (15 == xmlReader.getNodeType( ) &&
                StringHelper.equals(xmlReader.getName(), sourceQname))
                break;

            if (1 != xmlReader.getNodeType( ))
                continue;

            // The switch has no cases, so every child element is skipped and none is kept.
            switch (relIdKey.indexOf(xmlReader.getName( )))
            {
                default:
                    xmlReader.skip( );
                    positionChanged = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String elementPrefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(elementPrefix, elementName, null);
        // A null prefix means the relationships namespace is not declared in scope, so xmlns:r is
        // added before the literal r:id.
        String attributePrefix = writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        if (attributePrefix == null)
            writer.writeAttributeString("xmlns", "r", null,
                "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        // relId is written as it stands, with no check on its value.
        writer.writeAttributeString("r:id", relId);
        writer.writeEndElement( );
    }

    @Override
    protected void onInitialized( )
    {
    }

    @Override
    protected void initDelegates( )
    {
    }

    public static abstract class SlideRelationshipListEntryElementFactory extends Delegate
    {
        public abstract SlideRelationshipListEntryElement create();
    }

    public static abstract class SlideRelationshipListEntryElementAppender extends Delegate
    {
    }
}
