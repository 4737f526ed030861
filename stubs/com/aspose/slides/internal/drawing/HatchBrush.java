package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.ms.Color2;

/** Stand-in for the HatchBrush type of the drawing layer (not in the tree), written from its caller metafile3.PenRecord:
 * a hatch paint (hatch style, foreground and background colours) of the drawing3 model. */
public class HatchBrush extends com.aspose.slides.internal.drawing3.Paint2 {
    private int hatchStyle;
    private Color2 foreColor;
    private Color2 backColor;

    public HatchBrush() {
    }

    public HatchBrush(int hatchStyle, Color2 foreColor, Color2 backColor) {
        this.hatchStyle = hatchStyle;
        this.foreColor = foreColor;
        this.backColor = backColor;
    }
}
