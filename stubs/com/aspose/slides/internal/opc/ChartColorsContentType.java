package com.aspose.slides.internal.opc;

/** Stand-in for the library's chart color style part kind (not in the tree): written from its callers in com.aspose.slides. */
public class ChartColorsContentType extends ContentPart {
    public static final PackageUri RELATIONSHIP_TYPE = new PackageUri(
            "http://schemas.microsoft.com/office/2011/relationships/chartColorStyle");

    @Override
    public String getContentType() {
        return "application/vnd.ms-office.chartcolorstyle+xml";
    }

    @Override
    public PackageUri getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }
}
