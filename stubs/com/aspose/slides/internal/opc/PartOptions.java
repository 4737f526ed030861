package com.aspose.slides.internal.opc;

/** Stand-in for the library's chart user-shapes drawing part kind (not in the tree): written from its caller,
 *  ChartXmlMapper, which saves a chart's user shapes into a part of this kind; the part's standard content and
 *  relationship types. */
public class PartOptions extends ContentPart {
    public static final PackageUri RELATIONSHIP_TYPE = new PackageUri(
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/chartUserShapes");

    @Override
    public String getContentType() {
        return "application/vnd.openxmlformats-officedocument.drawingml.chartshapes+xml";
    }

    @Override
    public PackageUri getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }
}
