/*
 * Copies normal-view settings in both directions between the public properties and a record
 * object, with saveTo and loadFrom mirroring each other field for field. The outline-icon flag is
 * stored inverted in the record's visible flag, and bar states pass through
 * ConnectionSiteCalculator codes. The restored left and top sizes go into the record's primary and
 * secondary integer pairs as a scaled numerator over a fixed denominator.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.records.ColorSchemeRecord;
import com.aspose.slides.internal.records.IntPair2;

/** 
 Converts normal view properties to and from the internal view record.
*/
class ViewPropertiesConverter
{
    public static void saveTo(INormalViewProperties source, ColorSchemeRecord object)
    {
        object.setVisible(!source.getShowOutlineIcons());
        object.setLocked(source.getSnapVerticalSplitter());
        object.setOpacity1(ConnectionSiteCalculator.toBarCode(source.getVerticalBarState()));
        object.setOpacity2(ConnectionSiteCalculator.toBarCode(source.getHorizontalBarState()));
        object.setEnabled(source.getPreferSingleView());
        saveRestored(source.getRestoredLeft(), object.getPrimaryColor());
        saveRestored(source.getRestoredTop(), object.getSecondaryColor());
    }

    private static void saveRestored(INormalViewRestoredProperties source, IntPair2 object)
    {
        // The size is scaled by 1e7 over a denominator of 1e9, so a size of 25 is stored as
        // 250000000, or as -250000000 when auto adjust is on.
        object.setFirst(TypeUtil.convertToInt(source.getDimensionSize() * 1e7F, 13));
        // auto adjusted sizes are stored as negative values
        if (source.getAutoAdjust())
            object.setFirst(-object.getFirst());
        object.setSecond(1000000000);
    }

    static void loadFrom(ColorSchemeRecord source, INormalViewProperties oooView)
    {
        // A missing record leaves the view properties unchanged.
        if (source == null)
            return;

        oooView.setShowOutlineIcons(!source.isVisible());
        oooView.setSnapVerticalSplitter(source.isLocked());
        oooView.setVerticalBarState(ConnectionSiteCalculator.fromBarCode(source.getOpacity1()));
        oooView.setHorizontalBarState(ConnectionSiteCalculator.fromBarCode(source.getOpacity2()));
        oooView.setPreferSingleView(source.isEnabled());
        loadRestored(source.getPrimaryColor(), oooView.getRestoredLeft());
        loadRestored(source.getSecondaryColor(), oooView.getRestoredTop());
    }

    private static void loadRestored(IntPair2 source, INormalViewRestoredProperties oooView)
    {
        // Reverses saveRestored: 250000000 * 100 / 1000000000 gives 25, and -250000000 gives -25,
        // which turns auto adjust on and stores 25. A stored size of 0 carries no sign, so it
        // always reads back with auto adjust off.
        double adjustedSize = source.getFirst() * 100F / source.getSecond();
        oooView.setAutoAdjust(adjustedSize < 0);
        oooView.setDimensionSize((float) (oooView.getAutoAdjust() ? - adjustedSize : adjustedSize));
    }
}
