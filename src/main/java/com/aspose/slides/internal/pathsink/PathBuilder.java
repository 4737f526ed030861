/*
 * Records path segments into a PathCoordinate and rebuilds them on demand. Drawing calls such as
 * moveTo, lineTo and cubicTo go straight to the output object, while the inspection and replay
 * methods walk that object again through openIterator. Both replay methods first copy out the
 * coordinates with readPoints and the segment types with a second pass, then reset the path and
 * feed both back through the same drawing calls, so the two lists must stay in step. Subclasses
 * supply buildTarget, which turns the collected data into the result, and onPathReset, which
 * clearPath calls after clearing.
 */
package com.aspose.slides.internal.pathsink;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.shape.Point;
import com.aspose.slides.internal.geometry.DefaultPathCoordinate;
import com.aspose.slides.internal.geometry.PathCoordinate;
import com.aspose.slides.internal.geometry8.PathIterator;
import com.aspose.slides.internal.geometry8.PathIterator.WindingRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The <b>PathBuilder</b> class implements <code>{@link PathSink}</code> on top of a
 * <code>{@link PathCoordinate}</code> that holds the path data.
 */
public abstract class PathBuilder<T_Path> implements PathSink<T_Path> {
    // segment types reported by PathIterator.currentSegment
    private static final byte SEG_MOVETO = 0;
    private static final byte SEG_LINETO = 1;
    private static final byte SEG_QUADTO = 2;
    private static final byte SEG_CUBICTO = 3;
    /**
     * A close segment carries no coordinates, so readPoints stores nothing for it and the replays
     * consume none.
     */
    private static final byte SEG_CLOSE = 4;

    /**
     * Target of every drawing call, replaced by setTarget; it starts as an empty
     * DefaultPathCoordinate.
     */
    protected PathCoordinate output = new DefaultPathCoordinate();
    /**
     * Half-point indices recorded by popPending; only resetPath empties this set, clearPath leaves
     * it alone.
     */
    private Set<Integer> pendingIndices = new HashSet();

    /**
     * Maps the even-odd rule to 0 and any other rule to 1.
     */
    private int fillRuleToInt(WindingRule param) {
        return (param == WindingRule.WIND_EVEN_ODD) ? 0 : 1;
    }

    /**
     * Inverse of fillRuleToInt for 0 and 1; any nonzero value gives non-zero winding, so
     * setFillRule(5) followed by getFillRuleInt() yields 1.
     */
    private WindingRule intToFillRule(int param) {
        return (param == 0) ? WindingRule.WIND_EVEN_ODD : WindingRule.WIND_NON_ZERO;
    }

    /**
     * @see com.aspose.slides.internal.pathsink.PathSink#getImport()
     */
    @Override
    public Point getImport() {
        return output;
    }

    /**
     * @see com.aspose.slides.internal.pathsink.PathSink#moveTo(float, float)
     */
    @Override
    public void moveTo(float x, float y) {
        output.moveTo(x, y);
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        output.quadTo(x1, y1, x2, y2);
    }

    /**
     * Every caller here passes a null transform, so segments are read as stored; an override
     * changes what readPoints, isEmpty, hasCubic and both replays see.
     */
    protected PathIterator openIterator(Matrix2 tx) {
        return output.getPathIterator(tx);
    }

    @Override
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        output.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    @Override
    public void lineTo(float x, float y) {
        output.lineTo(x, y);
    }

    @Override
    public void setFillRule(int value) {
        output.setFillRule(intToFillRule(value));
    }

    @Override
    public void setTargetAndClose(Point output) {
        // point_append is true only when the current path has a last segment that is not a close,
        // and false when the path is empty or ends closed.
        addPathWithCloseFlag(output, !isEmpty());
    }

    @Override
    public void addTransform(Matrix2 c) {
        output.addTransform(c);
    }

