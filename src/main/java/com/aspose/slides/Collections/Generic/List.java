/*
 * Implements a growable list that offers a .NET-style collection API (addItem, get_Item, predicate
 * searches, range operations that throw ArgumentOutOfRangeException) alongside java.util.List.
 * Elements live in items[0, count). ensureCapacity grows that array by doubling with a floor of 4,
 * and shiftElements moves the tail to open or close gaps for inserts and removals. Methods that
 * change the contents increment version; Enumerator and EnumeratorJava record it when created and
 * throw on their next step if it has moved. fromJava wraps an existing java.util.List in
 * ListInternalized, which redirects operations to that list and keeps its own version2 counter,
 * while ListItr and Itr walk items directly for java.util-style iteration.
 */
package com.aspose.slides.Collections.Generic;

import com.aspose.slides.Collections.ObjectModel.ReadOnlyCollection;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.ArrayOps;
import com.aspose.slides.ms.System.Comparer2;
import com.aspose.slides.ms.System.Converter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.SystemArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Generic list that implements both <code>IGenericList</code> and <code>java.util.List</code>.
 */
public class List<T> implements IGenericList<T>, java.util.List<T>
{
	/**
	 * Internalized wrapper of a Java <code>List</code>
	 *
	 * @param <T> element type
	 */
	static class ListInternalized<T>
		extends List<T>
	{
		/**
		 * The wrapped list. The overridden methods read and write this list instead of the base
		 * items array, and version2 counts changes made through them.
		 */
		private java.util.List<T> inner = new ArrayList<T>();
		public ListInternalized()
		{
		}

		/**
		 * Sizes the base array to vec.size() and copies every element into it through the base
		 * addItem, then points inner at vec itself, so later calls act on the caller's own list
		 * and not on a copy.
		 */
		public ListInternalized(java.util.List<T> vec)
		{
			super(vec.size());
			// internalize the list
			for (T it : vec)
			{
				super.addItem(it);
			}
			inner = vec;
		}

		/**
		 * Linear search of inner over the window [startIndex, startIndex + count), returning the
		 * first matching index or -1. For example, startIndex 2 and count 3 tests indexes 2, 3 and
		 * 4. Callers pass either the whole list or a range they have already checked.
		 */
		private int scanForward2(int startIndex, int count, Predicate<T> match)
		{
			int endIndex = startIndex + count;
			while (startIndex < endIndex)
			{
				if (match.invoke(inner.get(startIndex)))
					return startIndex;
				++startIndex;
			}
			return -1;
		}

		/**
		 * Covers the same window as scanForward2 but from the high end: endIndex is decremented
		 * before use, so startIndex 0 and count 3 tests 2, then 1, then 0, and returns the last
		 * match.
		 */
		private int scanBackward2(int startIndex, int count, Predicate<T> match)
		{
			int endIndex = startIndex + count;
			while (endIndex != startIndex)
			{
				if (match.invoke(inner.get(--endIndex)))
					return endIndex;
			}
			return -1;
		}

		private void checkRange2(int index, int count)
		{
			if (index < 0)
				throw new ArgumentOutOfRangeException("Parameter name: index");
			if (count < 0)
				throw new ArgumentOutOfRangeException("Parameter name: count");
			// Adds index and count as unsigned 32-bit values widened to long, so the sum cannot
			// wrap to a negative int. For example, index 3 and count 2 on a list of 4 gives 5 > 4
			// and throws, while index 4 with count 0 passes as an empty window.
			if (((0xFFFFFFFFL & (long)(index)) + (0xFFFFFFFFL & (long)(count))) > (0xFFFFFFFFL & (long)inner.size()))
				throw new ArgumentException("index and count exceed length of list");
		}

		private void addEnumerable2(IGenericEnumerable<T> enumerable)
		{
			for (T item : enumerable)
			{
				addItem(item);
			}
		}

		/**
		 * Matches are appended in list order to a new base-class List, which is independent of
		 * inner.
		 */
		@SuppressWarnings("unchecked")
		private List<T> collectMatches2(Predicate<T> match)
		{
			final List<T> newList = new List<T>();
			for (int i = 0; i < size(); ++i)
			{
				if (match.invoke(inner.get(i)))
					newList.addItem(inner.get(i));
			}
			return newList;
		}

		private void checkIndex2(int index)
		{
			// Accepts 0 through size inclusive, because an index equal to size is a valid
			// insertion point; set_Item rejects that case separately.
			if (index < 0 || ((0xFFFFFFFFL & (long)(index)) > (0xFFFFFFFFL & (long)inner.size())))
				throw new ArgumentOutOfRangeException("Parameter name: index");
		}

		static <T> void checkMatch2(Predicate<T> match)
		{
			if (match == null)
				throw new ArgumentNullException("match");
		}

		/**
		 * Incrementing version2 makes any live Enumerator over this wrapper throw on its next
		 * step.
		 */
		public void addItem(T item)
		{
			inner.add(item);
			version2++;
		}

		public ReadOnlyCollection<T> asReadOnly()
		{
			return new ReadOnlyCollection<T>(this);
		}

		public void clear()
		{
			inner.clear();
			version2++;
		}

		public boolean contains(Object o)
		{
			// A null probe is matched by identity, because calling equals on null would throw;
			// otherwise o.equals decides, so the probe's own equals defines a match.
			if (o == null)
			{
				for (int i = 0; i < inner.size(); ++i)
				{
					if (get(i) == null)
						return true;
				}
				return false;
			}
			for (int i = 0; i < inner.size(); ++i)
			{
				if (o.equals(get(i)))
					return true;
			}
			return false;
		}

		public boolean containsAll(Collection<?> c)
		{
			return inner.containsAll(c);
		}

		public boolean containsItem(T item)
		{
			if (item == null)
			{
				for (int i = 0; i < inner.size(); ++i)
				{
					if (inner.get(i) == null)
						return true;
				}
				return false;
			}
			for (int i = 0; i < inner.size(); ++i)
			{
				if (item.equals(inner.get(i)))
					return true;
			}
			return false;
		}

		@SuppressWarnings("unchecked")
		public <TOutput> List<TOutput> convertAll(Converter<T, TOutput> converter)
		{
			if (converter == null)
				throw new ArgumentNullException("converter");
			// Builds the result as a base-class List. Capacity is preset to the source size, slots
			// are written straight into its items array, and count is set once at the end, which
			// avoids a growth check per element.
			final List<TOutput> newList = new List<TOutput>(inner.size());
			for (int i = 0; i < inner.size(); ++i)
			{
				newList.items[i] = converter.invoke(get_Item(i));
			}
			newList.count = inner.size();
			return newList;
		}

		@SuppressWarnings("unchecked")
		public void copyToTArray(final T[] array, int index)
		{
			// Copies from a snapshot taken by inner.toArray(); the target needs room for size()
			// elements starting at index.
			SystemArray.copyArray(inner.toArray(), 0, array, index, inner.size());
		}

		public boolean exists(Predicate<T> match)
		{
			checkMatch2(match);
			return scanForward2(0, inner.size(), match) != -1;
		}

		public T find(Predicate<T> match)
		{
			checkMatch2(match);
			int index = scanForward2(0, inner.size(), match);
			// Returns null when nothing matches, so a stored null element and no match look the
			// same to the caller.
			return index != -1 ? inner.get(index) : null;
		}

		@SuppressWarnings("unchecked")
		public List<T> findAll(Predicate<T> match)
		{
			checkMatch2(match);
			return collectMatches2(match);
		}

		public T findLast(Predicate<T> match)
		{
			checkMatch2(match);
			int index = scanBackward2(0, inner.size(), match);
			return index == -1 ? null : get_Item(index);
		}

		@SuppressWarnings("unchecked")
		public void forEach(com.aspose.slides.ms.System.Action<T> action)
		{
			if (action == null)
				throw new ArgumentNullException("action");

			for (int i = 0; i < inner.size(); i++)
			{
				action.invoke2(inner.get(i));
			}
		}

		public T get(int index)
		{
			return inner.get(index);
		}

		public int getCapacity()
		{
			return inner.size();
		}

		@SuppressWarnings("unchecked")
		public List<T> getRange(int index, int count)
		{
			checkRange2(index, count);
			// Copies the window into a fresh array, which becomes the backing store of a new
			// base-class List through the private (array, count) constructor, so the result does
			// not share storage with inner.
			final Object[] range = new Object[count];
			SystemArray.copyArray(inner.toArray(), index, range, 0, count);
			return new List<T>((T[])range, count);
		}

		public Object getSyncRoot()
		{
			return this;
		}

		/**
		 * getVersion is overridden below to return this counter, so enumerators over the wrapper
		 * watch version2 and not the base version field.
		 */
		private int version2;

		protected int getVersion()
		{
			return version2;
		}

		public T get_Item(int index)
		{
			return inner.get(index);
		}

		public int indexOfItem(T item)
		{
			return inner.indexOf(item);
		}

		public void insertItem(int index, T item)
		{
			inner.add(index, item);
			version2++;
		}

		@SuppressWarnings("unchecked")
		public void insertRange(int index, IGenericEnumerable<T> collection)
		{
			if (collection == null)
				throw new ArgumentNullException("collection");

			if (index < 0 || ((0xFFFFFFFFL & (long)(index)) > (0xFFFFFFFFL & (long)inner.size())))
				throw new ArgumentOutOfRangeException("Parameter name: index");

			// When the list is inserted into itself, the current elements are copied out first,
			// because adding to inner while reading it would see the list grow. For example, [a,
			// b] inserted at index 1 becomes [a, a, b, b].
			if (collection == this)
			{
				int count = size();

				Object[] array = new Object[count];

				copyTo((T[])array);

				for (int i = 0; i < count; i++)
					inner.add(index + i, (T)(array[i]));
			}
			else
			{
				// Each element goes in at the advancing index, so the inserted block keeps its
				// source order.
				for (T t : collection)
				{
					inner.add(index++, t);
				}
			}
			version2++;
		}

		public boolean isEmpty()
		{
			return size() == 0;
		}

		public boolean isFixedSize()
		{
			return false;
		}

		public boolean isReadOnly()
		{
			return false;
		}

		public boolean isSynchronized()
		{
			return false;
		}

		public void removeAt(int index)
		{
			// Unlike checkIndex2, this rejects index == size, because there is no element at that
			// position to remove.
			if (index < 0 || ((0xFFFFFFFFL & (long)(index)) >= (0xFFFFFFFFL & (long)inner.size())))
				throw new ArgumentOutOfRangeException("Parameter name: index");
			inner.remove(index);
			version2++;
		}

		public boolean removeItem(T item)
		{
			// Removes only the first occurrence found by indexOfItem, and reports whether one
			// existed.
			int num = indexOfItem(item);
			if (num != -1)
				removeAt(num);
			return (num != -1);
		}

		public void removeRange(int index, int count)
		{
			checkRange2(index, count);
			// Removing at the same index count times pulls each following element down in turn;
			// version2 moves only when something was removed.
			if (count > 0)
			{
				for (int i = 0; i < count; i++)
				{
					inner.remove(index);
				}
				version2++;
			}
		}

		public boolean retainAll(Collection<?> c)
		{
			// version2 is incremented even when nothing is removed, so any open enumerator fails
			// either way.
			version2++;
			return inner.retainAll(c);
		}

		public T set(int index, T element)
		{
			version2++;
			return inner.set(index, element);
		}

		public void setCapacity(int value)
		{
			// Rejects a capacity below the current size. After that check, only an
			// ArrayList-backed inner can pre-size; other list types leave the request without
			// effect.
			if ((0xFFFFFFFFL & (long)(value)) < (0xFFFFFFFFL & (long)inner.size()))
				throw new ArgumentOutOfRangeException();

			if (inner instanceof ArrayList)
			{
				((ArrayList<T>)inner).ensureCapacity(value);
			}
		}

		public void set_Item(int index, T value)
		{
			checkIndex2(index);
			// checkIndex2 lets index == size through, so that value is rejected here; only
			// existing slots can be replaced.
			if (index == inner.size())
				throw new ArgumentOutOfRangeException("Parameter name: index");
			inner.set(index, value);
			version2++;
		}

		public int size()
		{
			return inner.size();
		}

		/**
		 * Returns inner's view, so writes through it change this list without incrementing
		 * version2.
		 */
		public java.util.List<T> subList(int fromIndex, int toIndex)
		{
			return inner.subList(fromIndex, toIndex);
		}

		public void trimExcess()
		{
			setCapacity(inner.size());
		}

		public boolean trueForAll(Predicate<T> match)
		{
			checkMatch2(match);
			for (int i = 0; i < inner.size(); i++)
			{
				if (!match.invoke(inner.get(i)))
					return false;
			}
			return true;
		}

		public void add(int index, T element)
		{
			version2++;
			inner.add(index, element);
		}

		public boolean add(T item)
		{
			version2++;
			return inner.add(item);
		}

		public boolean addAll(int index, Collection<? extends T> c)
		{
			version2++;
			return inner.addAll(index, c);
		}

		public void addRange(IGenericEnumerable<T> collection)
		{
			if (collection == null)
				throw new ArgumentNullException("collection");
			// The collection is first copied into a new List, so adding the wrapper to itself
			// iterates a fixed snapshot and not the growing list.
			addEnumerable2(new List<T>(collection));
			version2++;
		}

		public int binarySearch(int index, int count, T item, Comparator<T> comparer)
		{
			checkRange2(index, count);
			// Searches a fresh array copy of inner. The window [index, index + count) must already
			// be sorted by comparer for the result to be meaningful.
			return ArrayOps.binarySearch(inner.toArray(), index, count, item, comparer);
		}

		public void copyTo(int index, T[] array, int arrayIndex, int count)
		{
			checkRange2(index, count);
			SystemArray.copyArray(inner.toArray(), index, array, arrayIndex, count);
		}

		public int findIndex(int startIndex, int count, Predicate<T> match)
		{
			checkMatch2(match);
			checkRange2(startIndex, count);
			return scanForward2(startIndex, count, match);
		}

		public int findLastIndex(int startIndex, int count, Predicate<T> match)
		{
			checkMatch2(match);
			// startIndex is the last position to test, so the window starts count - 1 slots
			// earlier. For example, startIndex 5 with count 3 checks 5, 4 and 3, and range-checks
			// [3, 6).
			int endIndex = startIndex - count + 1;
			checkRange2(endIndex, count);
			return scanBackward2(endIndex, count, match);
		}

		public int indexOf(Object o)
		{
			return inner.indexOf(o);
		}

		public int lastIndexOf(Object o)
		{
			// Returns -1 early for an empty list, because count - 1 would be -1 as a start index.
			if (inner.size() == 0)
				return -1;
			return ArrayOps.lastIndexOf(inner.toArray(), o, inner.size() - 1, inner.size());
		}

		public ListIterator listIterator()
		{
			return inner.listIterator();
		}

		public T remove(int index)
		{
			version2++;
			return inner.remove(index);
		}

		public int removeAll(Predicate<T> match)
		{
			checkMatch2(match);
			int removedCount = 0;
			int i = 0;
			// Skips leading elements that stay. If nothing matches, the method returns 0 without
			// touching version2.
			while (i < inner.size() && !match.invoke(inner.get(i)))
			{
				i++;
			}
			if (i == inner.size())
				return 0;
			version2++;
			// Two-pointer compaction: j reads every later element and writes survivors down at i,
			// which keeps their order. For example, removing even numbers from [1, 2, 3, 4]: i
			// stops at 1, 3 moves to slot 1, i ends at 2, and k = 4 - 2 = 2.
			int j = i + 1;
			while (j < inner.size())
			{
				if (!match.invoke(inner.get(j)))
				{
					inner.set(i++, inner.get(j));
				}
				j++;
			}
			// The k slots from i onward now hold leftovers, so they are dropped from the end, one
			// at a time, without shifting anything.
			int k = j - i;
			if (k > 0)
			{
				for (; removedCount < k; removedCount++)
				{
					inner.remove(inner.size() - 1);
				}
			}
			return k;
		}

		public void reverse()
		{
			// Delegates to the ranged overload, which checks the range and increments version2.
			reverse(0, size());
		}

		public void sort()
		{
			// A null comparator means natural ordering, so the elements must be mutually
			// Comparable.
			Collections.sort(inner, null);
			version2++;
		}

		public Object[] toArray()
		{
			return inner.toArray();
		}

		public boolean addAll(Collection<? extends T> c)
		{
			version2++;
			return inner.addAll(c);
		}

		public void addRange(T[] collection)
		{
			if (collection == null)
				throw new ArgumentNullException("collection");
			for (T item : collection)
				addItem(item);
			version2++;
		}

		public int binarySearch(T item)
		{
			return ArrayOps.binarySearch(inner.toArray(), 0, inner.size(), item);
		}

		public void copyTo(SystemArray array, int arrayIndex)
		{
			if (array == null)
				throw new ArgumentNullException("array");
			if ((array.getRank() > 1) || (array.getLowerBound(0) != 0))
				throw new ArgumentException("Array must be zero based and single dimentional\r\nParameter name: array");
			SystemArray.copyArray(SystemArray.wrapVector(inner.toArray()), 0, array, arrayIndex, inner.size());
		}

		public int findIndex(int startIndex, Predicate<T> match)
		{
			checkMatch2(match);
			checkIndex2(startIndex);
			return scanForward2(startIndex, inner.size() - startIndex, match);
		}

		public int findLastIndex(int startIndex, Predicate<T> match)
		{
			checkMatch2(match);
			checkIndex2(startIndex);
			// Searches backward from startIndex down to 0, which is the window [0, startIndex +
			// 1).
			return scanBackward2(0, startIndex + 1, match);
		}

		public int indexOf(T value, int startIndex)
		{
			checkIndex2(startIndex);
			return SystemArray.indexOfElementInRange(inner.toArray(), value, startIndex, inner.size() - startIndex);
		}

		public Enumerator<T> iterator()
		{
			// The Enumerator calls size, get_Item and getVersion on this wrapper, and all three
			// are overridden to use inner and version2.
			return new Enumerator<T>(this);
		}

		public int lastIndexOf(T value, int startIndex)
		{
			checkIndex2(startIndex);
			return ArrayOps.lastIndexOf(inner.toArray(), value, startIndex, startIndex + 1);
		}

		public ListIterator listIterator(int index)
		{
			return inner.listIterator(index);
		}

		public boolean remove(Object o)
		{
			version2++;
			return inner.remove(o);
		}

		public boolean removeAll(Collection<?> c)
		{
			version2++;
			return inner.removeAll(c);
		}

		public void reverse(int startIndex, int count)
		{
			checkRange2(startIndex, count);
			int endIndex = startIndex + count - 1;
			// Swaps from both ends toward the middle. An odd-length window leaves its centre in
			// place, and a count of 0 or 1 swaps nothing.
			for (; startIndex < endIndex; ++startIndex, --endIndex)
			{
				T val = inner.get(startIndex);
				inner.set(startIndex, inner.get(endIndex));
				inner.set(endIndex, val);
			}
			version2++;
		}

		public void sort(int startIndex, int count, Comparator<T> comparer)
		{
			checkRange2(startIndex, count);
			// Collections.sort on the subList view orders only that window of inner; elements
			// outside [startIndex, startIndex + count) are untouched.
			java.util.List<T> subList = inner.subList(startIndex, startIndex + count);
			Collections.sort(subList, comparer);
			for (int i = 0; i < count; ++i)
				inner.set(startIndex + i, subList.get(i));
			version2++;
		}

		public <T1> T1[] toArray(T1[] a)
		{
			return inner.toArray(a);
		}

		public int binarySearch(T item, Comparator<T> comparer)
		{
			return ArrayOps.binarySearch(inner.toArray(), 0, inner.size(), item, comparer);
		}

		public void copyTo(final T[] array)
		{
			SystemArray.copyArray(inner.toArray(), 0, array, 0, inner.size());
		}

		public int findIndex(Predicate<T> match)
		{
			checkMatch2(match);
			return scanForward2(0, inner.size(), match);
		}

		public int findLastIndex(Predicate<T> match)
		{
			checkMatch2(match);
			return scanBackward2(0, inner.size(), match);
		}

		public int indexOf(T value, int startIndex, int count)
		{
			if (startIndex < 0)
				throw new ArgumentOutOfRangeException("Parameter name: index");
			if (count < 0)
				throw new ArgumentOutOfRangeException("Parameter name: count");
			if (((0xFFFFFFFFL & (long)(startIndex)) + (0xFFFFFFFFL & (long)(count))) > (0xFFFFFFFFL & (long)inner.size()))
				throw new ArgumentOutOfRangeException("Parameter name: index and count exceed length of list");
			return SystemArray.indexOfElementInRange(inner.toArray(), value, startIndex, count);
		}

		public int lastIndexOf(T value, int startIndex, int count)
		{
			if (startIndex < 0)
				throw new ArgumentOutOfRangeException("index", startIndex, "index is negative");
			if (count < 0)
				throw new ArgumentOutOfRangeException("count", count, "count is negative");
			// The window runs backward from startIndex, so startIndex - count + 1 must not be
			// negative. For example, startIndex 2 with count 4 would reach index -1 and throws.
			if ((startIndex - count + 1) < 0)
				throw new ArgumentOutOfRangeException("cound", count, "count is too large");
			return ArrayOps.lastIndexOf(inner.toArray(), value, startIndex, count);
		}

		public void sort(final Comparer2<T> comparison)
		{
			if (comparison == null)
				throw new ArgumentNullException("comparison");
			// Adapts the Comparer2 to a Comparator so Collections.sort can order inner in place.
			Collections.sort(inner, new Comparator<T>()
			{
				public int compare(T x, T y)
				{
					return comparison.compare(x, y);
				}
			});
			version2++;
		}

		public void sort(Comparator<? super T> comparator)
		{
			Collections.sort(inner, comparator);
			version2++;
		}
	}

