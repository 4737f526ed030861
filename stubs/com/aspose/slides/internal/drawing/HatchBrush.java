package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.ms.Color2;

/** Stand-in for the HatchBrush type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class HatchBrush {
    public HatchBrush() {
    }
    public HatchBrush(int a0, Color2 a1, Color2 a2) {
    }
}
