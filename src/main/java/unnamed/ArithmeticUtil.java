/*
 * Returns left + right - midValue + swapThreshold, in wrapping int arithmetic.
 */
package unnamed;

public abstract class ArithmeticUtil {
   public static int combine(int left, int right, int midValue, int swapThreshold) {
      int resultToAdd = left + right;
      return resultToAdd - midValue + swapThreshold;
   }
}
