package com.aspose.slides.internal.opc;

/** Stand-in for the library's chart (c:chartSpace) part kind (not in the tree): written from its callers in com.aspose.slides. */
public class ChartContentType extends ContentPart {
    public static final PackageUri RELATIONSHIP_TYPE = new PackageUri(
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/chart");

    @Override
    public String getContentType() {
        return "application/vnd.openxmlformats-officedocument.drawingml.chart+xml";
    }

    @Override
    public PackageUri getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }
}
