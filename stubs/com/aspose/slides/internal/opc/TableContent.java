package com.aspose.slides.internal.opc;

/** Stand-in for the library's part kind of a worksheet's table (not in the tree): written from its caller
 *  ChartWorksheetSerializer; the content type is the one the workbook reader lists for table parts, the
 *  relationship type the standard one of a worksheet's table. */
public class TableContent extends SpreadsheetMlPart {
    public static final PackageUri TABLE_REL_TYPE = new PackageUri(
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/table");

    @Override
    public String getContentType() {
        return "application/vnd.openxmlformats-officedocument.spreadsheetml.table+xml";
    }

    @Override
    public PackageUri getRelationshipType() {
        return TABLE_REL_TYPE;
    }
}