	/**
	 * Uses the same unsigned range test as checkRange2, but against this.count; an empty window at
	 * index == count passes.
	 */
	private void checkRange(int index, int count)
	{
		if (index < 0)
			throw new ArgumentOutOfRangeException("Parameter name: index");
		if (count < 0)
			throw new ArgumentOutOfRangeException("Parameter name: count");
		if (((0xFFFFFFFFL & (long)(index)) + (0xFFFFFFFFL & (long)(count))) > (0xFFFFFFFFL & (long)(this.count)))
			throw new ArgumentException("index and count exceed length of list");
	}

	private void addEnumerable(IGenericEnumerable<T> collection)
	{
		for (T item : collection)
		{
			addItem(item);
		}
	}

	/**
	 * Inserts a copy of the whole list at index. The elements are copied into oldItems first, room
	 * is made for tmpCount more, the tail from index is shifted right by tmpCount (which also
	 * raises count), and the copy fills the gap. For example, [a, b, c] inserted at 1 becomes [a,
	 * a, b, c, b, c].
	 */
	@SuppressWarnings("unchecked")
	void insertOwnCopy(int index)
	{
		final int tmpCount = count;
		final Object[] oldItems = new Object[tmpCount];

		this.copyToTArray((T[])oldItems, 0);
		// Asks for room for count more elements, which is the size of the block about to be
		// inserted.
		this.ensureCapacity(this.count);
		shiftElements(index, tmpCount);
		SystemArray.copyArray(oldItems, 0, items, index, tmpCount);
	}

