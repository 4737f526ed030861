package com.aspose.slides.internal.jpeg;

/** Stand-in for the library's image/codec helper ShapePath (not in the tree): written from its callers under com/aspose. */
public class ShapePath
{
    public static void unpack(short[] arg0, short[][] arg1) { throw new UnsupportedOperationException("ShapePath.unpack is not available here"); }
    public static boolean tryPack(short[] arg0, short[][] arg1) { throw new UnsupportedOperationException("ShapePath.tryPack is not available here"); }
    public static short[] encode(short[] arg0) { throw new UnsupportedOperationException("ShapePath.encode is not available here"); }
    public static Object decode(short[] arg0, int arg1) { throw new UnsupportedOperationException("ShapePath.decode is not available here"); }
}
