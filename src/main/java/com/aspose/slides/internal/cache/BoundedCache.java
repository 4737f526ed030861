/*
 * A fixed-capacity key/value cache that evicts the entry with the smallest timestamp, stamped in
 * UTC ticks, when it fills up. Every entry is wrapped in a CacheEntry that records when it was
 * created or last touched. Both put and tryGetValue refresh that timestamp and then call
 * evictIfNeeded, which subclasses may override. Eviction scans the whole map in evictOldest, so
 * each eviction costs time linear in the cache size.
 */
package com.aspose.slides.internal.cache;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEqualityComparer;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.KeyNotFoundException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.IDisposable;

public class BoundedCache<TKey, TValue>
{
	public BoundedCache(Class<TKey> keyClass, Class<TValue> valueClass)
	{
		// Integer.MAX_VALUE as the bound means eviction is in practice never triggered by count.
		this(keyClass, valueClass, Integer.MAX_VALUE, new Dictionary<TKey, CacheEntry<TValue>>());
	}

	public BoundedCache(Class keyClass, Class<TValue> valueClass, int maxSize)
	{
		this(keyClass, valueClass, maxSize, new Dictionary<TKey, CacheEntry<TValue>>());
	}

	public BoundedCache(Class keyClass, Class<TValue> valueClass, int maxSize, IGenericEqualityComparer<TKey> comparer)
	{
		this(keyClass, valueClass, maxSize, new Dictionary<TKey, CacheEntry<TValue>>(comparer));
	}

	/**
	 * Lets subclasses supply the backing dictionary; a maxSize of zero or less is rejected before
	 * any field that depends on it is used.
	 */
	protected BoundedCache(Class keyClass, Class<TValue> valueClass, int maxSize, Dictionary<TKey, CacheEntry<TValue>> entries)
	{
		this.keyClass = keyClass;
		this.valueClass = valueClass;

		if (maxSize <= 0)
			throw new ArgumentException("maxSize");

		this.maxSize = maxSize;
		this.entries = entries;
	}

	public final int size()
	{
		return entries.size();
	}

	public final boolean containsKey(TKey key)
	{
		return entries.containsKey(key);
	}

	/**
	 * Out-parameter style: the caller passes an array of length at least one, and slot 0 receives
	 * the value. It is reset to the type's default first, so a miss leaves the default rather than
	 * a stale value.
	 */
	public final boolean tryGetValue(TKey key, TValue[] value)
	{
		value[0] = (TValue)TypeUtil.getDefaultValue(valueClass);
		if (!containsKey(key))
			return false;
		// A hit counts as a use, so the entry's timestamp is refreshed and eviction may run before
		// the value is returned.
		value[0] = touchAndGet(key);
		return true;
	}

	public final void clear()
	{
		entries.clear();
	}

	/**
	 * Copies values out without touching timestamps, so taking a snapshot does not change which
	 * entry is evicted next.
	 */
	public final Dictionary<TKey, TValue> toDictionary()
	{
		Dictionary<TKey, TValue> dictionary = new Dictionary<TKey, TValue>(entries.size());
		Dictionary.Enumerator<TKey, CacheEntry<TValue>> enumerator = entries.iterator();
		try {
			while (enumerator.hasNext()) {
				KeyValuePair<TKey, CacheEntry<TValue>> item = enumerator.next();
				dictionary.addItem(item.getKey(), (TValue)item.getValue().getValue());
			}
		}
		finally {
			if (TypeUtil.isInstance(enumerator, IDisposable.class))
				enumerator.dispose();
		}

		return dictionary;
	}

	/**
	 * Protected so subclasses such as a weighted cache can scan the entries themselves.
	 */
	protected final Dictionary<TKey, CacheEntry<TValue>> entries;
	private final int maxSize;
	/**
	 * Only used to produce a default key to start the oldest-entry scan in evictOldest.
	 */
	private Class keyClass;
	private Class<TValue> valueClass;

	private TValue touchAndGet(TKey key)
	{
		if (!entries.containsKey(key))
			throw new KeyNotFoundException();

		// The touched entry now has the newest timestamp, so the eviction that follows removes
		// some other entry.
		entries.get_Item(key).setTimestamp(DateTime.utcNow().getTicks());
		evictIfNeeded();
		return entries.get_Item(key).getValue();
	}

	public final void put(TKey key, TValue value)
	{
		if (entries.containsKey(key))
		{
			entries.get_Item(key).setTimestamp(DateTime.utcNow().getTicks());
			entries.get_Item(key).setValue(value);
		}
		else
		{
			// New entries get their timestamp from the CacheEntry constructor.
			entries.addItem(key, new CacheEntry<TValue>(value));
		}

		evictIfNeeded();
	}

	/**
	 * Runs after the insert, so the map never stays at maxSize: with maxSize 3 and two entries,
	 * putting a third makes size 3, 3 < 3 is false, and the oldest entry is removed, leaving 2.
	 */
	protected void evictIfNeeded()
	{
		if (entries.size() < maxSize)
			return;

		if (entries.size() > 0)
		{
			evictOldest();
		}
	}

	/**
	 * Linear scan for the smallest timestamp. Because the test is strict, ties keep the first
	 * entry found in iteration order. The caller must ensure the map is non-empty; on an empty map
	 * nothing is found and InvalidOperationException is thrown.
	 */
	protected final void evictOldest()
	{
		Object oldestkey = TypeUtil.getDefaultValue(this.keyClass);
		long oldestvalTimestamp = Long.MAX_VALUE;
		Dictionary.Enumerator enumerator = entries.iterator();
		try {
			while (enumerator.hasNext()) {
				KeyValuePair<TKey, CacheEntry<TValue>> p = ((KeyValuePair<TKey, CacheEntry<TValue>>) enumerator.next());
				if (p.getValue().getTimestamp() < oldestvalTimestamp) {
					oldestvalTimestamp = p.getValue().getTimestamp();
					oldestkey = (TKey) p.getKey();
				}
			}
		}
		finally {
			if(TypeUtil.isInstance(enumerator, IDisposable.class))
				enumerator.dispose();
		}
		if (oldestvalTimestamp != Long.MAX_VALUE)
		{
			entries.removeItemByKey((TKey) oldestkey);
		}
		else
		{
			throw new InvalidOperationException("Unable to find the oldest entry key in non-empty storage.");
		}
	}

    /**
     * Value holder paired with its last-use time in ticks; the time starts at construction.
     */
    protected static final class CacheEntry<TValue>
    {
        public CacheEntry(TValue value)
        {
            this.value = value;
            this.timestamp = DateTime.utcNow().getTicks();
        }

        public final TValue getValue()
        {
            return value;
        }

        public final void setValue(TValue value)
        {
            this.value = value;
        }
        private TValue value;

        public final long getTimestamp()
        {
            return timestamp;
        }

        public final void setTimestamp(long timestamp)
        {
        	this.timestamp = timestamp;
		}

        private long timestamp;
    }
}
