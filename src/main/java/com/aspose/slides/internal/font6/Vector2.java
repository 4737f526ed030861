package com.aspose.slides.internal.font6;

/**
 * Point with double precision.
 */
public class Vector2 implements Translatable {

    private double x;
    private double y;
    private RecordCollection owner;

    /**
     * Gets X coordinate.
     *
     * @return X coordinate.
     */
    public final double getX() {
        return this.x;
    }

    /**
     * Gets Y coordinate.
     *
     * @return Y coordinate.
     */
    public final double getY() {
        return this.y;
    }

    /**
     * Sets X coordinate.
     *
     * @param value New value.
     */
    public final void setX(double value) {
        this.x = value;
    }

    /**
     * Sets Y coordinate.
     *
     * @param value New value.
     */
    public final void setY(double value) {
        this.y = value;
    }

    /**
     * Translates point.
     *
     * @param deltaX Shift along X.
     * @param deltaY Shift along Y.
     */
    @Override
    public final void translate(double deltaX, double deltaY) {
        // Moves this instance in place, so every holder of the same object sees the shifted point.
        this.x += deltaX;
        this.y += deltaY;
    }

    /**
     * Package-private. The owner recorded here is not carried into copies.
     */
    final void setOwner(RecordCollection value) {
        this.owner = value;
    }

    /**
     * Creates point with the given coordinates.
     */
    public Vector2(double x, double y) {
        this.x = x;
        this.y = y;
    }


    @Override
    public final Object deepClone() {
        // Same as copy: only x and y are taken over, and the copy has no owner.
        return copy();
    }

    @Override
    public final Translatable copy() {
        Vector2 vector2 = new Vector2(this.x, this.y);
        return vector2;
    }
}
