package com.aspose.slides;

/** Stand-in for the library's TimingUtils class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TimingUtils {
    public static int countEffects(Slide p0) {
        throw new UnsupportedOperationException("TimingUtils.countEffects is not available here");
    }
    public static String formatTime(float p0) {
        throw new UnsupportedOperationException("TimingUtils.formatTime is not available here");
    }
}
