package com.aspose.slides.internal.opc;

/** Stand-in for the library's chart style part kind (not in the tree): written from its callers in com.aspose.slides. */
public class ChartStyleContentType extends ContentPart {
    public static final PackageUri RELATIONSHIP_TYPE = new PackageUri(
            "http://schemas.microsoft.com/office/2011/relationships/chartStyle");

    @Override
    public String getContentType() {
        return "application/vnd.ms-office.chartstyle+xml";
    }

    @Override
    public PackageUri getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }
}
