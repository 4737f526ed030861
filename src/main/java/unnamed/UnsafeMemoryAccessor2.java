/*
 * Reads and writes primitive fields through Unsafe at an offset into target. A double or float is
 * stored through the long or int of the same width, and a boolean goes to the UnsafeHelper routine
 * for the platform byte order. Getters take offset before target and putters take target before
 * offset.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessorBase {
   public UnsafeMemoryAccessor2(Unsafe unsafe) {
      super(unsafe);
   }

   @Override
   public final double getDouble(long offset, Object target) {
      return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
   }

   @Override
   public final float getFloat(long offset, Object target) {
      return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
   }

   @Override
   public final void putBoolean(long offset, Object target, boolean value) {
      if (UnsafeHelper.IS_BIG_ENDIAN) {
         UnsafeHelper.putBooleanBigEndian(offset, target, value);
      } else {
         UnsafeHelper.putBooleanLittleEndian(offset, target, value);
      }
   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      // doubleToLongBits folds every NaN into one canonical pattern, so a NaN payload is not kept
      // on the way in.
      long bits = Double.doubleToLongBits(value);
      this.unsafe.putLong(target, offset, bits);
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      int bits = Float.floatToIntBits(value);
      this.unsafe.putInt(target, offset, bits);
   }

   @Override
   public final boolean getBoolean(long offset, Object target) {
      return UnsafeHelper.IS_BIG_ENDIAN ? UnsafeHelper.getBooleanBigEndian(offset, target) : UnsafeHelper.getBooleanLittleEndian(offset, target);
   }
}
