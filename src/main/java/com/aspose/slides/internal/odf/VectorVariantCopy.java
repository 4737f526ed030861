/*
 * Holds one VariantVector as the sole content of an XML element. A freshly initialised instance
 * gets an empty vector from onInitialized, a parsed instance takes the vector from its vector
 * child, and writeTo writes the wrapper element with that vector nested inside under prefix vt and
 * name vector. Wrapper attributes are neither read nor written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class VectorVariantCopy extends XmlElementBase {
    private static final NameTable vectorTypeName = new NameTable("vector");


    private VariantVector vector;

    public final VariantVector getVector() {
        return vector;
    }

    public VectorVariantCopy() {
        initialize();
    }

    public VectorVariantCopy(XmlReader odfReader) {
        parseElement(odfReader);
    }

    /**
     * Leaves the reader on the element and reads no attributes, so any attributes the wrapper
     * carries are dropped.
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

        // Writing relies on vector being non-null, and this gives an initialised instance an empty
        // vector to write.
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
                    // The child is parsed through its own end tag, and if several vector children
                    // appear, each one overwrites the previous result.
                    vector = new VariantVector(reader);
                    break;
                default:
                    // Non-vector children are skipped with their subtrees, and skipped stops the
                    // loop from reading over the node that skip landed on.
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    public abstract static class VectorVariantCopyAppender extends Delegate {
    }

    public abstract static class VectorVariantCopyFactory extends Delegate {
        public abstract VectorVariantCopy create();
        /**
         * getVector simply returns the result of create.
         */
        public final VectorVariantCopy getVector() { return create(); }
    }
}
