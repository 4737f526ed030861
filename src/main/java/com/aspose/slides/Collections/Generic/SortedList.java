package com.aspose.slides.Collections.Generic;

import com.aspose.slides.Collections.DictionaryEntry;
import com.aspose.slides.Collections.IDictionaryEnumerator;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.KeyNotFoundException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.SystemArray;

import java.util.Comparator;

/**
Represents a collection of key/value pairs that are sorted by key based on the associated <see cref="T:System.Collections.Generic.IComparer`1" /> implementation.
*/


public class SortedList<TKey, TValue> implements IGenericCollection<KeyValuePair<TKey, TValue>>, IGenericDictionary<TKey, TValue>, IGenericEnumerable<KeyValuePair<TKey, TValue>>
{
	/**
	 * Thin throw helpers. Each always throws, so callers add a dummy return only where the
	 * compiler requires one.
	 */
	public static class ThrowHelper
	{
		public static void throwArgumentException(String message)
		{
			throw new ArgumentException(message);
		}

		public static void throwArgumentNullException(String message)
		{
			throw new ArgumentNullException(message);
		}

		public static void throwArgumentOutOfRangeException(String paramName, String message)
		{
			throw new ArgumentOutOfRangeException(paramName, message);
		}

		public static void throwInvalidOperationException(String message)
		{
			throw new InvalidOperationException(message);
		}

		public static void throwKeyNotFoundException()
		{
			throw new KeyNotFoundException();
		}

		public static void throwNotSupportedException(String message)
		{
			throw new NotSupportedException(message);
		}
	}

	/**
	 * Older protocol: hasNext only tests whether entries remain, and next advances and returns the
	 * entry. The index sentinels match Enumerator.
	 */
	@Deprecated
	private static class EnumeratorJava<TKey, TValue> extends ValueType implements IGenericEnumerator, IDictionaryEnumerator, IDisposable
	{
		private SortedList<TKey, TValue> sortedList;

		private TKey key;

		private TValue value;

		private int index;

		private int version;

		private int mode;

		public EnumeratorJava(SortedList<TKey, TValue> sortedList, int mode)
		{
			this.sortedList = sortedList;
			this.index = 0;
			this.version = sortedList.version;
			this.mode = mode;
			this.key = null;
			this.value = null;
		}

		public EnumeratorJava copy()
		{
			EnumeratorJava theClone = new EnumeratorJava();
			copyFields(theClone);
			return (EnumeratorJava)theClone;
		}

		public void copyFields(EnumeratorJava theClone)
		{
			theClone.sortedList = sortedList;
			theClone.key = key;
			theClone.value = value;
			theClone.index = index;
			theClone.version = version;
			theClone.mode = mode;
		}

		private boolean fieldsEqual(EnumeratorJava other)
		{
			return TypeHelper.equals(other.sortedList, this.sortedList) && TypeHelper.equals(other.key, this.key) && TypeHelper.equals(other.value, this.value) && other.index == this.index && other.version == this.version && other.mode == this.mode;
		}

		public EnumeratorJava()
		{
		}

		@Override
		public Object Clone()
		{
			return copy();
		}

		@Override
		public void CloneTo(Object theClone)
		{
			copyFields((EnumeratorJava)theClone);
		}

		@Override
		public Object clone()
		{
			return copy();
		}

		@Override
		final public void dispose()
		{
			index = 0;
			key = null;
			value = null;
		}

		@Override
	public boolean equals(Object obj)
		{
			if (TypeHelper.referenceEquals(null, obj))
			{
				return false;
			}
			if (TypeHelper.referenceEquals(this, obj))
			{
				return true;
			}
			if (!(obj instanceof EnumeratorJava))
			{
				return false;
			}
			return fieldsEqual((EnumeratorJava)obj);
		}

		@Override
		final public DictionaryEntry getEntry()
		{
			// Before the first next (index 0) or after the end there is no current entry.
			if (index == 0 || index == sortedList.size() + 1)
			{
				ThrowHelper.throwInvalidOperationException("Enum operation cant happen");
			}
			return new DictionaryEntry(key, value);
		}

		@Override
		final public Object getKey()
		{
			if (index == 0 || index == sortedList.size() + 1)
			{
				ThrowHelper.throwInvalidOperationException("Enum operation cant happen");
			}
			return this.key;
		}

		@Override
		final public Object getValue()
		{
			if (index == 0 || index == sortedList.size() + 1)
			{
				ThrowHelper.throwInvalidOperationException("Enum operation cant happen");
			}
			return this.value;
		}

		@Override
		final public boolean hasNext()
		{
			if (version != sortedList.version)
			{
				ThrowHelper.throwInvalidOperationException("failed version");
			}
			// unsigned index comparison
			return (long)(index & 0xFFFFFFFFL) < (long)(sortedList.size() & 0xFFFFFFFFL);
		}

		@Override
		final public Object next()
		{
			if (version != sortedList.version)
			{
				ThrowHelper.throwInvalidOperationException("failed version");
			}
			// The first next past the end parks index at size()+1 and returns an entry with null
			// key and value; a second such call throws here.
			if (index == sortedList.size() + 1)
			{
				ThrowHelper.throwInvalidOperationException("Enum operation cant happen");
			}
			// unsigned index comparison
			if ((long)(index & 0xFFFFFFFFL) < (long)(sortedList.size() & 0xFFFFFFFFL))
			{
				key = (TKey)sortedList.keys[index];
				value = (TValue)sortedList.values[index];
				index++;
			}
			else
			{
				index = sortedList.size() + 1;
				key = null;
				value = null;
			}

			if (mode == sortedlist_mode_dictionaryentry)
			{
				return new DictionaryEntry(key, value);
			}
			return new KeyValuePair<TKey, TValue>(key, value);

		}

		@Override
		final public void remove()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		final public void reset()
		{
			if (version != sortedList.version)
			{
				ThrowHelper.throwInvalidOperationException("failed version");
			}
			index = 0;
			key = null;
			value = null;
		}
	}

	/**
	 * Look-ahead protocol: hasNext advances and caches the current key and value, and next only
	 * returns the cached entry. index is 0 before the first hasNext, k after k successful
	 * advances, and size()+1 once the end has been passed.
	 */
	private static class Enumerator<TKey, TValue> extends ValueType implements IGenericEnumerator, IDictionaryEnumerator, IDisposable
	{
		private SortedList<TKey, TValue> sortedList;

		private TKey key;

		private TValue value;

		private int index;

		private int version;

		private int mode;

		public Enumerator(SortedList<TKey, TValue> sortedList, int mode)
		{
			this.sortedList = sortedList;
			this.index = 0;
			this.version = sortedList.version;
			this.mode = mode;
			this.key = null;
			this.value = null;
		}

