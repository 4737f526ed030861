package com.aspose.slides.internal.opc;

/** Stand-in for the library's DocumentContext class (not in the tree): written from its callers and implementers in
 *  com.aspose.slides. It holds the package whose parts the part contexts read and write. */
public class DocumentContext extends ContextSource {
    private final OpcPackage opcPackage;

    public DocumentContext(OpcPackage opcPackage) {
        this.opcPackage = opcPackage;
    }

    /** A context whose parts belong to no OPC package. */
    protected DocumentContext() {
        this.opcPackage = null;
    }

    public OpcPackage getPackage() {
        return opcPackage;
    }
}
