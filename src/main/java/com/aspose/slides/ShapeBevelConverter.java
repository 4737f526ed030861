/*
 * Moves a shape bevel's width, height and preset type between the model and an ODF preset geometry
 * element.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.PresetGeometry2;

class ShapeBevelConverter
{
    public static void writeBevel(IShapeBevel a, PresetGeometry2.PresetFactory factory)
    {
        // A bevel type of -1, which is the value the default ShapeBevelImpl holds, writes nothing.
        if (a.getBevelType() == -1) return;
        PresetGeometry2 bevel = factory.create();
        bevel.setWidth(a.getWidth());
        bevel.setHeight(a.getHeight());
        bevel.setPreset(a.getBevelType());
    }

    public static void readBevel(IShapeBevel a, PresetGeometry2 bevel)
    {
        if (bevel == null) return;
        a.setWidth(bevel.getWidth());
        a.setHeight(bevel.getHeight());
        a.setBevelType(bevel.getPreset());
    }
}
