/*
 * Names two shape kinds, a rounded rectangle and a circle.
 */
package unnamed;

public enum ShapeType {
    ROUNDED_RECTANGLE,
    CIRCLE
}
