package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the text-warp presets' guide path (not in the tree), written from its callers: a {@link PathBuilder2}
 * whose first sub-path starts with the given size, mode and flags; newPath/startFigure start the next ones.
 */
public class GuidePath extends PathBuilder2 {
    private final double width;
    private final double height;
    private final int mode;
    private final boolean flag1;
    private final boolean flag2;

    public GuidePath(double width, double height, int mode, boolean flag1, boolean flag2) {
        this.width = width;
        this.height = height;
        this.mode = mode;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    public void newPath() {
        setPosition(width, height, mode, flag1, flag2);
    }

    public void startFigure() {
        newPath();
    }
}
