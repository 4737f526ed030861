package com.aspose.slides.internal.opc;

/**
 * Stand-in for the library's diagram layout definition part kind (not in the tree): written from its callers in com.aspose.slides
 * (SmartArtTemplateLoader, SmartArtPPTXSerialization), with the part's standard content and relationship types.
 */
public class LayoutPartType extends ContentPart
{
    private static final PackageUri REL_TYPE = new PackageUri(
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/diagramLayout");

    @Override
    public String getContentType()
    {
        return "application/vnd.openxmlformats-officedocument.drawingml.diagramLayout+xml";
    }

    @Override
    public PackageUri getRelationshipType()
    {
        return REL_TYPE;
    }
}
