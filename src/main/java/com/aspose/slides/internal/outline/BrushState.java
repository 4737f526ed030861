/*
 * Captures a pen's start and end cap objects before stroking overwrites them, so they can be
 * written back afterwards; the constructor reads them and restore puts them back.
 */
package com.aspose.slides.internal.outline;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.brush.PathStyle;
import com.aspose.slides.internal.color.Pen;

class BrushState {

    PathStyle startBrush;
    PathStyle endBrush;

    /**
     * A cap is read only when its cap value is 255; if reading throws ArgumentException the field
     * stays null and restore skips that end.
     */
    public BrushState(Pen clip) {

        if (clip.getStartCap() == 255) {
            try {
                startBrush = clip.getCustomStartCap();
            } catch (ArgumentException e) {
                // nothing to restore when the cap cannot be read
            }
        }

        if (clip.getEndCap() == 255) {
            try {
                endBrush = clip.getCustomEndCap();
            } catch (ArgumentException e) {
                // nothing to restore when the cap cannot be read
            }
        }
    }

    /**
     * Writes back only captured caps whose cap value is still 255, so a cap changed to another
     * value in between is left as it is.
     */
    public void restore(Pen clip) {
        if (startBrush != null && clip.getStartCap() == 255)
            clip.setCustomStartCap(startBrush);
        if (endBrush != null && clip.getEndCap() == 255)
            clip.setCustomEndCap(endBrush);
    }

}
