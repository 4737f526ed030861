package com.aspose.slides.internal.opc;

/** Stand-in for the library's table of OPC relationship types (not in the tree): written from its callers, which take
 *  a type's URI (the OOXML relationship type of an audio file, an image, an embedded package, a slide's layout or its notes). */
public final class RelationshipTypes {
    private RelationshipTypes() {
    }

    public static final PackageUri AUDIO = new PackageUri("http://schemas.openxmlformats.org/officeDocument/2006/relationships/audio");
    public static final PackageUri IMAGE = new PackageUri("http://schemas.openxmlformats.org/officeDocument/2006/relationships/image");
    public static final PackageUri PACKAGE = new PackageUri("http://schemas.openxmlformats.org/officeDocument/2006/relationships/package");
    public static final PackageUri SLIDE_LAYOUT = new PackageUri("http://schemas.openxmlformats.org/officeDocument/2006/relationships/slideLayout");
    public static final PackageUri NOTES_SLIDE = new PackageUri("http://schemas.openxmlformats.org/officeDocument/2006/relationships/notesSlide");

    /** The relationship type whose root relationships are dropped when a workbook package is loaded. */
    public static PackageUri strippedOnLoad() {
        throw new UnsupportedOperationException("RelationshipTypes.strippedOnLoad is not available here");
    }
}
