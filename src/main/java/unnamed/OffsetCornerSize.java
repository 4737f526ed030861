/*
 * A corner size equal to another corner size plus a fixed offset, never less than zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements dl0 {
    public final dl0 delegate;
    public final float offset;

    /**
     * Flattening chains keeps the delegate shallow: new OffsetCornerSize(2, new
     * OffsetCornerSize(3, base)) stores offset 5 around base.
     */
    public OffsetCornerSize(float f, dl0 cornerSize) {
        // Collapse nested offsets into a single one around the innermost size.
        while (cornerSize instanceof OffsetCornerSize) {
            f += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = ((OffsetCornerSize) cornerSize).delegate;
        }
        this.delegate = cornerSize;
        this.offset = f;
    }

    @Override
    public final float a(RectF rectF) {
        // Negative offsets are floored at zero: a delegate size of 4 with offset -6 gives max(0,
        // -2) = 0.
        return Math.max(0.0f, this.delegate.a(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        // Because nesting is flattened in the constructor, a nested form and its flat form compare
        // equal and hash alike.
        return this.delegate.equals(offsetCornerSize.delegate) && this.offset == offsetCornerSize.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}
