package com.aspose.slides.internal.opc;

/** Stand-in for the library's part kind of a package's extended (application) properties (not in the tree): written from its caller XlsxSerializator. */
public class AppPropertiesContent extends ContentPart {
    @Override
    public String getContentType() {
        return "application/vnd.openxmlformats-officedocument.extended-properties+xml";
    }
}
