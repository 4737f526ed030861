/*
 * Copies normal-view settings field for field, in both directions, between the public properties
 * and the ODF view model. Two private helpers map bar states between the public values and the
 * model's codes. The restored left and top sizes map to the model's scale, and their auto-adjust
 * flags are copied unchanged.
 */
package com.aspose.slides;

/** 
 Copies normal view properties to and from the internal view properties model.
*/
class ViewPropertiesSerializer2
{
    /**
     * Maps code 1 to 0 and code 2 to 1; every other code, including 0 and 3, becomes 2.
     */
    private static int fromBarCode(int barCode)
    {
        switch(barCode)
        {
            case 1:
                return 0;
            case 2:
                return 1;
            default:
                return 2;
        }

    }

    /**
     * Inverse of fromBarCode for 0 and 1, which give 1 and 2; every other value becomes 3. So
     * state 2 round-trips as 2, 3, 2, and an unexpected state such as 5 also reads back as 2.
     */
    private static int toBarCode(int value)
    {
        switch(value)
        {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 3;
        }

    }

    public static void read(INormalViewProperties destination, com.aspose.slides.internal.odf.NormalViewProperties source)
    {
        destination.setShowOutlineIcons(source.isShowOutlineIcons());
        destination.setSnapVerticalSplitter(source.isSnapVertSplitter());
        destination.setVerticalBarState(fromBarCode(source.getVertBarState()));
        destination.setHorizontalBarState(fromBarCode(source.getHorzBarState()));
        destination.setPreferSingleView(source.isPreferSingleView());
        destination.getRestoredLeft().setDimensionSize(source.getRestoredLeft().getScale());
        destination.getRestoredLeft().setAutoAdjust(source.getRestoredLeft().isAutoAdjust());
        destination.getRestoredTop().setDimensionSize(source.getRestoredTop().getScale());
        destination.getRestoredTop().setAutoAdjust(source.getRestoredTop().isAutoAdjust());
    }

    public static void write(INormalViewProperties source, com.aspose.slides.internal.odf.NormalViewProperties destination)
    {
        destination.setShowOutlineIcons(source.getShowOutlineIcons());
        destination.setSnapVertSplitter(source.getSnapVerticalSplitter());
        destination.setVertBarState(toBarCode(source.getVerticalBarState()));
        destination.setHorzBarState(toBarCode(source.getHorizontalBarState()));
        destination.setPreferSingleView(source.getPreferSingleView());
        // The dimension size is cast to float before it is stored as the model's scale.
        destination.getRestoredLeft().setScale((float) source.getRestoredLeft().getDimensionSize());
        destination.getRestoredLeft().setAutoAdjust(source.getRestoredLeft().getAutoAdjust());
        destination.getRestoredTop().setScale((float) source.getRestoredTop().getDimensionSize());
        destination.getRestoredTop().setAutoAdjust(source.getRestoredTop().getAutoAdjust());
    }
}
