/*
 * Holds one diagram relationship element whose only content is a val attribute, stored as an
 * integer code from ConstraintRelationConverter. readAttributes parses val, parseContent skips
 * every child element, and writeTo writes val back only when it differs from the rel default set
 * in reset.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelElementData extends XmlElementBase {
    /**
     * Code for "rel". It is the default value and the one writeTo leaves out.
     */
    public static final int REL_ID = ConstraintRelationConverter.parse("rel");

    /**
     * Delegate types with no members of their own.
     */
    public abstract static class RelAdder extends Delegate {
    }

    public abstract static class RelAppender extends Delegate {
    }

    private static final NameTable attributeNames = new NameTable(new String[]{"val"});
    private int value;

    public RelElementData() {
        initialize();
    }

    @Override
    protected void reset() {
        value = REL_ID;
    }

    public final int getValue() {
        return value;
    }

    public RelElementData(XmlReader reader) {
        this.parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getName())) continue;

            boolean flag = false;
            // The local name is tried first and readQualifiedName only as a fallback, so val is
            // parsed at most once per attribute.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 0: {
                    value = ConstraintRelationConverter.parse(reader.getValue());
                    flag = true;
                    break;
                }
            }
            if (flag) {
                continue;
            }
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0: {
                    value = ConstraintRelationConverter.parse(reader.getValue());
                    break;
                }
            }
        }
        // Moves back from the attributes to the element so that isEmptyElement in parseContent
        // sees the element node.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;

        // node type 1 is an element, 15 an end element
        for (boolean read = false; (read && !reader.isEOF() || reader.readNext()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getLocalName(), name)); ) {
            read = false;
            if (reader.getNodeType() != 1) continue;

            // No child names are recognized, so every child element falls through to skip along
            // with its subtree.
            switch (attributeNames.indexOf(reader.getLocalName())) {
            }
            reader.skip();
            read = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Example: val="rel" parses to REL_ID and is dropped on write, so the output is an empty
        // element; any other value is formatted back to its text.
        if (value != REL_ID)
            writer.writeAttributeString("val", ConstraintRelationConverter.format(value));
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
