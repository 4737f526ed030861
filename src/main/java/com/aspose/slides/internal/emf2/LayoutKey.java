/*
 * Value key made of twelve layout numbers: eight int metrics (height, top, width, left, right,
 * bottom, baseline, leading) and four short attributes (weight, style, stretch, family). Each
 * field has a setter and no getter, so outside code can only build instances and compare or hash
 * them. equals checks all twelve fields and hashCode folds in all twelve. Changing any field after
 * an instance is placed in a hashed collection would therefore leave the entry unreachable.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.ShortFormatter;
import com.aspose.slides.ms.System.TypeHelper;

public class LayoutKey extends MetaObject {
    private int height;
    private int top;
    private int width;
    private int left;
    private int right;
    private int bottom;
    private int baseline;
    private int leading;
    private short weight;
    private short style;
    private short stretch;
    private short family;

    public final void setHeight(int value) {
        height = value;
    }

    public final void setTop(int value) {
        top = value;
    }

    public final void setWidth(int value) {
        width = value;
    }

    public final void setLeft(int value) {
        left = value;
    }

    public final void setWeight(short value) {
        weight = value;
    }

    public final void setStretch(short value) {
        stretch = value;
    }

    public final void setStyle(short value) {
        style = value;
    }

    public final void setFamily(short value) {
        family = value;
    }

    public final void setRight(int value) {
        right = value;
    }

    public final void setBottom(int value) {
        bottom = value;
    }

    public final void setBaseline(int value) {
        baseline = value;
    }

    public final void setLeading(int value) {
        leading = value;
    }

    /**
     * Compares in a different order from the declarations; the order only affects how early a
     * mismatch ends the check.
     */
    protected final boolean sameLayout(LayoutKey other) {
        return height == other.height && width == other.width && top == other.top && left == other.left
                && right == other.right && bottom == other.bottom && baseline == other.baseline &&
                leading == other.leading && weight == other.weight && style == other.style
                && stretch == other.stretch && family == other.family;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return sameLayout((LayoutKey) obj);
    }

    /**
     * Mixing runs height, width, top, left and onward. height, left and the remaining ints pass
     * through IntFormatter.hashCode, width and top are XORed in directly, and the shorts go
     * through ShortFormatter.hashCode. Reordering these lines changes hash values but not
     * equality.
     */
    @Override
    public int hashCode() {
        int hashCode = IntFormatter.hashCode(height);
        hashCode = (hashCode * 397) ^ width;
        hashCode = (hashCode * 397) ^ top;
        hashCode = (hashCode * 397) ^ IntFormatter.hashCode(left);
        hashCode = (hashCode * 397) ^ IntFormatter.hashCode(right);
        hashCode = (hashCode * 397) ^ IntFormatter.hashCode(bottom);
        hashCode = (hashCode * 397) ^ IntFormatter.hashCode(baseline);
        hashCode = (hashCode * 397) ^ IntFormatter.hashCode(leading);
        hashCode = (hashCode * 397) ^ ShortFormatter.hashCode(weight);
        hashCode = (hashCode * 397) ^ ShortFormatter.hashCode(style);
        hashCode = (hashCode * 397) ^ ShortFormatter.hashCode(stretch);
        hashCode = (hashCode * 397) ^ ShortFormatter.hashCode(family);
        return hashCode;
    }
}