	private void insertEnumerable(int index, IGenericEnumerable<T> collection)
	{
		for (T i : collection)
		{
			// Each insertItem shifts the tail by one slot, and index advances so the inserted
			// elements keep their order.
			insertItem(index, i);
			++index;
		}
	}

	@SuppressWarnings("unchecked")
	private int scanForward(int startIndex, int count, Predicate<T> match)
	{
		// Same window rule as scanForward2, but over the items array; slots at or beyond count are
		// never reached for a checked range.
		int endIndex = startIndex + count;
		while (startIndex < endIndex)
		{
			if (match.invoke((T)items[startIndex]))
				return startIndex;
			++startIndex;
		}
		return -1;
	}

	@SuppressWarnings("unchecked")
	private int scanBackward(int startIndex, int count, Predicate<T> match)
	{
		int endIndex = startIndex + count;
		while (endIndex != startIndex)
		{
			if (match.invoke((T)items[--endIndex]))
				return endIndex;
		}
		return -1;
	}

	// Moves the elements from startIndex on by delta positions and adjusts count; a negative delta clears the freed tail.
	private void shiftElements(int startIndex, int delta)
	{
		// For a removal, the source of the copy starts |delta| slots further on: shifting (2, -1)
		// copies from index 3 down to index 2.
		if (delta < 0)
			startIndex -= delta;

		// Nothing has to move when the source starts at or past count, as when appending at the
		// end.
		if (startIndex < count)
			SystemArray.copyArray(items, startIndex, items, startIndex + delta, count - startIndex);

		count += delta;
		// Nulls the vacated tail slots so the array does not keep references to removed elements.
		if (delta < 0)
			SystemArray.clearArray(items, count, -delta);
	}

