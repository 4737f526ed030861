/*
 * Memoizes the double-precision transform of the parent chain. Each input vector is copied into a
 * hash key. On the first sight of a key, the chain runs and a copy of the output is stored; later
 * identical inputs get the stored values copied back without rerunning the chain. The float
 * overload bypasses the cache entirely, and entries are never removed.
 */
package com.aspose.slides.internal.color2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Class performs caching of color values, in case there are same color values arrive, it returns old calculated value
 */
public class CachedCurveTransform extends ColorTransformChain {
    private Map<ArrayKey, double[]> cache = new HashMap<>();

    @Override
    public void transform(double[] in, double[] out) {
        final ArrayKey key = new ArrayKey(in);
        final double[] cached = cache.get(key);

        if (cached == null) {
            super.transform(in, out);

            // The stored result is a separate copy, so later writes by the caller into out cannot
            // change what the cache returns.
            double[] cachedValue = new double[out.length];
            System.arraycopy(out, 0, cachedValue, 0, out.length);

            cache.put(key, cachedValue);
        } else {
            // Copies cached.length elements, so out must be at least as long as the output first
            // produced for this key.
            System.arraycopy(cached, 0, out, 0, cached.length);
        }
    }

    @Override
    public void transform(float[] in, float[] out) {
        super.transform(in, out);
    }

    private static class ArrayKey {
        public double[] values;

        private ArrayKey(double[] values) {
            // The key keeps its own copy of the input, so a caller reusing its array cannot change
            // a stored key's hash and leave it unreachable in the map.
            this.values = new double[values.length];
            System.arraycopy(values, 0, this.values, 0, values.length);
        }

        @SuppressWarnings("SimplifiableIfStatement")
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ArrayKey arrayKey = (ArrayKey) o;

            return Arrays.equals(values, arrayKey.values);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(values);
        }
    }
}
