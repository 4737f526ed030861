/*
 * Each of the nine static methods throws UnsupportedOperationException without reading its
 * arguments, so read never invokes its GetThreeDFormat callback, the boolean checks return no
 * answer, and no 3-D format is read or written.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.Scene3d;
import com.aspose.slides.internal.odf.Shape3DElementData;

/** Stand-in for the library's ThreeDFormatPPTXSerialization class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ThreeDFormatPPTXSerialization {
    public interface GetThreeDFormat {
        IThreeDFormat invoke();
    }
    public static void read(GetThreeDFormat p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("ThreeDFormatPPTXSerialization.read is not available here");
    }
    public static void deserialize(IThreeDFormat p0, Scene3d p1, Shape3DElementData p2, Object p3) {
        throw new UnsupportedOperationException("ThreeDFormatPPTXSerialization.deserialize is not available here");
    }
    public static boolean hasFormatting(ThreeDFormat p0, boolean p1) {
        throw new UnsupportedOperationException("ThreeDFormatPPTXSerialization.hasFormatting is not available here");
    }
    public static boolean isDefined(Object p0, boolean p1) {
        throw new UnsupportedOperationException("ThreeDFormatPPTXSerialization.isDefined is not available here");
    }
    public static boolean isNotDefault(ThreeDFormat p0, boolean p1) {
        throw new UnsupportedOperationException("ThreeDFormatPPTXSerialization.isNotDefault is not available here");
    }
    public static Object readThreeDFormat(IThreeDFormat p0, Scene3d p1, Object p2) {
        throw new UnsupportedOperationException("ThreeDFormatPPTXSerialization.readThreeDFormat is not available here");
    }
    public static Object serialize(IThreeDFormat p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("ThreeDFormatPPTXSerialization.serialize is not available here");
    }
    public static void write(IThreeDFormat p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("ThreeDFormatPPTXSerialization.write is not available here");
    }
    public static void writeThreeDFormat(IThreeDFormat p0, Scene3d p1, Shape3DElementData p2, Object p3) {
        throw new UnsupportedOperationException("ThreeDFormatPPTXSerialization.writeThreeDFormat is not available here");
    }
}