	public boolean removeItem(T item)
	{
		int index = indexOfItem(item);
		if (index != -1)
			removeAt(index);
		return index != -1;
	}

	public void addItem(T item)
	{
		// Grows only when the array is full, and ensureCapacity at least doubles it, so repeated
		// appends cost amortised constant time.
		if (count == items.length)
			ensureCapacity(1);
		items[count++] = item;
		++version;
	}

	public void clear()
	{
		// Clears the whole backing array and keeps its length, so capacity survives a clear.
		SystemArray.clearArray(items, 0, items.length);
		count = 0;
		++version;
	}

	public boolean contains(Object o)
	{
		if (o == null)
		{
			for (int i = 0; i < count; ++i)
			{
				if (items[i] == null)
					return true;
			}
			return false;
		}
		for (int i = 0; i < count; ++i)
		{
			if (o.equals(items[i]))
				return true;
		}
		return false;
	}

	public boolean containsAll(Collection<?> c)
	{
		for (Object o : c)
		{
			if (!contains(o))
				return false;
		}
		return true;
	}

	public boolean containsItem(T item)
	{
		if (item == null)
		{
			for (int i = 0; i < count; ++i)
			{
				if (items[i] == null)
					return true;
			}
			return false;
		}
		for (int i = 0; i < count; ++i)
		{
			if (item.equals(items[i]))
				return true;
		}
		return false;
	}

	public int indexOfItem(T item)
	{
		// Searches only [0, count), so spare slots beyond count never match.
		return SystemArray.indexOfElementInRange(items, item, 0, count);
	}

	public void insertItem(int index, T item)
	{
		// index may equal count, which appends the item.
		checkIndex(index);
		if (count == items.length)
			ensureCapacity(1);

		shiftElements(index, 1);
		items[index] = item;
		++version;
	}

	public void removeAt(int index)
	{
		// The unsigned compare also rejects negative values; index must point at an existing
		// element.
		if (index < 0 || ((0xFFFFFFFFL & (long)(index)) >= (0xFFFFFFFFL & (long)(count))))
			throw new ArgumentOutOfRangeException("Parameter name: index");

		shiftElements(index, -1);
		SystemArray.clearArray(items, count, 1);
		++version;
	}

	@SuppressWarnings("unchecked")
	public T get_Item(int index)
	{
		// The unsigned compare catches negative indexes too: -1 reads as 4294967295, which is
		// never below count.
		if (((0xFFFFFFFFL & (long)(index)) >= (0xFFFFFFFFL & (long)(count))))
			throw new ArgumentOutOfRangeException("Parameter name: index");

		return (T)items[index];
	}