		/**
		 * The copy shares the list and the version snapshot but has its own position.
		 */
		public Enumerator copy()
		{
			Enumerator theClone = new Enumerator();
			copyFields(theClone);
			return (Enumerator)theClone;
		}

		public void copyFields(Enumerator theClone)
		{
			theClone.sortedList = sortedList;
			theClone.key = key;
			theClone.value = value;
			theClone.index = index;
			theClone.version = version;
			theClone.mode = mode;
		}

		public Enumerator()
		{
		}

		/**
		 * Two enumerators are equal when they walk the same list at the same position, with the
		 * same cached entry, snapshot and mode.
		 */
		private boolean fieldsEqual(Enumerator other)
		{
			return TypeHelper.equals(other.sortedList, this.sortedList) && TypeHelper.equals(other.key, this.key) && TypeHelper.equals(other.value, this.value) && other.index == this.index && other.version == this.version && other.mode == this.mode;
		}

		@Override
		public Object Clone()
		{
			return copy();
		}

		@Override
		public void CloneTo(Object theClone)
		{
			copyFields((Enumerator)theClone);
		}

		@Override
		public Object clone()
		{
			return copy();
		}

		@Override
		final public void dispose()
		{
			// dispose returns to the before-first position but keeps the version snapshot.
			index = 0;
			key = null;
			value = null;
		}

		@Override
	public boolean equals(Object obj)
		{
			if (TypeHelper.referenceEquals(null, obj))
			{
				return false;
			}
			if (TypeHelper.referenceEquals(this, obj))
			{
				return true;
			}
			if (!(obj instanceof Enumerator))
			{
				return false;
			}
			return fieldsEqual((Enumerator)obj);
		}

		@Override
		final public DictionaryEntry getEntry()
		{
			// Index 0 (not yet advanced) and size()+1 (past the end) both mean there is no current
			// entry.
			if (index == 0 || index == sortedList.size() + 1)
			{
				ThrowHelper.throwInvalidOperationException("Enum operation cant happen");
			}
			return new DictionaryEntry(key, value);
		}

		@Override
		final public Object getKey()
		{
			if (index == 0 || index == sortedList.size() + 1)
			{
				ThrowHelper.throwInvalidOperationException("Enum operation cant happen");
			}
			return this.key;
		}

		@Override
		final public Object getValue()
		{
			if (index == 0 || index == sortedList.size() + 1)
			{
				ThrowHelper.throwInvalidOperationException("Enum operation cant happen");
			}
			return this.value;
		}

		@Override
		final public boolean hasNext()
		{
			// The snapshot taken at construction must still match. An insert, removal, clear or
			// value replacement since then makes this throw.
			if (version != sortedList.version)
			{
				ThrowHelper.throwInvalidOperationException("failed version");
			}
			// unsigned index comparison
			if ((long)(index & 0xFFFFFFFFL) < (long)(sortedList.size() & 0xFFFFFFFFL))
			{
				// index counts advanced entries, so after reading slot index it points one past
				// the cached entry.
				key = (TKey)sortedList.keys[index];
				value = (TValue)sortedList.values[index];
				index++;
				return true;
			}

			// Past the end, index parks at size()+1, which next, getEntry, getKey and getValue
			// treat as finished.
			index = sortedList.size() + 1;
			key = null;
			value = null;
			return false;
		}

		@Override
		final public Object next()
		{
			// next throws without a prior successful hasNext or after exhaustion. Calling it twice
			// in a row returns the same entry again.
			if (index == 0 || index == sortedList.size() + 1)
			{
				ThrowHelper.throwInvalidOperationException("Enum operation cant happen");
			}

			// DictionaryEntry is returned for iterator_IDictionary, KeyValuePair for iterator.
			if (mode == sortedlist_mode_dictionaryentry)
			{
				return new DictionaryEntry(key, value);
			}
			return new KeyValuePair<TKey, TValue>(key, value);

		}

		@Override
		final public void remove()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		final public void reset()
		{
			if (version != sortedList.version)
			{
				ThrowHelper.throwInvalidOperationException("failed version");
			}
			index = 0;
			key = null;
			value = null;
		}
	}

	/**
	 * Older key enumerator: next advances itself. Past the end it returns null and parks index at
	 * size()+1 instead of throwing.
	 */
	@Deprecated
	private final class SortedListKeyEnumeratorJava<TKey, TValue> implements IGenericEnumerator<TKey>, IDisposable
	{
		private SortedList<TKey, TValue> owner;

		private int index;

		private int version;

		private TKey current;

		public SortedListKeyEnumeratorJava(SortedList<TKey, TValue> l)
		{
			this.owner = l;
			this.version = l.version;
		}

		@Override
		final public void dispose()
		{
			index = 0;
			current = null;
		}

		@Override
		final public boolean hasNext()
		{
			if (version != owner.version)
			{
				ThrowHelper.throwInvalidOperationException("failed version");
			}
			// unsigned index comparison
			return (long)(index & 0xFFFFFFFFL) < (long)(owner.size() & 0xFFFFFFFFL);
		}

		@Override
		final public TKey next()
		{
			if (version != owner.version)
			{
				ThrowHelper.throwInvalidOperationException("failed version");
			}
			// unsigned index comparison
			if ((long)(index & 0xFFFFFFFFL) < (long)(owner.size() & 0xFFFFFFFFL))
			{
				current = (TKey)owner.keys[index];
				index++;
				return current;
			}

			index = owner.size() + 1;
			current = null;
			return current;
		}

		@Override
		final public void remove()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		final public void reset()
		{
			if (version != owner.version)
			{
				ThrowHelper.throwInvalidOperationException("failed version");
			}
			index = 0;
			current = null;
		}
	}

	/**
	 * Same look-ahead protocol as Enumerator: hasNext advances and caches the key.
	 */
	private final class SortedListKeyEnumerator<TKey, TValue> implements IGenericEnumerator<TKey>, IDisposable
	{
		private SortedList<TKey, TValue> owner;

		private int index;

		private int version;

		private TKey current;

		public SortedListKeyEnumerator(SortedList<TKey, TValue> l)
		{
			this.owner = l;
			this.version = l.version;
		}

		@Override
		final public void dispose()
		{
			index = 0;
			current = null;
		}

		@Override
		final public boolean hasNext()
		{
			if (version != owner.version)
			{
				ThrowHelper.throwInvalidOperationException("failed version");
			}
			// unsigned index comparison
			if ((long)(index & 0xFFFFFFFFL) < (long)(owner.size() & 0xFFFFFFFFL))
			{
				current = (TKey)owner.keys[index];
				index++;
				return true;
			}
			index = owner.size() + 1;
			current = null;
			return false;
		}

