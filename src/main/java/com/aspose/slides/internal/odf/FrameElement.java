/*
 * Holds the attributes of one draw element whose prefix and tag name the caller supplies: a name,
 * a display name, a style code, and cx, cy, angle, border, start and end strings. Parsing reads
 * the attributes of the reader's current element into the fields, then walks past all child
 * content without keeping it. writeTo emits the stored values back as draw-prefixed attributes.
 * Only the style is converted between text and an int code, through GradientStyle; every other
 * value is written back as the exact string read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FrameElement extends XmlElementBase
{
    /**
     * Positions 0 to 8 are the case labels in readAttributes, so reordering or inserting a name
     * here changes which field each attribute lands in.
     */
    private static final NameTable ATTRIBUTES = new NameTable("draw:name", "draw:display-name", "draw:style", "draw:cx", "draw:cy", "draw:angle", "draw:border", "draw:start", "draw:end");

    private String border;
    private String start;
    private String end;
    private String name;
    private int style;
    private String displayName;
    private String cx;
    private String cy;
    private String angle;


    public FrameElement()
    {
        initialize();
    }

    /**
     * Only the style code is cleared to 0; the string fields keep whatever they held.
     */
    @Override
    protected void reset()
    {
        this.style = 0;
    }

    /**
     * Fills the element from the reader through parseElement and does not make the initialize call
     * that the no-argument constructor makes.
     */
    public FrameElement(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        // The name is captured before readAttributes moves the reader, so the loop below can stop
        // at this element's own end tag.
        final String localName = xmlReader.getLocalName();

        readAttributes(xmlReader);

        if (xmlReader.isEmptyElement())
        {
            // A self-closing element has no end tag to wait for, so entering the loop would read
            // on into the nodes that follow it.
            return;
        }

        // Node type 1 is an element, 15 an end element; every child element is skipped.
        boolean startElement = false;
        // After skip() the reader already sits on the node following the child. The startElement
        // flag makes the next test use that node instead of calling read() and passing over it.
        // The loop ends at end of input or at an end tag with this element's local name.
        while ((startElement && !xmlReader.isEOF() || xmlReader.read()) && (xmlReader.getNodeType() != 15 || !StringHelper.equals(xmlReader.getLocalName(), localName)))
        {
            startElement = false;
            switch (xmlReader.getNodeType())
            {
                case 1:
                    // The switch has only a default, so no child name is recognized and the lookup
                    // result is unused.
                    switch (ATTRIBUTES.indexOf(xmlReader.getLocalName()))
                    {
                        default:
                        {
                            startElement = true;
                            xmlReader.skip();
                            break;
                        }
                    }

                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String name)
    {
        // draw:name and draw:style are written unconditionally; the other attributes are written
        // only when their field is non-null.
        xmlWriter.writeStartElement(prefix, name, null);
        xmlWriter.writeAttributeString("draw:name", this.name);
        String displayNameVal = this.displayName;
        if (displayNameVal != null)
        {
            xmlWriter.writeAttributeString("draw:display-name", displayNameVal);
        }
        xmlWriter.writeAttributeString("draw:style", GradientStyle.format(this.style));
        String cxVal = this.cx;
        if (cxVal != null)
        {
            xmlWriter.writeAttributeString("draw:cx", cxVal);
        }
        String cyVal = this.cy;
        if (cyVal != null)
        {
            xmlWriter.writeAttributeString("draw:cy", cyVal);
        }
        String angleVal = this.angle;
        if (angleVal != null)
        {
            xmlWriter.writeAttributeString("draw:angle", angleVal);
        }
        String borderVal = this.border;
        if (borderVal != null)
        {
            xmlWriter.writeAttributeString("draw:border", borderVal);
        }
        String startVal = this.start;
        if (startVal != null)
        {
            xmlWriter.writeAttributeString("draw:start", startVal);
        }
        String endVal = this.end;
        if (endVal != null)
        {
            xmlWriter.writeAttributeString("draw:end", endVal);
        }
        xmlWriter.writeEndElement();
    }

    private void readAttributes(XmlReader xmlReader)
    {
        // Each pass visits one attribute, and xmlns declarations are passed over so they never
        // reach the lookup.
        while (xmlReader.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlReader.getPrefix()))
            {
                continue;
            }

            boolean found = false;
            // The first lookup uses the name as the reader reports it, prefix included; a match
            // sets found, which skips the second lookup.
            switch (ATTRIBUTES.indexOf(xmlReader.getName()))
            {
                case 0:
                    this.name = xmlReader.getValue();
                    found = true;
                    break;
                case 1:
                    this.displayName = xmlReader.getValue();
                    found = true;
                    break;
                case 2:
                    this.style = GradientStyle.parse(xmlReader.getValue());
                    found = true;
                    break;
                case 3:
                    this.cx = xmlReader.getValue();
                    found = true;
                    break;
                case 4:
                    this.cy = xmlReader.getValue();
                    found = true;
                    break;
                case 5:
                    this.angle = xmlReader.getValue();
                    found = true;
                    break;
                case 6:
                    this.border = xmlReader.getValue();
                    found = true;
                    break;
                case 7:
                    this.start = xmlReader.getValue();
                    found = true;
                    break;
                case 8:
                    this.end = xmlReader.getValue();
                    found = true;
                    break;
            }

            if (found)
            {
                continue;
            }

            // A name the first lookup missed gets a second try under the name readQualifiedName
            // returns, mapped to the same fields; a name that matches neither lookup is ignored.
            switch (ATTRIBUTES.indexOf(readQualifiedName(xmlReader)))
            {
                case 0:
                    this.name = xmlReader.getValue();
                    break;
                case 1:
                    this.displayName = xmlReader.getValue();
                    break;
                case 2:
                    this.style = GradientStyle.parse(xmlReader.getValue());
                    break;
                case 3:
                    this.cx = xmlReader.getValue();
                    break;
                case 4:
                    this.cy = xmlReader.getValue();
                    break;
                case 5:
                    this.angle = xmlReader.getValue();
                    break;
                case 6:
                    this.border = xmlReader.getValue();
                    break;
                case 7:
                    this.start = xmlReader.getValue();
                    break;
                case 8:
                    this.end = xmlReader.getValue();
                    break;
            }
        }

        // Returns the reader from the last attribute to the element, which parseContent needs
        // before it checks isEmptyElement and reads on.
        xmlReader.moveToElement();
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