	public void set_Item(int index, T value)
	{
		checkIndex(index);
		// checkIndex admits index == count, so that value is rejected here; only existing slots
		// can be overwritten.
		if ((long)index == (long)count)
			throw new ArgumentOutOfRangeException("Parameter name: index");

		items[index] = value;
		++version;
	}

	public boolean isReadOnly()
	{
		return false;
	}

	@Deprecated
	public static class EnumeratorJava<T>
			extends ValueType<EnumeratorJava<T>>
			implements IGenericEnumerator<T>, IDisposable
	{
		/**
		 * Starts as an empty list, so a default-constructed enumerator has something to query.
		 */
		private List<T> list = new List<T>();
		private int index;
		private T current;

		/**
		 * Copy of the list's version taken at construction, which checkVersion compares against
		 * the list's current value.
		 */
		private int version;

		public EnumeratorJava()
		{
		}

		private void checkVersion()
		{
			if (version != list.getVersion())
				throw new InvalidOperationException(
						"Collection was modified; enumeration operation may not execute.");
		}

		/**
		 * Records the container's version at creation; any later change to the container makes
		 * checkVersion throw.
		 */
		EnumeratorJava(List<T> container)
		{
			this();
			list = container;
			version = container.getVersion();
		}

		public static boolean equals(EnumeratorJava left, EnumeratorJava right)
		{
			return left.equals(right);
		}

		public EnumeratorJava<T> Clone()
		{
			EnumeratorJava<T> temp = new EnumeratorJava<T>();
			CloneTo(temp);
			return temp;
		}

		public void CloneTo(EnumeratorJava<T> dst)
		{
			dst.list = list;
			dst.index = index;
			dst.version = version;
			dst.current = current;
		}

		/**
		 * Two enumerators have the same state when they share the list, position, version copy and
		 * current element.
		 */
		private boolean sameState(EnumeratorJava other)
		{
			boolean result;
			result = (com.aspose.slides.ms.System.TypeHelper.areEqual(other.list, list)
					&& other.index == index
					&& other.version == version && com.aspose.slides.ms.System.TypeHelper
					.areEqual(other.current, current));
			return result;
		}

		@SuppressWarnings("unchecked")
		@Override
		public boolean equals(Object obj)
		{
			assert(obj != null);
			if (com.aspose.slides.ms.System.TypeHelper.isSameObject(null, obj))
			{
				return false;
			}
			if (com.aspose.slides.ms.System.TypeHelper.isSameObject(this, obj))
			{
				return true;
			}
			if (!(obj instanceof EnumeratorJava))
			{
				return false;
			}
			return sameState((EnumeratorJava)obj);
		}

		@Override
		public Object clone()
		{
			return Clone();
		}

		@Override
		public void dispose()
		{
		}

		/**
		 * Only checks; it does not move the position, which is left to next().
		 */
		public boolean hasNext()
		{
			if (version != list.getVersion())
				throw new InvalidOperationException("Collection was modified; enumeration operation may not execute.");

			if (index < 0)
				return false;

			if (index < list.size())
				return true;

			return false;
		}

		@Override
		public int hashCode()
		{
			// Combines the same four fields that sameState compares, so equal enumerators produce
			// equal hashes.
			int prime = 31;

			int result = 0;
			result = prime * result + ((list == null) ? 0 : list.hashCode());
			result = prime * result + index;
			result = prime * result + version;
			result = prime * result + ((current == null) ? 0 : current.hashCode());

			return result;
		}

		/**
		 * Reads the element at index, then advances.
		 */
		public T next()
		{
			if (index < 0 || index >= list.size() + 1)
				throw new InvalidOperationException("Enumeration has either not started or has already finished.");

			checkVersion();

			current = list.get_Item(index++);
			return current;
		}

		public void remove()
		{
			throw new NotImplementedException();
		}

		/**
		 * Moves back to the start, but only if the list has not changed since the enumerator was
		 * created.
		 */
		public void reset()
		{
			checkVersion();

			index = 0;
		}
	}

	public static class Enumerator<T>
			extends ValueType<Enumerator<T>>
			implements IGenericEnumerator<T>, IDisposable
	{
		private List<T> list = new List<T>();
		private int index;
		private T current;

		private int version;

		public Enumerator()
		{
		}

		private void checkVersion()
		{
			if (version != list.getVersion())
				throw new InvalidOperationException(
						"Collection was modified; enumeration operation may not execute.");
		}

		Enumerator(List<T> container)
		{
			this();
			list = container;
			version = container.getVersion();
		}

		public static boolean equals(Enumerator left, Enumerator right)
		{
			return left.equals(right);
		}

		public Enumerator<T> Clone()
		{
			Enumerator<T> temp = new Enumerator<T>();
			CloneTo(temp);
			return temp;
		}

		public void CloneTo(Enumerator<T> dst)
		{
			dst.list = list;
			dst.index = index;
			dst.version = version;
			dst.current = current;
		}

		private boolean sameState(Enumerator other)
		{
			boolean result;
			result = (com.aspose.slides.ms.System.TypeHelper.areEqual(other.list, list)
					&& other.index == index
					&& other.version == version && com.aspose.slides.ms.System.TypeHelper
					.areEqual(other.current, current));
			return result;
		}

		@SuppressWarnings("unchecked")
		@Override
		public boolean equals(Object obj)
		{
			assert(obj != null);
			if (com.aspose.slides.ms.System.TypeHelper.isSameObject(null, obj))
			{
				return false;
			}
			if (com.aspose.slides.ms.System.TypeHelper.isSameObject(this, obj))
			{
				return true;
			}
			if (!(obj instanceof Enumerator))
			{
				return false;
			}
			return sameState((Enumerator)obj);
		}

		@Override
		public Object clone()
		{
			return Clone();
		}

		@Override
		public void dispose()
		{
		}

		// Advances to the next element and stores it as the current one.
		public boolean hasNext()
		{
			if (version != list.getVersion())
				throw new InvalidOperationException("Collection was modified; enumeration operation may not execute.");

			if (index < 0)
				return false;

			// For a list of 2, successive calls return true with current set to item 0, true with
			// item 1, then false with index set to 3.
			if (index < list.size())
			{
				current = list.get_Item(index++);
				return true;
			}

			// Setting index to size + 1 marks the end; next() then throws, because index >= size +
			// 1.
			index = list.size() + 1;
			return false;
		}

		@Override
		public int hashCode()
		{
			int prime = 31;

			int result = 0;
			result = prime * result + ((list == null) ? 0 : list.hashCode());
			result = prime * result + index;
			result = prime * result + version;
			result = prime * result + ((current == null) ? 0 : current.hashCode());

			return result;
		}

		/**
		 * Does not move. It returns the element stored by the last hasNext(), so each next() has
		 * to follow a hasNext() that returned true.
		 */
		public T next()
		{
			if (this.index < 0 || (this.index >= this.list.size() + 1))
				throw new InvalidOperationException("Enumeration has either not" +
						" started or has already finished.");

			return this.current;
		}

		public void remove()
		{
			throw new NotImplementedException();
		}

		/**
		 * current keeps its old value until the next hasNext() call.
		 */
		public void reset()
		{
			checkVersion();

			index = 0;
		}
	}

