package com.aspose.slides.internal.opc;

/** Stand-in for the library's part kind of a chart's embedded workbook (not in the tree): written from its callers in
 *  com.aspose.slides; the workbook is stored as an embedded package, and the subclasses give its content type. */
public abstract class WorkbookContentType extends BinaryDataPart {
    public static final PackageUri RELATIONSHIP_TYPE = new PackageUri(
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/package");

    @Override
    public PackageUri getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }
}
