package unnamed;

/**
 * Implemented by anything whose shape appearance model can be replaced.
 */
public interface ShapeModelTarget {
  /** Sets the shape appearance model. */
  void setShapeAppearanceModel(ShapeAppearance shapeAppearanceModel);
}
