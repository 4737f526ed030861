/*
 * Converts between view type names and integer codes through one shared NameIndex table; parsing a
 * name the table lacks returns 0 rather than failing, and getViewTypeName looks the name up by its
 * code.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ViewTypes
{
    public static int parseViewType(String st)
    {
        return viewTypes.contains(st) ? viewTypes.indexOf(st) : 0;
    }

    public static String getViewTypeName(int viewType)
    {
        return viewTypes.nameAt(viewType);
    }

    private static final NameIndex viewTypes = new NameIndex(
        1,
        new String[] { "sldView", "sldMasterView", "notesView", "handoutView",
                       "notesMasterView", "outlineView", "sldSorterView",
                       "sldThumbnailView" });
}
