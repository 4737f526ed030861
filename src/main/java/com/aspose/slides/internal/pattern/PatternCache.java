/*
 * Caches Pattern2 objects keyed by an image-source brush, which is brush type 2, together with a
 * matrix. Other brush types are rejected with NotSupportedException by both addEntry and
 * createKey, and isSupported lets callers test a brush first. A key's hash mixes every compared
 * property, including a digest of the image bytes. Equality then rechecks all of them in full, so
 * two keys with the same hash but different content never match. addEntry refuses a key that is
 * already stored; callers are expected to use containsEntry or findPattern first, and findPattern
 * returns null on a miss.
 */
package com.aspose.slides.internal.pattern;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.crypto.CryptoProvider;
import com.aspose.slides.internal.drawing3.BrushType;
import com.aspose.slides.internal.drawing3.ImageSource;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ByteFormatter2;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class PatternCache {

    /**
     * Base for dictionary keys; equality is delegated to matchesKey.
     */
    private abstract static class CacheKey {
        protected abstract boolean matchesKey(CacheKey key);

        @Override
        public boolean equals(Object obj) {
            // A non-key argument becomes null, and ResourceKey.matchesKey answers false for null.
            return matchesKey(TypeUtil.as(obj, CacheKey.class));
        }
    }

    /**
     * Stores the key with its pattern. equals accepts either a bare key or another entry, so an
     * entry compares equal to the key it was stored under.
     */
    private static class CacheEntry {
        private CacheKey key;
        private Pattern2 value;

        public CacheEntry(CacheKey key, Pattern2 value) {
            this.key = key;
            this.value = value;
        }

        public final Pattern2 getValue() {
            return value;
        }

        @Override
        public boolean equals(Object obj) {
            CacheKey key = TypeUtil.as(obj, CacheKey.class);
            if (TypeHelper.referenceEquals(null, key)) {
                CacheEntry entry = TypeUtil.as(obj, CacheEntry.class);
                if (TypeHelper.referenceEquals(null, entry)) {
                    return false;
                }
                key = entry.getKey();
            }
            return getKey().equals(key);
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }

        public final CacheKey getKey() {
            return key;
        }

    }

    /**
     * Key for an image brush plus matrix. The hash is computed once in the constructor, so the
     * source and matrix must not change while the key is in the cache, or lookups would miss.
     */
    private static class ResourceKey extends CacheKey {
        private ImageSource source;
        private PdfByteString matrix;
        private int hash;

        public ResourceKey(ImageSource source, PdfByteString matrix) {
            super();
            this.source = source;
            this.matrix = matrix;
            int hc1 = source.getColorSpace().hashCode();
            CryptoProvider provider = new CryptoProvider();
            int hc2;
            try {
                hc2 = 137;
                // Hashes the digest of the image data rather than the raw bytes, so large images
                // feed only a fixed number of bytes into the loop.
                for (byte b : provider.computeHash(source.getData())) {
                    // Operator precedence makes this (hc2 * 13) ^ byteHash. The same pattern is
                    // used for every mix step in this class.
                    hc2 = hc2 * 13 ^ ByteFormatter2.getHashCode(b);
                }
            } finally {
                provider.dispose();
            }

            int hc3 = FloatHelper.getHashCode(source.getMinValue());
            int hc4 = source.getTransform()
                    .hashCode();
            int hc5 = matrix.hashCode();
            int hc6 = IntFormatter2.getHashCode(source.getState());
            int hc7;
            if (source.getPalette() != null) {
                hc7 = 137;
                for (Color2 c : source.getPalette()) {
                    hc7 = hc7 * 13 ^ c.hashCode();
                }
            } else {
                // A missing palette hashes to -1. Arrays.equals in matchesKey also treats two null
                // palettes as equal.
                hc7 = -1;
            }

            // Folds the seven parts in a fixed order. For example, if hc1 were 5, the first step
            // gives 137 * 13 = 1781, and 1781 ^ 5 = 1776.
            hash = 137;
            hash = hash * 13 ^ hc1;
            hash = hash * 13 ^ hc2;
            hash = hash * 13 ^ hc3;
            hash = hash * 13 ^ hc4;
            hash = hash * 13 ^ hc5;
            hash = hash * 13 ^ hc6;
            hash = hash * 13 ^ hc7;
        }

        @Override
        protected boolean matchesKey(CacheKey key) {
            ResourceKey resourceKey = TypeUtil.as(key, ResourceKey.class);
            if (TypeHelper.referenceEquals(null, resourceKey)) {
                return false;
            }

            ImageSource other = resourceKey.source;
            // The stored hashes are compared first as a cheap early rejection. Every field is then
            // compared in full, including the whole image byte array.
            return IntFormatter2.areEqual(hash, resourceKey.hash)
                    && source.getColorSpace().equals(other.getColorSpace())
                    && java.util.Arrays.equals(source.getData(), other.getData())
                    && source.getMinValue() == other.getMinValue()
                    && source.getTransform().equals(other.getTransform())
                    && source.getState() == other.getState()
                    && java.util.Arrays.equals(source.getPalette(), other.getPalette())
                    && matrix.equals(resourceKey.matrix);
        }

        @Override
        public int hashCode() {
            return hash;
        }
    }

    /**
     * Maps each key to an entry holding the same key. This relies on ResourceKey's equals and
     * hashCode.
     */
    private final Dictionary<CacheKey, CacheEntry> cache = new Dictionary<CacheKey, CacheEntry>();

    public final void clear() {
        cache.clear();
    }

    public final void addEntry(Paint2 brush, Pattern2 pattern, PdfByteString matrix) {
        if (2 != brush.getBrushType()) {
            throw new NotSupportedException(StringHelper.format("{0} is not supported for caching.", EnumHelper.getName(BrushType.class, brush.getBrushType())));
        }

        CacheKey key = createKey(brush, matrix);
        // Duplicates are an error rather than an overwrite, so the first pattern stored for a key
        // is kept.
        if (cache.containsKey(key)) {
            throw new ArgumentException("An element with the same key already exists.");
        }

        cache.addItem(key, new CacheEntry(key, pattern));
    }

    public static boolean isSupported(Paint2 brush) {
        return 2 == brush.getBrushType();
    }

    public final boolean containsEntry(Paint2 brush, PdfByteString matrix) {
        return cache.containsKey(createKey(brush, matrix));
    }

    private static CacheKey createKey(Paint2 brush, PdfByteString matrix) {
        if (2 != brush.getBrushType()) {
            throw new NotSupportedException(StringHelper.format("{0} is not supported for caching.", EnumHelper.getName(BrushType.class, brush.getBrushType())));
        }

        return new ResourceKey((ImageSource) brush, matrix);
    }

    /**
     * Returns null when no entry matches. It throws NotSupportedException for non-image brushes
     * instead of returning null.
     */
    public final Pattern2 findPattern(Paint2 brush, PdfByteString matrix) {
        CacheKey key = createKey(brush, matrix);
        CacheEntry[] foundEntries = {null};
        boolean found = cache.tryGetValue(key, foundEntries);
        CacheEntry foundEntry = foundEntries[0];
        if (found) {
            return foundEntry.getValue();
        }

        return null;
    }
}
