/*
 * Reads and writes an element with three optional string attributes, val, eastAsia and bidi,
 * stored exactly as the reader returns them. parseContent reads all attributes, then skips child
 * nodes up to the matching end tag without keeping them. writeTo emits each attribute only when
 * its field is non-null, in the fixed order val, eastAsia, bidi, whatever order they had in the
 * input. reset clears nothing, so the fields start as null and stay null unless an attribute sets
 * them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Language extends XmlElementBase
{
    /**
     * Table order fixes the switch cases: 0 is val, 1 is eastAsia, 2 is bidi. Reordering these
     * names would require renumbering both switches.
     */
    private static final NameTable attributeNames = new NameTable("val", "eastAsia", "bidi");

    public Language()
    {
        initialize();
    }

    public Language(XmlReader dr)
    {
        parseElement(dr);
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void reset()
    {
    }

    @Override
    protected void parseContent(XmlReader dr)
    {
        String xmlTag = dr.getLocalName();

        readAttributes(dr);

        if (dr.isEmptyElement())
            return;

        boolean classDecoded = false;
        // Skipped children leave the reader on the following node, so read is called again only
        // when the previous node was not skipped, or at end of file.
        while (true)
        {
            // After a skip the reader already stands on the next node
            if (!classDecoded || dr.isEof())
            {
                if (!dr.read())
                    break;
            }

            // 15: end element
            if (dr.getNodeType() == 15 && StringExtensions.areEqual(dr.getLocalName(), xmlTag))
                break;

            // 1: element; child elements are not kept
            if (dr.getNodeType() == 1)
            {
                String name = dr.getLocalName();
                attributeNames.indexOf(name);

                dr.skip();
                classDecoded = true;
            }
            else
            {
                classDecoded = false;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter dw, String name)
    {
        dw.writeStartElement(prefix, name, null);
        String vValue = this.val;
        // Null means the attribute was absent. An empty string that was read is not null, so it is
        // written back as an empty attribute.
        if (null != vValue)
        {
            dw.writeAttributeString("w:val", vValue);
        }
        // Emitted after w:val regardless of input order. For example, an input of bidi, then val
        // becomes val, then bidi.
        String eastAsiaValue = this.eastAsia;
        if (null != eastAsiaValue)
        {
            dw.writeAttributeString("w:eastAsia", eastAsiaValue);
        }
        String bidiValue = this.bidi;
        if (null != bidiValue)
        {
            dw.writeAttributeString("w:bidi", bidiValue);
        }
        dw.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
    }

    public abstract static class ValHandler extends Delegate
    {
    }

    public abstract static class EastAsiaHandler extends Delegate
    {
    }

    public abstract static class BidiHandler extends Delegate
    {
    }

    private void readAttributes(XmlReader dr)
    {
        // For each attribute, the first switch tries the reader's name. Only on a miss does the
        // second switch try readQualifiedName. A duplicated attribute overwrites the earlier
        // value.
        while (dr.moveToNextAttribute())
        {
            if ("xmlns".equals(dr.getPrefix()))
                continue;

            boolean classDecoded;
            switch (attributeNames.indexOf(dr.getName()))
            {
                case 0:
                {
                    this.val = dr.getValue();
                    classDecoded = true;
                    break;
                }
                case 1:
                {
                    this.eastAsia = dr.getValue();
                    classDecoded = true;
                    break;
                }
                case 2:
                {
                    this.bidi = dr.getValue();
                    classDecoded = true;
                    break;
                }
                default:
                    classDecoded = false;
                    break;
            }

            if (classDecoded)
                continue;

            // Fall back to the qualified attribute name
            String qname = readQualifiedName(dr);

            // Same mapping as the first switch, applied to the qualified name; names that still do
            // not match are dropped.
            switch (attributeNames.indexOf(qname))
            {
                case 0:
                {
                    this.val = dr.getValue();
                    break;
                }
                case 1:
                {
                    this.eastAsia = dr.getValue();
                    break;
                }
                case 2:
                {
                    this.bidi = dr.getValue();
                    break;
                }
            }
        }

        // Returns the reader to the element node so the later empty check and reads start from the
        // element, not from its last attribute.
        dr.moveToElement();
    }

    private String val;

    private String bidi;

    private String eastAsia;
}