		@Override
		final public TKey next()
		{
			// next returns the cached key without checking version or position. Before the first
			// hasNext or after the end this is null.
			return current;
		}

		@Override
		final public void remove()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		final public void reset()
		{
			if (version != owner.version)
			{
				ThrowHelper.throwInvalidOperationException("failed version");
			}
			index = 0;
			current = null;
		}
	}

	/**
	 * Value counterpart of SortedListKeyEnumeratorJava, reading from owner.values.
	 */
	@Deprecated
	private final class SortedListValueEnumeratorJava<TKey, TValue> implements IGenericEnumerator<TValue>, IDisposable
	{
		private SortedList<TKey, TValue> owner;

		private int index;

		private int version;

		private TValue current;

		public SortedListValueEnumeratorJava(SortedList<TKey, TValue> l)
		{
			this.owner = l;
			this.version = l.version;
		}

		@Override
		final public void dispose()
		{
			index = 0;
			current = null;
		}

		@Override
		final public boolean hasNext()
		{
			if (version != owner.version)
			{
				ThrowHelper.throwInvalidOperationException("failed version");
			}
			// unsigned index comparison
			return (long)(index & 0xFFFFFFFFL) < (long)(owner.size() & 0xFFFFFFFFL);
		}

		@Override
		final public TValue next()
		{
			if (version != owner.version)
			{
				ThrowHelper.throwInvalidOperationException("failed version");
			}
			// unsigned index comparison
			if ((long)(index & 0xFFFFFFFFL) < (long)(owner.size() & 0xFFFFFFFFL))
			{
				current = (TValue)owner.values[index];
				index++;
				return current;
			}

			index = owner.size() + 1;
			current = null;
			return current;
		}

		@Override
		final public void remove()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		final public void reset()
		{
			if (version != owner.version)
			{
				ThrowHelper.throwInvalidOperationException("failed version");
			}
			index = 0;
			current = null;
		}
	}

	/**
	 * Value counterpart of SortedListKeyEnumerator; next returns the value cached by hasNext.
	 */
	private final class SortedListValueEnumerator<TKey, TValue> implements IGenericEnumerator<TValue>, IDisposable
	{
		private SortedList<TKey, TValue> owner;

		private int index;

		private int version;

		private TValue current;

		public SortedListValueEnumerator(SortedList<TKey, TValue> l)
		{
			this.owner = l;
			this.version = l.version;
		}

		@Override
		final public void dispose()
		{
			index = 0;
			current = null;
		}

		@Override
		final public boolean hasNext()
		{
			if (version != owner.version)
			{
				ThrowHelper.throwInvalidOperationException("failed version");
			}
			// unsigned index comparison
			if ((long)(index & 0xFFFFFFFFL) < (long)(owner.size() & 0xFFFFFFFFL))
			{
				current = (TValue)owner.values[index];
				index++;
				return true;
			}
			index = owner.size() + 1;
			current = null;
			return false;
		}

		@Override
		final public TValue next()
		{
			return current;
		}

		@Override
		final public void remove()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		final public void reset()
		{
			if (version != owner.version)
			{
				ThrowHelper.throwInvalidOperationException("failed version");
			}
			index = 0;
			current = null;
		}
	}

	/**
	 * This is a read-only live view over the owner's keys with no copy of its own, so it reflects
	 * later changes. Every mutator throws NotSupportedException.
	 */
	private final class KeyList<TKey, TValue> implements IGenericCollection<TKey>, IGenericEnumerable<TKey>, IGenericList<TKey>
	{
		private SortedList<TKey, TValue> owner;

		public KeyList(SortedList<TKey, TValue> dictionary)
		{
			this.owner = dictionary;
		}

		@Override
		final public void addItem(final TKey item)
		{
			ThrowHelper.throwNotSupportedException("Operation not supported");
		}

		@Override
		final public void clear()
		{
			ThrowHelper.throwNotSupportedException("Operation not supported");
		}

		@Override
		final public boolean containsItem(final TKey item)
		{
			return owner.containsKey(item);
		}

		@Override
		final public void copyToTArray(final TKey[] array, final int arrayIndex)
		{
			SystemArray.copyArray(SystemArray.wrapVector(owner.keys), 0, SystemArray.wrapVector(array), arrayIndex, owner.size());
		}

		@Override
		public final IGenericEnumerator<TKey> iterator()
		{
			return new SortedListKeyEnumerator(owner);
		}

		@Deprecated
		public final IGenericEnumerator<TKey> iteratorJava()
		{
			return new SortedListKeyEnumeratorJava(owner);
		}

		@Override
		final public boolean isReadOnly()
		{
			return true;
		}

		@Override
		final public boolean removeItem(final TKey item)
		{
			ThrowHelper.throwNotSupportedException("Operation not supported");
			// Unreachable, because the helper always throws.
			return false;
		}

		@Override
		final public int size()
		{
			return owner.count;
		}

		@Override
		final public TKey get_Item(int index)
		{
			return owner.keyAt(index);
		}
		@Override
		final public void set_Item(int index, TKey value)
		{
			ThrowHelper.throwNotSupportedException("Operation not supported");
		}
		@Override
		final public int indexOfItem(TKey key)
		{
			if (key == null)
			{
				ThrowHelper.throwArgumentNullException("key");
			}
			// The search uses the owner's comparer, so keys are found by comparer order, not by
			// equals. Absent keys give -1.
			int i = SystemArray.binarySearch(SystemArray.wrap(owner.keys), 0, owner.size(), key, owner.comparer);
			if (i >= 0)
			{
				return i;
			}
			return -1;
		}

		@Override
		final public void insertItem(int index, TKey value)
		{
			ThrowHelper.throwNotSupportedException("Operation not supported");
		}

		@Override
		final public void removeAt(int index)
		{
			ThrowHelper.throwNotSupportedException("Operation not supported");
		}
	}

	/**
	 * Read-only live view over the owner's values. Every mutator throws NotSupportedException.
	 */
	private final class ValueList<TKey, TValue> implements IGenericCollection<TValue>, IGenericEnumerable<TValue>, IGenericList<TValue>
	{
		private SortedList<TKey, TValue> dictionary;

		public ValueList(SortedList<TKey, TValue> dictionary)
		{
			this.dictionary = dictionary;
		}

		@Override
		final public void addItem(final TValue item)
		{
			ThrowHelper.throwNotSupportedException("Operation not supported");
		}

