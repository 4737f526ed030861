/*
 * Represents a text label at a location, with a size, font, color and angle, and reports itself to
 * visitors through visitLabelShape. The main constructor pads the box horizontally, and
 * computeBounds turns the padded location and size into a rectangle. getDisplayLabel chooses
 * between the main text and the alternate text according to the flag passed at construction.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.font7.FontLocator;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.visiting.VisitContext;
import com.aspose.slides.ms.System.StringHelper;

public class LabelShape extends ShapeBase {
    /**
     * Created once and shared by every label that has not had setFont called.
     */
    private static final FontInfo defaultFont = FontLocator.getInstance().createFont("Times New Roman", 12f, java.awt.Font.PLAIN);
    private String label;
    /**
     * Both texts start empty rather than null.
     */
    private String alternateLabel = label = StringHelper.empty;
    private SizeF size = SizeF.Empty.copy();
    private int count = 0;
    private Color2 color = Color2.Black;
    private FontInfo font = defaultFont;
    private boolean highlighted = false;
    private float angle = 0;
    private boolean useAlternate;

    public LabelShape() {
    }

    @Override
    public void accept(ShapeVisitor visitor) {
        visitor.visitLabelShape(this);
    }

    public LabelShape(PointF2 location, String name, SizeF size, boolean useStringFormat) {
        // Shifts the location left by 1.75 and, below, widens the size by 3.5, leaving 1.75 of
        // padding on each side. For example, location (10, 5) with size (20, 8) gives (8.25, 5)
        // and (23.5, 8), so the right edge is 31.75, which is 10 + 20 + 1.75.
        super(new PointF2(location.getX() - 1.75f, location.getY()), name);
        this.size = new SizeF(size.getWidth() + 3.5f, size.getHeight());
        this.useAlternate = useStringFormat;
    }

    @Override
    public void accept(ShapeVisitor visitor, VisitContext controller) {
        // The controller is ignored, so both overloads dispatch the same way.
        visitor.visitLabelShape(this);
    }

    public final void copySizeFrom(SizeF another) {
        // Writes into the existing size object instead of replacing the field.
        another.copyTo(size);
    }

    public final void setFont(FontInfo value) {
        font = value;
    }

    public final void setText(String value) {
        label = value;
    }

    public final boolean isUseAlternate() {
        return useAlternate;
    }

    public final FontInfo getFont() {
        return font;
    }

    public final String getText() {
        return label;
    }

    public final String getAlternateLabel() {
        return alternateLabel;
    }

    public final SizeF getSize() {
        return size;
    }

    public final int getCount() {
        return count;
    }

    @Override
    public RectangleF computeBounds() {
        // Built from the padded location and size set up by the constructor.
        return new RectangleF(getLocation().copy(), getSize().copy());
    }

    public final Color2 getColor() {
        return color;
    }

    public final String getDisplayLabel() {
        return useAlternate ? alternateLabel : label;
    }

    public final float getAngle() {
        return angle;
    }

    public final boolean isHighlighted() {
        return highlighted;
    }
}
