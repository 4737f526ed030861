/*
 * Describes a pen as a packed style word, a color and a width point, and converts it to a drawing
 * Pen. toPen reads the style word as three fields (low nibble for dash, bits 8–11 for end cap,
 * bits 12–15 for line join) and maps each to the Pen's numeric codes. The line width comes from
 * the x of the width point.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.metafile5.ImageRecord;

public class PenRecord extends ImageRecord {
    private int penStyle;
    private RgbaColor color;
    private PointS width;

    public final int getPenStyle() {
        return penStyle;
    }

    public final void setPenStyle(int value) {
        penStyle = value;
    }

    public final void setColor(RgbaColor value) {
        color = value;
    }

    public final void setWidth(PointS value) {
        width = value;
    }

    public final RgbaColor getColor() {
        return color;
    }

    public final PointS getWidth() {
        return width;
    }

    /**
     * Returns null for dash style 5, so callers must allow for no pen. A zero width becomes 1.
     */
    public final Pen toPen() {
        // Dash style 5 is a null pen, whatever the other style bits.
        if ((this.getPenStyle() & 15) == 5) {
            return null;
        } else {
            // Starts from the color as ARGB with start cap 2; the start cap is not read from the
            // style word.
            Pen pen = new Pen(this.getColor().toArgb().copy());
            pen.setStartCap(2);
            // Compares the whole word with 8, so this fires only when no cap or join bits are set.
            if (this.getPenStyle() == 8) {
                Debug.writeLine("Implement support for PS_ALTERNATE");
            }

            // Low nibble: dash style.
            switch (this.getPenStyle() & '\uffff' & 15 & '\uffff') {
                case 0:
                    pen.setDashStyle(0);
                    break;
                case 1:
                    pen.setDashStyle(1);
                    break;
                case 2:
                    pen.setDashStyle(2);
                    break;
                case 3:
                    pen.setDashStyle(3);
                    break;
                case 4:
                    pen.setDashStyle(4);
                    break;
                case 6:
                case 7:
                    pen.setDashStyle(0);
                    break;
                case 8:
                    pen.setDashStyle(2);
                    break;
                default:
                    throw new ArgumentOutOfRangeException();
            }

            // Second nibble: end cap.
            switch (this.getPenStyle() & '\uffff' & 3840 & '\uffff') {
                case 0:
                    pen.setEndCap(2);
                    break;
                case 256:
                    pen.setEndCap(1);
                    break;
                case 512:
                    pen.setEndCap(0);
            }

            // High nibble: line join.
            switch (this.getPenStyle() & '\uffff' & '\uf000' & '\uffff') {
                case 0:
                    pen.setLineJoin(2);
                    break;
                case 4096:
                    pen.setLineJoin(1);
                    break;
                case 8192:
                    pen.setLineJoin(0);
            }

            // Only x of the width point is used, so a width of (0, y) gives a 1-unit pen; the
            // width must be non-null.
            pen.setWidth(this.getWidth().getX() == 0 ? 1.0F : this.getWidth().getX());
            return pen;
        }
    }
}
