package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DrawingXmlDocument class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DrawingXmlDocument {
    public Object data;
    public static final int namespacePrefixes = 1;
    public Object partInfo;
    public Object schema;
    public Object stripWhitespace;
    public DrawingXmlDocument(XlsxPackageReader p0) {
    }
    public DrawingXmlDocument() {
    }
    private RelationshipCollection relationships;
    public static Object buildSegments(Stream p0, boolean p1) {
        throw new UnsupportedOperationException("DrawingXmlDocument.buildSegments is not available here");
    }
    public DrawingXmlElement createElement(String p0, String p1, String p2) {
        throw new UnsupportedOperationException("DrawingXmlDocument.createElement is not available here");
    }
    public NodeHandlerRegistry getNamespace() {
        throw new UnsupportedOperationException("DrawingXmlDocument.getNamespace is not available here");
    }
    public RelationshipCollection getRelationships() {
        return this.relationships;
    }
    public Object getRoot() {
        throw new UnsupportedOperationException("DrawingXmlDocument.getRoot is not available here");
    }
    public void load(XmlReader p0) {
        throw new UnsupportedOperationException("DrawingXmlDocument.load is not available here");
    }
    public void setRelationships(RelationshipCollection p0) {
        this.relationships = p0;
    }
    public static Stream wrapStream(Stream p0) {
        throw new UnsupportedOperationException("DrawingXmlDocument.wrapStream is not available here");
    }
}