		@Override
		final public void clear()
		{
			ThrowHelper.throwNotSupportedException("Operation not supported");
		}

		@Override
		final public boolean containsItem(final TValue item)
		{
			return dictionary.containsValue(item);
		}

		@Override
		final public void copyToTArray(final TValue[] array, final int arrayIndex)
		{
			SystemArray.copyArray(SystemArray.wrapVector(dictionary.values), 0, SystemArray.wrapVector(array), arrayIndex, dictionary.size());
		}

		@Override
		public final IGenericEnumerator<TValue> iterator()
		{
			return new SortedListValueEnumerator(dictionary);
		}

		@Deprecated
		public final IGenericEnumerator<TValue> iteratorJava()
		{
			return new SortedListValueEnumeratorJava(dictionary);
		}

		@Override
		final public boolean isReadOnly()
		{
			return true;
		}

		@Override
		final public boolean removeItem(final TValue item)
		{
			ThrowHelper.throwNotSupportedException("Operation not supported");
			return false;
		}

		@Override
		final public int size()
		{
			return dictionary.count;
		}

		@Override
		final public TValue get_Item(int index)
		{
			return dictionary.valueAt(index);
		}
		@Override
		final public void set_Item(int index, TValue value)
		{
			ThrowHelper.throwNotSupportedException("Operation not supported");
		}
		@Override
		final public int indexOfItem(TValue items)
		{
			// This is a linear scan over the first size() values. Values are not sorted, so binary
			// search cannot be used.
			return SystemArray.indexOfElementInRange(dictionary.values, items, 0, dictionary.size());
		}

		@Override
		final public void insertItem(int index, TValue value)
		{
			ThrowHelper.throwNotSupportedException("Operation not supported");
		}

		@Override
		final public void removeAt(int index)
		{
			ThrowHelper.throwNotSupportedException("Operation not supported");
		}
	}

	/**
	 * keys and values are parallel arrays of equal length. Slots [0, count) hold entries in
	 * ascending comparer order; addItem rejects duplicate keys. Slots beyond count hold no entry.
	 */
	private Object[] keys;
	private Object[] values;
	private int count;

	private Comparator<TKey> comparer;

	/**
	 * The views are created on first use by getKeys and getValues and then reused, so repeated
	 * calls return the same object.
	 */
	private SortedList<TKey, TValue>.KeyList<TKey, TValue> keyList;
	private SortedList<TKey, TValue>.ValueList<TKey, TValue> valueList;

	/**
	 * version is incremented by insert, removeAt, clear and value replacement. Enumerators compare
	 * it with their snapshot to detect changes.
	 */
	private int version;

	/**
	 * getSyncRoot only hands this object out; nothing in this class locks on it, and
	 * isSynchronized reports false.
	 */
	private final Object syncRoot;

	/**
	 * These modes select the entry type the enumerators return: KeyValuePair for mode_keyvalue,
	 * DictionaryEntry for the other.
	 */
	private static final int mode_keyvalue = 1;
	private static final int sortedlist_mode_dictionaryentry = 2;

	/**
	 * These shared zero-length arrays stand for capacity 0. Any insert grows past them first, so
	 * they are never written.
	 */
	private static Object[] EMPTY_KEYS = new Object[0];
	private static Object[] EMPTY_VALUES = new Object[0];

	private TKey keyAt(int index)
	{
		// The bound is count, not capacity; slots past count exist but hold no entry.
		if (index < 0 || index >= this.count)
		{
			ThrowHelper.throwArgumentOutOfRangeException("index", "index is less than zero or index is equal to or greater than Count");
		}
		return (TKey)keys[index];
	}

	private SortedList<TKey, TValue>.ValueList<TKey, TValue> getValueList()
	{
		if (valueList == null)
		{
			valueList = new ValueList<TKey, TValue>(this);
		}
		return valueList;
	}

	/**
	Adds an element that has the specified key and value to the
	<see cref="T:System.Collections.Generic.SortedList`2" />.
	@param item
	The <see cref="T:System.Collections.Generic.KeyValuePair`2" /> structure representing
	the key and value of the element to add.
	*/
	@Override
	final public void addItem(final KeyValuePair<TKey, TValue> item)
	{
		addItem(item.getKey(), item.getValue());
	}

	/**
	Determines whether the <see cref="T:System.Collections.Generic.SortedList`2" />
	contains a specific key and value.
	@param item
	The <see cref="T:System.Collections.Generic.KeyValuePair`2" /> structure to locate
	in the <see cref="T:System.Collections.Generic.SortedList`2" />.
	@return
	true if the item exists; otherwise, false.
	*/
	@Override
	final public boolean containsItem(final KeyValuePair<TKey, TValue> item)
	{
		int i = indexOfKey(item.getKey());
		// The key is matched by the comparer but the value by default equality. A matching key
		// with a different value counts as not contained.
		return i >= 0 && EqualityComparer.getDefault().equals(values[i], item.getValue());
	}

	/**
	Copies the elements of the <see cref="T:System.Collections.Generic.SortedList`2" />
	to a
	one-dimensional
	array, starting at the specified index in the array.
	@param array
	The one-dimensional <see cref="T:System.Array" /> that is the destination of the
	<see cref="T:System.Collections.Generic.KeyValuePair`2" /> elements copied from the
	<see cref="T:System.Collections.Generic.SortedList`2" />. The
	<see cref="T:System.Array" /> must have zero-based indexing.
	@param arrayIndex
	The zero-based index in <paramref name="array" /> at which copying begins.
	<paramref name="array" /> is null.
	<paramref name="arrayIndex" /> is less than 0.
	-or-
	<paramref name="arrayIndex" /> is greater than the length of <paramref name="array" />.
	The number of elements in the source collection is greater than the available space from
	<paramref name="arrayIndex" /> to the end of the destination <paramref name="array" />.
	*/
	@Override
	final public void copyToTArray(final KeyValuePair<TKey, TValue>[] array, final int arrayIndex)
	{
		if (array == null)
		{
			ThrowHelper.throwArgumentNullException("array");
		}
		if (arrayIndex < 0 || arrayIndex > array.length)
		{
			ThrowHelper.throwArgumentOutOfRangeException("arrayIndex", "index is less than zero or index is equal to or greater than size of array");
		}
		// array.length - arrayIndex is the free space. Length 5, arrayIndex 3 and size 3 fail
		// because only 2 slots remain. arrayIndex equal to length passes when the list is empty.
		if (array.length - arrayIndex < size())
		{
			ThrowHelper.throwArgumentException("The number of elements in the source collection is greater than the available space from arrayIndex to the end of the destination array");
		}
		// Each pair is written with CloneTo into the KeyValuePair object already in the array,
		// rather than a new instance being stored in the slot.
		for (int i = 0; i < size(); i++)
		{
			(new KeyValuePair<TKey, TValue>((TKey)keys[i], (TValue)values[i])).CloneTo(array[arrayIndex + i]);
		}
	}