	/**
	 * Shared zero-length array used by empty lists. Growth replaces it through Arrays.copyOf and
	 * never writes into it.
	 */
	static Object[] emptyArray = new Object[0];
	/**
	 * Backing store: slots [0, count) hold the elements, and slots from count onward are spare
	 * capacity.
	 */
	private Object[] items;
	/**
	 * Incremented by operations that change the contents; enumerators compare it against their own
	 * copy.
	 */
	private int version;
	private int count;
	/**
	 * A private lock object returned by getSyncRoot in place of the list itself.
	 */
	private final Object syncRoot = new Object();

	private void ensureCapacity(int min)
	{
		// The new capacity is the largest of double the current capacity, 4, and count + min. For
		// example, an empty list grows 0, 4, 8, 16 as items are appended, and inserting 10 into a
		// full list of 4 grows it to 14.
		int num = this.count + min;
		if (num > items.length)
			setCapacity(Math.max(Math.max(this.getCapacity() * 2, 4), num));
	}

	/**
	 * A negative capacity throws; 0 is allowed and allocates an empty array.
	 */
	public List(int capacity)
	{
		if (capacity < 0)
			throw new ArgumentOutOfRangeException("Parameter name: capacity");
		items = new Object[capacity];
	}

	public List()
	{
		items = emptyArray;
	}

	/**
	 * Adopts data as the backing array without copying it, so data must hold at least count
	 * elements; getRange passes an array it has just built.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private List(T[] data, int count)
	{
		this.items = (Object[])(Object)data;
		this.count = count;
	}

	/**
	 * Starts from the shared empty array and appends the elements in iteration order.
	 */
	@SuppressWarnings("unchecked")
	public List(IGenericEnumerable<T> collection)
	{
		if (collection == null)
		{
			throw new ArgumentNullException("collection");
		}
		items = emptyArray;
		addEnumerable(collection);
	}

	private void checkIndex(int index)
	{
		// Accepts 0 through count inclusive, so callers that insert can use count as the append
		// position.
		if (index < 0 || ((0xFFFFFFFFL & (long)(index)) > (0xFFFFFFFFL & (long)(count))))
			throw new ArgumentOutOfRangeException("Parameter name: index");
	}

	/**
	 * Throws before any scan when match is null.
	 */
	static <T> void checkMatch(Predicate<T> match)
	{
		if (match == null)
			throw new ArgumentNullException("match");
	}

	@SuppressWarnings("unchecked")
	private List<T> collectMatches(Predicate<T> match)
	{
		// Matches are appended in list order to a new List that does not share storage with this
		// one.
		final List<T> newList = new List<T>();
		for (int i = 0; i < this.count; ++i)
		{
			if (match.invoke((T)this.items[i]))
				newList.addItem((T)items[i]);
		}
		return newList;
	}

	/**
	 * Returns null for a null argument. Otherwise it wraps the given list, which stays shared, so
	 * changes on either side are visible through the other.
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> fromJava(java.util.List<T> vec)
	{
		if (vec == null)
			return null;

		return new ListInternalized<T>(vec);
	}

	/**
	 * No conversion is needed, because List already implements java.util.List; the same reference
	 * is returned.
	 */
	@SuppressWarnings("unchecked")
	public static <T> java.util.List<T> toJava(List<T> a)
	{
		return (a);
	}

	public boolean add(T item)
	{
		// Reports success by comparing count before and after; addItem raises count on every call.
		int count = this.count;
		addItem(item);
		return count != this.count;
	}

	public void add(int index, T element)
	{
		insertItem(index, element);
	}

	public boolean addAll(Collection<? extends T> c)
	{
		// Inserting at the current size appends; the result says whether anything was added.
		int count = size();
		int index = count;
		for (T t : c)
		{
			insertItem(index, t);
			index++;
		}
		return (count != size());
	}

	/**
	 * Inserts one element at a time at an advancing index, so each insertion shifts the tail right
	 * by one.
	 */
	public boolean addAll(int index, Collection<? extends T> c)
	{
		int count = size();
		for (T t : c)
		{
			insertItem(index, t);
			index++;
		}
		return (count != size());
	}

	public void addRange(T[] collection)
	{
		if (collection == null)
			throw new ArgumentNullException("collection");
		for (T t : collection)
		{
			addItem(t);
		}
		// version is incremented once more after the increments already made by addItem.
		version++;
	}

	public ReadOnlyCollection<T> asReadOnly()
	{
		return new ReadOnlyCollection<T>(this);
	}

	public int binarySearch(T item)
	{
		// The elements in [0, count) must already be sorted for the search result to be
		// meaningful.
		return ArrayOps.binarySearch(items, 0, count, item);
	}

	public int binarySearch(T item, Comparator<T> comparer)
	{
		return ArrayOps.binarySearch(items, 0, count, item, comparer);
	}

	public int binarySearch(int index, int count_, T item, Comparator<T> comparer)
	{
		checkRange(index, count_);
		return ArrayOps.binarySearch(items, index, count_, item, comparer);
	}

	@SuppressWarnings("unchecked")
	public <TOutput> List<TOutput> convertAll(Converter<T, TOutput> converter)
	{
		if (converter == null)
			throw new ArgumentNullException("converter");
		// Uses the same direct fill as the wrapper: capacity is preset, items are written
		// directly, and count is set once.
		final List<TOutput> newList = new List<TOutput>(this.count);
		for (int i = 0; i < this.count; i++)
		{
			newList.items[i] = converter.invoke((T)items[i]);
		}
		newList.count = this.count;
		return newList;
	}

	public void copyTo(T[] array)
	{
		SystemArray.copyArray(items, 0, array, 0, count);
	}

	public void copyTo(SystemArray array, int arrayIndex)
	{
		if (array == null)
			throw new ArgumentNullException("array");
		if ((array.getRank() > 1) || (array.getLowerBound(0) != 0))
			throw new ArgumentException("Array must be zero based and single dimentional\r\nParameter name: array");
		// Only the first count slots are copied, so spare capacity never reaches the target array.
		SystemArray.copyArray(SystemArray.wrapVector(items), 0, array, arrayIndex, this.count);
	}

	public void copyTo(int index, T[] array, int arrayIndex, int count)
	{
		checkRange(index, count);
		SystemArray.copyArray(items, index, array, arrayIndex, count);
	}

	public void copyToTArray(T[] array, int index)
	{
		SystemArray.copyArray(items, 0, array, index, count);
	}

	public boolean exists(Predicate<T> match)
	{
		checkMatch(match);
		return scanForward(0, count, match) != -1;
	}

	@SuppressWarnings("unchecked")
	public T find(Predicate<T> match)
	{
		checkMatch(match);
		int index = scanForward(0, count, match);
		return index != -1 ? (T)items[index] : null;
	}

	public List<T> findAll(Predicate<T> match)
	{
		checkMatch(match);
		return collectMatches(match);
	}

