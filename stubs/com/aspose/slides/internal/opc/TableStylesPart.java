package com.aspose.slides.internal.opc;

/**
 * Stand-in for the library's table styles part kind (not in the tree): written from its caller, PresentationPartSorter, which
 * looks the presentation's table styles relationships up by this type.
 */
public abstract class TableStylesPart extends PresentationMlPart
{
    public static final PackageUri TABLE_STYLES_REL_TYPE = new PackageUri(
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/tableStyles");

    @Override
    public PackageUri getRelationshipType()
    {
        return TABLE_STYLES_REL_TYPE;
    }
}