	/**
	Gets an enumerator that iterates through a collection.
	@return
	An <see cref="T:System.Collections.IEnumerator" /> that can be used to iterate
	through the collection.
	*/
	@Override
	public final IGenericEnumerator<KeyValuePair<TKey, TValue>> iterator()
	{
		return new Enumerator<TKey, TValue>(this, SortedList.mode_keyvalue);
	}

	/**
	Removes a key and value from the <see cref="T:System.Collections.Generic.SortedList`2" />.
	@param item
	The <see cref="T:System.Collections.Generic.KeyValuePair`2" /> structure representing
	the key and value to remove from the
	<see cref="T:System.Collections.Generic.SortedList`2" />.
	@return
	true if the key and value are found and removed; otherwise, false. This method
	returns false if <paramref name="item" /> is not found in the
	<see cref="T:System.Collections.Generic.SortedList`2" />.
	*/
	@Override
	final public boolean removeItem(final KeyValuePair<TKey, TValue> item)
	{
		int i = indexOfKey(item.getKey());
		// The entry is removed only when both key and value match. A key match with a different
		// value leaves the list unchanged and returns false.
		if (i >= 0 && EqualityComparer.getDefault().equals(values[i], item.getValue()))
		{
			removeAt(i);
			return true;
		}
		return false;
	}

	/**
	Initializes a new instance of the <see cref="T:System.Collections.Generic.SortedList`2" />
	class that is empty, has the default initial capacity, and uses the default
	<see cref="T:System.Collections.Generic.IComparer`1" />.
	*/
	@SuppressWarnings("unchecked")
	public SortedList()
	{
		this.syncRoot = new Object();
		// A new list shares the static empty arrays. The first insert finds count equal to their
		// length of 0 and replaces them through ensureCapacity, so they are never written.
		keys = EMPTY_KEYS;
		values = EMPTY_VALUES;
		count = 0;
		// Keys are ordered by this comparer, and every lookup binary-searches with it. It must
		// therefore give a consistent total order over the stored keys.
		comparer = (Comparator<TKey>)Comparer.getDefault();
	}

	/**
	Initializes a new instance of the <see cref="T:System.Collections.Generic.SortedList`2" />
	class that is empty, has the specified initial capacity, and uses the default
	<see cref="T:System.Collections.Generic.IComparer`1" />.
	@param capacity
	The initial number of elements that the
	<see cref="T:System.Collections.Generic.SortedList`2" /> can contain.
	<paramref name="capacity" /> is less than zero.
	*/
	@SuppressWarnings("unchecked")
	public SortedList(final int capacity)
	{
		this.syncRoot = new Object();
		if (capacity < 0)
		{
			ThrowHelper.throwArgumentOutOfRangeException("capacity", "capacity is less than zero");
		}
		// Capacity 0 allocates fresh zero-length arrays here; the first insert grows them to 4.
		keys = new Object[capacity];
		values = new Object[capacity];
		comparer = (Comparator<TKey>)Comparer.getDefault();
	}

	private SortedList<TKey, TValue>.KeyList<TKey, TValue> getKeyList()
	{
		if (keyList == null)
		{
			keyList = new KeyList<TKey, TValue>(this);
		}
		return keyList;
	}

	private TValue valueAt(int index)
	{
		if (index < 0 || index >= this.count)
		{
			ThrowHelper.throwArgumentOutOfRangeException("index", "index is less than zero or index is equal to or greater than Count");
		}
		return (TValue)values[index];
	}

	/**
	Gets the interface implementation for the <see cref="T:System.Collections.Generic.SortedList`2" />.
	*/
	@Override
	final public IGenericList<TKey> getKeys()
	{
		return getKeyList();
	}
	@Override
	final public IGenericList<TValue> getValues()
	{
		return getValueList();
	}

	/**
	Initializes a new instance of the <see cref="T:System.Collections.Generic.SortedList`2" />
	class that is empty, has the specified initial capacity, and uses the specified
	<see cref="T:System.Collections.Generic.IComparer`1" />.
	@param capacity
	The initial number of elements that the
	<see cref="T:System.Collections.Generic.SortedList`2" /> can contain.
	@param comparator
	The <see cref="T:System.Collections.Generic.IComparer`1" /> implementation to use
	when comparing keys, or null to use the default
	<see cref="T:System.Collections.Generic.Comparer`1" /> for the type of the key.
	@throws ArgumentOutOfRangeException
	<paramref name="capacity" /> is less than zero.
	*/
	@SuppressWarnings("unchecked")
	public SortedList(int capacity, Comparator<TKey> comparator)
	{
		// Delegating to the comparator constructor keeps the default comparer when comparator is
		// null. setCapacity then allocates the arrays.
		this(comparator);
		setCapacity(capacity);
	}

	/**
	Adds an element with the specified key and value to the
	<see cref="T:System.Collections.Generic.SortedList`2" />.
	@param key
	The key of the element to add.
	@param value
	The value of the element to add. The value can be null for reference types.
	<paramref name="key" /> is null.
	An element with the same key already exists in the
	<see cref="T:System.Collections.Generic.SortedList`2" />.
	*/
	@Override
	final public void addItem(final TKey key, final TValue value)
	{
		if (key == null)
		{
			ThrowHelper.throwArgumentNullException("key");
		}
		// binarySearch returns the index when the key is present, and the bitwise complement of
		// the insertion point when it is not. For keys [10, 20, 30] and key 25 it returns ~2,
		// which is -3, so any negative result means the key is absent.
		int i = SystemArray.binarySearch(SystemArray.wrap(keys), 0, count, key, this.comparer);
		if (i >= 0)
		{
			ThrowHelper.throwArgumentException("An element with the same key already exists");
		}
		// ~i turns the complemented result back into the insertion index. With -3 the key goes in
		// at 2, which keeps the keys ascending under the comparer.
		insert(~i, key, value);
	}

	/**
	Initializes a new instance of the <see cref="T:System.Collections.Generic.SortedList`2" />
	class that contains elements copied from the specified
	<see cref="T:System.Collections.Generic.IDictionary`2" />, has sufficient capacity
	to accommodate the number of elements copied, and uses the default
	<see cref="T:System.Collections.Generic.IComparer`1" />.
	@param dictionary
	The <see cref="T:System.Collections.Generic.IDictionary`2" /> whose elements
	are copied to the new <see cref="T:System.Collections.Generic.SortedList`2" />.
	dictionary is null.
	*/
	@SuppressWarnings("unchecked")
	public SortedList(final IGenericDictionary<TKey, TValue> dictionary)
	{
		this(dictionary, (Comparator<TKey>) null);
	}

