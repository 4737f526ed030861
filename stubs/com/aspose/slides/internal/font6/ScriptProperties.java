package com.aspose.slides.internal.font6;

/** Stand-in for the library's ScriptProperties (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ScriptProperties {
    public ScriptProperties(int arg0, int arg1, long arg2, long[] arg3, Object arg4) {
    }

    public long getProperties(char arg0) {
        throw new UnsupportedOperationException("ScriptProperties.getProperties is not available here");
    }

    public int flags;

    public boolean isTrailingMark(char arg0) {
        throw new UnsupportedOperationException("ScriptProperties.isTrailingMark is not available here");
    }

    public boolean isLeadingMark(char arg0) {
        throw new UnsupportedOperationException("ScriptProperties.isLeadingMark is not available here");
    }

    public boolean isRegionalIndicator(char arg0) {
        throw new UnsupportedOperationException("ScriptProperties.isRegionalIndicator is not available here");
    }

    public boolean isJoiner(char arg0) {
        throw new UnsupportedOperationException("ScriptProperties.isJoiner is not available here");
    }

    public boolean isBase(char arg0) {
        throw new UnsupportedOperationException("ScriptProperties.isBase is not available here");
    }

    public boolean isExtender(char arg0) {
        throw new UnsupportedOperationException("ScriptProperties.isExtender is not available here");
    }

    public static boolean isMark(long arg0) {
        throw new UnsupportedOperationException("ScriptProperties.isMark is not available here");
    }

    public static boolean isExpandable(long arg0) {
        throw new UnsupportedOperationException("ScriptProperties.isExpandable is not available here");
    }

    public static boolean isSpacingMark(long arg0) {
        throw new UnsupportedOperationException("ScriptProperties.isSpacingMark is not available here");
    }

    public static boolean isStart(long arg0) {
        throw new UnsupportedOperationException("ScriptProperties.isStart is not available here");
    }

    public static boolean isEnd(long arg0) {
        throw new UnsupportedOperationException("ScriptProperties.isEnd is not available here");
    }

    public static boolean isJoinControl(long arg0) {
        throw new UnsupportedOperationException("ScriptProperties.isJoinControl is not available here");
    }
}
