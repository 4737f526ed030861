/*
 * MaterialShapeDrawable built from a ShapeAppearanceModel that always reports itself stateful.
 */
package unnamed;

public final class StatefulWrapper extends MaterialShapeDrawable {
    @Override
    public final boolean isStateful() {
        return true;
    }

    public StatefulWrapper(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }
}
