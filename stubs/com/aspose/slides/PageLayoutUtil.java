package com.aspose.slides;

/** Stand-in for the library's PageLayoutUtil class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PageLayoutUtil {
    public static void normalizePage(com.aspose.slides.internal.odf.HandoutPage page) {
        throw new UnsupportedOperationException("PageLayoutUtil.normalizePage is not available here");
    }
    public static void applyPage(MasterHandoutSlide slide, com.aspose.slides.internal.odf.HandoutPage page, OdpSerializationContext context) {
        throw new UnsupportedOperationException("PageLayoutUtil.applyPage is not available here");
    }
}
