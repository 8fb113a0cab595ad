package unnamed;

/**
 * Accepts a shape appearance model.
 */
public interface ShapeAppearanceAware {
  void setShapeAppearanceModel(ShapeAppearance shapeAppearanceModel);
}
