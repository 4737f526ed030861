/*
 * Keeps font cache entries in insertion order, with a capacity that defaults to 100. add never
 * trims, so callers use evictOldest, which drops only the first entry and only once the count
 * exceeds capacity. Unlike clear, evictOldest does not release that entry's font data.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

final class FontEntryCache {
	private final List<FontCacheEntry> entries = new List<FontCacheEntry>();

	private final int capacity;

	public FontEntryCache() {
		this(100);
	}

	public final void clear() {
		for (int i = 0; i < this.entries.size(); i++) {
			this.entries.get(i).releaseFontData();
		}
		this.entries.clear();
	}

	public FontEntryCache(int capacity) {
		this.capacity = capacity;
	}

	public final void add(FontCacheEntry entry) {
		this.entries.addItem(entry);
	}

	public final void evictOldest() {
		if (this.entries.size() > this.capacity) {
			this.entries.removeAt(0);
		}
	}

	public final com.aspose.slides.internal.imageutil.TypedCollection<FontCacheEntry> getEntries() {
		return new com.aspose.slides.internal.imageutil.TypedCollection<FontCacheEntry>(
				FontCacheEntry.class, this.entries);
	}
}
