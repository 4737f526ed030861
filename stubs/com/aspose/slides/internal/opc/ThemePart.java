package com.aspose.slides.internal.opc;

/**
 * Stand-in for the library's theme part kind (not in the tree): written from its caller, PresentationPartSorter, which
 * looks the presentation's theme relationships up by this type.
 */
public abstract class ThemePart extends PresentationMlPart
{
    public static final PackageUri THEME_REL_TYPE = new PackageUri(
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/theme");

    @Override
    public PackageUri getRelationshipType()
    {
        return THEME_REL_TYPE;
    }
}
