package com.aspose.slides.internal.rendering;

import com.aspose.slides.internal.document.SvgLoadResult;

/** Stand-in for the SvgLoader type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SvgLoader {
    public SvgLoader() {
    }
    public SvgLoader(byte[] a0, Object a1) {
    }
    public SvgLoadResult load(String a0) {
        throw new UnsupportedOperationException("SvgLoader.load is not available here");
    }
    public Object rasterize(String a0, SvgLoadResult a1, int a2, int a3) {
        throw new UnsupportedOperationException("SvgLoader.rasterize is not available here");
    }
}
