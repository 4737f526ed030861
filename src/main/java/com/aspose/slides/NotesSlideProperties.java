/*
 * Holds the colour map, header and footer, and text style records that the notes slide helpers
 * copy from the source container.
 */
package com.aspose.slides;

class NotesSlideProperties extends MasterSettingsBase
{
    private com.aspose.slides.internal.records.PlaceholderAtom colorMap;
    public void setColorMap(com.aspose.slides.internal.records.PlaceholderAtom value)
    {
        colorMap = value;
    }

    private com.aspose.slides.internal.records.TextRecord2 headerFooter;
    public void setHeaderFooter(com.aspose.slides.internal.records.TextRecord2 value)
    {
        headerFooter = value;
    }

    private com.aspose.slides.internal.records.TextBlobRecord textStyles;
    public void setTextStyles(com.aspose.slides.internal.records.TextBlobRecord value)
    {
        textStyles = value;
    }
}
