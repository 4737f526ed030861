/*
 * Carries four style-name attributes of an ODF element: the table style name, the table paragraph
 * style name, the text style name and the text paragraph style name. Parsing keeps only these
 * attributes, because every child element is skipped. writeTo writes all four attributes every
 * time, each preceded by a Debug.assertTrueMessage check that the value is not null. Only the two
 * plain style names have getters; the two paragraph style names are read only by writeTo.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfStyleReferenceElement extends XmlElementBase
{
    /**
     * Indexes 0 to 3 select styleName, paragraphStyleName, textStyleName and
     * textParagraphStyleName in both lookups of readAttributes, so reordering the table changes
     * which field each attribute fills.
     */
    private static final com.aspose.slides.internal.util.NameTable styleAttributes = new com.aspose.slides.internal.util.NameTable("table:style-name", "table:paragraph-style-name", "text:style-name", "text:paragraph-style-name");
    private String styleName;

    public final String getStyleName()
    {
        return styleName;
    }

    private String textStyleName;

    public final String getTextStyleName()
    {
        return textStyleName;
    }

    private String paragraphStyleName;

    private String textParagraphStyleName;

    @Override
    protected void initDelegates()
    {

    }

    @Override
    protected void onInitialized()
    {

    }

    @Override
    protected void parseContent(XmlReader r)
    {
        int k = 0;
        String elementName = r.getLocalName();
        readAttributes(r);
        if ((r.isEmptyElement()))
        {
            return;
        }

        // k is set only right after a skip, which already moved the reader forward
        for (; k != 0 && !r.isEof() || (r.read()); )
        {
            int b = r.getNodeType();
            k = 0;
            // 15: end element, 1: element
            if (b == 15)
            {
                if (com.aspose.slides.ms.System.Strings.areEqual(r.getLocalName(), elementName))
                {
                    return;
                }
            }
            else if (b == 1)
            {
                String nameX = r.getLocalName();
                b = styleAttributes.indexOf(nameX);
                // Child elements are looked up in the attribute table, but the switch has only a
                // default branch. Every child is therefore skipped whatever its name, and only the
                // attributes read first survive parsing.
                switch (b)
                {
                    default:
                    {
                        r.skip();
                        k = 1;
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void reset()
    {

    }

    /**
     * Sets each of the four fields from its attribute, trying the written name first and then the
     * form from readQualifiedName. If two attributes resolve to the same entry, the later one's
     * value is kept, because the field is reassigned.
     */
    private void readAttributes(XmlReader r)
    {
        while (r.moveToNextAttribute())
        {
            boolean flag = false;
            String attrName = r.getName();
            if ("xmlns".equals(r.getPrefix()))
            {
                continue;
            }

            // A match on the name as written sets flag, which bypasses the second lookup below.
            int b = styleAttributes.indexOf(attrName);
            switch (b)
            {
                case 0:
                {
                    styleName = r.getValue();
                    flag = true;
                    break;
                }
                case 1:
                {
                    paragraphStyleName = r.getValue();
                    flag = true;
                    break;
                }
                case 2:
                {
                    textStyleName = r.getValue();
                    flag = true;
                    break;
                }
                case 3:
                {
                    textParagraphStyleName = r.getValue();
                    flag = true;
                    break;
                }
            }
            if (flag)
            {
                continue;
            }

            // Runs only when the written name matched none of the four entries, retrying with the
            // name that readQualifiedName builds. For example, "table:style-name" as written is
            // found by the first lookup and never reaches this one.
            switch (styleAttributes.indexOf(readQualifiedName(r)))
            {
                case 0:
                {
                    styleName = r.getValue();
                    break;
                }
                case 1:
                {
                    paragraphStyleName = r.getValue();
                    break;
                }
                case 2:
                {
                    textStyleName = r.getValue();
                    break;
                }
                case 3:
                {
                    textParagraphStyleName = r.getValue();
                    break;
                }
            }
        }
        r.moveToElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter w, String name)
    {
        w.writeStartElement(prefix, name, null);
        // The four attributes are written in a fixed order: table style, table paragraph style,
        // text style, text paragraph style. Each is checked just before it is written; a field is
        // set only when its attribute was read.
        com.aspose.slides.internal.diagnostics.Debug.assertTrueMessage(styleName != null, "Required property \"Table_StyleName\" is uninitialized.");
        w.writeAttributeString("table:style-name", styleName);
        com.aspose.slides.internal.diagnostics.Debug.assertTrueMessage(paragraphStyleName != null, "Required property \"Table_ParagraphStyleName\" is uninitialized.");
        w.writeAttributeString("table:paragraph-style-name", paragraphStyleName);
        com.aspose.slides.internal.diagnostics.Debug.assertTrueMessage(textStyleName != null, "Required property \"Text_StyleName\" is uninitialized.");
        w.writeAttributeString("text:style-name", textStyleName);
        com.aspose.slides.internal.diagnostics.Debug.assertTrueMessage(textParagraphStyleName != null, "Required property \"Text_ParagraphStyleName\" is uninitialized.");
        w.writeAttributeString("text:paragraph-style-name", textParagraphStyleName);
        w.writeEndElement();
    }

    public OdfStyleReferenceElement()
    {
        initialize();
    }

    public OdfStyleReferenceElement(XmlReader r)
    {
        parseElement(r);
    }

    /**
     * Empty Delegate types that add no members; any meaning comes from subclasses that supply
     * getDelegateId.
     */
    public static abstract class OdfStyleReferenceSetDelegate extends com.aspose.slides.ms.System.Delegate
    {

    }
    public static abstract class OdfStyleReferenceAddDelegate extends com.aspose.slides.ms.System.Delegate
    {

    }
}
