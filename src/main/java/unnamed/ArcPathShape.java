/*
 * Appends an arc in the step's own coordinates. The path is mapped back through the inverse of the
 * given matrix, the arc is added from the stored bounds and angles, and the path is then mapped
 * forward again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

// Path step that appends an arc within a bounding rectangle.
public final class ArcPathShape extends PathStep {
    /**
     * Shared by every instance and rewritten on each applyTo call.
     */
    public static final RectF TEMP_RECT = new RectF();
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public float startAngle;
    public float sweepAngle;

    public ArcPathShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyTo(Matrix transfromMatrix, Path path) {
        Matrix inverse = matrix;
        transfromMatrix.invert(inverse);
        path.transform(inverse);
        float left = this.left;
        float top = this.top;
        float right = this.right;
        float bottom = this.bottom;
        RectF tempRect = TEMP_RECT;
        tempRect.set(left, top, right, bottom);
        // With forceMoveTo false, the arc is joined to the path's current point by a line instead
        // of starting a new contour.
        path.arcTo(tempRect, startAngle, sweepAngle, false);
        path.transform(transfromMatrix);
    }
}