	@SuppressWarnings({ "unused", "unchecked" })
	private void ensureCapacity(final int min)
	{
		// An empty backing array grows to 4; otherwise capacity doubles, so length 4 grows to 8. A
		// larger min wins, so the array never grows by less than needed.
		int num = (this.keys.length == 0) ? 4 : (this.keys.length * 2);
		if (num < min)
		{
			num = min;
		}
		setCapacity(num);
	}

	/**
	Initializes a new instance of the <see cref="T:System.Collections.Generic.SortedList`2" />
	class that contains elements copied from the specified
	<see cref="T:System.Collections.Generic.IDictionary`2" />, has sufficient capacity
	to accommodate the number of elements copied, and uses the specified
	<see cref="T:System.Collections.Generic.IComparer`1" />.
	@param dictionary
	The <see cref="T:System.Collections.Generic.IDictionary`2" /> whose elements
	are copied to the new <see cref="T:System.Collections.Generic.SortedList`2" />.
	@param comparator
	The <see cref="T:System.Collections.Generic.IComparer`1" /> implementation to use
	when comparing keys, or null to use the default
	<see cref="T:System.Collections.Generic.Comparer`1" /> for the type of the key.
	dictionary is null.
	*/
	@SuppressWarnings("unchecked")
	public SortedList(final IGenericDictionary<TKey, TValue> dictionary, final Comparator<TKey> comparator)
	{
		// The size is computed before the null check because this(...) must be the first
		// statement. Passing 0 for a null dictionary lets construction reach the explicit
		// ArgumentNullException below.
		this((dictionary != null) ? dictionary.size() : 0, comparator);
		if (dictionary == null)
		{
			ThrowHelper.throwArgumentNullException("dictionary");
		}

		// Keys and values are copied through separate iterators into the same positions. The
		// pairing therefore relies on the dictionary enumerating getKeys() and getValues() in the
		// same order.
		copyElements(dictionary.getKeys(), this.keys, 0);
		copyElements(dictionary.getValues(), this.values, 0);
		// Sorts the keys and moves each value along with its key, giving the sorted order that
		// every binary search here relies on.
		SystemArray.sort(SystemArray.wrap(keys), SystemArray.wrap(values), comparator);
		// count is set only after both arrays are filled and sorted.
		this.count = dictionary.size();
	}

	@SuppressWarnings("unchecked")
	private void insert(final int index, final TKey key, final TValue value)
	{
		// Grow only when every slot is used. keys and values always have the same length, so
		// checking keys covers both.
		if (count == keys.length)
		{
			ensureCapacity(count + 1);
		}
		// Shift the tail [index, count) right by one to open the slot. With count 3 and index 1,
		// two elements move from 1..2 to 2..3. Appending at index == count needs no move.
		if (index < count)
		{
			SystemArray.copyArray(SystemArray.wrapVector(keys), index, SystemArray.wrapVector(keys), index + 1, count - index);
			SystemArray.copyArray(SystemArray.wrapVector(values), index, SystemArray.wrapVector(values), index + 1, count - index);
		}

		this.keys[index] = key;
		this.values[index] = value;
		count++;
		// Every structural change bumps version. Enumerators hold the old value and throw on their
		// next version check.
		version++;
	}

	/**
	Initializes a new instance of the <see cref="T:System.Collections.Generic.SortedList`2" />
	class that is empty, has the default initial capacity, and uses the specified
	<see cref="T:System.Collections.Generic.IComparer`1" />.
	@param comparator
	The <see cref="T:System.Collections.Generic.IComparer`1" /> implementation to use
	when comparing keys, or null to use the default
	<see cref="T:System.Collections.Generic.Comparer`1" /> for the type of the key.
	*/
	@SuppressWarnings("unchecked")
	public SortedList(final Comparator<TKey> comparator)
	{
		this();
		// A null comparator leaves the default comparer set by this() in place.
		if (comparator != null)
		{
			this.comparer = comparator;
		}
	}

	@SuppressWarnings("unused")
	private <T> void copyElements(final IGenericCollection<T> collection, final Object[] target, final int index)
	{
		// The local count starts at index and shadows the field. target must have room for every
		// element the collection yields.
		int count = index;
		IGenericEnumerator<T> ie = collection.iterator();
		while (ie.hasNext())
		{
			target[count++] = ie.next();
		}
	}

	/**
	Removes all elements from the
	<see cref="T:System.Collections.Generic.SortedList`2" />.
	*/
	@Override
	final public void clear()
	{
		// Only the used range [0, count) is nulled; the capacity is kept.
		version++;
		SystemArray.clearRange(SystemArray.wrapVector(keys), 0, count);
		SystemArray.clearRange(SystemArray.wrapVector(values), 0, count);
		count = 0;
	}

	/**
	Determines whether the <see cref="T:System.Collections.Generic.SortedList`2" />
	contains a specific key.
	@param key
	The key to locate in the <see cref="T:System.Collections.Generic.SortedList`2" />.
	@return
	true if the <see cref="T:System.Collections.Generic.SortedList`2" /> contains an
	element with the specified key; otherwise, false.
	*/
	@Override
	final public boolean containsKey(final TKey key)
	{
		return this.indexOfKey(key) >= 0;
	}

	/**
	Determines whether the <see cref="T:System.Collections.Generic.SortedList`2" />
	contains a specific value.
	@param value
	The value to locate in the <see cref="T:System.Collections.Generic.SortedList`2" />.
	The value can be null for reference types.
	@return
	true if the <see cref="T:System.Collections.Generic.SortedList`2" /> contains an
	element with the specified value; otherwise, false.
	*/
	final public boolean containsValue(final TValue value)
	{
		return this.indexOfValue(value) >= 0;
	}

