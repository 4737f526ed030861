package com.aspose.slides.ms.System;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericList;

import java.util.Arrays;

/**
 * Stand-in for the library's .NET array helper (not in the tree): written from its callers under com/aspose.
 * Static array work (create, copy, clear, search, unwrap) on top of SystemArray and java.util.Arrays.
 */
public class ArrayHelper {
    protected ArrayHelper() {
    }

    /** A new array of elementType with the given lengths, wrapped. */
    public static SystemArray createInstance(ClrType elementType, int... lengths) {
        return SystemArray.newArray(elementType, lengths);
    }

    public static SystemArray newArray(ClrType elementType, int... lengths) {
        return SystemArray.newArray(elementType, lengths);
    }

    public static int[] newIntArray(int length) {
        return new int[length];
    }

    /** Wraps a one-dimensional Java array. */
    public static SystemArray wrapVector(Object array) {
        return SystemArray.wrapVector(array);
    }

    public static SystemArray wrap(Object array) {
        return SystemArray.wrapVector(array);
    }

    public static SystemArray fromJavaArray(Object array) {
        return SystemArray.wrapVector(array);
    }

    /** The Java array behind a wrapped array. */
    public static Object toJavaArray(SystemArray array) {
        return SystemArray.getStorage(array);
    }

    public static Object getStorage(SystemArray array) {
        return SystemArray.getStorage(array);
    }

    public static Object unbox(SystemArray array) {
        return SystemArray.getStorage(array);
    }

    public static Object unboxArray(SystemArray array) {
        return SystemArray.getStorage(array);
    }

    public static Object unwrap(SystemArray array) {
        return SystemArray.getStorage(array);
    }

    /** Copies length elements between wrapped arrays. */
    public static void copy(SystemArray source, int sourceIndex, SystemArray destination, int destinationIndex, int length) {
        SystemArray.copyArray(source, sourceIndex, destination, destinationIndex, length);
    }

    public static void copy(SystemArray source, SystemArray destination, int length) {
        SystemArray.copyArray(source, destination, length);
    }

    /** Copies length elements between Java arrays of the same element type. */
    public static void copy(Object source, int sourceIndex, Object destination, int destinationIndex, int length) {
        System.arraycopy(source, sourceIndex, destination, destinationIndex, length);
    }

    /** Copies the first length elements of source to destination, from destinationIndex on. */
    public static void copy(Object source, Object destination, int destinationIndex, int length) {
        System.arraycopy(source, 0, destination, destinationIndex, length);
    }

    public static void clear(SystemArray array, int index, int length) {
        SystemArray.clearRange(array, index, length);
    }

    /** Sets length elements from index to zero, false or null. */
    public static void clear(Object array, int index, int length) {
        if (array instanceof byte[]) {
            Arrays.fill((byte[]) array, index, index + length, (byte) 0);
        } else if (array instanceof int[]) {
            Arrays.fill((int[]) array, index, index + length, 0);
        } else if (array instanceof short[]) {
            Arrays.fill((short[]) array, index, index + length, (short) 0);
        } else if (array instanceof long[]) {
            Arrays.fill((long[]) array, index, index + length, 0L);
        } else if (array instanceof char[]) {
            Arrays.fill((char[]) array, index, index + length, (char) 0);
        } else if (array instanceof float[]) {
            Arrays.fill((float[]) array, index, index + length, 0f);
        } else if (array instanceof double[]) {
            Arrays.fill((double[]) array, index, index + length, 0d);
        } else if (array instanceof boolean[]) {
            Arrays.fill((boolean[]) array, index, index + length, false);
        } else {
            Arrays.fill((Object[]) array, index, index + length, null);
        }
    }

    public static void sort(SystemArray array) {
        SystemArray.sort(array);
    }

    public static <T> int findIndex(T[] array, Predicate<T> match) {
        return SystemArray.findIndex(array, match);
    }

    public static <T> int findIndex(SystemArray array, Predicate<T> match) {
        return SystemArray.findIndex(array, match);
    }

    public static <T> IGenericList<T> asList(T[] array) {
        return SystemArray.asGenericList(array);
    }

    public static <T> IGenericList<T> asGenericList(T[] array) {
        return SystemArray.asGenericList(array);
    }

    public static <T> IGenericEnumerable<T> asEnumerable(T[] array) {
        return SystemArray.asGenericList(array);
    }

    /** Searches index..index+length-1 of a sorted array; not found gives the complement of the insertion point. */
    public static int binarySearch(int[] array, int index, int length, int value) {
        return Arrays.binarySearch(array, index, index + length, value);
    }

    /** The first index from start, within count elements, where pattern starts, or -1. */
    public static int indexOfSequence(byte[] data, int start, int count, byte[] pattern) {
        int end = start + count - pattern.length;
        for (int i = start; i <= end; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }

    /** Element-wise equality of two Java arrays (both null counts as equal). */
    public static boolean areEqual(Object a, Object b) {
        return Arrays.deepEquals(new Object[]{a}, new Object[]{b});
    }

    public static boolean equals(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean referenceEquals(Object a, Object b) {
        return a == b;
    }

    /** Copies from locked bitmap memory, which a handle names; there is no such memory here. */
    public static void copyFrom(Identifier source, int[] destination, int startIndex, int length) {
        throw new UnsupportedOperationException("copying from unmanaged memory is not available here");
    }

    /** Copies to locked bitmap memory, which a handle names; there is no such memory here. */
    public static void copyTo(int[] source, int startIndex, Identifier destination, int length) {
        throw new UnsupportedOperationException("copying to unmanaged memory is not available here");
    }
}
