/*
 * Picks the ObjectKey subtype for a target. A null target or a negative id or index gets an empty
 * key, byte, short, int and long arrays get matching array keys, and any other object gets a
 * generic key.
 */
package com.aspose.slides.internal.refs;

class KeyFactory2 {

    public static ObjectKey create(Object target, int id, int index) {
        if (target == null || id < 0 || index < 0) {
            return new EmptyObjectKey(id, index);
        } else if (target instanceof byte[]) {
            return new ByteArrayKey((byte[]) target, id, index);
        } else if (target instanceof short[]) {
            return new ShortArrayKey((short[]) target, id, index);
        } else if (target instanceof int[]) {
            return new IntArrayKey((int[]) target, id, index);
        } else if (target instanceof long[]) {
            return new LongArrayKey((long[]) target, id, index);
        } else {
            return new GenericObjectKey<>(target, id, index);
        }
    }
}
