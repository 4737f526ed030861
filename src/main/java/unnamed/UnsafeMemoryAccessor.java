/*
 * Reads and writes primitive fields of an object at a raw offset, building booleans, floats and
 * doubles on the byte, int and long accessors. Each byte access picks UnsafeAccess's unsafe or
 * fallback path from the USE_UNSAFE flag. Every method switches on mode, but each case runs the
 * same code, so results do not depend on mode.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

    /**
     * Selector passed in by the constructor; no branch here treats its values differently.
     */
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int mode) {
        super(unsafe);
        this.mode = mode;
    }

    @Override
    public final boolean getBoolean(long offset, Object obj) {
        switch (mode) {
            case 0:
                // A boolean is one byte at the offset, and any nonzero byte reads as true.
                return (UnsafeAccess.USE_UNSAFE ? UnsafeAccess.getByteUnsafe(offset, obj) : UnsafeAccess.getByteSafe(offset, obj)) != 0;
            default:
                return (UnsafeAccess.USE_UNSAFE ? UnsafeAccess.getByteUnsafe(offset, obj) : UnsafeAccess.getByteSafe(offset, obj)) != 0;
        }
    }

    @Override
    public final byte getByte(long offset, Object obj) {
        switch (mode) {
            case 0:
                // Reads take the offset first and the object second, while putByte takes the
                // object first.
                return UnsafeAccess.USE_UNSAFE ? UnsafeAccess.getByteUnsafe(offset, obj) : UnsafeAccess.getByteSafe(offset, obj);
            default:
                return UnsafeAccess.USE_UNSAFE ? UnsafeAccess.getByteUnsafe(offset, obj) : UnsafeAccess.getByteSafe(offset, obj);
        }
    }

    @Override
    public final double getDouble(long offset, Object obj) {
        switch (mode) {
            case 0:
                // Reinterprets the eight bytes read by getLong as IEEE 754 bits, so
                // 0x3FF0000000000000 reads as 1.0.
                return Double.longBitsToDouble(getLong(offset, obj));
            default:
                return Double.longBitsToDouble(getLong(offset, obj));
        }
    }

    @Override
    public final float getFloat(long offset, Object obj) {
        switch (mode) {
            case 0:
                // Same for four bytes through getInt: bits 0x3F800000 read as 1.0f.
                return Float.intBitsToFloat(getInt(offset, obj));
            default:
                return Float.intBitsToFloat(getInt(offset, obj));
        }
    }

    @Override
    public final void putBoolean(long offset, Object obj, boolean val) {
        switch (mode) {
            case 0:
                if (UnsafeAccess.USE_UNSAFE) {
                    // Writes 1 for true and 0 for false, the values getBoolean maps back.
                    UnsafeAccess.putByteUnsafe(obj, offset, val ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    UnsafeAccess.putByteSafe(obj, offset, val ? (byte) 1 : (byte) 0);
                    return;
                }
            default:
                if (UnsafeAccess.USE_UNSAFE) {
                    UnsafeAccess.putByteUnsafe(obj, offset, val ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    UnsafeAccess.putByteSafe(obj, offset, val ? (byte) 1 : (byte) 0);
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object obj, long offset, byte val) {
        switch (mode) {
            case 0:
                if (UnsafeAccess.USE_UNSAFE) {
                    UnsafeAccess.putByteUnsafe(obj, offset, val);
                    return;
                } else {
                    UnsafeAccess.putByteSafe(obj, offset, val);
                    return;
                }
            default:
                if (UnsafeAccess.USE_UNSAFE) {
                    UnsafeAccess.putByteUnsafe(obj, offset, val);
                    return;
                } else {
                    UnsafeAccess.putByteSafe(obj, offset, val);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long offset, double val) {
        switch (mode) {
            case 0:
                // doubleToLongBits maps every NaN to one canonical pattern, so NaN payloads are
                // not kept in the stored bits.
                putLong(obj, offset, Double.doubleToLongBits(val));
                return;
            default:
                putLong(obj, offset, Double.doubleToLongBits(val));
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long offset, float val) {
        switch (mode) {
            case 0:
                // floatToIntBits likewise collapses NaNs; putInt takes offset, value, then object,
                // unlike the object-first putByte and putLong.
                putInt(offset, Float.floatToIntBits(val), obj);
                return;
            default:
                putInt(offset, Float.floatToIntBits(val), obj);
                return;
        }
    }

    @Override
    public final boolean supportsUnalignedAccess() {
        // Both cases report false, so callers see no support for unaligned access.
        switch (mode) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
