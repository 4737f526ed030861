package com.aspose.slides.internal.interop;

import com.aspose.slides.ms.System.Identifier;
import com.aspose.slides.internal.geometry4.PathElement;

/** Stand-in for the Marshal type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Marshal {
    public static PathElement copy(byte[] a0, int a1, Identifier a2, int a3) {
        throw new UnsupportedOperationException("Marshal.copy is not available here");
    }
    public static void copy(Identifier a0, byte[] a1, int a2, int a3) {
        throw new UnsupportedOperationException("Marshal.copy is not available here");
    }
}
