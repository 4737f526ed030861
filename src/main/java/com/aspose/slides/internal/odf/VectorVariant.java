/*
 * Wraps a single VariantVector inside an XML element. onInitialized creates an empty vector,
 * parsing replaces it with the one read from a vector child, and writeTo nests that vector with
 * prefix vt and name vector inside the element it writes. Attributes of the wrapping element are
 * ignored on reading, and none are written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class VectorVariant extends XmlElementBase {

    private static final NameTable vectorTypeName = new NameTable("vector");


    private VariantVector vector;

    public final VariantVector getVector() {
        return vector;
    }

    public VectorVariant() {
        initialize();
    }

    public VectorVariant(XmlReader odfReader) {
        parseElement(odfReader);
    }

    /**
     * Reads nothing, which leaves the reader on the element so that isEmptyElement in parseContent
     * still refers to it.
     */
    private void parseAttributes(XmlReader reader) {

    }

    @Override
    protected void reset() {
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        vector.writeTo("vt", writer, "vector");


        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {

        vector = new VariantVector();

    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();

        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so no read() is needed
        boolean skipped = false;
        // node type 1 is an element, 15 an end element
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), localName))) {
            skipped = false;

            if (reader.getNodeType() != 1) {
                continue;
            }

            switch (vectorTypeName.indexOf(reader.getLocalName())) {
                case 0:
                    // VariantVector parses the child through its end tag. A second vector child
                    // would replace the first, so only the last one is kept.
                    vector = new VariantVector(reader);
                    break;
                default:
                    // Children with any other name are skipped whole.
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    public abstract static class VectorVariantAppender extends Delegate {
    }

    public abstract static class VectorVariantFactory extends Delegate {
        public abstract VectorVariant create();
        /**
         * getVector only calls create, so each call returns whatever create produces.
         */
        public final VectorVariant getVector() { return create(); }
    }
}
