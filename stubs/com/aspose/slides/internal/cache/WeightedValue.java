package com.aspose.slides.internal.cache;

/**
 * Stand-in for the library's weighed cache value (not in the tree): written from WeightedCache, which
 * sums the weights of its values, and ImageCacheSourceKey, which implements it.
 */
public interface WeightedValue {
    long getWeight();
}
