package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

import java.util.Random;

/**
 * Stand-in for the library's .NET pseudo-random number generator (not in the tree): written from its callers under
 * com/aspose, on top of java.util.Random. A seeded generator repeats its sequence.
 */
public class RandomGenerator {
    private final Random random;

    public RandomGenerator() {
        random = new Random();
    }

    public RandomGenerator(int seed) {
        random = new Random(seed);
    }

    /** A number from minValue (inclusive) to maxValue (exclusive); minValue when the two are equal. */
    public int next(int minValue, int maxValue) {
        if (minValue > maxValue) {
            throw new ArgumentOutOfRangeException("minValue");
        }
        long range = (long) maxValue - minValue;
        return range == 0 ? minValue : (int) (minValue + (long) (random.nextDouble() * range));
    }

    /** A number from 0.0 (inclusive) to 1.0 (exclusive). */
    public double nextDouble() {
        return random.nextDouble();
    }
}
