/*
 * Holds four style names, table:style-name, table:paragraph-style-name, text:style-name and
 * text:paragraph-style-name, read from and written to attributes of those names. Two of them are
 * exposed through getters. Parsing fills the fields through readAttributes and skips any child
 * element. reset sets nothing, so a fresh instance has all four names null, and writeTo treats
 * each one as required by asserting it is non-null before writing it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableStyleElement3 extends XmlElementBase {
    private static final NameTable attributeNames = new NameTable("table:style-name", "table:paragraph-style-name", "text:style-name", "text:paragraph-style-name");

    /**
     * Has no getter, unlike styleName and textStyleName; it is reached only through parsing and
     * writing.
     */
    private String paragraphStyleName;

    private String styleName;

    private String textStyleName;

    /**
     * Like paragraphStyleName, it has no getter.
     */
    private String textParagraphStyleName;

    public final String getStyleName() {
        return styleName;
    }

    public final String getTextStyleName() {
        return textStyleName;
    }

    /**
     * Left empty: the four names have no defaults. This is why writeTo asserts rather than
     * omitting an absent value.
     */
    @Override
    protected void reset() {
    }

    public TableStyleElement3() {
        initialize();
    }

    public TableStyleElement3(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localEnd = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        boolean needRead = false;
        // After a skip, needRead makes the loop look at the node the reader landed on without
        // calling hasNextNode. The loop ends on a type-15 node named like this element.
        while (((((needRead) && (!reader.isEof())) || (reader.hasNextNode())) && (!((15 == reader.getNodeType()) && (StringHelper.equals(reader.getName(), localEnd)))))) {
            needRead = false;
            if (1 == reader.getNodeType()) {
                // Only the default branch exists, so all child elements are skipped.
                switch (attributeNames.indexOf(reader.getName())) {
                    default:
                        reader.skip();
                        needRead = true;
                        break;
                }
            }
        }
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeTo(String xmlNamespace, XmlWriter writer, String localName) {
        writer.writeStartElement(xmlNamespace, localName, null);
        // Each assertion runs just before its attribute is written. The output order is fixed:
        // table style, table paragraph style, text style, text paragraph style.
        Debug.assertTrueMessage(styleName != null, "Required property \"Table_StyleName\" is uninitialized.");
        writer.writeAttributeString("table:style-name", styleName);
        Debug.assertTrueMessage(paragraphStyleName != null, "Required property \"Table_ParagraphStyleName\" is uninitialized.");
        writer.writeAttributeString("table:paragraph-style-name", paragraphStyleName);
        Debug.assertTrueMessage(textStyleName != null, "Required property \"Text_StyleName\" is uninitialized.");
        writer.writeAttributeString("text:style-name", textStyleName);
        Debug.assertTrueMessage(textParagraphStyleName != null, "Required property \"Text_ParagraphStyleName\" is uninitialized.");
        writer.writeAttributeString("text:paragraph-style-name", textParagraphStyleName);
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            // The table entries keep their prefixes, so table:style-name and text:style-name map
            // to different fields. An attribute matched by neither lookup is ignored.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    this.styleName = reader.getAttributeValue();
                    continue;
                case 1:
                    this.paragraphStyleName = reader.getAttributeValue();
                    continue;
                case 2:
                    this.textStyleName = reader.getAttributeValue();
                    continue;
                case 3:
                    this.textParagraphStyleName = reader.getAttributeValue();
                    continue;
                default:
                    break;
            }
            // Second lookup, using the name from readQualifiedName, for attributes the local name
            // did not match.
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    this.styleName = reader.getAttributeValue();
                    continue;
                case 1:
                    this.paragraphStyleName = reader.getAttributeValue();
                    continue;
                case 2:
                    this.textStyleName = reader.getAttributeValue();
                    continue;
                case 3:
                    this.textParagraphStyleName = reader.getAttributeValue();
                    continue;
            }
        }
        // Leaves the reader on the element again so parseContent's isEmptyElement check applies to
        // it.
        reader.moveToElement();
    }

    /**
     * Declares no members here.
     */
    public abstract static class SetDelegate extends Delegate {
    }

    public abstract static class AddDelegate extends Delegate {
    }
}
