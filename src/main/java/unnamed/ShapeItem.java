package unnamed;

import com.garrenex.printer.model.LabelShapeType;

/** One chip of the label studio shape row: the shape, its name (string resource) and its icon. */
public final class ShapeItem {
    public final LabelShapeType shape;
    public final int labelRes;
    public final int iconRes;

    public ShapeItem(LabelShapeType shape, int labelRes, int iconRes) {
        this.shape = shape;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