	public T findLast(Predicate<T> match)
	{
		checkMatch(match);
		int index = scanBackward(0, count, match);
		return index == -1 ? null : get_Item(index);
	}

	public int findIndex(int startIndex, int count, Predicate<T> match)
	{
		checkMatch(match);
		checkRange(startIndex, count);
		return scanForward(startIndex, count, match);
	}

	public int findIndex(int startIndex, Predicate<T> match)
	{
		checkMatch(match);
		checkIndex(startIndex);
		// The window runs from startIndex to the end; startIndex == count gives an empty window
		// and returns -1.
		return scanForward(startIndex, count - startIndex, match);
	}

	public int findIndex(Predicate<T> match)
	{
		checkMatch(match);
		return scanForward(0, count, match);
	}

	public int findLastIndex(int startIndex, int count, Predicate<T> match)
	{
		checkMatch(match);
		// startIndex is the last position to test. For example, startIndex 5 with count 3 scans
		// [3, 6) from 5 down to 3.
		int startIndex1 = startIndex - count + 1;
		checkRange(startIndex1, count);
		return scanBackward(startIndex1, count, match);
	}

	public int findLastIndex(int startIndex, Predicate<T> match)
	{
		checkMatch(match);
		checkIndex(startIndex);
		return scanBackward(0, startIndex + 1, match);
	}

	public int findLastIndex(Predicate<T> match)
	{
		checkMatch(match);
		return scanBackward(0, count, match);
	}

	@SuppressWarnings("unchecked")
	public void forEach(com.aspose.slides.ms.System.Action<T> action)
	{
		if (action == null)
			throw new ArgumentNullException("action");

		for (int i = 0; i < count; i++)
		{
			action.invoke2((T)items[i]);
		}
	}

	public T get(int index)
	{
		return get_Item(index);
	}

	public int getCapacity()
	{
		return items.length;
	}

	protected int getVersion()
	{
		return version;
	}

	public int indexOf(T item, int index)
	{
		checkIndex(index);
		// Searches from index to the end of the list, which is count - index elements.
		return SystemArray.indexOfElementInRange(items, item, index, count - index);
	}

	public int indexOf(T item, int index, int count_)
	{
		if (index < 0)
			throw new ArgumentOutOfRangeException("Parameter name: index");
		if (count_ < 0)
			throw new ArgumentOutOfRangeException("Parameter name: count");
		// Same unsigned overflow-proof window test as checkRange, but throws
		// ArgumentOutOfRangeException instead of ArgumentException.
		if (((0xFFFFFFFFL & (long)(index)) + (0xFFFFFFFFL & (long)(count_))) > (0xFFFFFFFFL & (long)(this.count)))
			throw new ArgumentOutOfRangeException("Parameter name: index and count exceed length of list");
		return SystemArray.indexOfElementInRange(items, item, index, count_);
	}

	public int indexOf(Object o)
	{
		int i;
		// A null probe is matched by identity; otherwise the probe's equals decides, and the first
		// match wins.
		final int count = this.count;
		if (o == null)
		{
			for (i = 0; i < count; i++)
			{
				if (items[i] == null)
				{
					return i;
				}
			}
			return -1;
		}
		for (i = 0; i < count; i++)
		{
			if (o.equals(items[i]))
			{
				return i;
			}
		}
		return -1;
	}

	@Deprecated
	public EnumeratorJava<T> iteratorJava()
	{
		return new EnumeratorJava<T>(this);
	}

	public int lastIndexOf(T item, int index)
	{
		checkIndex(index);
		// Searches backward from index through 0, which is index + 1 elements.
		return ArrayOps.lastIndexOf(items, item, index, index + 1);
	}

	public int lastIndexOf(T item, int index, int count_)
	{
		if (index < 0)
			throw new ArgumentOutOfRangeException("index", index, "index is negative");
		if (count_ < 0)
			throw new ArgumentOutOfRangeException("count", count_, "count is negative");
		// The backward window must not pass index 0. For example, index 1 with count 3 would start
		// at -1 and throws.
		if ((index - count_ + 1) < 0)
			throw new ArgumentOutOfRangeException("cound", count_, "count is too large");
		return ArrayOps.lastIndexOf(items, item, index, count_);
	}

	public int lastIndexOf(Object o)
	{
		final int count = this.count;
		if (count == 0)
		{
			return -1;
		}
		// Starts at the last element and covers all count elements.
		return ArrayOps.lastIndexOf(items, o, count - 1, count);
	}

	public ListIterator listIterator()
	{
		return new ListItr(0);
	}

	public ListIterator listIterator(int index)
	{
		return new ListItr(index);
	}

	public T remove(int index)
	{
		// Reads the element before removeAt shifts it out of that slot.
		T val = get_Item(index);
		removeAt(index);
		return val;
	}

	@SuppressWarnings("unchecked")
	public boolean remove(Object o)
	{
		// Success is read from the change in count, because removeItem removes at most one
		// element.
		int oldl = count;
		removeItem((T)o);
		return oldl != count;
	}

	@SuppressWarnings("unchecked")
	public int removeAll(Predicate<T> match)
	{
		checkMatch(match);
		// Same two-pointer compaction as the wrapper: leading survivors are skipped, and later
		// survivors are copied down to i.
		int i = 0;
		while (i < count && !match.invoke((T)items[i]))
		{
			i++;
		}
		if (i == count)
			return 0;
		version++;
		int j = i + 1;
		while (j < count)
		{
			if (!match.invoke((T)items[j]))
			{
				items[i++] = items[j];
			}
			j++;
		}
		// The k removed elements leave k stale slots starting at i; these are nulled and count
		// drops to i.
		int k = j - i;
		if (k > 0)
			SystemArray.clearArray(items, i, k);
		count = i;
		return k;
	}

	public boolean removeAll(Collection<?> c)
	{
		// Each element of c removes at most one occurrence, so an element stored twice is removed
		// only if c lists it twice.
		int count = size();
		for (Object o : c)
		{
			this.remove(o);
		}
		return count != size();
	}

	public void removeRange(int index, int _count)
	{
		checkRange(index, _count);
		if (_count > 0)
		{
			// shiftElements moves the tail down by _count, lowers count and nulls the freed slots.
			shiftElements(index, -_count);
			SystemArray.clearArray(items, count, _count);
			version++;
		}
	}

	public boolean retainAll(Collection<?> c)
	{
		int count = size();
		boolean result = false;

		// Iterates a snapshot from toArray because remove() shifts items during the loop. The
		// snapshot holds one entry per stored copy, so every copy absent from c is eventually
		// removed.
		for (Object o : toArray())
		{
			if (!c.contains(o))
			{
				remove(o);
			}
		}
		return count != size();
	}

	public void reverse()
	{
		ArrayOps.reverseRange(items, 0, count);
		version++;
	}

	public void reverse(int index, int _count)
	{
		checkRange(index, _count);
		ArrayOps.reverseRange(items, index, _count);
		version++;
	}

	public T set(int index, T element)
	{
		// get_Item rejects an out-of-range index before anything is written, and the old value is
		// returned.
		T val = get_Item(index);
		set_Item(index, element);
		return val;
	}