    /**
     * @see com.aspose.slides.internal.pathsink.PathSink#replayPath(com.aspose.slides.internal.brush.Matrix2, int, int)
     */
    @Override
    public void replayPath(Matrix2 c, int i, int n) {
        // Coordinates and segment types come from two passes over the same path and must be
        // captured before resetPath clears output below.
        float[] inputBuffer = readPoints();
        List segmentTypes = new ArrayList();
        PathIterator iter = openIterator(null);
        while (!iter.isDone()) {
            segmentTypes.add(Byte.valueOf((byte) iter.currentSegment(new float[6])));
            iter.next();
        }
        // Applies c in place to n / 2 point pairs starting at float index i; for example i = 2 and
        // n = 4 change the second and third pairs and leave the first untouched.
        c.transformVectors(inputBuffer, i, inputBuffer, i, n / 2);
        // resetPath forces the even-odd rule, so the current rule is saved here and restored after
        // it.
        int fillRule = getFillRuleInt();
        resetPath();
        setFillRule(fillRule);
        // ptix walks inputBuffer in the order readPoints wrote it: two floats per move or line,
        // four per quad, six per cubic and none per close.
        int ptix = 0;
        for (Iterator it = segmentTypes.iterator(); it.hasNext(); ) {
            byte type = ((Byte) it.next()).byteValue();
            switch (type) {
                case SEG_MOVETO:
                    moveTo(inputBuffer[ptix++], inputBuffer[ptix++]);
                    break;
                case SEG_LINETO:
                    lineTo(inputBuffer[ptix++], inputBuffer[ptix++]);
                    break;
                case SEG_QUADTO:
                    quadTo(inputBuffer[ptix++], inputBuffer[ptix++], inputBuffer[ptix++], inputBuffer[ptix++]);
                    break;
                case SEG_CUBICTO:
                    cubicTo(inputBuffer[ptix++], inputBuffer[ptix++],
                            inputBuffer[ptix++], inputBuffer[ptix++],
                            inputBuffer[ptix++], inputBuffer[ptix++]);
                    break;
                case SEG_CLOSE:
                    closeFigure();
                    break;
                default:
                    // A code outside 0 to 4 aborts the replay after the path has already been
                    // reset and partly rebuilt.
                    throw new IllegalStateException("Invalid path point type=" + type);
            }
        }
    }

    @Override
    public void setTarget(Point output) {
        // A plain Point is wrapped, so output has the PathCoordinate operations in both branches.
        if (output instanceof PathCoordinate) {
            this.output = (PathCoordinate) output;
        } else {
            this.output = new DefaultPathCoordinate(output);
        }
    }

    @Override
    public void addPathWithCloseFlag(Point other, boolean point_append) {
        addSegments(other.getPathIterator(null), point_append);
    }

    @Override
    public void addSegments(PathIterator iter, boolean point_append) {
        output.addSegments(iter, point_append);
    }

    protected PathBuilder() {
    }

    @Override
    public void clearPath() {
        // Unlike resetPath, this keeps pendingIndices, does not set the fill rule itself, and then
        // lets the subclass react.
        output.clear();
        onPathReset();
    }

    @Override
    public int getPointCount() {
        return output.getPointCount();
    }

    @Override
    public int getHalfPointCount() {
        // Integer division, so 7 points give 3 pairs.
        return getPointCount() / 2;
    }

    protected abstract void onPathReset();

    /**
     * @see com.aspose.slides.internal.pathsink.PathSink#getSource()
     */
    @Override
    public PointF2 getSource() {
        return output.getPoints();
    }

    /**
     * Collects the coordinates of all path segments into a new array.
     */
    public float[] readPoints() {
        // coords receives up to six floats per segment; r grows as needed and is trimmed at the
        // end.
        float[] coords = new float[6];
        float[] r = new float[20];
        int ckix = 0;
        for (PathIterator iter = openIterator(null); !iter.isDone(); iter.next()) {
            byte id = (byte) iter.currentSegment(coords);
            // Grows whenever fewer than seven slots remain, adding the current length but at most
            // 500 each time: 20, 40, 80, 160, 320, 640, then 1140, 1640 and so on.
            if (ckix + 6 >= r.length) {
                int l = r.length;
                if (l > 500) {
                    l = 500;
                }
                r = Arrays.copyOf(r, r.length + l);
            }
            // Only coordinates are stored, not segment types; a close or any other code adds
            // nothing.
            switch (id) {
                case SEG_CUBICTO:
                    r[ckix++] = coords[0];
                    r[ckix++] = coords[1];
                    r[ckix++] = coords[2];
                    r[ckix++] = coords[3];
                    r[ckix++] = coords[4];
                    r[ckix++] = coords[5];
                    break;
                case SEG_MOVETO:
                case SEG_LINETO:
                    r[ckix++] = coords[0];
                    r[ckix++] = coords[1];
                    break;
                case SEG_QUADTO:
                    r[ckix++] = coords[0];
                    r[ckix++] = coords[1];
                    r[ckix++] = coords[2];
                    r[ckix++] = coords[3];
                    break;
            }
        }
        // Trims the buffer to the floats actually written, so an empty path gives an empty array.
        return Arrays.copyOf(r, ckix);
    }

