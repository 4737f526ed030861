package com.aspose.slides.internal.opc;

/**
 * Stand-in for the library's diagram drawing part kind (not in the tree): written from its callers in com.aspose.slides
 * (SmartArtTemplateLoader, SmartArtPPTXSerialization), with the part's standard content and relationship types.
 */
public class DrawingPartType extends ContentPart
{
    private static final PackageUri REL_TYPE = new PackageUri(
            "http://schemas.microsoft.com/office/2007/relationships/diagramDrawing");

    @Override
    public String getContentType()
    {
        return "application/vnd.ms-office.drawingml.diagramDrawing+xml";
    }

    @Override
    public PackageUri getRelationshipType()
    {
        return REL_TYPE;
    }
}
