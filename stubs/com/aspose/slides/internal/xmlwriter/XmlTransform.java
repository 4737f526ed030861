package com.aspose.slides.internal.xmlwriter;

/**
 * Stand-in for the library's XmlTransform (not in the tree): written from DigitalSignatureXmlWriter, which adds one
 * to the transforms of the signed-properties reference. Applying it is the work of XmlSignatureBuilder.
 */
public class XmlTransform {
    public XmlTransform() {
    }
}
