/*
 * Wraps a ColorPalette and memoizes its nearest-color lookups, while entry count, entries and ARGB
 * queries go straight to the wrapped palette. The constructor picks one cache strategy from the
 * palette size, and every getNearestColorIndex call goes through it.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.raster.ColorPalette;
import com.aspose.slides.internal.util.TypeUtil;

import java.util.HashMap;
import java.util.Map;

public final class CachingFunction
		implements ColorPalette {

	@Override
	public int getEntriesCount() {
		return this.source.getEntriesCount();
	}

	@Override
	public int getArgbColor(int index) {
		return this.source.getArgbColor(index);
	}

	@Override
	public int getNearestColorIndex(int color) {
		return this.cache.compute(color);
	}

	@Override
	public int[] getEntries() {
		return this.source.getEntries();
	}

	/**
	 * Base for the three caches. Each one calls the wrapped palette only on a miss and stores the
	 * result.
	 */
	private abstract static class Cache {
		protected final ColorPalette source;

		protected Cache(ColorPalette source) {
			this.source = source;
		}

		public abstract int compute(int index);
	}

	/**
	 * Direct-indexed cache with 2^24 int results plus 2^24 flag bytes, about 80 MB, allocated up
	 * front in the constructor.
	 */
	private static class IntCache extends Cache {
		private final int[] values;
		private final byte[] flags;

		public IntCache(ColorPalette source) {
			super(source);
			values = new int[1 << 24];
			flags = new byte[1 << 24];
		}

		@Override
		public int compute(int color) {
			// Slots are keyed by the low 24 bits (RGB) of the color.
			int index = color & ((1 << 24) - 1);
			int value;
			// A zero flag means the slot has not been filled yet, since a stored index of 0 is
			// itself a valid result.
			if (TypeUtil.castToInt(flags[index], 6) > 0) {
				value = values[index];
			} else {
				value = source.getNearestColorIndex(color);
				flags[index] = 1;
				values[index] = value;
			}
			return value;
		}
	}

	/**
	 * Same layout as IntCache but stores indices as shorts, about 48 MB in total, for palettes of
	 * up to 65536 entries.
	 */
	private static class ShortCache extends Cache {
		private final short[] values;
		private final byte[] flags;

		public ShortCache(ColorPalette source) {
			super(source);
			values = new short[1 << 24];
			flags = new byte[1 << 24];
		}

		@Override
		public int compute(int color) {
			// Slots are keyed by the low 24 bits (RGB) of the color.
			int index = color & ((1 << 24) - 1);
			short value;
			if (TypeUtil.castToInt(flags[index], 6) > 0) {
				value = values[index];
			} else {
				value = TypeUtil.castToShort(source.getNearestColorIndex(color), 9);
				flags[index] = 1;
				values[index] = value;
			}
			// Masking undoes the signed short storage. For example, index 40000 is stored as
			// -25536 and returned as 40000.
			return value & 0xFFFF;
		}
	}

	/**
	 * Hash map keyed by the full color including alpha. It is used for small palettes, where only
	 * colors actually seen take memory.
	 */
	private static class MapCache extends Cache {
		private final Map<Integer, Integer> map = new HashMap<Integer, Integer>();

		public MapCache(ColorPalette source) {
			super(source);
		}

		@Override
		public int compute(int index) {
			Integer value = map.get(index);

			if (value == null) {
				value = source.getNearestColorIndex(index);
				map.put(index, value);
			}

			return value;
		}
	}

	private final ColorPalette source;
	private final Cache cache;

	public CachingFunction(ColorPalette source) {
		// For example, a 256-entry palette gets MapCache, a 4096-entry one gets ShortCache, and a
		// larger one gets IntCache.
		this.cache = (source.getEntriesCount() <= 256)
				? new MapCache(source)
				: (source.getEntriesCount() <= 65536)
						? new ShortCache(source)
						: new IntCache(source);
		this.source = source;
	}
    public int map(int color) { throw new UnsupportedOperationException("CachingFunction.map is not available here"); }
    public Object lookup(int index) { throw new UnsupportedOperationException("CachingFunction.lookup is not available here"); }
}
