package com.aspose.slides.internal.textengine;

/**
 * Stand-in for the text layout options (not in the tree), written from its callers textlayout2.LineLayout (which
 * keeps them, hands them to the text layout backend and gives them out as getLayoutFlags()) and the textlayout3
 * portions: the direction, the portion's place on its line, the alignment (0 near, 1 centre, 2 far) and whether
 * the text is kept as given. A plain data holder.
 */
public class LayoutOptions {
    private boolean rtl;
    private boolean firstOnLine;
    private boolean lastOnLine;
    private int alignment;
    private boolean preservesText;

    public boolean isRtl() { return rtl; }
    public void setRtl(boolean value) { rtl = value; }

    public boolean isFirstOnLine() { return firstOnLine; }

    public boolean isLastOnLine() { return lastOnLine; }

    public int getAlignment() { return alignment; }
    public void setAlignment(int value) { alignment = value; }

    public boolean preservesText() { return preservesText; }
}
