package com.aspose.slides.internal.pathsink;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.shape.Point;
import com.aspose.slides.internal.geometry8.PathIterator;
import com.aspose.slides.ms.System.ExtraAttribute;

import java.util.Set;

/**
 * A <code>PathSink</code> accepts incoming path data.
 */
public interface PathSink<T_Path> extends ExtraAttribute
{
    /**
     * Starts a new subpath at the given point.
     *
     * @param x The X coordinate of the new start point.
     * @param y The Y coordinate of the new start point.
     */
    public abstract void moveTo(float x, float y);

    /**
     * Adds a line from the current point to the given point (x, y).
     *
     * @param x The X coordinate of the endpoint of this line.
     * @param y The Y coordinate of the endpoint of this line.
     */
    public abstract void lineTo(float x, float y);

    /**
     * Adds a cubic Bezier spline to the path from the current point
     * to the given end point with the given two control points.
     *
     * @param c1x The X coordinate of the first control point.
     * @param c1y The Y coordinate of the first control point.
     * @param c2x The X coordinate of the second control point.
     * @param c2y The Y coordinate of the second control point.
     * @param ex The X coordinate of the end point of the spline.
     * @param ey The Y coordinate of the end point of the spline.
     */
    public abstract void cubicTo(float c1x, float c1y, float c2x, float c2y, float ex, float ey);

    /**
     * Sets the fill rule.
     *
     * @param value <code>0</code> for even-odd, any other value for non-zero winding.
     */
    public abstract void setFillRule(int value);

    /**
     * Closes the current subpath.
     */
    public abstract void closeFigure();

    /**
     * Transforms the path.
     *
     * @param c The transformation matrix to be used
     */
    public abstract void addTransform(Matrix2 c);

    /**
     * Transforms a part of the collected points and rebuilds the path from them.
     *
     * @param c The transformation matrix to be used
     * @param i The index in the points, considered as an array of floats, from which the transformation will start.
     * One (x,y) pair corresponds to two consequent floats. The
     * points before the starting index are not changed.
     * @param n The number of floats to transform.
     */
    public abstract void replayPath(Matrix2 c, int i, int n);

    /**
     * Rebuilds the path, closing every subpath that is followed by a new one without being closed.
     */
    public abstract void replayPathFixed();

    /**
     * Gives the set of indices recorded by {@link #popPending() popPending()}; it is cleared by
     * {@link #resetPath() resetPath()}.
     *
     * @return The set of integers.
     */
    public abstract Set<Integer> getPendingIndices();

    /**
     * Sets the coordinate import/export object for this sink.
     *
     * @param output The coordinate import/export object to be set.
     */
    public abstract void setTarget(Point output);

    /**
     * Adds the path of the given object, connecting it to the current path unless the current path is empty.
     *
     * @param output The object whose path is added.
     */
    public void setTargetAndClose(Point output);

    /**
     * Retrieves the coordinate import/export object associated with this sink.
     *
     * @return The coordinate import/export object.
     */
    public abstract Point getImport();

    /**
     * Clears the collected path, sets the even-odd fill rule and clears the pending indices.
     */
    public abstract void resetPath();

    /**
     * Clears the collected path and notifies the implementation.
     */
    public abstract void clearPath();

    /**
     * Adds the path segments of the specified object.
     *
     * @param other        The object used for extracting coordinate data.
     * @param point_append Passed on to {@link #addSegments(PathIterator, boolean)}.
     */
    public abstract void addPathWithCloseFlag(Point other, boolean point_append);

    /**
     * Adds segments from the specified iterator.
     * 
     * @param iter
     * @param close
     */
    public void addSegments(PathIterator iter, boolean close);

    /**
     * Checks if the path has no segments or ends with a closed subpath.
     *
     * @return <code>true</code> if the path has no segments or its last segment closes a subpath.
     */
    public abstract boolean isEmpty();

    /**
     * @return The object built of the collected coordinate data.
     */
    public abstract T_Path getResult();

    /**
     * Checks if the collected path contains a cubic segment.
     *
     * @return <code>true</code> if a cubic Bezier spline was added.
     */
    public abstract boolean hasCubic();

    /**
     * Records the index of the last collected point pair as pending.
     */
    public abstract void popPending();

    /**
     * @return The collected points.
     */
    public abstract PointF2 getSource();

    /**
     * @return The number of points currently collected.
     */
    public abstract int getPointCount();

    /**
     * @return The number of point <i>pairs</i> currently collected, that is, <code>getPointCount()/2</code>.
     */
    public abstract int getHalfPointCount();
}
