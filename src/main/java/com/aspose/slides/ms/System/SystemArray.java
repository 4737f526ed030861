package com.aspose.slides.ms.System;

import com.aspose.slides.Collections.Comparer;
import com.aspose.slides.Collections.Generic.EqualityComparer;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.ICollection;
import com.aspose.slides.Collections.IEnumerable;
import com.aspose.slides.Collections.IEnumerator;
import com.aspose.slides.Collections.IList;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.ArrayTypeMismatchException;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.exceptions.InvalidCastException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.exceptions.RankException;
import com.aspose.slides.exceptions.TypeLoadException;
import com.aspose.slides.internal.arrays.ArrayAccessor;
import com.aspose.slides.internal.util.ReflectionHelper;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;

import java.lang.reflect.Array;
import java.util.Comparator;

/**
 Wraps a Java array and provides array operations: creation, copying, clearing, searching, sorting,
 reversing and element access by flat index or by indices.

 <p>The lower bound of every dimension is zero.</p> */
public abstract class SystemArray implements ICollection, IEnumerable, IList, DeepCloneable {

    /**
     Searches the range of <code>count</code> elements starting at <code>startIndex</code> for the first element
     that satisfies <code>match</code>.

     @param array The array to search.
     @param startIndex The index from which to search.
     @param count The number of elements to search.
     @param match The predicate the element must satisfy.
     @return The index of the first matching element; otherwise -1.*/
    public static <T> int findIndexInRange(SystemArray array, int startIndex, int count, Predicate<T> match) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }

        // startIndex equal to size is allowed when count is 0; the search then returns -1.
        if ((startIndex < 0) || (startIndex > array.size())) {
            throw new ArgumentOutOfRangeException("startIndex");
        }

        // Tested as startIndex > size - count, so a large count cannot overflow. Size 10, start 8,
        // count 3 is rejected because 8 > 7.
        if ((count < 0) || (startIndex > array.size() - count)) {
            throw new ArgumentOutOfRangeException("count", "index and count exceed length of list");
        }

        if (match == null) {
            throw new ArgumentNullException("match");
        }

        int endIndex = startIndex + count;
        for (int i = startIndex; i < endIndex; i++) {
            if (match.invoke((T) array.get_Item(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Object[] storage gets an ObjectArraySwapper; any other storage, such as a primitive array,
     * gets an ArraySwapper.
     */
    static Swapper getSwapper(SystemArray array) {
        if (getStorage(array) instanceof Object[]) {
            return new ObjectArraySwapper(array);
        }
        return new ArraySwapper(array);
    }

    /**
     Gets the lower bound of the given dimension.

     @param dimension Zero-based dimension.

     @return Always zero.

     @exception IndexOutOfRangeException <code>dimension</code> is less than zero or not less than the rank.*/
    public int getLowerBound(int dimension) {
        if (dimension < 0) {
            throw new IndexOutOfRangeException("dimension is less than zero");
        }
        if (dimension >= getRank()) {
            throw new IndexOutOfRangeException("dimension is equal to or greater than Rank");
        }

        // The dimension is still validated, so bad arguments fail as they do for the other bound
        // queries.
        return 0;
    }

    /**
     Gets the number of dimensions of the array.*/
    public int getRank() {
        return getShape().rank;
    }

    /**
     Returns an iterator over all elements.

     @return An iterator over the collection. */
    @Override
    public IEnumerator iterator() {
        return createEnumerator(0, getLength());
    }

    /**
     Gets the total number of elements of all dimensions.*/
    public int getLength() {
        // totalLength is a long; the cast takes for granted that the element count fits in an int.
        return (int) getShape().totalLength;
    }

    /**
     Gets the total number of elements of all dimensions as a 64-bit integer.*/
    public long getLongLength() {
        return getShape().totalLength;
    }

    /**
     Searches a range of a sorted one-dimensional array for a value.

     @param array The sorted array to search.
     @param index Starting index of the range.
     @param length Length of the range.
     @param value The value to search for.
     @param comparator The comparer to use, or null to use the default comparer.

     @return The index of the value if found; otherwise the bitwise complement of the insertion point.

     @exception RankException The array is multidimensional.

     @exception ArgumentOutOfRangeException <code>index</code> is less than the lower bound or <code>length</code> is negative.

     @exception ArgumentException The range is not valid, or <code>comparator</code> is null and <code>value</code> is not Comparable.*/
    public static int binarySearch(SystemArray array, int index, int length, Object value, Comparator comparator) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        if (array.getRank() > 1) {
            throw new RankException("Only single dimension arrays are supported.");
        }
        if (index < array.getLowerBound(0)) {
            throw new ArgumentOutOfRangeException("index",
                    "index is less than the lower bound of array.");
        }
        if (length < 0) {
            throw new ArgumentOutOfRangeException("length",
                    "Non-negative number required.");
        }
        // Overflow-safe form of index + length > end. With 5 elements, index 3 and length 3 are
        // rejected because 3 > 5 - 3.
        if (index > array.getLowerBound(0) + array.getLength(0) - length) {
            throw new ArgumentException(
                    "index and length do not specify a valid range in array.");
        }

        // An empty array returns -1, which equals ~0, the insertion point 0.
        if (array.getLength() == 0) {
            return -1;
        }

        // Without a comparer the value must be Comparable; null is allowed.
        if (comparator == null) {
            if ((value != null) && !(value instanceof Comparable)) {
                throw new ArgumentException(
                        "comparer is null and value does not support IComparable.");
            }
        }

        return binarySearchInternal(array, index, length, value, comparator);
    }

    /**
     * Searches the inclusive range [index, index + length - 1]. Returns the matching index, or ~lo
     * where lo is the insertion point that keeps the range sorted. In {1, 3, 5}, searching 4 ends
     * with lo = 2 and returns ~2 = -3.
     */
    static int binarySearchInternal(SystemArray array, int index, int length, Object value, Comparator comparator) {
        if (comparator == null) {
            comparator = Comparer.Default;
        }

        int lo = index;
        int hi = index + length - 1;
        while (lo <= hi) {
            // Computed from the span so that lo + hi cannot overflow.
            int i = lo + ((hi - lo) / 2);
            Object elem = array.getItem(i);
            int c;

            // The comparer is called as compare(element, value); any failure it raises is reported
            // as ArgumentException.
            try {
                c = comparator.compare(elem, value);
            } catch (Exception e) {
                throw new ArgumentException("value is not of the same type", e);
            }

            if (c == 0) {
                return i;
            }
            // The element is greater than the value, so the value can only lie left of i.
            if (c > 0) {
                i--;
                hi = i;
            } else {
                i++;
                lo = i;
            }
        }
        return ~lo;
    }

    /**
     Gets the value at the given position of a one-dimensional array.

     @param index The position of the element.

     @return The element at the position.

     @exception ArgumentException The array is multidimensional.

     @exception IndexOutOfRangeException <code>index</code> is outside the valid range.*/
    public Object getValueAt(int index) {
        if (getRank() != 1) {
            throw new ArgumentException("Array was not a one-dimensional array.");
        } else if (index < getLowerBound(0) || index > getUpperBound(0)) {
            throw new IndexOutOfRangeException("index is outside the range of valid indexes for the current Array");
        }
        return getItem(index);
    }

    /**
     Gets the upper bound of the given dimension.

     @param dimension Zero-based dimension.

     @return The last valid index of the dimension.

     @exception IndexOutOfRangeException <code>dimension</code> is less than zero or not less than the rank.*/
    public int getUpperBound(int dimension) {
        if (dimension < 0) {
            throw new IndexOutOfRangeException("dimension is less than zero");
        }
        if (dimension >= getRank()) {
            throw new IndexOutOfRangeException("dimension is equal to or greater than Rank");
        }
        // The shape stores upper bounds (length - 1), so an empty dimension gives -1.
        return getShape().lengths[dimension];
    }

    /**
     Gets the number of elements in the given dimension.

     @param dimension Zero-based dimension.

     @return The number of elements in the dimension.

     @exception IndexOutOfRangeException <code>dimension</code> is less than zero or not less than the rank.*/
    public int getLength(int dimension) {
        if (dimension < 0) {
            throw new IndexOutOfRangeException("dimension is less than zero");
        }
        if (dimension >= getRank()) {
            throw new IndexOutOfRangeException("dimension is equal to or greater than Rank");
        }
        // Upper bound plus one: a stored 2 gives length 3, a stored -1 gives 0.
        return getShape().lengths[dimension] + 1;
    }

    protected final boolean equalsArray(SystemArray other) {
        return ObjectExtensions.areEqual(getUnderlying(), other.getUnderlying());
    }

    /**
     Searches a whole sorted one-dimensional array for a value using the default comparer.

     @param array The sorted array to search.
     @param value The value to search for.

     @return The index of the value if found; otherwise a negative number. Returns -1 for a null value or an empty array.

     @exception RankException <code>array</code> is multidimensional.

     @exception InvalidOperationException <code>value</code> is not Comparable.*/
    public static int binarySearchValue(SystemArray array, Object value) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        // A null value returns -1 without looking at the array, before even the rank check.
        if (value == null) {
            return -1;
        }
        if (array.getRank() > 1) {
            throw new RankException("Only single dimension arrays are supported.");
        }
        if (array.getLength() == 0) {
            return -1;
        }
        if (!(value instanceof Comparable)) {
            throw new InvalidOperationException("Failed to compare two elements in the array.");
        }
        return binarySearchInternal(array, array.getLowerBound(0), array.getLength(0), value, null);
    }


    final void swap(int a, int b) {
        Object t = getItem(a);
        setAt(getValueAt(b), a);
        setAt(t, b);
    }

    /**
     Searches the whole array for the first element that satisfies <code>match</code>.

     @param array The array to search.
     @param match The predicate the element must satisfy.
     @return The index of the first matching element; otherwise -1.*/
    public static <T> int findIndex(SystemArray array, Predicate<T> match) {
        return findIndexInRange(array, 0, array.size(), match);
    }

    /**
     * The shift binds looser than the subtraction, so this is lo + (hi - lo) / 2 without
     * overflowing lo + hi. lo 2, hi 9 gives 5.
     */
    private static int midpoint(int lo, int hi) {
        return lo + (hi - lo >> 1);
    }

    /**
     Sorts the whole one-dimensional array with the default comparer.

     @param array The array to sort.

     @exception ArgumentNullException <code>array</code> is null.*/
    public static void sort(SystemArray array) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        sortRange(array, null, array.getLowerBound(0), array.getLength(), null);
    }

    /**
     Searches a range of a one-dimensional array for a value.

     @param array One-dimensional array.
     @param value The value to search for.
     @param startIndex The index of the first element to search.
     @param count The number of elements to search.

     @return The index of the first occurrence; otherwise the lower bound minus one.

     @exception RankException <code>array</code> is multidimensional.

     @exception ArgumentOutOfRangeException <code>startIndex</code> and <code>count</code> do not specify a valid range.*/
    public static int indexOfInRange(SystemArray array, Object value, int startIndex, int count) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        if (array.getRank() > 1) {
            throw new RankException("Only single dimension arrays are supported.");
        }
        // startIndex - 1 > upperBound - count is the same as startIndex > length - count, since
        // the upper bound is length - 1.
        if (count < 0 || startIndex < array.getLowerBound(0) ||
                startIndex - 1 > array.getUpperBound(0) - count) {
            throw new ArgumentOutOfRangeException(count < 0 ? "count" : "startIndex",
                    count < 0
                            ? "Count must be positive and count must refer to a location within the string/array/collection."
                            : "Index was out of range. Must be non-negative and less than the size of the collection.");
        }

        int endIndex = startIndex + count;
        for (int i = startIndex; i < endIndex; i++) {
            if (ObjectExtensions.areEqual(array.getItem(i), value)) {
                return i;
            }
        }
        // Not found gives lowerBound - 1, which is -1.
        return array.getLowerBound(0) - 1;
    }

    /**
     Searches the whole one-dimensional array for a value.

     @param array One-dimensional array.
     @param value The value to search for.

     @return The index of the first occurrence; otherwise the lower bound minus one.

     @exception RankException <code>array</code> is multidimensional.*/
    public static int indexOfValue(SystemArray array, Object value) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        return indexOfInRange(array, value, 0, array.getLength());
    }

    /**
     Reverses the order of all elements of a one-dimensional array.

     @param array The array to reverse.

     @exception RankException <code>array</code> is multidimensional.*/
    public static void reverse(SystemArray array) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }

        reverse(array, array.getLowerBound(0), array.getLength(0));
    }

    /**
     Searches a range of a Java array for the first element that satisfies <code>match</code>.

     @param array The array to search.
     @param startIndex The index from which to search.
     @param count The number of elements to search.
     @param match The predicate the element must satisfy.
     @return The index of the first matching element; otherwise -1.*/
    public static <T> int findIndexInRange(T[] array, int startIndex, int count, Predicate<T> match) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }

        if ((startIndex < 0) || (startIndex > array.length)) {
            throw new ArgumentOutOfRangeException("startIndex");
        }

        if ((count < 0) || (startIndex > array.length - count)) {
            throw new ArgumentOutOfRangeException("count", "index and count exceed length of list");
        }

        if (match == null) {
            throw new ArgumentNullException("match");
        }

        int endIndex = startIndex + count;
        for (int i = startIndex; i < endIndex; i++) {
            if (match.invoke(array[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     Searches a whole Java array for the first element that satisfies <code>match</code>.

     @param array The array to search.
     @param match The predicate the element must satisfy.
     @return The index of the first matching element; otherwise -1.*/
    public static <T> int findIndex(T[] array, Predicate<T> match) {
        return findIndexInRange(array, 0, array.length, match);
    }

    /**
     Sets the value at the given position of a one-dimensional array.

     @param value The new value.
     @param index The position of the element.

     @exception ArgumentException The array is multidimensional.

     @exception IndexOutOfRangeException <code>index</code> is outside the valid range.*/
    public void setValueAt(Object value, int index) {
        if (getRank() != 1) {
            throw new ArgumentException("Array was not a one-dimensional array.");
        }
        if (index < getLowerBound(0) || index > getUpperBound(0)) {
            throw new IndexOutOfRangeException("index is outside the range of valid indexes for the current Array");
        }
        // The lower bound is zero, so the flat position equals index.
        setAt(value, index - getLowerBound(0));
    }

    /**
     Searches a whole Java array for a value.

     @param array The array to search.
     @param value The value to search for.

     @return The index of the first occurrence; otherwise -1.*/
    public static <T> int indexOfElement(T[] array, T value) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        return indexOfElementInRange(array, value, 0, array.length);
    }

    public static <T> IGenericList<T> asGenericList(SystemArray array) {
        return new GenericListWrapper<T>(array);
    }

    /**
     Searches the range of <code>count</code> elements starting at <code>startIndex</code> for a value.

     @param array The array to search.
     @param value The value to search for.
     @param startIndex The index from which to search.
     @param count The number of elements to search.

     @return	The index of the first occurrence; otherwise -1.*/
    public static <T> int indexOfElementInRange(T[] array, T value, int startIndex, int count) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }

        if (count < 0 || startIndex < 0 || startIndex > array.length - count) {
            throw new ArgumentOutOfRangeException(count < 0 ? "count" : "startIndex",
                    count < 0
                            ? "Count must be positive and count must refer to a location within the string/array/collection."
                            : "Index was out of range. Must be non-negative and less than the size of the collection.");
        }

        int endIndex = startIndex + count;
        EqualityComparer comparer = new EqualityComparer.DefaultComparer<>();
        for (int i = startIndex; i < endIndex; i++) {
            if (comparer.equalsT(array[i], value)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A null array gives null instead of a wrapper. Rank 1 gets the linear implementation, higher
     * ranks the multidimensional one.
     */
    private static ArrayWrapper createWrapper(Object array, int rank, boolean exactRank) {
        if (array == null) {
            return null;
        }
        if (rank < 1) {
            throw new ArgumentException("Incorrect dimension of array", "rank");
        }
        if (rank != 1) {
            return new MultiDimArray(array, rank, exactRank);
        }
        return new SingleDimArray(array, exactRank);
    }

    public static <T> IGenericList<T> asGenericList(T[] array) {
        // A null input yields null, since wrapVector returns null for it.
        SystemArray resultArray = wrapVector(array);
        if (resultArray == null) {
            return null;
        }
        return asGenericList(resultArray);
    }

    /**
     Reads an element of a Java array.

     @param accessor Accessor for the array's element type.
     @param array Source array.
     @param index The index.

     @return The element at the index.

     @exception IndexOutOfRangeException <code>index</code> is outside the array.*/
    private static Object getElement(ArrayAccessor accessor, Object array, int index) {
        // A bad index on read becomes IndexOutOfRangeException, unlike a bad index on write.
        try {
            return accessor.get(array, index);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IndexOutOfRangeException(
                    "index is outside the range of valid indexes for the current Array", e);
        }
    }

    /**
     Creates a one-dimensional array of the given element type and length.

     @param elementType The element type.
     @param length The size of the array.

     @return The new array.*/
    public static SystemArray newArray(ClrType elementType, int length) {
        return newArray(elementType, new int[]{length});
    }

    final void swapStorage(int a, int b) {
        Object[] storage = (getStorage(this) instanceof Object[]) ? (Object[]) getStorage(this) :
                null;
        Object t = storage[a];
        storage[a] = storage[b];
        storage[b] = t;
    }

    /**
     Creates an array of the given element type with the given length for each dimension.

     @param elementType The element type.
     @param lengths The number of elements of each dimension.

     @return The new array.

     @exception ArgumentNullException <code>elementType</code> or <code>lengths</code> is null.

     @exception TypeLoadException More than 32 dimensions are requested.

     @exception NotSupportedException <code>elementType</code> is <code>void</code>.*/
    public static SystemArray newArray(ClrType elementType, int... lengths) {
        if (elementType == null) {
            throw new ArgumentNullException("elementType");
        }
        if (lengths == null) {
            throw new ArgumentNullException("lengths");
        }
        // More than 32 dimensions fail as a type load error.
        if (lengths.length > 32) {
            throw new TypeLoadException("Array has too many dimensions.");
        }
        if (elementType.isSameType(TypeUtil.getClrType(void.class))) {
            throw new NotSupportedException("Array type can not be void");
        }
        // May throw ArgumentException
        return newArrayInternal(elementType, lengths, null);
    }

    /**
     Writes an element of a Java array.

     @param accessor Accessor for the array's element type.
     @param array Target array.
     @param index The index.
     @param value The value to write.

     @exception ArgumentOutOfRangeException <code>index</code> is outside the array.

     @exception InvalidCastException The value cannot be stored in the array.*/
    private static void setElement(ArrayAccessor accessor, Object array, int index, Object value) {
        // A bad index on write becomes ArgumentOutOfRangeException. A value of the wrong runtime
        // type becomes InvalidCastException.
        try {
            accessor.set(array, index, value);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ArgumentOutOfRangeException(
                    "index is outside the range of valid indexes for the current Array", e);
        } catch (ArrayStoreException e) {
            throw new InvalidCastException(e.getMessage());
        }
    }

    /**
     Creates an array of the given element type and dimensions and fills it with default values.

     @param elementType The element type.
     @param lengths The number of elements of each dimension.
     @param lowerBounds Lower bounds; must be null.

     @return The new array.

     @exception NotImplementedException <code>lowerBounds</code> is not null.

     @exception ArgumentNullException <code>lengths</code> is null.

     @exception ArgumentException <code>lengths</code> is empty.

     @exception ArgumentOutOfRangeException <code>lengths</code> contains a negative value.

     @exception TypeLoadException More than 32 dimensions are requested.*/
    private static com.aspose.slides.ms.System.SystemArray newArrayInternal(com.aspose.slides.ms.System.ClrType elementType, int[] lengths, int[] lowerBounds) {
        if (lowerBounds != null) {
            throw new NotImplementedException("Not implemented yet");
        }

        if (lengths == null) {
            throw new ArgumentNullException("lengths");
        }

        if (lengths.length < 1) {
            throw new ArgumentException("Arrays must contain >= 1 elements.");
        }
        if (lengths.length > 32) {
            throw new TypeLoadException("Array has too many dimensions.");
        }

        for (int i = 0; i < lengths.length; i++) {
            if (lengths[i] < 0) {
                throw new ArgumentOutOfRangeException("lengths[" + i + "]", "Non-negative number required.");
            }
        }

        // rank counts how deeply elementType itself nests arrays. A positive count makes the
        // wrapper exact-ranked, so it records elementType itself as the element type instead of
        // its innermost component.
        Class<?> type = elementType.getJavaClass();
        int rank = 0;
        for (Class<?> cls = type.getComponentType(); cls != null;
             cls = cls.getComponentType()) {
            rank++;
        }
        com.aspose.slides.ms.System.SystemArray result = wrapRankedFlag(lengths.length > 1 ?
                        Array.newInstance(type, lengths) : Array.newInstance(type, lengths[0]), lengths.length,
                rank > 0);
        // Array.newInstance leaves reference elements null; fillDefaults replaces them wherever
        // the element type has a non-null default.
        result.fillDefaults();
        return result;
    }

    /**
     Reverses the order of a range of elements of a one-dimensional array.

     @param array The array whose elements are reversed.
     @param index Starting index of the range.
     @param length Number of elements to reverse.

     @exception ArgumentNullException <code>array</code> is null.

     @exception RankException <code>array</code> is multidimensional.

     @exception ArgumentOutOfRangeException <code>index</code> is less than the lower bound or <code>length</code> is negative.

     @exception ArgumentException The range exceeds the array.*/
    public static void reverse(SystemArray array, int index, int length) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        if (array.getRank() > 1) {
            throw new RankException("Only single dimension arrays are supported.");
        }
        if (index < array.getLowerBound(0) || length < 0) {
            throw new ArgumentOutOfRangeException((index < 0
                    ? "index"
                    : "length"), "Non-negative number required.");
        }
        // Overflow-safe form of index + length > upperBound + 1.
        if (index > array.getUpperBound(0) + 1 - length) {
            throw new ArgumentException(
                    "Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
        }

        // Swaps symmetric pairs inward; with an odd length the middle element stays. Reversing
        // index 1, length 4 of {a, b, c, d, e} swaps (1,4) and (2,3), giving {a, e, d, c, b}.
        int i = index;
        int j = index + length - 1;

        Object storage = getStorage(array);
        Object[] sarr =
                (storage instanceof Object[]) ? (Object[]) storage : null;
        if (sarr != null) {
            while (i < j) {
                Object t = sarr[i];
                sarr[i] = sarr[j];
                sarr[j] = t;
                i++;
                j--;
            }
        } else {
            Swapper sw = getSwapper(array);
            while (i < j) {
                sw.swap(i, j);
                i++;
                j--;
            }
        }
    }

    /**
     Wraps a Java array as a one-dimensional array.

     @param array Array to be wrapped.

     @return The wrapper, or null if <code>array</code> is null.*/
    public static SystemArray wrapVector(Object array) {
        return createWrapper(array, 1, false);
    }

    /**
     Sets the element at the given flat position; only supported by one-dimensional arrays.

     @param value The new value.
     @param index The position of the element.*/
    protected void setAt(Object value, int index) {
        // SingleDimArray and MultiDimArray override this with their flat-index writes.
        throw new InvalidOperationException("Array was not a one-dimensional array.");
    }

    /**
     Wraps a Java array as an array of the given rank.

     @param array Source array.
     @param rank The number of dimensions.

     @return The wrapper, or null if <code>array</code> is null.*/
    public static SystemArray wrapRanked(Object array, int rank) {
        return createWrapper(array, rank, false);
    }

    /**
     * Quicksort over [left, right] inclusive, reading and writing through getValueAt and
     * setValueAt. Any one-dimensional storage works this way, with primitive elements handled as
     * boxed objects. items, when given, is permuted exactly like the keys.
     */
    private static <T> void introSortKeys(SystemArray keysArr, SystemArray itemsArr, Comparator comparer, int left, int right) {
        do {
            int i = left;
            int j = right;

            // Median of three: after these swaps key[left] <= key[middle] <= key[right]. The pivot
            // is then not an extreme, and the end elements stop the inner scans.
            int middle = midpoint(left, right);
            swapIfGreater(keysArr, itemsArr, comparer, left, middle);
            swapIfGreater(keysArr, itemsArr, comparer, left, right);
            swapIfGreater(keysArr, itemsArr, comparer, middle, right);
            Object key = keysArr.getValueAt(middle);

            do {
                try {
                    // An inconsistent comparer can push a scan past the range. The resulting index
                    // fault and any comparer failure are rethrown as sorting errors.
                    while (comparer.compare(keysArr.getValueAt(i), key) < 0) {
                        i++;
                    }
                    while (comparer.compare(key, keysArr.getValueAt(j)) < 0) {
                        j--;
                    }
                } catch (IndexOutOfRangeException e) {
                    throw new ArgumentOutOfRangeException(
                            "index is outside the range of valid indexes during the sorting operation", e);
                } catch (com.aspose.slides.exceptions.Exception e) {
                    throw new InvalidOperationException("Unexpected exception during the sorting operation", e);
                }
                if (i > j) {
                    break;
                }
                if (i < j) {
                    {
                        Object tmp = keysArr.getValueAt(i);
                        keysArr.setValueAt(keysArr.getValueAt(j), i);
                        keysArr.setValueAt(tmp, j);

                    }
                    if (itemsArr != null) {
                        Object iTemp = itemsArr.getValueAt(i);
                        itemsArr.setValueAt(itemsArr.getValueAt(j), i);

                        itemsArr.setValueAt(iTemp, j);
                    }
                }
                // The guards keep i and j from wrapping around at the int limits.
                if (i != Integer.MAX_VALUE)
                    i++;
                if (j != Integer.MIN_VALUE)
                    j--;
            } while (i <= j);

            // Recurses into the smaller partition and loops on the larger, so recursion depth
            // stays logarithmic in the range length.
            if (j - left <= right - i) {
                if (left < j)
                    introSortKeys(keysArr, itemsArr, comparer, left, j);
                left = i;
            } else {
                if (i < right)
                    introSortKeys(keysArr, itemsArr, comparer, i, right);
                right = j;
            }

        } while (left < right);
    }

    /**
     Wraps a Java array as an array of the given rank.

     @param array Source array.
     @param rank The number of dimensions.
     @param exactRank Whether the element type is taken at exactly <code>rank</code> levels of nesting.

     @return The wrapper, or null if <code>array</code> is null.*/
    public static SystemArray wrapRankedFlag(Object array, int rank, boolean exactRank) {
        return createWrapper(array, rank, exactRank);
    }

    /**
     * Recursive quicksort of keys[lo..hi] inclusive, with the pivot taken from the middle; items
     * follow the keys. Both partitions recurse, so depth depends on how evenly the pivots split.
     */
    private static <TKey, TValue> void quickSortKeys(TKey[] keys, TValue[] items, int lo, int hi, Comparator<TKey> comparer) {
        TKey key = keys[(lo + hi) / 2];

        int i = lo;
        int j = hi;
        while (true) {
            // With a consistent comparer the pivot value stays inside lo..hi, which stops both
            // scans inside the range.
            while (comparer.compare(keys[i], key) < 0)
                i++;
            while (comparer.compare(keys[j], key) > 0)
                j--;
            if (i <= j) {

                TKey tmp = keys[i];
                keys[i] = keys[j];
                keys[j] = tmp;
                if (items != null) {
                    TValue iTemp = items[i];
                    items[i] = items[j];
                    items[j] = iTemp;
                }
                i++;
                j--;
            }
            if (i >= j)
                break;
        }
        if (lo < j)
            quickSortKeys(keys, items, lo, j, comparer);
        if (i < hi)
            quickSortKeys(keys, items, i, hi, comparer);
    }

    /**
     Introspective sort of a key array stored as <code>Object[]</code>, moving the items along with the keys.*/
    private static void introSortArray(Object[] keysArr, Object[] itemsArr, Comparator comparer, int left, int right) {
        // Same algorithm as introSortKeys, working on raw Object[] storage without per-element
        // wrapper calls.
        do {
            int i = left;
            int j = right;

            int middle = midpoint(left, right);
            swapIfGreaterArray(keysArr, itemsArr, comparer, left, middle);
            swapIfGreaterArray(keysArr, itemsArr, comparer, left, right);
            swapIfGreaterArray(keysArr, itemsArr, comparer, middle, right);
            Object key = keysArr[middle];

            do {
                try {
                    while (comparer.compare(keysArr[i], key) < 0)
                        i++;
                    while (comparer.compare(key, keysArr[j]) < 0)
                        j--;
                } catch (IndexOutOfRangeException e) {
                    throw new ArgumentOutOfRangeException(
                            "index is outside the range of valid indexes during the sorting operation", e);
                } catch (com.aspose.slides.exceptions.Exception e) {
                    throw new InvalidOperationException("Unexpected exception during the sorting operation", e);
                }
                if (i > j)
                    break;
                if (i < j) {
                    {
                        Object tmp = keysArr[i];
                        keysArr[i] = keysArr[j];
                        keysArr[j] = tmp;
                    }
                    if (itemsArr != null) {
                        Object iTemp = itemsArr[i];
                        itemsArr[i] = itemsArr[j];
                        itemsArr[j] = iTemp;
                    }
                }
                // Together with the --j in the loop condition this moves past the pair just
                // handled. The pass continues while the scans have not crossed.
                i++;
            } while (i <= --j);

            if (j - left <= right - i) {
                if (left < j)
                    introSortArray(keysArr, itemsArr, comparer, left, j);
                left = i;
            } else {
                if (i < right)
                    introSortArray(keysArr, itemsArr, comparer, i, right);
                right = j;
            }

        } while (left < right);
    }

    /**
     Gets the element at the given flat index.

     @param index The index.

     @return The element at the index.

     @exception IndexOutOfRangeException <code>index</code> is outside the array.*/
    protected Object getItem(int index) {
        return getElement(getAccessor(), getUnderlying(), index);
    }


    /**
     * Returns false without copying when the source element type is not assignable to the
     * destination's. The caller then copies element by element.
     */
    private static boolean tryFastCopy(SystemArray source, int sourceIndex, SystemArray dest, int destIndex, int count) {
        if (ReflectionHelper.isAssignable(source.getShape().elementType, dest.getShape().elementType)) {
            System.arraycopy(getStorage(source), sourceIndex, getStorage(dest), destIndex, count);
            return true;
        }
        return false;
    }

    /**
     Gets the underlying storage object.

     @param array The wrapper.

     @return Storage object.

     @exception ArgumentNullException <code>array</code> is null.*/
    public static Object getStorage(SystemArray array) {
        if (array == null) {
            throw new ArgumentNullException("array is null");
        }
        return array.getUnderlying();
    }

    /**
     Returns the first element that satisfies <code>match</code>.

     @param type The element type, used for the default value.
     @param array The array to search.
     @param match The predicate the element must satisfy.

     @return The first matching element; otherwise the default value of <code>type</code>.*/
    public static <T> T findOrDefault(Class<T> type, T[] array, Predicate<T> match) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        if (match == null) {
            throw new ArgumentNullException("match");
        }

        for (int i = 0; i < array.length; i++) {
            if (match.invoke(array[i])) {
                return array[i];
            }
        }
        // With no match the result comes from TypeUtil.getDefaultValue(type), which is why the
        // caller passes type.
        return (T) TypeUtil.getDefaultValue(type);
    }

    /**
     * Walks the outer levels as Object arrays and reads the last index with the element accessor,
     * which may be primitive.
     */
    protected Object getMultiValue(int... indices) {
        Object result = getUnderlying();
        for (int i = 0, indicesLengthMinusOne = indices.length - 1; i < indicesLengthMinusOne; i++) {
            result = getElement(ArrayAccessor.forObjects(), result, indices[i]);
        }
        return getElement(getAccessor(), result, indices[indices.length - 1]);
    }

    /**
     Sets a range of elements to the default value of the element type.

     @param array The array to clear.
     @param index The starting index of the range.
     @param length The number of elements to clear.

     @exception ArgumentNullException <code>array</code> is null.

     @exception IndexOutOfRangeException <code>length</code> is negative, <code>index</code> is less than the lower bound,
     or <code>index</code> plus <code>length</code> is greater than the array size.*/
    public static void clearRange(SystemArray array, int index, int length) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        if (length < 0) {
            throw new IndexOutOfRangeException(
                    "Non-negative number required.");
        }
        // index becomes a zero-based flat position. The range is checked against the total element
        // count, so on a multidimensional array it runs in row-major order.
        int indexInSingleDim = index - array.getLowerBound(0);
        if (indexInSingleDim < 0) {
            throw new IndexOutOfRangeException("index < lower bound");
        }
        if (indexInSingleDim > array.getLength() - length) {
            throw new IndexOutOfRangeException(
                    "index + length > size");
        }
        SettableEnumerator enumerator = array.createEnumerator(indexInSingleDim, length);
        Class<?> prim_elementType = array.getShape().elementType;
        while (enumerator.hasNext()) {
            // A default is requested for each element rather than shared, matching the per-element
            // defaults of fillDefaults.
            enumerator.setValue(TypeUtil.getDefaultValue(prim_elementType));
        }
    }

    /**
     Copies a range of elements from one array to another; overlapping ranges of the same array are copied
     through a temporary array.

     @param sourceArray The array to copy from.
     @param sourceIndex The index in the source at which copying starts.
     @param destinationArray The array to copy to.
     @param destinationIndex The index in the destination at which storing starts.
     @param length The number of elements to copy.

     @exception ArgumentNullException <code>sourceArray</code> or <code>destinationArray</code> is null.

     @exception ArgumentOutOfRangeException <code>length</code>, <code>sourceIndex</code> or <code>destinationIndex</code> is negative.

     @exception ArgumentException The range exceeds the source or the destination.

     @exception RankException <code>sourceArray</code> and <code>destinationArray</code> have different ranks.

     @exception ArrayTypeMismatchException Array types are not compatible.*/
    public static void copyArray(SystemArray sourceArray, int sourceIndex, SystemArray destinationArray, int destinationIndex, int length) {
        if (sourceArray == null) {
            throw new ArgumentNullException("sourceArray");
        }
        if (destinationArray == null) {
            throw new ArgumentNullException("destinationArray");
        }
        if (length < 0) {
            throw new ArgumentOutOfRangeException("length", "Non-negative number required.");
        }
        if (sourceIndex < 0) {
            throw new ArgumentOutOfRangeException("sourceIndex",
                    "Non-negative number required.");
        }
        if (destinationIndex < 0) {
            throw new ArgumentOutOfRangeException("destinationIndex",
                    "Non-negative number required.");
        }
        // Overflow-safe form of sourceIndex + length > source length.
        if (sourceIndex > sourceArray.getLength() - length) {
            throw new ArgumentException("length");
        }
        if (destinationIndex > destinationArray.getLength() - length) {
            String message = StringExtensions.concat("Destination array was not long enough. Check ",
                    "destIndex and length, and the array's lower bounds");
            throw new ArgumentException(message, StringExtensions.Empty);
        }
        // The rank check comes after the range checks, so a bad range is reported first.
        if (sourceArray.getRank() != destinationArray.getRank()) {
            throw new RankException("Arrays must be of same size.");
        }

        Class<?> srcCls = sourceArray.getShape().elementType;
        Class<?> destCls = destinationArray.getShape().elementType;
        // ValueType elements skip System.arraycopy, which would copy references. copyElements
        // clones them one by one instead.
        boolean fSourceIsValueType = ValueType.class.isAssignableFrom(srcCls);
        if (!fSourceIsValueType) {
            // The fast path handles one dimension only, because arraycopy works on flat positions
            // of a one-level Java array.
            if (sourceArray.getRank() == 1) {
                // System.arraycopy copies overlapping ranges of one array correctly on its own, so
                // the fast path returns before the overlap check.
                if (tryFastCopy(sourceArray, sourceIndex, destinationArray, destinationIndex, length)) {
                    return;
                }
            }
        }
        // Element-by-element copying within one array would overwrite source elements not yet read
        // when the ranges overlap. The range therefore goes through a temporary array first, for
        // example source 0, destination 1, length 3.
        if (ObjectExtensions.referenceEquals(getStorage(sourceArray), getStorage(destinationArray))
                && overlaps(sourceIndex, destinationIndex, length)) {
            SystemArray tmp = newArray(TypeUtil.getClrType(srcCls), length);
            copyElements(sourceArray, sourceIndex, tmp, 0, length, fSourceIsValueType);
            // The temporary array already holds clones, so the second copy does not clone again.
            copyElements(tmp, 0, destinationArray, destinationIndex, length, false);
        } else {
            copyElements(sourceArray, sourceIndex, destinationArray, destinationIndex, length, fSourceIsValueType);
        }
    }

    /**
     * Copies with setAt. The first failing store stops the copy and leaves the elements already
     * written in place. The failure is reported from the element types: InvalidCastException for
     * an Object source, otherwise ArrayTypeMismatchException naming both types.
     */
    private static void copyElements(SystemArray sourceArray, int sourceIndex, SystemArray destinationArray, int destinationIndex, int length, boolean fSourceIsValueType) {
        Exception error;
        if (!fSourceIsValueType) {
            int i = 0;
            while (true) {
                if (i >= length) {
                    return;
                }
                try {
                    destinationArray.setAt(sourceArray.getItem(sourceIndex + i), destinationIndex + i);
                    // i advances only after a successful store.
                    i++;
                } catch (Exception e) {
                    error = e;
                    break;
                }
            }
        } else {
            try {
                for (int i = 0; i < length; i++) {
                    destinationArray.setAt(((ValueType) sourceArray.getItem(sourceIndex + i)).Clone(),
                            destinationIndex + i);
                }
                return;
            } catch (Exception e) {
                error = e;
            }
        }
        Class<?> srcCls = sourceArray.getShape().elementType;
        Class<?> destCls = destinationArray.getShape().elementType;
        if (srcCls.equals(Object.class)) {
            throw new InvalidCastException();
        }
        ClrType srcClrCls = TypeUtil.getClrType(srcCls);
        ClrType destClrCls = TypeUtil.getClrType(destCls);
        throw new ArrayTypeMismatchException(StringExtensions.format(
                "sourceArray and destinationArray are of incompatible types (Types: source={0};  target={1})", srcClrCls.getFullName(), destClrCls.getFullName()));
    }

    /**
     Copies a range of elements from one array to another, with 64-bit indices and length.

     @param sourceArray The array to copy from.
     @param sourceIndex The index in the source at which copying starts.
     @param destinationArray The array to copy to.
     @param destinationIndex The index in the destination at which storing starts.
     @param length The number of elements to copy.

     @exception ArgumentNullException <code>sourceArray</code> or <code>destinationArray</code> is null.

     @exception ArgumentOutOfRangeException An index is outside the Int32 range, or <code>length</code> is negative or greater than Int32.MaxValue.*/
    public static void copyArray(SystemArray sourceArray, long sourceIndex, SystemArray destinationArray, long destinationIndex, long length) {
        if (sourceArray == null) {
            throw new ArgumentNullException("sourceArray");
        }
        if (destinationArray == null) {
            throw new ArgumentNullException("destinationArray");
        }
        // Only the int range is checked here; the int overload then rejects negative values.
        if (sourceIndex < Integer.MIN_VALUE || sourceIndex > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException("sourceIndex", "Must be in the Int32 range.");
        }
        if (destinationIndex < Integer.MIN_VALUE || destinationIndex > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException("destinationIndex", "Must be in the Int32 range.");
        }
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException("length", "Value must be >= 0 and <= Int32.MaxValue.");
        }
        copyArray(sourceArray, (int) sourceIndex, destinationArray, (int) destinationIndex, (int) length);
    }

    /**
     Sorts a pair of one-dimensional arrays by the keys with the default comparer.

     @param keys The array of keys to sort.
     @param items The items belonging to the keys, or null to sort only the keys.

     @exception ArgumentNullException <code>keys</code> is null.*/
    public static void sort(SystemArray keys, SystemArray items) {
        if (keys == null) {
            throw new ArgumentNullException("keys");
        }
        sortRange(keys, items, keys.getLowerBound(0), keys.getLength(), null);
    }

    /**
     Copies <code>length</code> elements from the start of one array to the start of another.

     @param sourceArray The array to copy from.
     @param destinationArray The array to copy to.
     @param length The number of elements to copy.

     @exception ArgumentNullException <code>sourceArray</code> or <code>destinationArray</code> is null.*/
    public static void copyArray(SystemArray sourceArray, SystemArray destinationArray, int length) {
        if (sourceArray == null) {
            throw new ArgumentNullException("sourceArray");
        }
        if (destinationArray == null) {
            throw new ArgumentNullException("destinationArray");
        }

        copyArray(sourceArray, sourceArray.getLowerBound(0),
                destinationArray, destinationArray.getLowerBound(0), length);
    }

    /**
     Sorts a range of a pair of one-dimensional arrays by the keys.

     @param keys The array of keys to sort.
     @param items The items belonging to the keys, or null to sort only the keys.
     @param index Starting index of the range.
     @param length Number of elements to sort.
     @param comparator The comparer to use, or null for the default comparer.

     @exception ArgumentNullException <code>keys</code> is null.

     @exception RankException <code>keys</code> or <code>items</code> is multidimensional.

     @exception ArgumentException The lower bounds differ or the range exceeds an array.

     @exception ArgumentOutOfRangeException <code>index</code> is less than the lower bound or <code>length</code> is negative.*/
    public static void sortRange(SystemArray keys, SystemArray items, int index, int length, Comparator comparator) {
        if (keys == null) {
            throw new ArgumentNullException("keys");
        }

        if ((keys.getRank() != 1) || ((items != null) && (items.getRank() != 1))) {
            throw new RankException("Only single dimension arrays are supported");
        }

        if ((items != null) && (keys.getLowerBound(0) != items.getLowerBound(0))) {
            throw new ArgumentException("Lower bounds must match");
        }

        if (index < keys.getLowerBound(0) || length < 0) {
            throw new ArgumentOutOfRangeException(length < 0 ? "length" : "index",
                    "Non-negative number required");
        }
        // Written as a subtraction so index + length cannot overflow. With 10 keys, index 8 and
        // length 3 are rejected because 10 - 8 < 3.
        if ((keys.getLength() - (index - keys.getLowerBound(0)) < length) ||
                (items != null) && (index - items.getLowerBound(0) > items.getLength() - length)) {
            throw new ArgumentException(
                    "Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
        }

        // A range of zero or one element is already sorted.
        if (length > 1) {
            Object storage = getStorage(keys);
            Object storageItems = items != null ? getStorage(items) : null;
            // The direct Object[] path is used only when the keys are Object[] and items is absent
            // or also Object[]. Primitive or mixed storage goes through the wrapper.
            Object[] sarr = (storage instanceof Object[]) ? (Object[]) storage : null;
            Object[] iarr =
                    (sarr != null && storageItems instanceof Object[]) ? (Object[]) storageItems :
                            null;
            if (comparator == null) {
                comparator = com.aspose.slides.Collections.Generic.Comparer.getDefault();
            }
            if ((sarr != null) && ((items == null) || (iarr != null))) {
                // The sort bounds are inclusive: index 2, length 5 sorts positions 2 to 6.
                introSortArray(sarr, iarr, comparator, index, index + length - 1);
            } else {
                introSortKeys(keys, items, comparator, index, index + length - 1);
            }
        }
    }

    /**
     Copies <code>length</code> elements from the start of one array to the start of another, with a 64-bit length.

     @param sourceArray The array to copy from.
     @param destinationArray The array to copy to.
     @param length The number of elements to copy.

     @exception ArgumentOutOfRangeException <code>length</code> is negative or greater than Int32.MaxValue.*/
    public static void copyArray(SystemArray sourceArray, SystemArray destinationArray, long length) {
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new ArgumentOutOfRangeException("length", "Value must be >= 0 and <= Int32.MaxValue.");
        }
        copyArray(sourceArray, destinationArray, (int) length);
    }

    /**
     Sorts a pair of one-dimensional arrays by the keys.

     @param keys The array of keys to sort.
     @param items The items belonging to the keys, or null to sort only the keys.
     @param comparator The comparer to use, or null for the default comparer.

     @exception ArgumentNullException <code>keys</code> is null.*/
    public static void sort(SystemArray keys, SystemArray items, Comparator comparator) {
        if (keys == null) {
            throw new ArgumentNullException("keys");
        }

        sortRange(keys, items, keys.getLowerBound(0), keys.getLength(), comparator);
    }

    private static void swapIfGreater(SystemArray keysArr, SystemArray itemsArr, Comparator comparer, int a, int b) {
        try {
            if (a != b) {
                if (comparer.compare(keysArr.getValueAt(a), keysArr.getValueAt(b)) > 0) {
                    {
                        Object key = keysArr.getValueAt(a);
                        keysArr.setValueAt(keysArr.getValueAt(b), a);
                        keysArr.setValueAt(key, b);

                    }
                    if (itemsArr != null) {
                        Object item = itemsArr.getValueAt(a);
                        itemsArr.setValueAt(itemsArr.getValueAt(b), a);

                        itemsArr.setValueAt(item, b);
                    }
                }
            }
        } catch (IndexOutOfRangeException e) {
            throw new ArgumentOutOfRangeException(
                    "index is outside the range of valid indexes during the sorting operation", e);
        } catch (com.aspose.slides.exceptions.Exception e) {
            throw new InvalidOperationException("Unexpected exception during the sorting operation", e);
        }
    }

    /**
     Sets the element at the given indices.

     @param value The new value; null stands for the default value of a primitive element type.
     @param indices One index per dimension.

     @exception ArgumentException The value cannot be widened to the element type.

     @exception InvalidCastException The value cannot be stored in the array.*/
    protected void setValue(Object value, int... indices) {
        // A null stored into a primitive element type becomes that type's default, since a
        // primitive slot cannot hold null.
        Class<?> prim_elementType = getShape().elementType;
        if (value == null && prim_elementType.isPrimitive()) {
            value = TypeUtil.getDefaultValue(prim_elementType);
        }
        // An incompatible value is rejected before storing when the element type is primitive or
        // has a primitive counterpart. For other reference types the store itself decides.
        if (value != null && !ReflectionHelper.isCompatible(value.getClass(), prim_elementType) &&
                (prim_elementType.isPrimitive() || ReflectionHelper.toPrimitive(prim_elementType) != null)) {
            throw new ArgumentException(
                    "Cannot widen from source type to target type either because the source type is a not a primitive type or the conversion cannot be accomplished");
        }

        Object result = getUnderlying();
        for (int i = 0, indicesLengthMinusOne = indices.length - 1; i < indicesLengthMinusOne; i++) {
            result = getElement(ArrayAccessor.forObjects(), result, indices[i]);
        }

        try {
            setElement(getAccessor(), result, indices[indices.length - 1], value);
        } catch (ArgumentOutOfRangeException e) {
            throw e;
        } catch (Exception e) {
            throw new InvalidCastException("Cannot save value in this array");
        }
    }

    /**
     Sets a range of a byte array to zero.

     @param array The array to clear.
     @param index The starting index of the range.
     @param length The number of elements to clear.

     @exception ArgumentNullException <code>array</code> is null.

     @exception IndexOutOfRangeException <code>length</code> is negative or <code>index</code> plus <code>length</code> is greater than the array size.*/
    public static void clearBytes(byte[] array, int index, int length) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }

        if (length < 0) {
            throw new IndexOutOfRangeException(
                    "Non-negative number required.");
        }

        // Overflow-safe form of index + length > array length.
        if (index > array.length - length) {
            throw new IndexOutOfRangeException(
                    "index + length > size");
        }

        for (int i = index; i < index + length; i++) {
            array[i] = 0;
        }
    }

    public static void copyBytes(byte[] sourceArray, int sourceIndex, byte[] destinationArray, int destinationIndex, int length) {
        if (sourceArray == null) {
            throw new ArgumentNullException("sourceArray");
        }
        if (destinationArray == null) {
            throw new ArgumentNullException("destinationArray");
        }

        if (length < 0) {
            throw new ArgumentOutOfRangeException("length", "Non-negative number required.");
        }
        if (sourceIndex < 0) {
            throw new ArgumentOutOfRangeException("sourceIndex",
                    "Non-negative number required.");
        }
        if (destinationIndex < 0) {
            throw new ArgumentOutOfRangeException("destinationIndex",
                    "Non-negative number required.");
        }
        if (sourceIndex > sourceArray.length - length) {
            throw new ArgumentException("length");
        }
        if (destinationIndex > destinationArray.length - length) {
            String message = StringExtensions.concat("Destination array was not long enough. Check ",
                    "destIndex and length, and the array's lower bounds");
            throw new ArgumentException(message, StringExtensions.Empty);
        }
        System.arraycopy(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
    }


    /**
     Copies <code>length</code> bytes from the start of one byte array to the start of another.

     @param sourceArray The array to copy from.
     @param destinationArray The array to copy to.
     @param length The number of bytes to copy.

     @exception ArgumentNullException <code>sourceArray</code> or <code>destinationArray</code> is null.*/
    public static void copyBytes(byte[] sourceArray, byte[] destinationArray, int length) {
        if (sourceArray == null) {
            throw new ArgumentNullException("sourceArray");
        }
        if (destinationArray == null) {
            throw new ArgumentNullException("destinationArray");
        }
        copyBytes(sourceArray, 0, destinationArray, 0, length);
    }

    /**
     Sets a range of a char array to <code>'\0'</code>.

     @param array The array to clear.
     @param index The starting index of the range.
     @param length The number of elements to clear.

     @exception ArgumentNullException <code>array</code> is null.

     @exception IndexOutOfRangeException <code>length</code> is negative or <code>index</code> plus <code>length</code> is greater than the array size.*/
    public static void clearChars(char[] array, int index, int length) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }

        if (length < 0) {
            throw new IndexOutOfRangeException(
                    "Non-negative number required.");
        }

        if (index > array.length - length) {
            throw new IndexOutOfRangeException(
                    "index + length > size");
        }

        for (int i = index; i < index + length; i++) {
            array[i] = '\0';
        }
    }

    /**
     Copies a range of elements from one char array to another.

     @param sourceArray The array to copy from.
     @param sourceIndex The index in the source at which copying starts.
     @param destinationArray The array to copy to.
     @param destinationIndex The index in the destination at which storing starts.
     @param length The number of elements to copy.

     @exception ArgumentNullException <code>sourceArray</code> or <code>destinationArray</code> is null.

     @exception ArgumentOutOfRangeException <code>length</code>, <code>sourceIndex</code> or <code>destinationIndex</code> is negative.

     @exception ArgumentException The range exceeds the source or the destination.*/
    public static void copyChars(char[] sourceArray, int sourceIndex, char[] destinationArray, int destinationIndex, int length) {
        if (sourceArray == null) {
            throw new ArgumentNullException("sourceArray");
        }
        if (destinationArray == null) {
            throw new ArgumentNullException("destinationArray");
        }
        if (length < 0) {
            throw new ArgumentOutOfRangeException("length", "Non-negative number required.");
        }
        if (sourceIndex < 0) {
            throw new ArgumentOutOfRangeException("sourceIndex",
                    "Non-negative number required.");
        }
        if (destinationIndex < 0) {
            throw new ArgumentOutOfRangeException("destinationIndex",
                    "Non-negative number required.");
        }
        if (sourceIndex > sourceArray.length - length) {
            throw new ArgumentException("length");
        }
        if (destinationIndex > destinationArray.length - length) {
            String message = StringExtensions.concat("Destination array was not long enough. Check ",
                    "destIndex and length, and the array's lower bounds");
            throw new ArgumentException(message, StringExtensions.Empty);
        }
        System.arraycopy(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
    }

    /**
     Copies a range of elements from one int array to another.

     @param sourceArray The array to copy from.
     @param sourceIndex The index in the source at which copying starts.
     @param destinationArray The array to copy to.
     @param destinationIndex The index in the destination at which storing starts.
     @param length The number of elements to copy.

     @exception ArgumentNullException <code>sourceArray</code> or <code>destinationArray</code> is null.

     @exception ArgumentOutOfRangeException <code>length</code>, <code>sourceIndex</code> or <code>destinationIndex</code> is negative.

     @exception ArgumentException The range exceeds the source or the destination.
     */
    public static void copyInts(int[] sourceArray, int sourceIndex, int[] destinationArray, int destinationIndex, int length) {
        if (sourceArray == null) {
            throw new ArgumentNullException("sourceArray");
        }
        if (destinationArray == null) {
            throw new ArgumentNullException("destinationArray");
        }
        if (length < 0) {
            throw new ArgumentOutOfRangeException("length", "Non-negative number required.");
        }
        if (sourceIndex < 0) {
            throw new ArgumentOutOfRangeException("sourceIndex",
                    "Non-negative number required.");
        }
        if (destinationIndex < 0) {
            throw new ArgumentOutOfRangeException("destinationIndex",
                    "Non-negative number required.");
        }
        if (sourceIndex > sourceArray.length - length) {
            throw new ArgumentException("length");
        }
        if (destinationIndex > destinationArray.length - length) {
            String message = StringExtensions.concat("Destination array was not long enough. Check ",
                    "destIndex and length, and the array's lower bounds");
            throw new ArgumentException(message, StringExtensions.Empty);
        }
        System.arraycopy(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
    }

    /**
     Sets a range of a long array to zero.

     @param array The array to clear.
     @param index The starting index of the range.
     @param length The number of elements to clear.

     @exception ArgumentNullException <code>array</code> is null.

     @exception IndexOutOfRangeException <code>length</code> is negative or <code>index</code> plus <code>length</code> is greater than the array size.*/
    public static void clearLongs(long[] array, int index, int length) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }

        if (length < 0) {
            throw new IndexOutOfRangeException(
                    "Non-negative number required.");
        }

        if (index > array.length - length) {
            throw new IndexOutOfRangeException(
                    "index + length > size");
        }

        for (int i = index; i < index + length; i++) {
            array[i] = 0L;
        }
    }

    /**
     Sets a range of an object array to null.

     @param array The array to clear.
     @param index The starting index of the range.
     @param length The number of elements to clear.

     @exception ArgumentNullException <code>array</code> is null.

     @exception IndexOutOfRangeException <code>length</code> is negative or <code>index</code> plus <code>length</code> is greater than the array size.*/
    public static <T> void clearArray(T[] array, int index, int length) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }

        if (length < 0) {
            throw new IndexOutOfRangeException(
                    "Non-negative number required.");
        }

        if (index > array.length - length) {
            throw new IndexOutOfRangeException(
                    "index + length > size");
        }

        for (int i = index; i < index + length; i++) {
            array[i] = null;
        }
    }

    /**
     Sorts a range of a Java array.

     @param array The array to sort.
     @param index The starting index of the range.
     @param length Number of elements to sort.
     @param comparator The comparer to use, or null for the default comparer.

     @exception ArgumentNullException <code>array</code> is null.

     @exception ArgumentOutOfRangeException <code>index</code> or <code>length</code> is negative.

     @exception ArgumentException The range exceeds the array.
     */
    public static <T> void sortArray(T[] array, int index, int length, Comparator<T> comparator) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }

        if ((index < 0) || (length < 0)) {
            throw new ArgumentOutOfRangeException(length < 0 ? "length" : "index",
                    "Non-negative number required");
        }
        if (array.length - index < length) {
            throw new ArgumentException(
                    "Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
        }

        if (length > 1) {
            sortKeyed(array, null, index, length,
                    ((comparator == null) || comparator
                            == (com.aspose.slides.Collections.Generic.Comparer) com.aspose.slides.Collections.Generic.Comparer.getDefault())
                            ? com.aspose.slides.Collections.Generic.Comparer.getDefault()
                            : comparator);
        }
    }

    /**
     Copies a range of elements from one Java array to another.

     @param sourceArray The array to copy from.
     @param sourceIndex The index in the source at which copying starts.
     @param destinationArray The array to copy to.
     @param destinationIndex The index in the destination at which storing starts.
     @param length The number of elements to copy.

     @exception ArgumentNullException <code>sourceArray</code> or <code>destinationArray</code> is null.

     @exception ArgumentOutOfRangeException <code>length</code>, <code>sourceIndex</code> or <code>destinationIndex</code> is negative.

     @exception ArgumentException The range exceeds the source or the destination.

     @exception InvalidCastException An element cannot be stored in the destination.*/
    public static <T> void copyArray(T[] sourceArray, int sourceIndex, T[] destinationArray, int destinationIndex, int length) {
        if (sourceArray == null) {
            throw new ArgumentNullException("sourceArray");
        }
        if (destinationArray == null) {
            throw new ArgumentNullException("destinationArray");
        }
        if (length < 0) {
            throw new ArgumentOutOfRangeException("length", "Non-negative number required.");
        }
        if (sourceIndex < 0) {
            throw new ArgumentOutOfRangeException("sourceIndex",
                    "Non-negative number required.");
        }
        if (destinationIndex < 0) {
            throw new ArgumentOutOfRangeException("destinationIndex",
                    "Non-negative number required.");
        }
        if (sourceIndex > sourceArray.length - length) {
            throw new ArgumentException("length");
        }
        if (destinationIndex > destinationArray.length - length) {
            String message = StringExtensions.concat("Destination array was not long enough. Check ",
                    "destIndex and length, and the array's lower bounds");
            throw new ArgumentException(message, StringExtensions.Empty);
        }

        // System.arraycopy checks each reference store at run time. An element the destination
        // cannot hold becomes InvalidCastException, and the elements before it are already copied.
        try {
            System.arraycopy(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
        } catch (ArrayStoreException e) {
            throw new InvalidCastException(e.getMessage());
        }
    }


    /**
     Performs the action on every element of the array.

     @param array The array.
     @param action The action to perform.*/
    public static <T> void forEach(T[] array, Action<T> action) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }

        if (action == null) {
            throw new ArgumentNullException("action");
        }

        for (int i = 0; i < array.length; i++) {
            action.invoke2(array[i]);
        }
    }

    /**
     Sorts a whole Java array.

     @param array The array to sort.
     @param comparator The comparer to use, or null for the default comparer.

     @exception ArgumentNullException <code>array</code> is null.
     */
    public static <T> void sortArray(T[] array, Comparator<T> comparator) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        sortArray(array, 0, array.length, comparator);
    }

    /**
     Sorts a range of a pair of Java arrays by the keys.

     @param keys The array of keys to sort.
     @param items The items belonging to the keys, or null to sort only the keys.
     @param index The starting index of the range.
     @param length Number of elements to sort.
     @param comparator The comparer to use, or null for the default comparer.

     @exception ArgumentNullException <code>keys</code> is null.

     @exception ArgumentOutOfRangeException <code>index</code> or <code>length</code> is negative.

     @exception ArgumentException The range exceeds <code>keys</code> or <code>items</code>.*/
    @SuppressWarnings("unchecked")
    public static <TKey, TValue> void sortKeyed(TKey[] keys, TValue[] items, int index, int length, Comparator<TKey> comparator) {
        if (keys == null) {
            throw new ArgumentNullException("keys");
        }

        if ((index < 0) || (length < 0)) {
            throw new ArgumentOutOfRangeException((length < 0 ? "length" : "index"),
                    "Non-negative number required");
        }
        if ((keys.length - index < length) ||
                (items != null) && (index > items.length - length)) {
            throw new ArgumentException(
                    "Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
        }

        if (comparator == null) {
            comparator = com.aspose.slides.Collections.Generic.Comparer.getDefault();
        }

        // A range of zero or one element is left as it is.
        if (length > 1) {
            if ((comparator == null) || comparator
                    == (com.aspose.slides.Collections.Generic.Comparer) com.aspose.slides.Collections.Generic.Comparer.getDefault()) {
                quickSortKeys(keys, items, index,
                        index + length - 1,
                        com.aspose.slides.Collections.Generic.Comparer.getDefault());
            } else {
                quickSortKeys(keys, items, index,
                        index + length - 1, comparator);
            }
        }
    }

    private static void swapIfGreaterArray(Object[] keysArr, Object[] itemsArr, Comparator comparer, int a, int b) {
        try {
            if (a != b) {
                if (comparer.compare(keysArr[a], keysArr[b]) > 0) {
                    Object key = keysArr[a];
                    keysArr[a] = keysArr[b];
                    keysArr[b] = key;
                    if (itemsArr != null) {
                        Object item = itemsArr[a];
                        itemsArr[a] = itemsArr[b];
                        itemsArr[b] = item;
                    }
                }
            }
        } catch (IndexOutOfRangeException e) {
            throw new ArgumentOutOfRangeException(
                    "index is outside the range of valid indexes during the sorting operation", e);
        } catch (com.aspose.slides.exceptions.Exception e) {
            throw new InvalidOperationException("Unexpected exception during the sorting operation", e);
        }
    }


    /**
     Replaces <code>array[0]</code> by an array of <code>newSize</code> elements that keeps the leading elements of the old one.*/
    public static <T> void resize(T[][] array, int newSize) {

        if (newSize < 0)
            throw new ArgumentOutOfRangeException("Non-negative number required.");

        // array[0] is the reference being resized; the outer array is a holder through which the
        // new array is returned.
        T[] prev_array = array[0];
        // A null reference is replaced by a new array of newSize default elements of the declared
        // component type.
        if (prev_array == null) {
            array[0] = (T[])getStorage(
                    SystemArray.newArray(
                            TypeUtil.getClrType(array.getClass().getComponentType().getComponentType()),
                            newSize));
            return;
        }

        int prev_count = prev_array.length;

        // An unchanged size keeps the existing array object.
        if (prev_count == newSize)
            return;

        Class<?> prev_cls = prev_array.getClass();
        int rank = 0;
        // rank > 0 when the elements are themselves arrays. The wrapper then stops at one level,
        // and nested arrays are copied as references.
        for (Class<?> cls = prev_cls.getComponentType(); cls != null; cls = cls.getComponentType()) {
            rank++;
        }
        // The new array takes the runtime component type of the old one, so a more specific
        // runtime class is kept.
        SystemArray dst = newArray(TypeUtil.getClrType(prev_cls.getComponentType()), newSize);
        if (prev_count != 0) {
            // Copies the min(newSize, old length) leading elements. Growing from 5 to 8 keeps 5
            // and leaves the rest default; shrinking to 3 keeps the first 3.
            tryFastCopy(wrapRankedFlag(array[0], 1, rank > 0), 0, dst, 0, MathHelper.min(newSize, prev_count));
        }

        array[0] = (T[])getStorage(dst);
    }

    /**
     * True when the ranges share a position and start at different indices. Source 2, destination
     * 4, length 3 gives 2 < 4 and 5 > 4, so they overlap. Equal indices give false, since copying
     * an element onto itself changes nothing.
     */
    private static boolean overlaps(int sourceIndex, int destinationIndex, int length) {
        return ((sourceIndex < destinationIndex) && ((sourceIndex + length) > destinationIndex) ||
                ((destinationIndex < sourceIndex) && ((destinationIndex + length) > sourceIndex)));
    }

    public static <T> boolean exists(SystemArray array, Predicate<T> match) {
        if (match == null) {
            throw new ArgumentNullException("array");
        }
        return findIndex(array, match) != -1;
    }

    public static <T> boolean exists(T[] array, Predicate<T> match) {
        if (match == null) {
            throw new ArgumentNullException("array");
        }
        return findIndex(array, match) != -1;
    }

    private SystemArray() {

    }

    /**
     * Only element types with a non-null default are written. Primitive arrays are already zeroed
     * by the JVM, and types whose default is null need nothing.
     */
    private void fillDefaults() {
        Class<?> prim_elementType = getShape().elementType;
        if (prim_elementType.isPrimitive()) {
            // Primitive types are initialized by default
            return;
        }
        SettableEnumerator enumerator = createEnumerator(0, getLength());
        Object defaultValue = TypeUtil.getDefaultValue(prim_elementType);
        if (defaultValue != null) {
            // When toPrimitive finds a primitive counterpart, the one default object goes into
            // every element. Otherwise each element after the first gets a new object from
            // getDefaultValue, so no two elements share an instance.
            if (ReflectionHelper.toPrimitive(prim_elementType) != null) {
                // every element shares the same default object
                while (enumerator.hasNext()) {
                    enumerator.setValue(defaultValue);
                }
            } else {
                // every element gets its own default object
                if (enumerator.hasNext()) {
                    enumerator.setValue(defaultValue);
                }
                while (enumerator.hasNext()) {
                    enumerator.setValue(TypeUtil.getDefaultValue(prim_elementType));
                }
            }
        }
    }

    /**
     Not supported: the array has a fixed size.

     @exception NotSupportedException Always.*/
    @Override
    public int addItem(Object value) {
        throw new NotSupportedException("Collection was of a fixed size.");
    }

    /**
     Sets all elements to the default value of the element type.*/
    @Override
    public void clear() {
        // Covers every element, including all dimensions of a multidimensional array.
        clearRange(this, getLowerBound(0), getLength());
    }

    /**
     Determines whether the array contains a value.

     @param value The value to search for.

     @return true if the value is found; otherwise, false.

     @exception RankException The array is multidimensional.*/
    @Override
    public boolean contains(Object value) {
        if (getRank() > 1) {
            throw new RankException("Only single dimension arrays are supported.");
        }
        for (int i = 0, count = getLength(); i < count; i++) {
            if (ObjectExtensions.areEqual(getItem(i), value)) {
                return true;
            }
        }
        return false;
    }

    /**
     Copies all elements to another array, starting at the given index.

     @param array The destination array.
     @param index The index in the destination at which storing starts.

     @exception ArgumentNullException <code>array</code> is null.

     @exception RankException This array or <code>array</code> is multidimensional.

     @exception ArgumentException The destination is too short.

     @exception ArgumentOutOfRangeException <code>index</code> is less than zero.*/
    @Override
    public void copyTo(SystemArray array, int index) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        if (getRank() > 1) {
            throw new RankException("Only single dimension arrays are supported.");
        }
        // Capacity is checked before the rank and index checks, so a too-short destination is
        // reported first.
        if (getLength(0) + index > array.getLowerBound(0) + array.getLength(0)) {
            // Destination array is too small.
            throw new ArgumentException(StringExtensions.concat(
                    "Destination array was not long ", "enough. Check destIndex and length, and the array's ",
                    "lower bounds."));
        }
        if (array.getRank() > 1) {
            throw new RankException("Only single dimension arrays are supported.");
        }
        if (index < 0) {
            throw new ArgumentOutOfRangeException("index", "Non-negative number required.");
        }
        copyArray(this, getLowerBound(0), array, index, getLength(0));
    }

    /**
     Creates a copy of this one-dimensional array.

     @return A new array with the same elements.

     @exception NotImplementedException The array is multidimensional.*/
    @Override
    public Object deepClone() {
        if (getRank() > 1) {
            throw new NotImplementedException();
        }

        // Copies through copyTo and copyArray, so ValueType elements are cloned and other
        // references are shared with the original.
        ArrayShape shape = getShape();
        SystemArray copy = newArray(TypeUtil.getClrType(shape.elementType), (int) shape.totalLength);
        copyTo(copy, 0);
        return copy;
    }

    /**
     Returns an enumerator over a range of elements that can also set the current element.

     @param startIndex The flat index of the first element.
     @param length Number of elements to enumerate.

     @return The enumerator.*/
    protected abstract SettableEnumerator createEnumerator(int startIndex, int length);

    /**
     Returns the wrapped Java array.*/
    protected abstract Object getUnderlying();

    /**
     Compares this array with another object of the same type by their underlying arrays.

     @param value The object to compare with.

     @return true if the objects are equal; otherwise, false.*/
    @Override
    public boolean equals(Object value) {
        if (ObjectExtensions.referenceEquals(null, value)) {
            return false;
        }
        if (ObjectExtensions.referenceEquals(this, value)) {
            return true;
        }
        // Objects of another runtime type are never equal, even when they wrap the same array.
        if (ObjectExtensions.getType(value) != ObjectExtensions.getType(this)) {
            return false;
        }
        return equalsArray(value instanceof SystemArray ? (SystemArray) value : wrapVector(value));
    }

    /**
     Returns the accessor that reads and writes elements of the element type.*/
    protected abstract ArrayAccessor getAccessor();

    /**
     Returns an object that can be used to synchronize access to the collection.

     @return The underlying array.*/
    @Override
    public Object getSyncRoot() {
        // Every wrapper of one array returns the same lock object.
        return getUnderlying();
    }

    /**
     Gets the element at the given index.

     @param index The zero-based index.

     @return The element at <code>index</code>.*/
    @Override
    public Object get_Item(int index) {
        // The index is checked before the rank, so a bad index is reported first on any array.
        if (index >= getLength() || index < 0) {
            throw new ArgumentOutOfRangeException("index");
        }
        if (getRank() > 1) {
            throw new ArgumentException("Only single dimension arrays are supported.");
        }
        return getItem(index);
    }

    /**
     Returns the hash code of the underlying array.

     @return The hash code for the current instance.*/
    @Override
    public int hashCode() {
        // Java arrays use identity hash codes. Wrappers of one array hash alike, while equal
        // contents in different arrays generally do not.
        return getUnderlying().hashCode();
    }

    protected abstract ArrayShape getShape();

    /**
     Determines the index of a value.

     @param value The value to search for.

     @return The index of the value if found; otherwise the lower bound minus one.

     @exception RankException The array is multidimensional.*/
    @Override
    public int indexOf(Object value) {
        if (getRank() > 1) {
            throw new RankException("Only single dimension arrays are supported.");
        }

        for (int i = 0, count = getLength(); i < count; i++) {
            if (ObjectExtensions.areEqual(getItem(i), value)) {
                // Adds the lower bound, which is zero, to the zero-based position.
                return i + getLowerBound(0);
            }
        }

        return getLowerBound(0) - 1;
    }

    /**
     Not supported: the array has a fixed size.

     @exception NotSupportedException Always.*/
    @Override
    public void insertItem(int index, Object value) {
        throw new NotSupportedException("Collection was of a fixed size.");
    }

    /**
     @return	Always true.*/
    @Override
    public boolean isFixedSize() {
        return true;
    }

    /**
     @return Always false; the elements can be changed.*/
    @Override
    public boolean isReadOnly() {
        return false;
    }

    /**
     @return Always false.*/
    @Override
    public boolean isSynchronized() {
        return false;
    }

    /**
     Not supported: the array has a fixed size.

     @exception NotSupportedException Always.*/
    @Override
    public void removeAt(int index) {
        throw new NotSupportedException("Collection was of a fixed size.");
    }

    /**
     Not supported: the array has a fixed size.

     @exception NotSupportedException Always.*/
    @Override
    public void removeItem(Object value) {
        throw new NotSupportedException("Collection was of a fixed size.");
    }

    /**
     Sets the element at the given index.

     @param index The zero-based index.
     @param value The new value.

     @exception ArgumentOutOfRangeException <code>index</code> is outside the array.*/
    @Override
    public void set_Item(int index, Object value) {
        if (index >= getLength() || index < 0) {
            throw new ArgumentOutOfRangeException("index");
        }
        if (getRank() > 1) {
            throw new ArgumentException("Only single dimension arrays are supported.");
        }
        // setAt takes a flat index; this path reaches it only for one-dimensional arrays.
        setAt(value, index);
    }

    /**
     Gets the total number of elements of all dimensions.*/
    @Override
    public int size() {
        return getLength();
    }

    /**
     * Enumerator that can also overwrite the element it is positioned on; clearRange and
     * fillDefaults fill ranges through it.
     */
    private interface SettableEnumerator extends IEnumerator, DeepCloneable, Cloneable {

        void setValue(Object value);
    }

    private static class MultiDimEnumerator implements IEnumerator, DeepCloneable, SettableEnumerator, Cloneable {
        private final SystemArray array;
        private int endIndex;
        private int position;
        private int startIndex;
        private boolean ended;
        private int[] indices;

        private MultiDimEnumerator(MultiDimEnumerator from) {

            this.array = from.array;
            this.endIndex = from.endIndex;
            this.position = from.position;
            this.startIndex = from.startIndex;
            this.ended = from.ended;
            // The index tuple is copied so the clone advances independently; the array itself is
            // shared.
            this.indices = from.indices.clone();
        }

        protected Object cloneSelf() {
            try {
                return clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * endIndex is inclusive, as in LinearEnumerator.
         */
        MultiDimEnumerator(SystemArray array, int start, int length) {

            this.array = array;
            this.startIndex = start;
            this.endIndex = start + length - 1;

            indices = new int[array.getRank()];
            reset();

        }

        @Override
        public void setValue(Object value) {
            checkState();
            // Writes at the current index tuple, so it must follow a hasNext that returned true.
            array.setValue(value, indices);
        }

        /**
         * Steps the index tuple in row-major order: the last index is incremented and an overflow
         * carries into the one before. For lengths 2x3, {0,2} becomes {0,3}. That exceeds upper
         * bound 2, so it resets to {0,0} and carries to {1,0}.
         */
        private void advance() {
            position++;
            // position counts flat elements, so the end of the requested range is detected even
            // when it ends mid-row.
            if (position > endIndex) {
                ended = true;
                return;
            }
            int y = array.getRank();
            indices[y - 1]++;

            int x = y - 1;
            while (x >= 0) {
                if (indices[x] > array.getUpperBound(x)) {
                    // A carry out of the first dimension means every element has been visited.
                    if (x == 0) {
                        ended = true;
                        indices[0] = array.getLowerBound(0);
                        break;
                    }
                    for (int i = x; i < y; i++) {
                        indices[i] = array.getLowerBound(i);
                    }
                    indices[x - 1]++;
                }
                x--;
            }

        }

        private void checkState() {

            if (position < startIndex) {
                throw new InvalidOperationException("Enumeration has not started");
            }

            if (ended) {
                throw new InvalidOperationException("Enumeration has already ended");
            }

        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return new MultiDimEnumerator(this);
        }

        @Override
        public Object deepClone() {
            return cloneSelf();
        }

        @Override
        public boolean hasNext() {
            if (ended)
                return false;
            advance();
            return !ended;
        }

        @Override
        public Object next() {
            checkState();
            return array.getMultiValue(indices);
        }

        @Override
        public void remove() {
            throw new NotSupportedException("Collection was of a fixed size.");
        }

        @Override
        public void reset() {

            int[] rest = new int[]{startIndex};
            int length = 1;
            position = startIndex - 1;
            for (int i = array.getRank() - 1; i >= 0; i--) {
                int dl = array.getLength(i);
                indices[i] = rest[0] % dl;
                rest[0] = rest[0] / dl;
                length *= dl;
            }
            length *= array.getLength(indices.length - 1);
            // The last index is set one below its start so that the first advance lands on the
            // first element.
            indices[indices.length - 1]--;
            // A zero-length dimension or an empty range ends the enumeration before it starts.
            ended = length == 0 || startIndex > endIndex;

        }
    }

    private static class LinearEnumerator implements SettableEnumerator {

        private final SystemArray array;
        private int startIndex;
        private int position;
        private int endIndex;
        private boolean ended;

        private LinearEnumerator(LinearEnumerator from) {

            this.array = from.array;
            this.startIndex = from.startIndex;
            this.position = from.position;
            this.endIndex = from.endIndex;
            this.ended = from.ended;
        }

        protected Object cloneSelf() {
            try {
                return clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }

        public LinearEnumerator(SystemArray array, int start, int length) {

            this.array = array;
            this.startIndex = start;
            // endIndex is inclusive: start 2, length 3 gives endIndex 4.
            this.endIndex = start + length - 1;

            reset();

        }

        @Override
        public void setValue(Object value) {
            checkState();
            // position is a flat index and goes to setAt unchanged.
            array.setAt(value, position);
        }

        private void advance() {
            position++;
            ended = position > endIndex;
        }

        private void checkState() {

            if (position < startIndex) {
                throw new InvalidOperationException("Enumeration has not started.");
            }

            if (ended) {
                throw new InvalidOperationException("Enumeration has already ended");
            }
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return new LinearEnumerator(this);
        }

        @Override
        public Object deepClone() {
            return cloneSelf();
        }

        /**
         * hasNext advances the cursor on every call, so calling it twice skips an element. Callers
         * pair each hasNext with one next or setValue.
         */
        @Override
        public boolean hasNext() {
            if (ended) {
                return false;
            }
            advance();
            return !ended;
        }

        @Override
        public Object next() {
            checkState();
            return array.getItem(position);
        }

        @Override
        public void remove() {
            throw new NotSupportedException("Collection was of a fixed size.");
        }

        /**
         * position starts one before startIndex, so next and setValue throw until the first
         * hasNext. A length of 0 makes endIndex equal startIndex - 1, so the enumeration is ended
         * at once.
         */
        @Override
        public void reset() {
            position = startIndex - 1;
            ended = startIndex > endIndex;
        }
    }

    interface Swapper {

        void swap(int a, int b);
    }

    private static final class MultiDimArray extends ArrayWrapper {

        private MultiDimArray(Object storage, int rank, boolean useRealDims) {
            super(storage, rank, useRealDims);
        }

        @Override
        protected SettableEnumerator createEnumerator(int start, int length) {
            return new MultiDimEnumerator(this, start, length);
        }

        @Override
        protected Object getItem(int index) {
            return getMultiValue(indicesOf(index));
        }

        @Override
        protected Object getMultiValue(int... indices) {
            // Every dimension needs an index; a shorter tuple would stop at a sub-array instead of
            // an element.
            if (getShape().rank != indices.length) {
                throw new ArgumentException("Indices length does not match the array rank.");
            }
            Object result = getUnderlying();
            for (int i = 0; i < indices.length; i++) {
                // Outer levels are Object arrays holding sub-arrays. Only the innermost level uses
                // the typed accessor, which may read primitives.
                result = getElement(
                        i == indices.length - 1 ? getAccessor() : ArrayAccessor.forObjects(), result, indices[i]);
            }
            return result;
        }

        /**
         * Splits a flat row-major index into one index per dimension, with the last dimension
         * varying fastest. For lengths 2x3, index 4 gives {1, 1}, since 4 = 1*3 + 1.
         */
        private int[] indicesOf(int index) {
            ArrayShape shape = getShape();
            int[] result = new int[shape.rank];

            for (int i = shape.rank - 1; i >= 0; i--) {
                int size = getLength(i);
                result[i] = index % size;
                index /= size;
            }
            return result;
        }

        @Override
        protected void setAt(Object value, int index) {
            setValue(value, indicesOf(index));
        }
    }

    private static final class SingleDimArray extends ArrayWrapper {

        private SingleDimArray(Object storage, boolean useRealDims) {
            super(storage, 1, useRealDims);
        }

        @Override
        protected SettableEnumerator createEnumerator(int start, int length) {
            return new LinearEnumerator(this, start, length);
        }

        @Override
        protected Object getItem(int index) {
            return getMultiValue(index);
        }

        @Override
        protected Object getMultiValue(int... indices) {
            int index = indices[0];
            return getElement(getAccessor(), getUnderlying(), index);
        }

        /**
         * Same checks as SystemArray.setValue without walking sub-arrays; only the first index is
         * used.
         */
        @Override
        protected void setValue(Object value, int... indices) {
            int index = indices[0];
            Class<?> prim_elementType = getShape().elementType;
            if (value == null && prim_elementType.isPrimitive()) {
                value = TypeUtil.getDefaultValue(prim_elementType);
            }
            if (value != null && !ReflectionHelper.isCompatible(value.getClass(), prim_elementType) &&
                    (prim_elementType.isPrimitive() || ReflectionHelper.toPrimitive(prim_elementType) != null)) {
                throw new ArgumentException(
                        "Cannot widen from source type to target type either because the source type is a not a primitive type or the conversion cannot be accomplished");
            }

            try {
                setElement(getAccessor(), getUnderlying(), index, value);
            } catch (ArgumentOutOfRangeException e) {
                throw e;
            } catch (Exception e) {
                throw new InvalidCastException("Cannot save value in this array");
            }
        }

        @Override
        protected void setAt(Object value, int index) {
            setValue(value, index);
        }
    }

    private abstract static class ArrayWrapper extends SystemArray {

        private final Object storage;
        private final ArrayShape shape;
        private final ArrayAccessor accessor;

        ArrayWrapper(Object array, int rank, boolean useRealDims) {
            this(array, new ArrayShape(array, rank, useRealDims));
        }

        ArrayWrapper(Object array, ArrayShape shape) {
            super();

            this.storage = array;
            this.shape = shape;
            // The accessor is chosen once from the element type and reused for every read and
            // write.
            this.accessor = ArrayAccessor.forType(shape.elementType);
        }

        @Override
        protected Object getUnderlying() {
            return storage;
        }

        @Override
        protected ArrayAccessor getAccessor() {
            return accessor;
        }

        @Override
        protected ArrayShape getShape() {
            return shape;
        }
    }

    private static final class ArrayShape {

        private final int rank;
        private final Class<?> elementType;
        private final int[] lengths;
        private final boolean exactRank;
        private final long totalLength;

        /**
         * Derives rank, element type and per-dimension upper bounds from the array's class and
         * contents. The element type is the class reached by descending through component types.
         * With useRealDims the descent stops after rank levels, so an int[][] wrapped at rank 1
         * has element type int[]. Without it the descent goes to the innermost non-array class, so
         * the same int[][] gives int.
         */
        private ArrayShape(Object array, int rank, boolean useRealDims) {
            Class<?> elementType = array.getClass().getComponentType();
            Class<?> prevElementType = null;
            int actualRank = 0;
            while (true) {
                if (elementType == null) {
                    elementType = prevElementType;
                    break;
                }
                actualRank++;
                Class<?> next = elementType.getComponentType();
                if (useRealDims) {
                    if (actualRank == rank) {
                        break;
                    }
                }
                prevElementType = elementType;
                elementType = next;
            }
            // A non-array object has no component type, so actualRank stays zero.
            if (actualRank == 0) {
                throw new ArgumentException("Array required");
            }
            // Asking for more dimensions than the class nests is rejected; asking for fewer is
            // allowed.
            if (rank > actualRank) {
                throw new ArgumentException("Required arrays dimension doesn't match to actual",
                        "rank");
            }
            this.rank = rank;
            this.elementType = elementType;
            lengths = new int[rank];
            // -1 marks an upper bound never read from data. It stays for every dimension after one
            // of length zero, so getLength of those dimensions reports 0.
            for (int i = 0; i < rank; i++) {
                lengths[i] = -1;
            }
            this.exactRank = useRealDims;

            int dim = 0;
            ArrayAccessor objReader = ArrayAccessor.forObjects();
            ArrayAccessor leafReader = ArrayAccessor.forType(elementType);
            int totalLength = 1;
            Object cur = array;
            // lengths hold the upper bound of each dimension, read from the first sub-array of each level
            while (cur != null || useRealDims) {
                int length;
                boolean notLastDim = dim < rank - 1;
                if (notLastDim) {
                    length = objReader.getLength(cur);
                } else {
                    length = leafReader.getLength(cur);
                }
                // Example: new int[2][3] gives lengths {1, 2} and totalLength 6. Once the product
                // is zero the walk stops, since there is no first sub-array to descend into.
                totalLength *= length;
                if (totalLength != 0) {
                    lengths[dim] = length - 1;
                    if (notLastDim) {
                        // Dimensions are read from element 0 at each level only; the other
                        // sub-arrays of that level are taken to have the same length.
                        cur = getElement(objReader, cur, 0);
                        dim++;
                        continue;
                    }
                }
                this.totalLength = totalLength;
                return;
            }
            // Reached only when a sub-array met during a non-exact walk is null.
            throw new ArgumentException("Jagged array not expected", "array");
        }
    }

    /**
     * Adapts a SystemArray to IGenericList: reads and element writes go to the array, while
     * adding, removing and clear throw.
     */
    private static class GenericListWrapper<T> implements IGenericList<T> {

        private SystemArray array;

        private GenericListWrapper(SystemArray list) {
            this.array = list;
        }

        @Override
        public IGenericEnumerator<T> iterator() {
            return new GenericEnumeratorWrapper<>();
        }

        @Override
        public void addItem(T item) {
            throw new NotSupportedException("Collection is of a fixed size");
        }

        @Override
        public void clear() {
            throw new NotSupportedException("Collection is read-only");
        }

        @Override
        public boolean containsItem(T item) {
            return array.contains(item);
        }

        @Override
        public void copyToTArray(T[] destination, int index) {
            // The destination Java array is wrapped as one-dimensional before copying.
            array.copyTo(wrapVector(destination), index);
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get_Item(int index) {
            return (T) array.get_Item(index);
        }

        @Override
        public int indexOfItem(T item) {
            return array.indexOf(item);
        }

        @Override
        public void insertItem(int index, T value) {
            throw new NotSupportedException("Collection is of a fixed size");
        }

        @Override
        public boolean isReadOnly() {
            return true;
        }

        @Override
        public void removeAt(int index) {
            throw new NotSupportedException("Collection is of a fixed size");
        }

        @Override
        public boolean removeItem(T item) {
            throw new NotSupportedException("Collection is of a fixed size");
        }

        @Override
        public void set_Item(int index, T value) {
            array.set_Item(index, value);
        }

        @Override
        public int size() {
            return array.getLength();
        }

        private class GenericEnumeratorWrapper<T> implements IGenericEnumerator<T> {

            /**
             * Created together with the wrapper and covers the whole array.
             */
            IEnumerator enumerator = array.iterator();

            @Override
            public void dispose() {
            }

            @Override
            public boolean hasNext() {
                return enumerator.hasNext();
            }

            @Override
            public T next() {
                return (T) enumerator.next();
            }

            @Override
            public void remove() {
                enumerator.remove();
            }

            @Override
            public void reset() {
                enumerator.reset();
            }

        }
    }

    // Other names that callers use for the wrappers above.
    public static SystemArray wrap(Object array) {
        return wrapVector(array);
    }

    public static SystemArray fromArray(Object array) {
        return wrapVector(array);
    }

    public static SystemArray wrapMultiDim(Object array, int rank) {
        return wrapRanked(array, rank);
    }

    public static SystemArray wrapArray(Object array, int rank, boolean exactRank) {
        return wrapRankedFlag(array, rank, exactRank);
    }

    public static SystemArray boxArray(Object array, int rank, boolean exactRank) {
        return wrapRankedFlag(array, rank, exactRank);
    }

    public static <T> IGenericList<T> toDeepList(Object array, int rank, boolean exactRank) {
        return asGenericList(wrapRankedFlag(array, rank, exactRank));
    }

    public static <T> IGenericList<T> toList(T[] array) {
        return asGenericList(array);
    }

    public static IGenericList<Byte> toList(byte[] array) {
        return asGenericList(wrapVector(array));
    }

    public static <T> IGenericList<T> toEnumerable(T[] array) {
        return asGenericList(array);
    }

    public static <T> IGenericList<T> toEnumerable(SystemArray array) {
        return asGenericList(array);
    }

    public static <T> IGenericList<T> toGenericEnumerable(SystemArray array) {
        return asGenericList(array);
    }

    public static <T> IGenericList<T> asEnumerable(T[] array) {
        return asGenericList(array);
    }

    public static <T> IGenericList<T> asGenericCollection(T[] array) {
        return asGenericList(array);
    }

    public static void copyFromStart(SystemArray sourceArray, SystemArray destinationArray, int length) {
        copyArray(sourceArray, destinationArray, length);
    }

    public static SystemArray createInstance(ClrType elementType, int length) {
        return newArray(elementType, length);
    }

    public static Object unwrap(SystemArray array) {
        return getStorage(array);
    }

    public static void copy(SystemArray sourceArray, int sourceIndex, SystemArray destinationArray, int destinationIndex, int length) {
        copyArray(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
    }

    public static Object toJavaArray(SystemArray array) {
        return getStorage(array);
    }

    public static Object unbox(SystemArray array) {
        return getStorage(array);
    }

    public static Object unboxArray(SystemArray array) {
        return getStorage(array);
    }

    public static Object unboxing(SystemArray array) {
        return getStorage(array);
    }

    public static Object unwrapVector(SystemArray array) {
        return getStorage(array);
    }

    public static <T> void sort(T[] array, Comparator comparator) {
        sort(wrapVector(array), null, comparator);
    }
}
