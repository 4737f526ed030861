/*
 * Holds a PDF rectangle as a four-number list [left, bottom, right, top] and reads its edges and
 * size from it. The list constructor normalizes corner order, so [100, 200, 0, 50] becomes [0, 50,
 * 100, 200]. The width and height constructors store x1, y1, x1+width and y1+height as given.
 */
package com.aspose.slides.internal.page;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.OperandSource;
import com.aspose.slides.ms.System.MathHelper;

public class Rectangle implements OperandSource {
    private final ListValue rect;

    public Rectangle(float width, float height) {
        this(0, 0, width, height);
    }

    /**
     * A negative width or height is not normalized here, so a width of -10 gives a getWidth of
     * -10.
     */
    public Rectangle(float x1, float y1, float width, float height) {
        rect = new ListValue();
        rect.addItem(new NumberValue(x1));
        rect.addItem(new NumberValue(y1));
        rect.addItem(new NumberValue(x1 + width));
        rect.addItem(new NumberValue(y1 + height));
    }

    public Rectangle(ListValue value) {
        if (value.count() != 4)
            throw new ArgumentException("Array size is not valid.");

        float[] d = value.toFloatArray();

        rect = new ListValue();
        rect.addItem(new NumberValue(MathHelper.min(d[0], d[2])));
        rect.addItem(new NumberValue(MathHelper.min(d[1], d[3])));
        rect.addItem(new NumberValue(MathHelper.max(d[0], d[2])));
        rect.addItem(new NumberValue(MathHelper.max(d[1], d[3])));
    }

    /**
     * Corners (0,0) and (612,792), so the width is 612 and the height is 792.
     */
    public static Rectangle letter() {
        return new Rectangle(612, 792);
    }

    public final float getTop() {
        // Each getter casts the raw item to NumberValue, which is what every constructor stores.
        return ((NumberValue) rect.getRaw(3)).toFloat();
    }

    @Override
    public final Operand getOperand() {
        return rect;
    }

    /**
     * Derived on each read from the stored edges; for [0, 50, 100, 200] the height is 150 and the
     * width is 100.
     */
    public final float getHeight() {
        return getTop() - getBottom();
    }

    public final float getWidth() {
        return getRight() - getLeft();
    }

    public final float getLeft() {
        return ((NumberValue) rect.getRaw(0)).toFloat();
    }

    public final float getBottom() {
        return ((NumberValue) rect.getRaw(1)).toFloat();
    }

    public final float getRight() {
        return ((NumberValue) rect.getRaw(2)).toFloat();
    }
}
