package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.internal.certificates.CertificateHolder;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

/**
 * Stand-in for the library's XmlSignatureBuilder (not in the tree): written from DigitalSignatureXmlWriter, which has
 * it compute an XML signature over a document's references, or check one. Computing and checking signatures is not
 * available here; the builder only keeps what it is given.
 */
public class XmlSignatureBuilder {
    private final XmlDocument document;
    private final java.util.List<ObjectReference> references = new java.util.ArrayList<ObjectReference>();
    private String signatureMethod;
    private XmlElement signatureElement;

    public XmlSignatureBuilder() {
        this(null);
    }

    public XmlSignatureBuilder(XmlDocument document) {
        this.document = document;
    }

    public void setSignatureMethod(String value) {
        signatureMethod = value;
    }

    public void addReference(ObjectReference reference) {
        references.add(reference);
    }

    /** Computes the digests and the signature value into the signature element. */
    public void build() {
        throw new UnsupportedOperationException("XmlSignatureBuilder.build is not available here");
    }

    public XmlElement getSignatureElement() {
        return signatureElement;
    }

    public void setSignatureElement(XmlElement value) {
        signatureElement = value;
    }

    public boolean verifySignature(CertificateHolder certificate, boolean flag) {
        throw new UnsupportedOperationException("XmlSignatureBuilder.verifySignature is not available here");
    }
}