	/**
	Copies the elements of the <see cref="T:System.Collections.Generic.SortedList`2" />
	to the specified array, starting at the specified index.
	@param array
	The one-dimensional <see cref="T:System.Array" /> that is the destination of the
	elements copied from the <see cref="T:System.Collections.Generic.SortedList`2" />.
	The <see cref="T:System.Array" /> must have zero-based indexing.
	@param arrayIndex
	Index in array at which copying begins.
	array is null.
	array is multidimensional.
	array does not have zero-based indexing.
	arrayIndex is less than zero.
	-or-
	arrayIndex is greater than the length of array.
	The number of elements in source is greater than the available space from arrayIndex to
	the end of the destination array.
	*/
	final public void copyTo(final SystemArray array, final int arrayIndex)
	{
		if (array == null)
		{
			ThrowHelper.throwArgumentNullException("array");
		}
		if (array.getRank() != 1)
		{
			ThrowHelper.throwArgumentException("array is multidimensional");
		}
		if (array.getLowerBound(0) != 0)
		{
			ThrowHelper.throwArgumentException("array does not have zero-based indexing");
		}
		if (arrayIndex < 0 || arrayIndex > array.getLength())
		{
			ThrowHelper.throwArgumentOutOfRangeException("arrayIndex", "index is less than zero or index is equal to or greater than size of array");
		}
		if (array.getLength() - arrayIndex < size())
		{
			ThrowHelper.throwArgumentException("The number of elements in the source collection is greater than the available space from arrayIndex to the end of the destination array");
		}

		// Two storage shapes are accepted: a KeyValuePair[] backing array or an Object[] one.
		// Anything else is rejected with ArgumentException.
		KeyValuePair<TKey, TValue>[] keyValArray = TypeUtil.asType(SystemArray.getStorage(array), KeyValuePair[].class);
		if (keyValArray != null)
		{
			for (int i = 0; i < size(); i++)
			{
				keyValArray[i + arrayIndex] = new KeyValuePair<TKey, TValue>((TKey)keys[i], (TValue)values[i]);
			}
		}
		else
		{
			Object[] objects = TypeUtil.asType(SystemArray.getStorage(array), Object[].class);
			if (objects == null)
			{
				ThrowHelper.throwArgumentException("The type of the source collection cannot be cast automatically to the type of the destination array");
			}

			// Storing into an Object[] whose runtime element type is narrower throws
			// ArrayStoreException. That and any other failure is reported as ArgumentException,
			// and entries stored before the failure remain in the array.
			try
			{
				for (int i = 0; i < size(); i++)
				{
					objects[i + arrayIndex] = new KeyValuePair<TKey, TValue>((TKey)keys[i], (TValue)values[i]);
				}
			} 
			catch (Exception e)
			{
				ThrowHelper.throwArgumentException("The type of the source collection cannot be cast automatically to the type of the destination array");
			}
		}
	}

	/**
	Gets the capacity of the <see cref="T:System.Collections.Generic.SortedList`2" />.
	@return
	The number of elements that the <see cref="T:System.Collections.Generic.SortedList`2" /> can contain
	before resizing is required.
	*/
	final public int getCapacity()
	{
		return this.keys.length;
	}

	/**
	Gets the <see cref="T:System.Collections.Generic.IComparer`1" /> for the
	<see cref="T:System.Collections.Generic.SortedList`2" />.
	@return
	The <see cref="T:System.Collections.Generic.IComparer`1" /> for the current
	<see cref="T:System.Collections.Generic.SortedList`2" />.
	*/
	final public Comparator<TKey> getComparer()
	{
		return this.comparer;
	}

	/**
	Gets an object that can be used to synchronize access to the list.
	*/
	final public Object getSyncRoot()
	{
		return this.syncRoot;
	}


	/**
	Gets the value associated with the specified key.
	@param key
	The key of the value to get.
	@return
	The value associated with the specified key. If <paramref name="key" /> is not found,
	<see cref="T:System.Collections.Generic.KeyNotFoundException" /> is thrown.
	<paramref name="key" /> is null.
	*/
	@Override
	final public TValue get_Item(final TKey key)
	{
		int i = indexOfKey(key);
		if (i >= 0)
		{
			return (TValue)values[i];
		}
		// A missing key throws rather than returning null, so null from this method is always a
		// stored null value.
		ThrowHelper.throwKeyNotFoundException();
		// This line is unreachable because the helper always throws; the return only satisfies the
		// compiler.
		return null;
	}

	/**
	Gets the index of the specified key in the <see cref="T:System.Collections.Generic.SortedList`2" />.
	@param key
	The key to locate in the <see cref="T:System.Collections.Generic.SortedList`2" />.
	@return
	The index of the <paramref name="key" /> in the sorted list, if <paramref name="key" />
	is found; otherwise, -1.
	 <paramref name="key" /> is null.
	*/
	final public int indexOfKey(final TKey key)
	{
		// Null keys are rejected before the comparer is called. containsKey, get_Item,
		// removeItemByKey, tryGetValue and the pair-based methods all pass through here.
		if (key == null)
		{
			ThrowHelper.throwArgumentNullException("key");
		}
		int i = SystemArray.binarySearch(SystemArray.wrap(keys), 0, count, key, this.comparer);
		// Any negative search result, which is a complemented insertion point, is reported as -1.
		return (i < 0) ? -1 : i;
	}

	/**
	Gets the index in the <see cref="T:System.Collections.Generic.SortedList`2" />
	of the first occurrence of a specified value.
	@param value
	The value to locate in the <see cref="T:System.Collections.Generic.SortedList`2" />.
	The value can be null.
	@return
	The lowest-index occurrence of <paramref name="value" /> in the
	<see cref="T:System.Collections.Generic.SortedList`2" />, if found; otherwise, -1.
	*/
	final public int indexOfValue(final TValue value)
	{
		return SystemArray.indexOfElementInRange(values, value, 0, count);
	}

	/**
	Gets a value that indicates whether the <see cref="T:System.Collections.IDictionary" />
	has a fixed size.
	@return
	Always false.
	*/
	final public boolean isFixedSize()
	{
		return false;
	}

	/**
	Gets a value indicating whether the
	<see cref="T:System.Collections.Generic.IDictionary`2" /> is read-only.
	@return
	true if the <see cref="T:System.Collections.Generic.IDictionary`2" /> is read-only;
	otherwise, false.
	*/
	@Override
	final public boolean isReadOnly()
	{
		return false;
	}

	/**
	Gets a value that indicates whether access to the <see cref="T:System.Collections.IDictionary" />
	is synchronized (thread-safe).
	@return
	Always false.
	*/
	final public boolean isSynchronized()
	{
		return false;
	}

	/**
	Returns an enumerator that iterates through the
	<see cref="T:System.Collections.Generic.SortedList`2" />.
	@return
	An enumerator for the
	<see cref="T:System.Collections.Generic.SortedList`2" />.
	*/
	
	@Deprecated
	public final IGenericEnumerator<KeyValuePair<TKey, TValue>> iteratorJava()
	{
		return new EnumeratorJava<TKey, TValue>(this, SortedList.mode_keyvalue);
	}
	
	@Deprecated
	public final IGenericEnumerator<TKey> iteratorJavaKeys()
	{
		return ((KeyList<TKey, TValue>)this.getKeys()).iteratorJava();
	}
	
