/*
 * Holds one reference string taken from the "ref" attribute of an XML element and writes it back
 * unchanged. Parsing reads that attribute, matching by local name and then by qualified name, and
 * skips any child elements. writeTo produces an element that holds only that attribute.
 */
package com.aspose.slides.internal.odf;

public class Ref2 extends XmlElementBase {
    /**
     * Index 0 is the only attribute handled.
     */
    private static final com.aspose.slides.internal.util.NameTable refAttr = new com.aspose.slides.internal.util.NameTable(
        new String[] { "ref" });

    private String ref;

    public final String getRef() {
        return ref;
    }
    public final void setRef(String value) {
        ref = value;
    }

    public Ref2() {
        initialize();
    }

    public Ref2(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {}

    @Override
    protected void onInitialized() {}

    /**
     * Nothing to reset, so ref keeps its current value until it is parsed or set.
     */
    @Override
    protected void reset() {}

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean b = false;
            // Local name first; the qualified name is tried only when the local name does not
            // match.
            switch (refAttr.indexOf(reader.getLocalName())) {
                case 0: {
                    b = true;
                    this.ref = reader.getValue();
                    break;
                }
            }
            if (b) {
                continue;
            }
            switch (refAttr.indexOf(readQualifiedName(reader))) {
                case 0: {
                    this.ref = reader.getValue();
                    break;
                }
            }
        }
        // Returns the reader to the element for the checks in parseContent.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String startElementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // reads child nodes until the matching end element (node type 15); child elements are node type 1
        outer:
        while (true) {
            for (boolean first = false; ((first && !reader.moveToNextElement()) || reader.hasMore())
                && (reader.getNodeType() != 15
                || !com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), startElementName)); first = true) {
                if (reader.getNodeType() != 1) {
                    continue outer;
                }
                // Every child element hits the default branch and is skipped.
                switch (refAttr.indexOf(reader.getName())) {
                    default: {
                        reader.skip();
                        break;
                    }
                }
            }
            return;
        }
    }

    @Override
    public void writeTo(String nsPrefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);

        // Always written, even when ref was never set.
        writer.writeAttributeString("ref", this.ref);

        writer.writeEndElement();
    }

    public static abstract class RefCreator extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class RefAppender extends com.aspose.slides.ms.System.Delegate {
        public abstract void invoke(Ref2 value);
    }
}
