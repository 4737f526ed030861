/*
 * Three-coordinate long value (X, Y, Z), with a getter and setter for each and value equality over
 * all three. Instances with equal coordinates are interchangeable as hash keys.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.ms.System.TypeHelper;

public class Point3 extends MetaObject {
    private long coordX;
    private long coordZ;
    private long coordY;

    public final long getCoordX() {
        return coordX;
    }

    public final long getCoordZ() {
        return coordZ;
    }

    public final long getCoordY() {
        return coordY;
    }

    public final void setCoordX(long value) {
        coordX = value;
    }

    public final void setCoordZ(long value) {
        coordZ = value;
    }

    public final void setCoordY(long value) {
        coordY = value;
    }

    /**
     * Z is declared between X and Y, but both comparison and hashing go X, Y, Z.
     */
    protected final boolean sameCoords(Point3 other) {
        return coordX == other.coordX && coordY == other.coordY && coordZ == other.coordZ;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return sameCoords((Point3) obj);
    }

    /**
     * Example (1, 2, 3): 1, then 1*397 ^ 2 = 399, then 399*397 = 158403, whose low two bits are
     * cleared by XOR 3, giving 158400. Coordinates that differ only above bit 31 collide because
     * of the int casts.
     */
    @Override
    public int hashCode() {
        int hashCode = (int) coordX;
        hashCode = (hashCode * 397) ^ (int) coordY;
        hashCode = (hashCode * 397) ^ (int) coordZ;
        return hashCode;
    }
}
