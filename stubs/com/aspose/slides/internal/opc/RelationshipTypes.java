package com.aspose.slides.internal.opc;

/** Stand-in for the library's table of OPC relationship types (not in the tree): written from its callers, which take
 *  a type's URI (the OOXML relationship type of an audio file, an image or an embedded package). */
public final class RelationshipTypes {
    private RelationshipTypes() {
    }

    public static final PackageUri AUDIO = new PackageUri("http://schemas.openxmlformats.org/officeDocument/2006/relationships/audio");
    public static final PackageUri IMAGE = new PackageUri("http://schemas.openxmlformats.org/officeDocument/2006/relationships/image");
    public static final PackageUri PACKAGE = new PackageUri("http://schemas.openxmlformats.org/officeDocument/2006/relationships/package");
}