	public void sort()
	{
		// Uses natural ordering over [0, count) only, so the elements must be mutually Comparable.
		Arrays.sort(items, 0, count);
		version++;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void sort(com.aspose.slides.ms.System.Comparer2<T> comparison)
	{
		if (comparison == null)
			throw new ArgumentNullException("comparison");
		// ComparisonAdapter lets Arrays.sort use the Comparer2.
		Arrays.sort(items, 0, count, new ArrayOps.ComparisonAdapter(comparison));
		version++;
	}

	@SuppressWarnings("unchecked")
	public void sort(int index, int _count, Comparator<T> comparer)
	{
		checkRange(index, _count);
		// The end bound is exclusive, which is index + _count.
		Arrays.sort((T[])items, index, index + _count, comparer);
		version++;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void sort(Comparator<? super T> comparator)
	{
		Arrays.sort((T[])items, 0, count, comparator);
		version++;
	}

	public Object[] toArray()
	{
		// Returns a new array of exactly count elements, with no spare capacity.
		int count = this.count;
		Object[] result = new Object[count];
		System.arraycopy(this.items, 0, result, 0, count);
		return result;
	}

	@SuppressWarnings("unchecked")
	public <T1> T1[] toArray(T1[] a)
	{
		// Follows the Collection.toArray contract: an array that is too small produces a new one
		// of a's runtime type; otherwise a is filled and, if there is room, gets a null marker
		// right after the last element.
		if (a.length < count)
			return (T1[])Arrays.copyOf(items, count, a.getClass());
		System.arraycopy(items, 0, a, 0, count);
		if (a.length > count)
			a[count] = null;
		return a;
	}

	public void setCapacity(int value)
	{
		if ((0xFFFFFFFFL & (long)(value)) < (0xFFFFFFFFL & (long)(count)))
			throw new ArgumentOutOfRangeException();
		// Arrays.copyOf truncates or pads with null, and a value below count is rejected first, so
		// no element is dropped.
		items = Arrays.copyOf(items, value);
	}

	public java.util.List<T> subList(int fromIndex, int toIndex)
	{
		// Returns a copy built by getRange, not a view, so later changes to either list are not
		// seen by the other.
		return getRange(fromIndex, toIndex - fromIndex);
	}

	public void trimExcess()
	{
		// Shrinks the backing array to exactly count slots.
		setCapacity(count);
	}

	@SuppressWarnings("unchecked")
	public boolean trueForAll(Predicate<T> match)
	{
		checkMatch(match);
		for (int i = 0; i < count; i++)
		{
			if (!match.invoke((T)items[i]))
				return false;
		}
		return true;
	}

	public void addRange(IGenericEnumerable<T> collection)
	{
		if (collection == null)
			throw new ArgumentNullException("collection");
		// Copying into a new List first means that adding the list to itself reads a fixed
		// snapshot.
		addEnumerable(new List<T>(collection));
		++version;
	}

	@SuppressWarnings("unchecked")
	public List<T> getRange(int index, int count_)
	{
		// Copies the window into a fresh array so the returned list does not share storage with
		// this one.
		checkRange(index, count_);
		final Object[] range = new Object[count_];
		SystemArray.copyArray(items, index, range, 0, count_);
		return new List<T>((T[])range, count_);
	}

	public Object getSyncRoot()
	{
		return syncRoot;
	}

	public boolean isEmpty()
	{
		return count == 0;
	}

	public boolean isFixedSize()
	{
		return false;
	}

	public boolean isSynchronized()
	{
		return false;
	}

	public void insertRange(int index, IGenericEnumerable<T> collection)
	{
		if (collection == null)
			throw new ArgumentNullException("collection");
		checkIndex(index);
		// Self-insertion goes through insertOwnCopy, because iterating this list while inserting
		// into it would move version and make the Enumerator throw.
		if (collection == this)
			insertOwnCopy(index);
		else
			insertEnumerable(index, collection);
		++version;
	}

	@Override
	public int size()
	{
		return count;
	}

	@Override
	public Enumerator<T> iterator()
	{
		// Java for-each calls hasNext and then next, which matches Enumerator advancing inside
		// hasNext.
		return new Enumerator<T>(this);
	}

	/**
	 * List iterator over the backing array of this list.
	 */
	private class ListItr
		extends Itr<T>
		implements ListIterator<T>
	{
		/**
		 * The cursor is the index of the element that next() will return.
		 */
		ListItr(int index)
		{
			super();
			cursor = index;
		}

		public void add(T e)
		{
			// Inserts at the cursor and steps past the new element. lastRet is reset, so a
			// following set or remove throws IllegalStateException.
			try
			{
				int i = cursor;
				List.this.add(i, e);
				cursor = i + 1;
				lastRet = -1;
			}
			catch (IndexOutOfBoundsException exp)
			{
				throw new ConcurrentModificationException();
			}
		}

		public boolean hasPrevious()
		{
			return cursor != 0;
		}

		public int nextIndex()
		{
			return cursor;
		}

		@SuppressWarnings("unchecked")
		public T previous()
		{
			// Moves the cursor back one slot and records that slot as the last returned position,
			// which set and remove act on.
			int i = cursor - 1;
			if (i < 0)
				throw new NoSuchElementException();
			Object[] elementData = List.this.items;
			if (i >= elementData.length)
				throw new ConcurrentModificationException();
			cursor = i;
			return (T)elementData[lastRet = i];
		}

		public int previousIndex()
		{
			return cursor - 1;
		}

		public void set(T e)
		{
			// Requires a prior next() or previous() with no add or remove in between.
			if (lastRet < 0)
				throw new IllegalStateException();

			try
			{
				List.this.set(lastRet, e);
			}
			catch (IndexOutOfBoundsException exp)
			{
				throw new ConcurrentModificationException();
			}
		}
	}

	/**
	 * Iterator over the backing array of this list.
	 */
	private class Itr<T>
		implements Iterator<T>
	{
		/**
		 * Index of the element last returned by next or previous; it is -1 before the first call
		 * and after an add or remove.
		 */
		int lastRet = -1;

		int cursor;

		public boolean hasNext()
		{
			// Compares against the live count, so elements added or removed through the list
			// change where iteration ends.
			return cursor != count;
		}

		@SuppressWarnings("unchecked")
		public T next()
		{
			int i = cursor;
			if (i >= count)
				throw new NoSuchElementException();
			Object[] elementData = items;
			if (i >= elementData.length)
				throw new ConcurrentModificationException();
			cursor = i + 1;
			return (T)elementData[lastRet = i];
		}

		public void remove()
		{
			if (lastRet < 0)
				throw new IllegalStateException();

			try
			{
				// The cursor steps back to lastRet because the removal shifted the following
				// element into that slot.
				List.this.remove(lastRet);
				cursor = lastRet;
				lastRet = -1;
			}
			catch (IndexOutOfBoundsException exp)
			{
				throw new ConcurrentModificationException();
			}

		}
	}
}
