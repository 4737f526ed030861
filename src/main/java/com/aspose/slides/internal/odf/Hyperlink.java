/*
 * Maps a hyperlink element's five string attributes (ref, r:id, location, tooltip and display) to
 * fields and writes them back. The element's children carry nothing kept here: parseContent reads
 * the attributes and then skips every child up to the element's own end tag. writeTo always writes
 * ref and writes each other attribute only when its field is non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Hyperlink extends XmlElementBase
{
    public Hyperlink()
    {
        initialize();
    }

    /**
     * Nothing to set: the string fields start null, and writeTo takes null to mean the attribute
     * is left out.
     */
    @Override
    protected void reset() {}

    public Hyperlink(XmlReader reader)
    {
        parseElement(reader);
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
    protected void parseContent(XmlReader reader)
    {
        // Saved before the attributes are read, this name marks the end tag that stops the loop
        // below.
        String containingTag = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // set only right after a skip, which already moved the reader to the next node
        boolean __tryPassChild = false;
        while ((__tryPassChild && !reader.isEof()) ||
                reader.read())
        {
            __tryPassChild = false;
            // node types: 1 = element, 15 = end element
            int readState = reader.getNodeType();
            if (readState != 1)
            {
                if (readState == 15 &&
                        StringHelper.areEqual(reader.getLocalName(), containingTag))
                    break;
                continue;
            }

            // No child name has a case, so every child element is skipped together with anything
            // nested inside it.
            switch (attributeKeys.indexOf(reader.getLocalName()))
            {
                default:
                    reader.skip();
                    __tryPassChild = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String outerPrefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(outerPrefix, localName, null);
        // ref is written with no null check, unlike the four attributes that follow.
        writer.writeAttribute("ref", this.reference);
        if (this.relationshipId != null)
        {
            // The relationships namespace gets an xmlns:r declaration only if the writer finds no
            // prefix in scope for it. r:id is then written with the literal prefix r.
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
                writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            writer.writeAttribute("r:id", this.relationshipId);
        }
        if (this.location != null)
            writer.writeAttribute("location", this.location);
        if (this.tooltip != null)
            writer.writeAttribute("tooltip", this.tooltip);
        if (this.display != null)
            writer.writeAttribute("display", this.display);
        writer.writeEndElement();
    }

    /**
     * Stores each of the five attributes as its raw string value. Matching is first by the
     * attribute's name as written, so index 1 is hit here only by the exact text "r:id". If no key
     * matches, the lookup is repeated with the name readQualifiedName returns. xmlns declarations
     * are passed over.
     */
    private void readAttributes(XmlReader reader)
    {
        boolean __tryPassAttribute;
        while (reader.moveToNextAttribute())
        {
            __tryPassAttribute = true;
            if ("xmlns".equals(reader.getPrefix() ) )
                continue;
            switch (attributeKeys.indexOf(reader.getName()))
            {
                case 0:
                {
                    this.reference = reader.getValue();
                    break;
                }
                case 1:
                {
                    this.relationshipId = reader.getValue();
                    break;
                }
                case 2:
                {
                    this.location = reader.getValue();
                    break;
                }
                case 3:
                {
                    this.tooltip = reader.getValue();
                    break;
                }
                case 4:
                {
                    this.display = reader.getValue();
                    break;
                }
                default:
                    __tryPassAttribute = false;
                    break;
            }

            if (__tryPassAttribute)
                continue;
            switch (attributeKeys.indexOf(readQualifiedName(reader)))
            {
                case 0:
                {
                    this.reference = reader.getValue();
                    break;
                }
                case 1:
                {
                    this.relationshipId = reader.getValue();
                    break;
                }
                case 2:
                {
                    this.location = reader.getValue();
                    break;
                }
                case 3:
                {
                    this.tooltip = reader.getValue();
                    break;
                }
                case 4:
                {
                    this.display = reader.getValue();
                    break;
                }
                default:
                    break;
            }
        }

        // Puts the reader back on the element node, so parseContent's isEmptyElement check and
        // later reads start from the element and not from its last attribute.
        reader.moveToElement();
    }

    private String reference;
    private String relationshipId;
    private String location;
    private String tooltip;
    private String display;
    /**
     * Key order fixes the case numbers in readAttributes: 0 ref, 1 r:id, 2 location, 3 tooltip, 4
     * display.
     */
    private static final NameTable attributeKeys =
            new NameTable(
                    "ref",
                    "r:id",
                    "location",
                    "tooltip",
                    "display"
            );

    public static abstract class HyperlinkAddDelegate extends Delegate
    {
    }

    public static abstract class HyperlinkAppendDelegate extends Delegate
    {
    }
}
