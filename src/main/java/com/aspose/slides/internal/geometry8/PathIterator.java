package com.aspose.slides.internal.geometry8;

/**
 * Walks the boundary of a shape one segment at a time.
 * Segment types are 0 (move to), 1 (line to), 2 (quadratic curve),
 * 3 (cubic curve) and 4 (close).
 */
public interface PathIterator {

    /**
     * The rule that decides which points lie inside a path.
     */
    enum WindingRule {
        /**
         * Inside means an odd number of boundary crossings.
         */
        WIND_EVEN_ODD,
        /**
         * Inside means the boundary winds around the point a nonzero number of times.
         */
        WIND_NON_ZERO
    }

    /**
     * Returns the winding rule for determining the interior of the
     * path.
     *
     * @return the winding rule.
     */
    WindingRule getWindingRule();

    /**
     * Tests if the iteration is complete.
     *
     * @return {@code true} if all segments have been read;
     * {@code false} otherwise.
     */
    boolean isDone();

    /**
     * Moves the iterator to the next segment of the path.
     */
    void next();

    /**
     * Stores the points of the current segment as x,y pairs in {@code coords}
     * and returns the segment type.
     *
     * @param coords an array that receives the points of the segment
     * @return the type of the current segment.
     */
    int currentSegment(float[] coords);

    /**
     * Stores the points of the current segment as x,y pairs in {@code coords}
     * and returns the segment type.
     *
     * @param coords an array that receives the points of the segment
     * @return the type of the current segment.
     */
    int currentSegment(double[] coords);
}
