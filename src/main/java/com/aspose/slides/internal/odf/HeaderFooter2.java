/*
 * Maps a header/footer XML element to fields and back. parseContent first reads the four boolean
 * flags from the element's attributes through readAttributes. It then walks the child elements,
 * keeping the text of the six oddHeader to firstFooter children and skipping any other child.
 * writeTo emits the element again, writing a flag only when it differs from the value reset gives
 * it and a text child only when its field is non-null. One NameTable serves both passes: indexes 0
 * to 5 are the child names and 6 to 9 the attribute names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HeaderFooter2 extends XmlElementBase
{
    public HeaderFooter2()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // These defaults are what writeTo treats as "not written". The two "different" flags start
        // false and the other two start true, so only a change from these values becomes an
        // attribute in the output.
        differentOddEven = false;
        differentFirst = false;
        scaleWithDoc = true;
        alignWithMargins = true;
    }

    /**
     * Builds the instance from the element the reader stands on by handing the reader to the base
     * class's parseElement, instead of calling initialize.
     */
    public HeaderFooter2(XmlReader reader)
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
        // The tag name is taken before readAttributes moves through the attributes. It is the stop
        // marker: the loop below ends only at an end-element node with this same local name.
        String containingTag = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children, so nothing is left to read after its attributes.
        if (reader.isEmptyElement())
            return;

        // set only right after a skip, which already moved the reader to the next node
        boolean __tryPassChild = false;
        // Right after a skip, the reader already stands on the next node, so read() is left out to
        // avoid passing over that node. Once the reader reports end of file, the condition falls
        // back to read(), which decides whether the loop goes on.
        while ((__tryPassChild && !reader.isEof()) ||
                reader.read())
        {
            __tryPassChild = false;
            // node types: 1 = element, 15 = end element
            int readState = reader.getNodeType();
            if (readState != 1)
            {
                // An end tag with another name belongs to a nested node and is passed over; only
                // the matching end tag finishes this element.
                if (readState == 15 &&
                        StringHelper.areEqual(reader.getLocalName(), containingTag))
                    break;
                continue;
            }

            // Child names are looked up in the same table as the attributes. A child named like
            // one of the flags gets index 6 to 9, lands in default and is skipped.
            switch (attributeKeys.indexOf(reader.getLocalName()))
            {
                case 0:
                {
                    // readString gives the element's text. Unless the element is self-closing, the
                    // loop then keeps reading and appending text until the reader rests on an
                    // end-element node, so text over several nodes is joined, e.g. "A" then "B"
                    // gives "AB". The other five cases follow the same steps for their own field.
                    oddHeaderText = reader.readString();
                    if (reader.isEmptyElement())
                        break;
                    while (reader.getNodeType() != 15)
                    {
                        reader.read();
                        oddHeaderText = StringHelper.concat(oddHeaderText, reader.readString());
                    }
                    break;
                }
                case 1:
                {
                    oddFooterText = reader.readString();
                    if (reader.isEmptyElement())
                        break;
                    while (reader.getNodeType() != 15)
                    {
                        reader.read();
                        oddFooterText = StringHelper.concat(oddFooterText, reader.readString());
                    }
                    break;
                }
                case 2:
                {
                    evenHeaderText = reader.readString();
                    if (reader.isEmptyElement())
                        break;
                    while (reader.getNodeType() != 15)
                    {
                        reader.read();
                        evenHeaderText = StringHelper.concat(evenHeaderText, reader.readString());
                    }
                    break;
                }
                case 3:
                {
                    evenFooterText = reader.readString();
                    if (reader.isEmptyElement())
                        break;
                    while (reader.getNodeType() != 15)
                    {
                        reader.read();
                        evenFooterText = StringHelper.concat(evenFooterText, reader.readString());
                    }
                    break;
                }
                case 4:
                {
                    firstHeaderText = reader.readString();
                    if (reader.isEmptyElement())
                        break;
                    while (reader.getNodeType() != 15)
                    {
                        reader.read();
                        firstHeaderText = StringHelper.concat(firstHeaderText, reader.readString());
                    }
                    break;
                }
                case 5:
                {
                    firstFooterText = reader.readString();
                    if (reader.isEmptyElement())
                        break;
                    while (reader.getNodeType() != 15)
                    {
                        reader.read();
                        firstFooterText = StringHelper.concat(firstFooterText, reader.readString());
                    }
                    break;
                }
                default:
                    // An unrecognised child is skipped along with everything inside it, so its
                    // nested elements never reach this switch.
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
        // Each flag is written only when it differs from its reset default, so the conditional
        // always picks the non-default text. That is "1" for the two "different" flags and "0" for
        // scaleWithDoc and alignWithMargins.
        if (this.differentOddEven)
            writer.writeAttribute("differentOddEven", this.differentOddEven ? "1" : "0");
        if (this.differentFirst)
            writer.writeAttribute("differentFirst", this.differentFirst ? "1" : "0");
        if (!this.scaleWithDoc)
            writer.writeAttribute("scaleWithDoc", this.scaleWithDoc ? "1" : "0");
        if (!this.alignWithMargins)
            writer.writeAttribute("alignWithMargins", this.alignWithMargins ? "1" : "0");
        // Text children are written in a fixed order: odd, even, then first, each header before
        // its footer, all with the "ssml" prefix. A null field means the child was never read and
        // is left out.
        if (this.oddHeaderText != null)
            writeText("ssml", writer, "oddHeader", this.oddHeaderText, true);
        if (this.oddFooterText != null)
            writeText("ssml", writer, "oddFooter", this.oddFooterText, true);
        if (this.evenHeaderText != null)
            writeText("ssml", writer, "evenHeader", this.evenHeaderText, true);
        if (this.evenFooterText != null)
            writeText("ssml", writer, "evenFooter", this.evenFooterText, true);
        if (this.firstHeaderText != null)
            writeText("ssml", writer, "firstHeader", this.firstHeaderText, true);
        if (this.firstFooterText != null)
            writeText("ssml", writer, "firstFooter", this.firstFooterText, true);
        writer.writeEndElement();
    }

    /**
     * Reads the four flags with XmlIntegerConverter.parseBoolean. Each attribute is matched first
     * by its name as written. Only when that finds none of the flags is it matched again by the
     * name readQualifiedName returns. Namespace declarations with the xmlns prefix are passed
     * over, and unmatched attributes are ignored.
     */
    private void readAttributes(XmlReader reader)
    {
        boolean __tryPassAttribute;
        while (reader.moveToNextAttribute())
        {
            // Stays true only when the first switch matched, which makes the second lookup
            // unneeded.
            __tryPassAttribute = true;
            if ("xmlns".equals(reader.getPrefix() ) )
                continue;
            switch (attributeKeys.indexOf(reader.getName()))
            {
                case 6:
                {
                    this.differentOddEven = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 7:
                {
                    this.differentFirst = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 8:
                {
                    this.scaleWithDoc = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 9:
                {
                    this.alignWithMargins = XmlIntegerConverter.parseBoolean(reader.getValue());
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
                case 6:
                {
                    this.differentOddEven = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 7:
                {
                    this.differentFirst = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 8:
                {
                    this.scaleWithDoc = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 9:
                {
                    this.alignWithMargins = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                default:
                    break;
            }
        }

        // Returns the reader from the attributes to the element node itself, which parseContent
        // needs before it asks isEmptyElement.
        reader.moveToElement();
    }

    private String oddHeaderText;
    private String oddFooterText;
    private String evenHeaderText;
    private String evenFooterText;
    private String firstHeaderText;
    private String firstFooterText;
    private boolean differentOddEven;
    private boolean differentFirst;
    private boolean scaleWithDoc;
    private boolean alignWithMargins;
    private static final NameTable attributeKeys =
            new NameTable(
                    "oddHeader",
                    "oddFooter",
                    "evenHeader",
                    "evenFooter",
                    "firstHeader",
                    "firstFooter",
                    "differentOddEven",
                    "differentFirst",
                    "scaleWithDoc",
                    "alignWithMargins"
            );

    public static abstract class HeaderFooterAddDelegate extends Delegate
    {
    }

    /**
     * Abstract callback type whose apply receives the HeaderFooter2 to act on.
     */
    public static abstract class HeaderFooterApplier extends Delegate
    {
        public abstract void apply(HeaderFooter2 dst);
    }
}
