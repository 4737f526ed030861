package com.aspose.slides.internal.opc;

/** Stand-in for the library's part kind of a package's core properties (not in the tree): written from its caller XlsxSerializator. */
public class CorePropertiesContent extends ContentPart {
    @Override
    public String getContentType() {
        return "application/vnd.openxmlformats-package.core-properties+xml";
    }
}
