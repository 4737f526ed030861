package com.aspose.slides.internal.opc;

/** Stand-in for the library's extended chart (cx:chartSpace) part kind (not in the tree): written from its callers in com.aspose.slides. */
public class ChartExContentType extends ContentPart {
    public static final PackageUri RELATIONSHIP_TYPE = new PackageUri(
            "http://schemas.microsoft.com/office/2014/relationships/chartEx");

    @Override
    public String getContentType() {
        return "application/vnd.ms-office.chartex+xml";
    }

    @Override
    public PackageUri getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }
}
