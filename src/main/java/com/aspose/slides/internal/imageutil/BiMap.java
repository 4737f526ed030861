/*
 * Keeps a two-way mapping between keys and values in two dictionaries, forward and reverse, so
 * lookups work from either side. add fills each direction only where that side has no entry yet.
 * get and getReverse throw when nothing is found, while getOrDefault returns the caller's
 * fallback.
 */
package com.aspose.slides.internal.imageutil;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.IndexOutOfRangeException;

public class BiMap<Type1, Type2>
{
	private Dictionary<Type1, Type2> forward = new Dictionary<Type1, Type2>();
	private Dictionary<Type2, Type1> reverse = new Dictionary<Type2, Type1>();

	/**
	 * Each direction is checked on its own, so adding (a,1) and then (b,1) maps b to 1 forward but
	 * leaves 1 mapped to a in reverse.
	 */
	public void add(Type1 key, Type2 value)
	{

		boolean containsKey = forward.containsKey(key);

		boolean containsValue = reverse.containsKey(value);

		if (!containsKey)
		{
			forward.set_Item(key, value);
		}
		if (!containsValue)
		{
			reverse.set_Item(value, key);
		}
	}

	public Type2 get(Type1 key)
	{

		// The one-element array serves as the out parameter that tryGetValue fills.
		Type2[] vret = (Type2[]) new Object[] {null};

		boolean notFound = !forward.tryGetValue(key, vret);

		if (notFound)
			throw new IndexOutOfRangeException();
		return vret[0];
	}

	public boolean containsKey(Type1 key)
	{
		return forward.containsKey(key);
	}

	public Type2 getOrDefault(Type1 key, Type2 deflt)
	{

		Type2[] vret = (Type2[]) new Object[] {null};

		boolean notFound = !forward.tryGetValue(key, vret);

		return !notFound ? vret[0] : deflt;
	}

	public Type1 getReverse(Type2 key)
	{

		Type1[] vret = (Type1[]) new Object[] {null};

		boolean notFound = !reverse.tryGetValue(key, vret);

		if (notFound)
			throw new IndexOutOfRangeException();
		return vret[0];
	}

}
