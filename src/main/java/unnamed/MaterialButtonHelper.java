/*
 * Builds and updates a button's background as a RippleDrawable whose content is an InsetDrawable
 * around a two-layer LayerDrawable, with a separate shape as the ripple mask. updateBackground
 * creates this tree from the helper's fields and installs it on the button. The getters walk back
 * into that tree, and updateShapeAppearance, updateInsets and updateRippleColors adjust it later.
 * Before updateBackground has run the getters return null, so updateShapeAppearance then only
 * stores the model and updateRippleColors does nothing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.weldevex.nilesh.printfromanywhere.R;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
   public ShapeAppearanceModel shapeAppearanceModel;
   public int insetBottom;
   public int insetTop;
   public int insetLeft;
   public int insetRight;
   public boolean useMaterialThemeColors = false;
   /**
    * While false, updateInsets rebuilds the whole background so new insets reach the
    * InsetDrawable.
    */
   public boolean insetsUpdated = false;
   public boolean toggleable = false;
   public boolean enabled = true;
   public ColorStateList backgroundTint;
   public PorterDuff.Mode tintMode;
   public ColorStateList rippleColor;
   public ColorStateList strokeColor;
   public int strokeWidth;
   public int elevation;
   public int cornerRadius;
   public boolean backgroundOverwritten;
   public final MaterialButton button;
   public MaterialShapeDrawable rippleMask;
   public RippleDrawable rippleDrawable;

   public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
      this.button = button;
      this.shapeAppearanceModel = shapeAppearanceModel;
   }

   public final Shapeable getMaskDrawable() {
      LayerDrawable layers = this.rippleDrawable;
      // With more than two layers the mask is taken from index 2, otherwise from index 1; no
      // ripple yet, or fewer than two layers, returns null.
      if (layers != null && layers.getNumberOfLayers() > 1) {
         if (this.rippleDrawable.getNumberOfLayers() > 2) {
            return (Shapeable)this.rippleDrawable.getDrawable(2);
         }

         return (Shapeable)this.rippleDrawable.getDrawable(1);
      }

      return null;
   }

   // Layer 0 holds the surface-colored stroke, layer 1 the main background.
   public final MaterialShapeDrawable getMaterialShapeDrawable(boolean surfaceStroke) {
      LayerDrawable layers = this.rippleDrawable;
      // The ripple's layer 0 is the InsetDrawable made in updateBackground, unwrapped here to
      // reach its LayerDrawable.
      return layers != null && layers.getNumberOfLayers() > 0 ? (MaterialShapeDrawable)((LayerDrawable)((InsetDrawable)this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surfaceStroke ? 1 : 0) : null;
   }

   public final void updateShapeAppearance(ShapeAppearanceModel model) {
      this.shapeAppearanceModel = model;
      if (this.getMaterialShapeDrawable(false) != null) {
         this.getMaterialShapeDrawable(false).setShapeAppearanceModel(model);
      }

      if (this.getMaterialShapeDrawable(true) != null) {
         this.getMaterialShapeDrawable(true).setShapeAppearanceModel(model);
      }

      if (this.getMaskDrawable() != null) {
         this.getMaskDrawable().setShapeAppearanceModel(model);
      }

   }

   public final void updateInsets(int top, int bottom) {
      WeakHashMap views = ViewCompatStore.trackedViews;
      View view = this.button;
      int paddingStart = view.getPaddingStart();
      int paddingTop = view.getPaddingTop();
      int paddingEnd = view.getPaddingEnd();
      int paddingBottom = view.getPaddingBottom();
      // Old insets are read before the fields are overwritten, because the padding step needs the
      // difference.
      int oldTop = this.insetTop;
      int oldBottom = this.insetBottom;
      this.insetBottom = bottom;
      this.insetTop = top;
      if (!this.insetsUpdated) {
         this.updateBackground();
      }

      // Padding shifts by the change in each inset: with top padding 20, old inset 6 and new inset
      // 10, top padding becomes 24.
      view.setPaddingRelative(paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
   }

   public final void updateBackground() {
      MaterialShapeDrawable background = new MaterialShapeDrawable(this.shapeAppearanceModel);
      MaterialButton button = this.button;
      background.initializeElevationOverlay(button.getContext());
      background.setTintList(this.backgroundTint);
      PorterDuff.Mode mode = this.tintMode;
      if (mode != null) {
         background.setTintMode(mode);
      }

      // The main shape's stroke width comes from cornerRadius and its stroke color from
      // rippleColor; updateRippleColors applies the same pair.
      background.setStrokeWidth((float)this.cornerRadius);
      ColorStateList strokeColors = this.rippleColor;
      background.setStrokeColor(strokeColors);
      MaterialShapeDrawable surfaceStroke = new MaterialShapeDrawable(this.shapeAppearanceModel);
      // The surface layer has no fill, only a stroke of the same width, colored colorSurface when
      // useMaterialThemeColors is set and 0 otherwise.
      surfaceStroke.setTint(0);
      float width = (float)this.cornerRadius;
      int surfaceColor;
      if (this.useMaterialThemeColors) {
         surfaceColor = MaterialColors.getColor(button, R.attr.colorSurface);
      } else {
         surfaceColor = 0;
      }

      surfaceStroke.setStrokeWidth(width);
      surfaceStroke.setStrokeColor(ColorStateList.valueOf(surfaceColor));
      this.rippleMask = new MaterialShapeDrawable(this.shapeAppearanceModel);
      // The mask is tinted -1; the ripple colors come from strokeColor after sanitizing.
      this.rippleMask.setTint(-1);
      ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(this.strokeColor);
      LayerDrawable layers = new LayerDrawable(new Drawable[]{surfaceStroke, background});
      int left = this.insetLeft;
      int top = this.insetTop;
      int right = this.insetRight;
      int bottom = this.insetBottom;
      InsetDrawable inset = new InsetDrawable(layers, left, top, right, bottom);
      MaterialShapeDrawable mask = this.rippleMask;
      this.rippleDrawable = new RippleDrawable(rippleColors, inset, mask);
      RippleDrawable ripple = this.rippleDrawable;
      button.setInternalBackground(ripple);
      // Elevation and drawable state are applied after installation, read back through the getter
      // from the installed ripple.
      background = this.getMaterialShapeDrawable(false);
      if (background != null) {
         background.setElevation(this.elevation);
         background.setState(button.getDrawableState());
      }

   }

   public final void updateRippleColors() {
      MaterialButton button = this.button;
      // Only strokes on an existing tree are refreshed; nothing is rebuilt, and without a
      // background the call has no effect.
      MaterialShapeDrawable background = this.getMaterialShapeDrawable(false);
      MaterialShapeDrawable surfaceStroke = this.getMaterialShapeDrawable(true);
      if (background != null) {
         float width = (float)this.cornerRadius;
         ColorStateList strokeColors = this.rippleColor;
         background.setStrokeWidth(width);
         background.setStrokeColor(strokeColors);
         if (surfaceStroke != null) {
            float surfaceWidth = (float)this.cornerRadius;
            int surfaceColor;
            if (this.useMaterialThemeColors) {
               surfaceColor = MaterialColors.getColor(button, R.attr.colorSurface);
            } else {
               surfaceColor = 0;
            }

            surfaceStroke.setStrokeWidth(surfaceWidth);
            ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
            surfaceStroke.setStrokeColor(surfaceColors);
         }
      }

   }
}
