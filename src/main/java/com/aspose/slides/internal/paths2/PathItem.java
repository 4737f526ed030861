/*
 * Represents one path command as an integer type tag plus a flat float array of coordinates. Items
 * are made only through the static factories, so the private constructor can reject unknown tags.
 * ArcGeometry and PathConverter record PathSink callbacks as these items, and sendTo replays an
 * item into a PathSink. Coordinates are stored as x,y pairs with the end point last, which
 * getEndPoint and setEndPoint rely on.
 */
package com.aspose.slides.internal.paths2;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.outline.PathSink;

public class PathItem {
    /**
     * The type tag sets how many coordinates the factories store: MOVE_TO and LINE_TO two, QUAD_TO
     * four, CUBIC_TO six, CLOSE_PATH none.
     */
    public static final int CUBIC_TO = 8;
    public static final int QUAD_TO = 6;
    public static final int LINE_TO = 4;
    public static final int MOVE_TO = 2;
    public static final int CLOSE_PATH = 10;

    private int type;
    /**
     * Owned by this item and returned as is by getCoords, so a caller that changes the array
     * changes the item.
     */
    private float[] coords;


    public static PathItem closePath() {
        return new PathItem(CLOSE_PATH, new float[0]);
    }

    public int getType() {
        return type;
    }

    public static PathItem moveTo(float x, float y) {
        return new PathItem(MOVE_TO, new float[]{x, y});
    }

    public static PathItem lineTo(float x, float y) {
        return new PathItem(LINE_TO, new float[]{x, y});
    }


    public static PathItem quadTo(float x1, float y1, float x2, float y2) {
        return new PathItem(QUAD_TO, new float[]{x1, y1, x2, y2});
    }

    /*****
     * Overwrites the first coordinate pair of this item with the given point.
     *
     * @param startPoint
     */
    public void setStartPoint(PointF2 startPoint) {
        // Writes indices 0 and 1, which for QUAD_TO and CUBIC_TO are the first control point, not
        // the end point. A CLOSE_PATH item has an empty array, so this throws
        // ArrayIndexOutOfBoundsException.
        coords[0] = startPoint.getX();
        coords[1] = startPoint.getY();
    }

    public static PathItem cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return new PathItem(CUBIC_TO, new float[]{x1, y1, x2, y2, x3, y3});
    }

    /*****
     * Sends command of constructed object to pathSink.
     *
     * @param pathSink
     */
    public void sendTo(PathSink pathSink) {
        // The default branch does nothing; the constructor already rejects any other tag.
        switch (type) {
            case MOVE_TO:
                pathSink.moveTo(coords[0], coords[1]);
                break;
            case LINE_TO:
                pathSink.lineTo(coords[0], coords[1]);
                break;
            case QUAD_TO:
                pathSink.quadTo(coords[0], coords[1], coords[2], coords[3]);
                break;
            case CUBIC_TO:
                pathSink.cubicTo(coords[0], coords[1], coords[2], coords[3], coords[4], coords[5]);
                break;
            case CLOSE_PATH:
                pathSink.closeFigure();
                break;
            default:
        }
    }

    private PathItem(int type, float[] coords) {

        // Only the tag is checked; the length of the array is not compared with the type.
        if (type != MOVE_TO &&
                type != LINE_TO &&
                type != QUAD_TO &&
                type != CUBIC_TO &&
                type != CLOSE_PATH)
            throw new IllegalArgumentException("Illegal type " + type + " for PathItem");

        this.type = type;
        this.coords = coords;
    }

    public float[] getCoords() {
        return coords;
    }

    /**
     * Returns a new point holding the end point of this item, or null for CLOSE_PATH.
     *
     * @return new point for end point
     */
    public PointF2 getEndPoint(){
        // Example: cubicTo(1,2,3,4,5,6) returns a new point (5,6); changing that point does not
        // change coords.
        switch (type) {
            case MOVE_TO:
                return new PointF2(coords[0], coords[1]);
            case LINE_TO:
                return new PointF2(coords[0], coords[1]);

            case QUAD_TO:
                return new PointF2(coords[2], coords[3]);
            case CUBIC_TO:
                return new PointF2(coords[4], coords[5]);
            case CLOSE_PATH:
                return null;
            default:
                throw new IllegalArgumentException("Illegal type " + type + " for PathItem ");
        }
    }

    /*****
     * Sets the end point of this item. Does nothing for CLOSE_PATH.
     *
     * @param endPoint
     */
    public void setEndPoint(PointF2 endPoint) {
        // Every branch except CLOSE_PATH dereferences endPoint, so it must not be null for those
        // types.
        switch (type) {
            case MOVE_TO:
                coords[0] = endPoint.getX();
                coords[1] = endPoint.getY();

                break;
            case LINE_TO:
                coords[0] = endPoint.getX();
                coords[1] = endPoint.getY();
                break;

            case QUAD_TO:
                coords[2] = endPoint.getX();
                coords[3] = endPoint.getY();
                break;
            case CUBIC_TO:
                coords[4] = endPoint.getX();
                coords[5] = endPoint.getY();
                break;
            case CLOSE_PATH:
                break;
            default:
                throw new IllegalArgumentException("Illegal type " + type + " for PathItem ");
        }
    }
};
