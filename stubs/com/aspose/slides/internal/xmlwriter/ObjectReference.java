package com.aspose.slides.internal.xmlwriter;

/**
 * Stand-in for the library's ObjectReference (not in the tree): written from DigitalSignatureXmlWriter, which gives
 * XmlSignatureBuilder one per signed object: its URI, type, digest algorithm and transforms.
 */
public class ObjectReference {
    private String uri;
    private String type;
    private String digestAlgorithm;
    private final Transforms transforms = new Transforms();

    public ObjectReference() {
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String value) {
        uri = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        type = value;
    }


    public void setDigestAlgorithm(String value) {
        digestAlgorithm = value;
    }

    public Transforms getTransforms() {
        return transforms;
    }

    /** The reference's transforms, in the order added. */
    public static class Transforms {
        private final java.util.List<XmlTransform> items = new java.util.ArrayList<XmlTransform>();

        public void addTransform(XmlTransform transform) {
            items.add(transform);
        }

        public XmlTransform[] getItems() {
            return items.toArray(new XmlTransform[0]);
        }
    }
}