	@Deprecated
	public final IGenericEnumerator<TValue> iteratorJavaValues()
	{
		return ((ValueList<TKey, TValue>)this.getValues()).iteratorJava();
	}

	
	@Deprecated
	public final IDictionaryEnumerator iteratorJava_IDictionary()
	{
		return new EnumeratorJava<TKey, TValue>(this, SortedList.sortedlist_mode_dictionaryentry);
	}

	public final IDictionaryEnumerator iterator_IDictionary()
	{
		return new Enumerator<TKey, TValue>(this, SortedList.sortedlist_mode_dictionaryentry);
	}

	/**
	Removes the element at the specified index of the <see cref="T:System.Collections.Generic.SortedList`2" />.
	@param index
	The zero-based index of the element to remove.
	index is less than zero.
	-or-
	index is equal to or greater than <see cref="P:System.Collections.Generic.SortedList`2.size" />.
	*/
	final public void removeAt(final int index)
	{
		if (index < 0 || index >= this.count)
		{
			ThrowHelper.throwArgumentOutOfRangeException("index", "index is less than zero or index is equal to or greater than Count");
		}
		// count is decremented first so that count - index is the number of elements after the
		// removed one. For count 4 and index 1 the new count is 3, and two elements move from 2..3
		// down to 1..2.
		this.count--;
		// Removing the last entry needs no shift.
		if (index < this.count)
		{
			SystemArray.copyArray(SystemArray.wrapVector(this.keys), index + 1, SystemArray.wrapVector(this.keys), index, this.count - index);
			SystemArray.copyArray(SystemArray.wrapVector(this.values), index + 1, SystemArray.wrapVector(this.values), index, this.count - index);
		}

		// The slot freed at the old last position is nulled in both arrays, so the list no longer
		// holds the removed key and value.
		this.keys[this.count] = null;
		this.values[this.count] = null;
		version++;
	}

	/**
	Removes the element with the specified key from the
	<see cref="T:System.Collections.Generic.SortedList`2" />.
	@param key
	The key of the element to remove.
	@return
	true if the element is successfully removed; otherwise, false. This method
	also returns false if <paramref name="key" /> was not found in the
	<see cref="T:System.Collections.Generic.SortedList`2" />.
	<paramref name="key" /> is null.
	*/
	@Override
	final public boolean removeItemByKey(final TKey key)
	{
		int i = indexOfKey(key);
		if (i >= 0)
		{
			removeAt(i);
		}
		return i >= 0;
	}

	/**
	Sets the capacity of the <see cref="T:System.Collections.Generic.SortedList`2" />.
	@param capacity
	The new capacity.
	capacity is less than <see cref="P:System.Collections.Generic.SortedList`2.size" />.
	*/
	@SuppressWarnings("unchecked")
	public final void setCapacity(final int capacity)
	{
		// An equal capacity needs no reallocation. This also makes capacity 0 a no-op on a new
		// list, whose arrays already have length 0.
		if (capacity == keys.length)
		{
			return;
		}
		// Shrinking below count would drop entries. On a new list count is 0, so a negative
		// capacity passed to SortedList(int, Comparator) is also rejected here.
		if (capacity < count)
		{
			ThrowHelper.throwArgumentOutOfRangeException("value", "Capacity is set to a value that is less than Count");
		}
		if (capacity > 0)
		{
			Object[] newKeys;
			newKeys = new Object[capacity];
			Object[] newValues = new Object[capacity];
			// Only the first count slots hold entries, so only those are carried over to the new
			// arrays.
			if (count > 0)
			{
				SystemArray.copyArray(SystemArray.wrapVector(keys), 0, SystemArray.wrapVector(newKeys), 0, count);
				SystemArray.copyArray(SystemArray.wrapVector(values), 0, SystemArray.wrapVector(newValues), 0, count);
			}

			keys = newKeys;
			values = newValues;
		}
		else
		{
			// Capacity 0 switches to the shared static empty arrays instead of allocating new
			// zero-length ones.
			keys = EMPTY_KEYS;
			values = EMPTY_VALUES;
		}
	}

	/**
	Sets the value associated with the specified key.
	@param key
	The key of the value to set.
	@param value
	The value to set. If <paramref name="key" /> does not exist, a new element with
	<paramref name="key" /> is added.
	<paramref name="key" /> is null.
	*/
	@Override
	final public void set_Item(final TKey key, final TValue value)
	{
		if (key == null)
		{
			ThrowHelper.throwArgumentNullException("key");
		}
		// This is the same search as addItem, but an existing key has its value replaced in place
		// instead of raising an error.
		int i = SystemArray.binarySearch(SystemArray.wrap(keys), 0, count, key, this.comparer);
		if (i >= 0)
		{
			this.values[i] = value;
			// Replacing a value also bumps version. Any open enumerator then fails on its next
			// checked step, even though count and key order are unchanged.
			this.version++;
			return;
		}
		// For an absent key, insert at the complemented search position, as addItem does.
		insert(~i, key, value);
	}

	/**
	Gets the number of elements contained in the
	<see cref="T:System.Collections.Generic.SortedList`2" />.
	@return
	The number of elements contained in the <see cref="T:System.Collections.Generic.SortedList`2" />.
	*/
	@Override
	final public int size()
	{
		return count;
	}

	/**
	Sets the capacity to the actual number of elements in the
	<see cref="T:System.Collections.Generic.SortedList`2" />, if that number is less than
	90 percent of current capacity.
	*/
	final public void trimExcess()
	{
		// Trim only when less than 90% of capacity is used. For capacity 10 the threshold is 9, so
		// count 8 trims to 8 while count 9 leaves the arrays alone.
		int threshold = TypeUtil.castToInt(this.keys.length * 0.9, 14);
		if (count >= threshold)
		{
			return;
		}

		// With count 0 this switches to the shared empty arrays.
		setCapacity(count);
	}

	/**
	Gets the value associated with the specified key.
	@param key
	The key whose value to get.
	@param value
	A one-element array that receives the value associated with the specified key,
	if the key is found; otherwise, null.
	@return
	true if the <see cref="T:System.Collections.Generic.SortedList`2" /> contains an
	element with the specified key; otherwise, false.
	<paramref name="key" /> is null.
	*/
	@Override
	final public boolean tryGetValue(final TKey key, Object[] value)
	{
		int i = indexOfKey(key);
		if (i >= 0)
		{
			// value must have at least one element. It receives the stored value on a hit and null
			// on a miss.
			value[0] = values[i];
			return true;
		}
		value[0] = null;
		return false;
	}

}
