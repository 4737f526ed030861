/*
 * Compares two arrays of one primitive type, or of objects, element by element. Each method runs
 * the same four checks in the same order: the same reference counts as equal, a single null does
 * not, differing lengths do not, and otherwise the elements are compared index by index until the
 * first mismatch.
 */
package com.aspose.slides.internal.textlayout4;

/** Element-wise equality of two arrays (the helpers of TextMeasurer, without its font/graphics dependencies). */
public final class ArrayEquals {
  /**
   * The private constructor keeps this static-only holder from being instantiated.
   */
  private ArrayEquals() {}

  public static boolean bytesEqual(byte[] array0, byte[] array1) {
    // Identical references, including two nulls, are equal without any further work.
    if (array0 == array1) {
      return true;
    }

    // Only one side can be null here, and a null never equals an array, not even an empty one.
    if (array0 == null || array1 == null) {
      return false;
    }

    // Checking the lengths first keeps array1[i] in range in the loop. Two empty arrays skip the
    // loop and come out equal.
    if (array0.length != array1.length) {
      return false;
    }

    for (int i = 0; i < array0.length; i++) {
      if (array0[i] != array1[i])
        return false;
    }

    return true;
  }

  public static boolean floatsEqual(float[] array0, float[] array1) {
    if (array0 == array1) {
      return true;
    }

    if (array0 == null || array1 == null) {
      return false;
    }

    if (array0.length != array1.length) {
      return false;
    }

    // Uses != on floats, so NaN never matches itself and 0.0 matches -0.0.
    for (int i = 0; i < array0.length; i++) {
      if (array0[i] != array1[i])
        return false;
    }

    return true;
  }

  public static boolean intsEqual(int[] array0, int[] array1) {
    if (array0 == array1) {
      return true;
    }

    if (array0 == null || array1 == null) {
      return false;
    }

    if (array0.length != array1.length) {
      return false;
    }

    for (int i = 0; i < array0.length; i++) {
      if (array0[i] != array1[i])
        return false;
    }

    return true;
  }

  public static boolean longsEqual(long[] array0, long[] array1) {
    if (array0 == array1) {
      return true;
    }

    if (array0 == null || array1 == null) {
      return false;
    }

    if (array0.length != array1.length) {
      return false;
    }

    for (int i = 0; i < array0.length; i++) {
      if (array0[i] != array1[i])
        return false;
    }

    return true;
  }

  /**
   * The same checks as the primitive versions, but elements are compared with equals rather than
   * ==, so distinct objects with equal values match. A null in array1 is handed to equals, which
   * the Object.equals contract answers with false.
   */
  public static <T> boolean objectsEqual(T[] array0, T[] array1) {
    if (array0 == array1) {
      return true;
    }

    if (array0 == null || array1 == null) {
      return false;
    }

    if (array0.length != array1.length) {
      return false;
    }

    for (int i = 0; i < array0.length; i++) {
      // Elements of array0 must be non-null, since equals is called on them.
      if (!array0[i].equals(array1[i]))
        return false;
    }

    return true;
  }

  public static boolean shortsEqual(short[] array0, short[] array1) {
    if (array0 == array1) {
      return true;
    }

    if (array0 == null || array1 == null) {
      return false;
    }

    if (array0.length != array1.length) {
      return false;
    }

    for (int i = 0; i < array0.length; i++) {
      if (array0[i] != array1[i])
        return false;
    }

    return true;
  }
}
