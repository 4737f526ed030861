/*
 * A cache bounded by the summed getWeight of its values rather than by entry count; it reuses the
 * base class's oldest-first eviction.
 */
package com.aspose.slides.internal.cache;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class WeightedCache<TKey, TValue extends WeightedValue> extends BoundedCache<TKey, TValue>
{
	public WeightedCache(Class<TKey> keyClass, Class<TValue> valueClass, long maxWeight)
	{
		super(keyClass, valueClass, Integer.MAX_VALUE, new Dictionary<TKey, CacheEntry<TValue>>());
		maxAllowedWeight = maxWeight;
	}

	@Override
	protected void evictIfNeeded()
	{
		// Keeps at least one entry even if that entry alone exceeds the limit. Example: with a
		// limit of 100 and weights 60 (older) and 50, the total is 110, so the 60 entry is
		// evicted.
		while ((maxAllowedWeight < totalWeight() && size() > 1))
		{
			evictOldest();
		}
	}

	/**
	 * Recomputed by a full scan on every call, including each pass of the eviction loop.
	 */
	public final long totalWeight()
	{
		long w = 0;
		Dictionary.Enumerator<TKey, CacheEntry<TValue>> enumerator = entries.iterator();
		try {
			while (enumerator.hasNext()) {
				w += enumerator.next().getValue().getValue().getWeight();
			}
		}
		finally {
			if (TypeUtil.isInstance(enumerator, IDisposable.class))
				enumerator.dispose();
		}

		return w;
	}

	private final long maxAllowedWeight;
}
