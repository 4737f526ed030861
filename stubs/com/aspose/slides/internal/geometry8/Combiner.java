package com.aspose.slides.internal.geometry8;

import java.util.Vector;

/**
 * Stand-in for the library's combiner of Path2 segment lists (not in the tree), written from Path2: each kind
 * combines two lists of Curve segments into the segments of the resulting area (a winding rule applied to one list,
 * or union, intersection, xor, subtraction of two). The combining is not available here.
 */
public abstract class Combiner {
    public Vector combine(Vector a, Vector b) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + ".combine is not available here");
    }

    public static class EvenOddCombiner extends Combiner {
    }

    public static class NonZeroCombiner extends Combiner {
    }

    public static class UnionCombiner extends Combiner {
    }

    public static class IntersectionCombiner extends Combiner {
    }

    public static class XorCombiner extends Combiner {
    }

    public static class SubtractionCombiner extends Combiner {
    }
}
