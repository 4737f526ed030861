/*
 * Constant state from which MaterialShapeDrawable instances are created. It keeps the shape and
 * every drawing parameter, so several drawables can be built from one set of values.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableState extends Drawable.ConstantState {

    public ShapeAppearanceModel shape;
    public AppearanceProvider shapeAppearance;
    public float cornerRadius;

    //colors
    public ColorStateList tintList = null;
    public ColorStateList backgroundTintList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public ColorStateList strokeTintList = null;
    public int alpha = 255;
    public float scaleX = 1;
    public int insetRight;
    public int insetLeft;
    public float scaleY = 1;
    public float offsetX = 0;
    public float offsetY = 0;
    public int insetTop;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;
    public Rect padding = null;

    /**
     * Copies every field by reference except padding, which gets its own Rect so that changing one
     * state's padding cannot change the other's. Shape models and color lists stay shared.
     */
    public DrawableState(DrawableState orig) {
        this.shape = orig.shape;
        this.shapeAppearance = orig.shapeAppearance;
        this.cornerRadius = orig.cornerRadius;
        this.tintList = orig.tintList;
        this.backgroundTintList = orig.backgroundTintList;
        this.tintMode = orig.tintMode;
        this.strokeTintList = orig.strokeTintList;
        this.alpha = orig.alpha;
        this.scaleX = orig.scaleX;
        this.insetRight = orig.insetRight;
        this.insetLeft = orig.insetLeft;
        this.scaleY = orig.scaleY;
        this.offsetX = orig.offsetX;
        this.offsetY = orig.offsetY;
        this.insetTop = orig.insetTop;
        this.paintStyle = orig.paintStyle;
        if (orig.padding != null) {
            this.padding = new Rect(orig.padding);
        }
    }

    /**
     * Every other field keeps its default: alpha 255, scale 1, no offsets, SRC_IN tint mode,
     * FILL_AND_STROKE style and null padding.
     */
    public DrawableState(ShapeAppearanceModel shape) {
        this.shape = shape;
        shapeAppearance = null;
    }

    @Override
    public Drawable newDrawable() {
        // The new drawable is given this same state object and is flagged as mutated.
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(this);
        drawable.mutated = true;
        return drawable;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returns 0, so no configuration change is reported as affecting drawables made from this
        // state.
        return 0;
    }
}
