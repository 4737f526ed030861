package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BlipFillElementData extends XmlElementBase {
    private final static NameTable childNames = new NameTable("blip");
    private BlipElementData blip;

    public BlipFillElementData() {
        initialize();
    }

    public BlipFillElementData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * The wrapper element has no attributes to read.
     */
    private void parseAttributes(XmlReader reader) {}

    @Override
    protected void parseContent(XmlReader reader) {
        String tag = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // After skipping an unknown child the reader is already on the next node.
        boolean hasChild = false;
        while ((hasChild && !reader.isEof() || reader.hasMoreContent()) && (reader.getNodeType() != 15
                || !StringHelper.equals(reader.getName(), tag))) {
            hasChild = false;
            if (reader.getNodeType() != 1) {
                continue;
            }

            // A repeated blip child replaces the earlier one, so only the last is kept.
            if (childNames.indexOf(reader.getName()) == 0) {
                blip = new BlipElementData(reader);
            } else {
                hasChild = true;
                reader.skip();
            }
        }
    }

    @Override
    protected void initDelegates() {}

    @Override
    protected void onInitialized() {
        // Creates an empty blip, which writeTo dereferences without a null check.
        blip = new BlipElementData();
    }


    @Override
    protected void reset() {}

    public final BlipElementData getBlip() {
        return blip;
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String tag) {
        writer.writeStartElement(prefix, tag, null);
        blip.writeTo("a", writer, "blip");
        writer.writeEndElement();
    }
}
