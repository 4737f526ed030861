package com.aspose.slides;

/** Stand-in for the library's SlideUtil class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlideUtil {
    public static void applyTargetDefaults(LevelTable p0) {
        throw new UnsupportedOperationException("SlideUtil.applyTargetDefaults is not available here");
    }
    public static void initialize(LevelTable p0) {
        throw new UnsupportedOperationException("SlideUtil.initialize is not available here");
    }
    public static void readContent(LevelTable p0) {
        throw new UnsupportedOperationException("SlideUtil.readContent is not available here");
    }
    public static void release(SlideContext p0) {
        throw new UnsupportedOperationException("SlideUtil.release is not available here");
    }
    public static void writeContent(SlideContext p0) {
        throw new UnsupportedOperationException("SlideUtil.writeContent is not available here");
    }
    public static void writeSlideBody(SlideContext p0) {
        throw new UnsupportedOperationException("SlideUtil.writeSlideBody is not available here");
    }
}
