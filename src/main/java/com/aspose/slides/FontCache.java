/*
 * Interns font descriptions into a list of entries addressed by 16-bit indexes, and keeps a second
 * map from those indexes to compact sequential numbers. getOrAddFont builds a string key from
 * scope, flags and name, then reuses or appends an entry under cacheLock. It then calls
 * registerGlyphIndex, which under indexLock gives the new index the number already held by an
 * index with the same font name, or the next free number. Lookups that miss fall back to the entry
 * stored under "00Arial", and 65535 marks an empty font. Both locks are static, so every cache
 * instance serializes on the same two monitors.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class FontCache
{
	/**
	 * Static monitor guarding entries and entryIndexByName inside getOrAddFont; it is shared by
	 * all FontCache instances.
	 */
	private static Object cacheLock = new Object();
	/**
	 * Static monitor guarding fontIndexByKey and orderedKeys in registerGlyphIndex and
	 * getDistinctFonts.
	 */
	private static Object indexLock = new Object();
	public static final FontData DEFAULT_FONT = new FontData("Arial");
	private boolean readOnly;
	private FontsManager fontsManager;
	/**
	 * Scratch buffer that every buildKey call overwrites; the key parts are only valid until the
	 * next call.
	 */
	private final String[] keyParts = new String[3];
	/**
	 * Maps an entry index to its sequential number; indexes with the same font name share one
	 * number.
	 */
	private final IGenericDictionary<Integer, Integer> fontIndexByKey = new Dictionary<Integer, Integer>();
	/**
	 * Indexes in the order they received a new number; getDistinctFonts walks it and getCount
	 * returns its size.
	 */
	private final IGenericList<Integer> orderedKeys = new List<Integer>();
	public final List<FontCacheEntry2> entries = new List<FontCacheEntry2>();
	/**
	 * Maps a built key such as "00Arial" to the first entry index stored under it; entries added
	 * later with forceNewIndex are not recorded here.
	 */
	private final Dictionary<String, Integer> entryIndexByName = new Dictionary<String, Integer>();
	/**
	 * Returns the stored index cut to its low 16 bits, or -1 when the key has never been recorded.
	 */
	private int findEntryIndex(String name)
	{
		Integer[] innerValue = new Integer[]{0};
		boolean innerRes = this.entryIndexByName.tryGetValue(name,innerValue);
		int index = innerValue[0];
		if(innerRes)
		{
			return 65535 & index;
		}
		else
		{
			return  -1;
		}
	}

	/**
	 * Adds or reuses a font without forcing a new entry and with an empty handle.
	 */
	public final int addFont(int scope, IFontData fontData)
	{
		return this.getOrAddFont(scope, fontData, false, new com.aspose.slides.ms.System.NullableValue<Integer>());
	}

	/**
	 * Counts entries whose handle holds a value, walking the whole list each call.
	 */
	public final int countResolved()
	{
		int num = 0;
		List.Enumerator<FontCacheEntry2> innerEnumerator = entries.iterator();
		try
		{
			while (innerEnumerator.hasNext())
			{
				FontCacheEntry2 objEachItem = innerEnumerator.next();
				if (objEachItem.getHandle().hasValue())
				{
					num++;
				}
			}
		}
		finally
		{
			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(innerEnumerator, IDisposable.class))
			{
				innerEnumerator.dispose();
			}
		}
		return num;
	}

	/**
	 * A missing index yields 0, which is also the number given to the first registered font.
	 */
	public final int getIndexForKey(int key)
	{
		if (!(fontIndexByKey.containsKey(key)))
		{
			return (int)(0);
		}
		return fontIndexByKey.get_Item((int)(key));
	}


	/**
	 * Returns a 16-bit entry index, or 65535 for a null or empty font; throws once 65535 entries
	 * exist, so no real index ever equals the sentinel.
	 */
	public final int getOrAddFont(int scope, IFontData fontData, boolean forceNewIndex, com.aspose.slides.ms.System.NullableValue<Integer> handleStruct)
	{
		int index =0;

		if (this.isEmptyFont(fontData))
		{
			index =  65535;
		}
		else
		{
			if (fontData.getFontName() == null)
			{
				int emptyIndex = this.findEntryIndex("00Arial");
				this.entries.get_Item(emptyIndex).setPinned(this.isReadOnly());
				index = 65535 & emptyIndex;
			}
			else
			{
				// Arial is always filed under scope 0, so every scope shares one Arial entry.
				if ("Arial".equals(fontData.getFontName()))
				{
					scope = 0;
				}
				String key = this.buildKey(scope,  (FontData)fontData);
				Object objEachItem = FontCache.cacheLock;
				synchronized (objEachItem)
				{
					int existingEntryIndex = this.findEntryIndex(key);
					// With forceNewIndex a duplicate entry is appended even when the key exists,
					// but the name map keeps pointing at the first one.
					if (forceNewIndex || existingEntryIndex == -1)
					{
						if (this.entries.size() >=  65535)
						{
							throw new InvalidOperationException();
						}
						this.entries.addItem(new FontCacheEntry2(this, scope, fontData, handleStruct.cloneValue(), this.isReadOnly()));
						index =  65535 & (this.entries.size() - 1);
						if (existingEntryIndex == -1)
						{
							entryIndexByName.addItem(key, (int)(index));
						}
					}
					else
					{
						// An existing entry is reused, and its pinned flag is reset to the cache's
						// current read-only state.
						this.entries.get_Item(existingEntryIndex).setPinned(this.isReadOnly());
						index = 65535 & existingEntryIndex;
					}
				}
			}
		}
		// Runs outside cacheLock; for the 65535 sentinel it returns at once because the font is
		// empty.
		this.registerGlyphIndex(fontData, index);
		return  65535 & index;
	}

	/**
	 * Linear search for an entry whose handle equals fontIndex; with no match it returns the
	 * "00Arial" entry through getEntryAt.
	 */
	public final FontCacheEntry2 findEntryByIndex(int fontIndex)
	{
		int index = this.entries.findIndex(new com.aspose.slides.ms.System.Predicate() {
		public boolean matches(FontCacheEntry2 e) {
			return  e.getHandle().hasValue() && e.getHandle().getValue() == fontIndex;
		}

		@Override
		public boolean invoke(Object o1) {
			return this.matches((FontCacheEntry2) o1);
		}
		});
		if (index == -1)
		{
			index = this.findEntryIndex("00Arial");
		}
		return this.getEntryAt(index);
	}

	/**
	 * Returns every entry filed under the given scope whose effective font name equals the one
	 * given.
	 */
	public final List<FontCacheEntry2> findEntries(int scope, IFontData fontData)
	{
		return entries.findAll(new com.aspose.slides.ms.System.Predicate() {
					public boolean matches(FontCacheEntry2 e) {
						return matchesEntry(scope, e, fontData);
					}

					@Override
					public boolean invoke(Object o1) {
						return this.matches((FontCacheEntry2) o1);
					}
				});
	}

	/**
	 * Builds a new list in orderedKeys order and skips fonts already present, using the list's own
	 * equality test.
	 */
	public final IGenericList<IFontData> getDistinctFonts()
	{
		List<IFontData> result = new List<IFontData>();
		Object objEachItem = FontCache.indexLock;
		synchronized (objEachItem)
		{
			IGenericEnumerator<Integer> innerEnumerator = orderedKeys.iterator();
			try
			{
				while (innerEnumerator.hasNext())
				{
					int key = com.aspose.slides.internal.util.TypeUtil.unbox(innerEnumerator.next(), int.class);
					IFontData fontData = (IFontData)this.getEntryAt( 65535 & key).getFontData();
					if (!(result.containsItem(fontData)))
					{
						result.addItem(fontData);
					}
				}
			}
			finally
			{
				if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(innerEnumerator, IDisposable.class))
				{
					innerEnumerator.dispose();
				}
			}
		}
		return result;
	}

	public static int getVariantIndex(String key)
	{
		if (key != null && key.length() >  5 && com.aspose.slides.ms.System.StringHelper.compare(key, (int)(4), "", (int)(0), (int)(2)) == 0)
		{
			return  (int)(0);
		}
		else
		{
			if (key != null && key.length() >  5 && com.aspose.slides.ms.System.StringHelper.compare(key, (int)(4), "", (int)(0), (int)(2)) == 0)
			{
				return  (int)(1);
			}
			else if (key != null && key.length() >  5 && com.aspose.slides.ms.System.StringHelper.compare(key, (int)(4), "", (int)(0), (int)(2)) == 0)
			{
				return  (int)(2);
			}
			else
			{
				return 0;
			}
		}
	}

	/**
	 * Index 65535 or one past the end resolves to the Arial entry; if there is none, an Arial font
	 * is added to an empty cache and the first entry is returned.
	 */
	public final FontCacheEntry2 getEntryAt(int stableIndex)
	{
		if (stableIndex ==  65535 ||  stableIndex >= this.entries.size())
		{
			int fallbackIndex = this.findEntryIndex("00Arial");
			if (fallbackIndex == -1)
			{
				if (entries.size() == 0)
				{
					this.addFont(0, new FontData("Arial"));
				}
				return entries.get_Item(0);
			}
			return entries.get_Item(fallbackIndex);
		}
		return entries.get_Item(stableIndex);
	}

	final FontsManager getFontsManager()
	{
		return fontsManager;
	}

	public final void clearFontDataOverrides()
	{
		IGenericEnumerator<FontCacheEntry2> innerEnumerator = this.getEntries().iterator();
		try
		{
			while (innerEnumerator.hasNext())
			{
				FontCacheEntry2 entry = innerEnumerator.next();
				entry.setOverride(null);
			}
		}
		finally
		{
			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(innerEnumerator, IDisposable.class))
			{
				innerEnumerator.dispose();
			}
		}
	}

	/**
	 * Key is scope text, then flags text, then the name, with no separator; for example scope 0,
	 * flags 0 and "Arial" give "00Arial".
	 */
	private String buildKey(int scope,  FontData fontData)
	{
		keyParts[0] = com.aspose.slides.ms.System.ByteFormatter2.format((byte)scope, com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture());
		keyParts[1] = com.aspose.slides.ms.System.ByteFormatter2.format(fontData.getFlags(), com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture());
		keyParts[2] = fontData.getFontName();
		return com.aspose.slides.ms.System.StringHelper.format("{0}{1}{2}", new Object[]{keyParts[0],keyParts[1],keyParts[2]});
	}

	public final void setAllPreserved(boolean preserved)
	{
		List.Enumerator<FontCacheEntry2> innerEnumerator = entries.iterator();
		try
		{
			while (innerEnumerator.hasNext())
			{
				FontCacheEntry2 entry = innerEnumerator.next();
				entry.setPinned(preserved);
			}
		}
		finally
		{
			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(innerEnumerator, IDisposable.class))
			{
				innerEnumerator.dispose();
			}
		}
	}

	/**
	 * Over the limit the cache drops all entries and names and re-adds Arial, so it ends with one
	 * entry; the index maps are left for clearIndexes.
	 */
	public final void trimEntries(int maxEntries)
	{
		if (entries.size() > maxEntries)
		{
			this.clearAll();
			this.addFont(0, new FontData("Arial"));
		}
	}


	final void setFontsManager(FontsManager value)
	{
		fontsManager = value;
	}

	/**
	 * Gives fontIndex a number once; later calls for the same index return early.
	 */
	private void registerGlyphIndex(IFontData fontData, int fontIndex)
	{
		if (isEmptyFont(fontData))
		{
			return;
		}
		if (com.aspose.slides.ms.System.StringHelper.areEqual(fontData.getFontName(), ""))
		{
			return;
		}
		Object objEachItem = indexLock;
		synchronized (objEachItem)
		{
			if (fontIndexByKey.containsKey(fontIndex))
			{
				return;
			}
			int minIndex = 65535;
			IGenericEnumerator<KeyValuePair<Integer, Integer>> innerEnumerator = this.fontIndexByKey.iterator();
			try
			{
				while (innerEnumerator.hasNext())
				{
					KeyValuePair<Integer, Integer> pair = innerEnumerator.next();
					FontCacheEntry2 entry = this.getEntryAt( 65535 & pair.getKey());
					// Another index with the same font name already has a number, so this index
					// shares it and is not added to orderedKeys.
					if (com.aspose.slides.ms.System.StringHelper.equals(entry.getFontData().getFontName(), fontData.getFontName()))
					{
						this.fontIndexByKey.set_Item(fontIndex, pair.getValue());
						return;
					}
					// Despite its name, minIndex keeps the largest number seen so far, with 65535
					// meaning none yet.
					if (minIndex == 65535 || ( 65535 & minIndex) < ( 65535 & pair.getValue()))
					{
						minIndex = pair.getValue();
					}
				}
			}
			finally
			{
				if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(innerEnumerator, IDisposable.class))
				{
					innerEnumerator.dispose();
				}
			}
			// The new number is one past the largest, or 0 for the first font; with numbers 0 and
			// 1 in use the next is 2.
			fontIndexByKey.set_Item(fontIndex, Integer.valueOf(minIndex ==  65535 ? 0 : minIndex + 1));
			this.orderedKeys.addItem(fontIndex);
		}
	}

	/**
	 * Re-adds each source entry under its scope, its effective font data and a copy of its handle;
	 * keys already present are reused.
	 */
	public final void addAllFrom(FontCache src)
	{
		List.Enumerator<FontCacheEntry2> innerEnumerator = src.entries.iterator();
		try
		{
			while (innerEnumerator.hasNext())
			{
				FontCacheEntry2 entry = innerEnumerator.next();
				this.getOrAddFont(entry.getIndex(), entry.getFontData(), false, entry.getHandle().cloneValue());
			}
		}
		finally
		{
			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(innerEnumerator, IDisposable.class))
			{
				innerEnumerator.dispose();
			}
		}
	}

	public final void setReadOnly(boolean readOnly)
	{
		this.readOnly = readOnly;
	}

	/**
	 * True when the entry's scope equals scope and its effective font name equals the given font's
	 * name.
	 */
	static boolean matchesEntry(int scope, FontCacheEntry2 e, IFontData fontData)
	{
		boolean result = e.getIndex() == scope && com.aspose.slides.ms.System.StringHelper.equals(e.getFontData().getFontName(), fontData.getFontName());
		FontData currentFont = com.aspose.slides.internal.util.TypeUtil.asType(fontData, FontData.class);
		FontData entryFont = com.aspose.slides.internal.util.TypeUtil.asType(e.getFontData(), FontData.class);
		return result;
	}

	private boolean isEmptyFont(IFontData fontData)
	{
		return fontData ==  null || com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(fontData.getFontName());
	}

	/**
	 * For every FontCategory value used as a scope, sets resolved data on matching entries whose
	 * effective data is a FontData; overrides are left unchanged.
	 */
	public final boolean replaceFontData(IFontData oldFontData, IFontData newFontData)
	{
		boolean replaced = false;
		Iterator innerEnumerator = com.aspose.slides.ms.System.EnumHelper.getValues(com.aspose.slides.internal.util.TypeUtil.typeOf(FontCategory.class)).iterator();
		try
		{
			while (innerEnumerator.hasNext())
			{
				int category = com.aspose.slides.internal.util.TypeUtil.toInt32(innerEnumerator.next(), 11);
				List<FontCacheEntry2> matching = findEntries(category, oldFontData);
				if (matching != null && matching.size() != 0)
				{
					int count = 0;
					List.Enumerator<FontCacheEntry2> innerEnumerator2 = matching.iterator();
					try
					{
						while (innerEnumerator2.hasNext())
						{
							FontCacheEntry2 entry = innerEnumerator2.next();
							FontData fontData = com.aspose.slides.internal.util.TypeUtil.asType(entry.getFontData(), FontData.class);
							if (fontData ==  null)
							{
								continue;
							}
							entry.setResolved(newFontData);
							count++;
						}
					}
					finally
					{
						if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(innerEnumerator2, IDisposable.class))
						{
							innerEnumerator2.dispose();
						}
					}
					if (count > 0)
					{
						replaced = true;
					}
					else
					{
						replaced = false;
					}
				}
			}
		}
		finally
		{
			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(innerEnumerator, IDisposable.class))
			{
				((IDisposable) innerEnumerator).dispose();
			}
		}
		return replaced;
	}

	/**
	 * Gives matching entries that have no override the new data as an override and stores size as
	 * the entry mode; entries that already have an override are counted but not changed.
	 */
	public final boolean replaceFontDataAndSize(IFontData oldFontData, IFontData newFontData, int size)
	{
		boolean replaced = false;
		Iterator innerEnumerator = com.aspose.slides.ms.System.EnumHelper.getValues(com.aspose.slides.internal.util.TypeUtil.typeOf(FontCategory.class)).iterator();
		try
		{
			while (innerEnumerator.hasNext())
			{
				int category = com.aspose.slides.internal.util.TypeUtil.toInt32(innerEnumerator.next(), 11);
				List<FontCacheEntry2> matching = findEntries(category, oldFontData);
				if (matching != null && matching.size() != 0)
				{
					int count = 0;
					List.Enumerator<FontCacheEntry2> innerEnumerator2 = matching.iterator();
					try
					{
						while (innerEnumerator2.hasNext())
						{
							FontCacheEntry2 entry = innerEnumerator2.next();
							if (!(entry.hasOverride()))
							{
								FontData fontData = com.aspose.slides.internal.util.TypeUtil.asType(entry.getFontData(), FontData.class);
								if (fontData ==  null)
								{
									continue;
								}
								entry.setOverride(newFontData);
								// The mode chooses how FontCacheEntry2.getFontData uses the
								// override: 1 always returns it, and 0 returns it only when the
								// fonts manager's entry has none.
								entry.setMode(size);
							}
							count++;
						}
					}
					finally
					{
						if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(innerEnumerator2, IDisposable.class))
						{
							innerEnumerator2.dispose();
						}
					}
					if (count > 0)
					{
						replaced = true;
					}
					else
					{
						replaced = false;
					}
				}
			}
		}
		finally
		{
			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(innerEnumerator, IDisposable.class))
			{
				((IDisposable) innerEnumerator).dispose();
			}
		}
		return replaced;
	}

	public FontCache()
	{
	}

	private void clearAll()
	{
		entries.clear();
		entryIndexByName.clear();
	}
	public final IGenericList<FontCacheEntry2> getEntries()
	{
		return entries.asReadOnly();
	}

	public final boolean isReadOnly()
	{
		return readOnly;
	}

	/**
	 * Clears only the number maps; entries and their names stay.
	 */
	public final void clearIndexes()
	{
		fontIndexByKey.clear();
		orderedKeys.clear();
	}

	/**
	 * Counts distinct sequential numbers handed out, not entries.
	 */
	public final int getCount()
	{
		return orderedKeys.size();
	}

	/**
	 * Drops resolved data from every entry; overrides and handles remain.
	 */
	public final void resetEntries()
	{
		List.Enumerator<FontCacheEntry2> innerEnumerator = entries.iterator();
		try
		{
			while (innerEnumerator.hasNext())
			{
				FontCacheEntry2 entry = innerEnumerator.next();
				entry.clearResolved();
			}
		}
		finally
		{
			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(innerEnumerator, IDisposable.class))
			{
				innerEnumerator.dispose();
			}
		}
	}
}
