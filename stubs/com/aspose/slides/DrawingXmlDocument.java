package com.aspose.slides;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DrawingXmlDocument class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DrawingXmlDocument extends com.aspose.slides.ms.System.Xml.XmlDocument {
    public Object data;
    /** Known prefixes by namespace; callers fall back to a generated prefix for a namespace not listed. */
    public static final com.aspose.slides.Collections.Generic.Dictionary<String, String> namespacePrefixes =
            new com.aspose.slides.Collections.Generic.Dictionary<String, String>();
    public PackagePartInfo partInfo;
    public boolean decompressed;
    public Object schema;
    public Object stripWhitespace;
    public DrawingXmlDocument(XlsxPackageReader p0) {
    }
    public DrawingXmlDocument() {
    }
    private RelationshipCollection relationships;
    public static SegmentedReader.SegmentTable buildSegments(Stream p0, boolean p1) {
        throw new UnsupportedOperationException("DrawingXmlDocument.buildSegments is not available here");
    }
    @Override
    public DrawingXmlElement createElement(String p0, String p1, String p2) {
        return new DrawingXmlElement(p0, p1, p2, this);
    }
    /** The document element when it has the given local name and namespace, else null. */
    public com.aspose.slides.ms.System.Xml.XmlElement getElement(String localName, String namespaceUri) {
        com.aspose.slides.ms.System.Xml.XmlElement root = getDocumentElement();
        if (root != null && localName.equals(root.getLocalName()) && namespaceUri.equals(root.getNamespaceURI()))
            return root;
        return null;
    }
    public void endLoad() {
        throw new UnsupportedOperationException("DrawingXmlDocument.endLoad is not available here");
    }
    /** The document element. */
    public DrawingXmlElement getRootElement() {
        return (DrawingXmlElement) getDocumentElement();
    }
    /** Set for a part whose XML is written without indentation. */
    public boolean keepFormatting;
    /** Set for a part whose written XML goes through copyTo. */
    public boolean needsPostProcessing;
    public void prepareForSave() {
        throw new UnsupportedOperationException("DrawingXmlDocument.prepareForSave is not available here");
    }
    public void afterSave() {
        throw new UnsupportedOperationException("DrawingXmlDocument.afterSave is not available here");
    }
    public static void copyTo(Stream source, Stream target) {
        throw new UnsupportedOperationException("DrawingXmlDocument.copyTo is not available here");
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
    public void setRelationships(RelationshipCollection p0) {
        this.relationships = p0;
    }
    public static Stream wrapStream(Stream p0) {
        throw new UnsupportedOperationException("DrawingXmlDocument.wrapStream is not available here");
    }
}
