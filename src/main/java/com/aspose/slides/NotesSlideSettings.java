/*
 * Holds the notes slide's placeholder animation flag and its extension list, which
 * NotesSlideSerializer reads and writes.
 */
package com.aspose.slides;

class NotesSlideSettings extends BaseSlideSettings
{
    private boolean showMasterShapes;
    public final boolean isShowMasterShapes()
    {
        return showMasterShapes;
    }


    /**
     * Despite the name, this holds the element's extension list.
     */
    private com.aspose.slides.internal.odf.ExtensibleElementData colorMap;
    public final com.aspose.slides.internal.odf.ExtensibleElementData getColorMap()
    {
        return colorMap;
    }

    {
        // The flag starts true, so it stays true when it is never read from a file.
        showMasterShapes = true;
    }

    public final void setShowMasterShapes(boolean value)
    {
        showMasterShapes = value;
    }

    public final void setColorMap(com.aspose.slides.internal.odf.ExtensibleElementData value)
    {
        colorMap = value;
    }
}
