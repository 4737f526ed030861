/*
 * Static helpers for arrays: rank, bound and length queries, binary search, backward linear
 * search, in-place reversal and byte-range checks. The class keeps no fields, so every method
 * works only on its arguments. getUpperBound and getLength walk down through the first element of
 * each nested level. The public binarySearch overloads check their arguments in a fixed order
 * before handing off to binarySearchCore. Bounds are always zero-based, and ComparisonAdapter lets
 * a Comparer2 be passed where a java.util.Comparator is expected.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.Collections.Comparer;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.exceptions.RankException;

import java.lang.reflect.Array;
import java.util.Comparator;

@Deprecated
public final class ArrayOps {

    /**
     * Counts the array levels of the runtime class by following component types, so an int[][]
     * gives 2 and a non-array object gives 0; a null argument fails in getClass.
     */
    public static int getRank(Object a) {
        int r = 0;
        Class<?> c = a.getClass();

        while (c.isArray()) {
            r++;
            c = c.getComponentType();
        }

        return r;
    }

    public static int getUpperBound(Object a, int dimension) {
        if (a == null) {
            throw new NullReferenceException("array is null");
        }

        // Rank comes from the runtime class, so dimension must be in 0..rank-1; for a String[][]
        // that is 0 or 1.
        if (dimension < 0 || (getRank(a) - 1) < dimension) {
            throw new ArgumentException("invalid dimension");
        }

        // Descends through element 0 of each outer level, so for jagged arrays the result is the
        // bound of the first sub-array on that path. A null sub-array yields -1, which getLength
        // turns into 0. An empty outer level makes Array.get throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < dimension; i++) {
            a = Array.get(a, 0);
            if (a == null) return -1;
        }

        return Array.getLength(a) - 1;
    }

    public static int getLowerBound(Object a, int dimension) {
        if (a == null) {
            throw new NullReferenceException();
        }

        if (dimension < 0 || (getRank(a) - 1) < dimension) {
            throw new ArgumentException("invalid dimension");
        }

        // Bounds are zero-based, so after the argument checks the result is 0 for every valid
        // dimension.
        return 0;
    }

    public static int getLength(Object a, int dimension) {
        if (a == null) {
            throw new NullReferenceException("array is null");
        }

        return getUpperBound(a, dimension) + 1;
    }

    /**
     * Halving search over array[index .. index+length-1], which must already be sorted for the
     * comparator in use. It returns the matching position or, when the value is absent, the
     * bitwise complement of the insertion point.
     */
    static int binarySearchCore(Object[] array, int index, int length, Object value, Comparator comparer) {
        Comparator c = comparer == null ? Comparer.Default : comparer;
        int lo = index;
        int hi = index + length - 1;
        int mid;

        while (lo <= hi) {
            // Computing mid as lo + (hi - lo) / 2 keeps the sum from overflowing int for large
            // indices.
            mid = lo + (hi - lo) / 2;
            Object element = array[mid];
            int objectCompare;

            try {
                objectCompare = c.compare(element, value);
            } catch (Exception e) {
                throw new InvalidOperationException("value is not of the same type", e);
            }

            if (objectCompare == 0) {
                return mid;
            } else if (objectCompare > 0) {
                hi = mid - 1;
            } else {
                lo = mid + 1;
            }
        }

        // Example: searching 25 in [10, 20, 30] first moves lo to 2 after mid 1, then hi to 1
        // after mid 2, giving ~2 = -3; callers recover the insertion point with ~result.
        return ~lo;
    }

    /**
     * Checks in order: null, rank, index below 0, negative length, range overrun, then empty
     * array. Only after that must the value be null or Comparable, and the search uses the default
     * comparer.
     */
    public static int binarySearch(Object[] array, int index, int length, Object value) {
        if (array == null) {
            throw new ArgumentNullException("array");
        } else if (ArrayOps.getRank(array) > 1) {
            throw new RankException("Only single dimension arrays are supported.");
        } else if (index < ArrayOps.getLowerBound(array, 0)) {
            throw new ArgumentOutOfRangeException("index", "index is less than the lower bound of array.");
        } else if (length < 0) {
            throw new ArgumentOutOfRangeException("length", "Value has to be >= 0.");
        } else if (index > ArrayOps.getLowerBound(array, 0) + ArrayOps.getLength(array, 0) - length) {
            throw new ArgumentException("index and length do not specify a valid range in array.");
        } else if (array.length == 0) {
            return -1;
        } else if (value != null && !(value instanceof Comparable)) {
            throw new ArgumentException("value does not support IComparable");
        } else {
            return binarySearchCore(array, index, length, value, null);
        }
    }

    /**
     * Scans backwards from startIndex over count elements and returns the first match, which is
     * the highest matching index; startIndex 4 with count 3 checks indexes 4, 3 and 2.
     */
    public static int lastIndexOf(Object[] array, Object value, int startIndex,
                                  int count) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }

        // An empty array returns -1 before startIndex and count are checked, so any values are
        // accepted then.
        if (array.length == 0) {
            return -1;
        }

        if (startIndex < 0 || startIndex >= array.length) {
            throw new ArgumentOutOfRangeException("startIndex");
        }

        // count may not exceed startIndex + 1, which keeps the lowest scanned index imax at 0 or
        // above; count 0 scans nothing and returns -1.
        if (count < 0 || count > (startIndex + 1)) {
            throw new ArgumentOutOfRangeException("count");
        }

        for (int imax = startIndex - count + 1; startIndex >= imax; startIndex--) {
            if (TypeExtensions.equals(value, array[startIndex])) {
                return startIndex;
            }
        }

        return -1;
    }

    public static void reverse(byte[] array) {
        reverseRange(array, 0, array.length);
    }

    /**
     * Swaps from both ends toward the middle; index 1, length 3 on [a, b, c, d, e] gives [a, d, c,
     * b, e]. Length 0 or 1 leaves the array unchanged because end is not past index.
     */
    public static void reverseRange(byte[] array, int index, int length) {
        if (array == null) {
            throw new ArgumentNullException("array");
        } else if (index < 0 || length < 0) {
            throw new ArgumentOutOfRangeException(index < 0 ? "index" : "length");
        } else if (array.length - index < length) {
            throw new ArgumentOutOfRangeException("length");
        }

        int end = index + length - 1;

        while (index < end) {
            byte temp = array[index];
            array[index++] = array[end];
            array[end--] = temp;
        }
    }

    public static void reverse(Object[] array) {
        reverseRange(array, 0, array.length);
    }

    /**
     * Same checks and swapping loop as the byte[] overload, applied to reference elements.
     */
    public static void reverseRange(Object[] array, int index, int length) {
        if (array == null) {
            throw new ArgumentNullException("array");
        } else if (index < 0 || length < 0) {
            throw new ArgumentOutOfRangeException(index < 0 ? "index" : "length");
        } else if (array.length - index < length) {
            throw new ArgumentOutOfRangeException("length");
        }

        int end = index + length - 1;

        while (index < end) {
            Object temp = array[index];
            array[index++] = array[end];
            array[end--] = temp;
        }
    }

    /**
     * Throws on the first failing check (null bytes, negative count reported as "length", negative
     * offset, then a range past the end) and does nothing on success.
     */
    public static void validateRange(byte[] bytes, int offset, int count) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }

        if (count < 0) {
            throw new ArgumentOutOfRangeException("length");
        }

        if (offset < 0) {
            throw new ArgumentOutOfRangeException("offset");
        }

        // Subtracting count from bytes.length avoids the int overflow that offset + count could
        // hit.
        if (offset > bytes.length - count) {
            throw new ArgumentOutOfRangeException("offset + length");
        }
    }

    /**
     * With a comparer any value is accepted; without one the value must be null or Comparable, and
     * binarySearchCore then substitutes Comparer.Default.
     */
    public static int binarySearch(Object[] array, int index, int length, Object value,
                                   Comparator comparer) {
        if (array == null) {
            throw new ArgumentNullException("array");
        } else if (ArrayOps.getRank(array) > 1) {
            throw new RankException("Only single dimension arrays are supported.");
        } else if (index < ArrayOps.getLowerBound(array, 0)) {
            throw new ArgumentOutOfRangeException("index", "index is less than the lower bound of array.");
        } else if (length < 0) {
            throw new ArgumentOutOfRangeException("length", "Value has to be >= 0.");
        } else if (index > ArrayOps.getLowerBound(array, 0) + ArrayOps.getLength(array, 0) - length) {
            throw new ArgumentException("index and length do not specify a valid range in array.");
        } else if (array.length == 0) {
            return -1;
        } else if (comparer != null || value == null || value instanceof Comparable) {
            return binarySearchCore(array, index, length, value, comparer);
        } else {
            throw new ArgumentException("comparer is null and value does not support IComparable.");
        }
    }

    /**
     * Forwards each compare call to the wrapped Comparer2 so it can be used wherever a
     * java.util.Comparator is needed.
     */
    public static class ComparisonAdapter<T> implements Comparator<T> {
        private final Comparer2<T> comparison;
        
        public ComparisonAdapter(Comparer2<T> comparison) {
            this.comparison = comparison;
        }

        @Override
        public int compare(T o1, T o2) {
            return comparison.compare(o1, o2);
        }
    }
}