    protected abstract T_Path buildTarget();

    @Override
    public boolean isEmpty() {
        // -1 marks that no segment was seen; each pass of the loop keeps only the latest type.
        Byte lastSeg = Byte.valueOf((byte) -1);
        PathIterator iter = openIterator(null);
        while (!iter.isDone()) {
            lastSeg = Byte.valueOf((byte) iter.currentSegment(new float[6]));
            iter.next();
        }
        // No segments at all counts as empty, and so does a path whose last segment is a close,
        // even when earlier subpaths hold points.
        if (lastSeg.byteValue() == -1) {
            return true;
        }
        return lastSeg.byteValue() == SEG_CLOSE;
    }

    @Override
    public T_Path getResult() {
        return buildTarget();
    }

    @Override
    public boolean hasCubic() {
        // Returns at the first cubic without walking the rest of the path.
        PathIterator iterator = openIterator(null);
        float[] cdata = new float[6];
        while (!iterator.isDone()) {
            byte segment = (byte) iterator.currentSegment(cdata);
            if (segment == SEG_CUBICTO) {
                return true;
            }
            iterator.next();
        }
        return false;
    }

    public int getFillRuleInt() {
        return fillRuleToInt(output.getFillRule());
    }

    @Override
    public void closeFigure() {
        output.closeFigure();
    }

    @Override
    public Set<Integer> getPendingIndices() {
        // Returns the field itself, so changes made by callers affect this builder.
        return pendingIndices;
    }

    @Override
    public void replayPathFixed() {
        float[] inputBuffer = readPoints();
        List segmentTypes = new ArrayList();
        PathIterator iter = openIterator(null);
        while (!iter.isDone()) {
            segmentTypes.add(Byte.valueOf((byte) iter.currentSegment(new float[6])));
            iter.next();
        }
        // close every subpath that is followed by a new one without being closed
        for (int i = 1; i < segmentTypes.size(); i++) {
            // Inserting puts the close at i and shifts the moveTo to i + 1, which the next pass
            // sees preceded by a close, so each gap is filled once; for example M L M L becomes M
            // L C M L. The loop bound is re-read after each insert, the first moveTo is never
            // preceded by a close, and a final open subpath stays open.
            if (((Byte) segmentTypes.get(i)).byteValue() == SEG_MOVETO && ((Byte) segmentTypes.get(i - 1)).byteValue() != SEG_CLOSE) {
                segmentTypes.add(i, Byte.valueOf(SEG_CLOSE));
            }
        }
        int fillRule = getFillRuleInt();
        resetPath();
        setFillRule(fillRule);
        int ptix = 0;
        // Unlike replayPath, no transform is applied, and unknown codes are skipped rather than
        // thrown.
        for (int i = 0; i < segmentTypes.size(); i++) {
            byte type = ((Byte) segmentTypes.get(i)).byteValue();
            switch (type) {
                case SEG_MOVETO:
                    moveTo(inputBuffer[ptix++], inputBuffer[ptix++]);
                    break;
                case SEG_LINETO:
                    lineTo(inputBuffer[ptix++], inputBuffer[ptix++]);
                    break;
                case SEG_QUADTO:
                    quadTo(inputBuffer[ptix++], inputBuffer[ptix++], inputBuffer[ptix++], inputBuffer[ptix++]);
                    break;
                case SEG_CUBICTO:
                    cubicTo(inputBuffer[ptix++], inputBuffer[ptix++],
                            inputBuffer[ptix++], inputBuffer[ptix++],
                            inputBuffer[ptix++], inputBuffer[ptix++]);
                    break;
                case SEG_CLOSE:
                    closeFigure();
                    break;
            }
        }
    }

    @Override
    public void popPending() {
        // Records the index of the last pair: 6 points give 3 pairs and index 2. With fewer than 2
        // points nothing is added, and a repeated index collapses in the set.
        int hcount = getHalfPointCount();
        if (hcount > 0) {
            pendingIndices.add(hcount - 1);
        }
    }

    @Override
    public void resetPath() {
        output.clear();
        // Fill rule 0 is even-odd.
        setFillRule(0);
        pendingIndices.clear();
    }
}
