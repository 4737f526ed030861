/*
 * Holds the two non-visual property children of a shape, a drawing-properties object and a
 * shape-properties object, and reads them from XML and writes them back. onInitialized gives both
 * fields fresh instances. parseContent replaces each one with an object built from the matching
 * cNvPr or cNvSpPr child and skips any other child. writeTo emits both under the cdr prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;

public class NonVisualShapeProps2 extends NonVisualBase2 {
    private static final com.aspose.slides.internal.util.NameTable childNames = new com.aspose.slides.internal.util.NameTable(
            new String[] {
            "cNvPr",
            "cNvSpPr"
    });

    public NonVisualShapeProps2() {
        initialize();
    }

    @Override
    protected void reset() {

    }

    @Override
    protected void onInitialized() {
        // writeTo dereferences both fields with no null check, so these default instances stand in
        // when no XML supplies them.
        nvProps = new NonVisualDrawingProps();
        nvShapeProps = new NonVisualShapeProps();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public NonVisualDrawingProps getNonVisualProps() {
        return nvProps;
    }

    public NonVisualShapeProps2(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {

    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        boolean state0 = false;

        String localName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;

        // after a skipped element the reader already stands on the next node, so no read is needed
        while (state0 && !reader.isEof() || reader.read()) {
            if (reader.getNodeType() == 1) {
                // Cleared for every element, so that only a skipped child makes the next pass
                // reuse the current node instead of reading.
                state0 = false;
                String childName = reader.getLocalName();
                switch (childNames.indexOf(childName)) {
                    case 0:
                        // A repeated cNvPr or cNvSpPr child replaces the object parsed before it.
                        nvProps = new NonVisualDrawingProps(reader);
                        break;
                    case 1:
                        nvShapeProps = new NonVisualShapeProps(reader);
                        break;
                    default:
                        state0 = true;
                        reader.skip();
                        break;
                }
            } else {
                // Node type 15 is an end element; the loop stops only at this element's own end
                // tag.
                if (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), localName))
                    state0 = false;
                else break;
            }
        }
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // The outer element takes the caller's prefix and no namespace. The children are always
        // cdr-prefixed, with cNvPr before cNvSpPr.
        writer.writeStartElement(prefix, localName, null);
        nvProps.writeTo("cdr", writer, "cNvPr");
        nvShapeProps.writeTo("cdr", writer, "cNvSpPr");
        writer.writeEndElement();
    }

    private NonVisualDrawingProps nvProps;

    @Override
    public NonVisualShapeProps getNvShapeProps() {
        return nvShapeProps;
    }

    private NonVisualShapeProps nvShapeProps;
}
