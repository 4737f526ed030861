/*
 * A chained hash table from int keys to int values. Each entry is a LayoutNode whose width and
 * depth both hold the key, whose height holds the value and whose parent links to the next node in
 * the bucket. Every lookup masks the key's sign bit and takes it modulo the table length. put
 * grows the table through rehash once count reaches threshold, and collectKeys and sortedKeys read
 * the keys back out.
 */
package com.aspose.slides.internal.paint;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Array;
import com.aspose.slides.ms.System.StringHelper;

public class IntHashtable
{
	private int count;
	private float loadFactor;
	private LayoutNode[] table;
	private int threshold;

	public IntHashtable()
	{
		// 101 buckets at load 0.75 allow about 75 entries before the first rehash.
		this(101, 0.75F);
	}

	/**
	 * Returns 0 for a missing key, so a stored 0 and an absent key look alike; containsKey tells
	 * them apart.
	 */
	public final int get(int key)
	{
		LayoutNode[] tab = this.table;
		// Masking keeps the index non-negative for negative keys: key -1 becomes 2147483647, which
		// lands in bucket 33 of 101.
		int index = ((key & 0x7FFFFFFF) % tab.length);
		LayoutNode e = tab[index];
		while (true)
		{
			if (e != null)
			{
				if ((e.getWidth() == key) && (e.getDepth() == key))
				{
					return e.getHeight();
				}
				e = e.getParent();
				continue;
			}
			return 0;
		}
	}

	public boolean containsKey(int key)
	{
		LayoutNode[] tab = this.table;
		int index = ((key & 0x7FFFFFFF) % tab.length);
		LayoutNode e = tab[index];
		while (true)
		{
			if (e != null)
			{
				if ((e.getWidth() == key) && (e.getDepth() == key))
				{
					return true;
				}
				e = e.getParent();
				continue;
			}
			return false;
		}
	}

	public IntHashtable(int capacity, float load)
	{
		// A negative capacity or a load of zero or less throws ArgumentException; the threshold is
		// capacity times load.
		if (capacity < 0)
		{
			String message = StringHelper.format("Illegal capacity '{0}'", capacity);
			throw new ArgumentException(message);
		}
		if (load <= 0.0F)
		{
			String message = StringHelper.format("Illegal load '{0}'", load);
			throw new ArgumentException(message);
		}
		this.loadFactor = load;
		this.table = new LayoutNode[capacity];
		this.threshold = TypeUtil.toInt32((capacity * load), 13);
	}

	// grows the table to twice its size plus one and redistributes all entries
	protected void rehash()
	{
		LayoutNode[] oldTable = this.table;
		int oldCapacity = oldTable.length;
		// For example, 101 buckets grow to 203. Each node is relinked at the head of its new
		// bucket, so the order within a chain can reverse.
		int newCapacity = oldCapacity * 2 + 1;
		LayoutNode[] newTable = new LayoutNode[newCapacity];
		this.threshold = TypeUtil.toInt32((newCapacity * loadFactor), 13);
		this.table = newTable;
		for (int i = oldCapacity; i-- > 0;)
		{
			for (LayoutNode old = oldTable[i]; old != null; )
			{
				LayoutNode e = old;
				old = old.getParent();
				int index = ((e.getWidth() & 0x7FFFFFFF) % newCapacity);
				e.setParent(newTable[index]);
				newTable[index] = e;
			}
		}
	}

	public int[] sortedKeys()
	{
		int[] keys = collectKeys();
		// Sorts the collected keys into ascending order in place.
		Array.sort(Array.wrapVector(keys));
		return keys;
	}

	public final void put(int key, int value)
	{
		LayoutNode[] tab = this.table;
		int index = ((key & 0x7FFFFFFF) % tab.length);
		LayoutNode e = tab[index];
		while (true)
		{
			if (e != null)
			{
				if ((e.getWidth() == key) && (e.getDepth() == key))
				{
					e.setHeight(value);
					return;
				}
				e = e.getParent();
				continue;
			}
			// When the table is full it grows, and put recurses so the index is recomputed against
			// the new length. The key is already known to be absent, so the retry only inserts.
			if (this.count >= this.threshold)
			{
				this.rehash();
				this.put(key, value);
				return;
			}
			e = new LayoutNode();
			e.setWidth(key);
			e.setDepth(key);
			e.setHeight(value);
			// The new node becomes the head of its bucket.
			e.setParent(tab[index]);
			tab[index] = e;
			this.count = this.count + 1;
			break;
		}
	}

	// walks the buckets from the last one down to the first
	public int[] collectKeys()
	{
		// The array is sized by count and filled chain by chain, so the keys come out unsorted.
		int[] keys = new int[this.count];
		int index = 0;
		LayoutNode[] t = this.table;
		LayoutNode e = null;
		for (int i = t.length; ; )
		{
			while (e == null)
			{
				// The post-decrement ends the scan once i passes zero. e then stays null and the
				// check below stops the outer loop.
				if (i-- <= 0)
				{
					break;
				}
				e = t[i];
			}
			if (e == null)
			{
				break;
			}
			LayoutNode old = e;
			e = e.getParent();
			keys[index++] = old.getDepth();
		}
		return keys;
	}
}
