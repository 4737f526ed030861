package com.aspose.slides.internal.linebreak;

import com.aspose.slides.internal.textlayout2.LayoutState;
import com.aspose.slides.internal.textlayout2.LineBreaker;
import com.aspose.slides.internal.textlayout2.LineLayout;

/** Stand-in for a line breaker of textlayout2.LineLayout (not in the tree): written from its caller. Breaks lines without tab handling, for formats that display control characters: the line end stays in the line's last span. */
public class ControlLineBreaker extends LineBreaker {
    public ControlLineBreaker(LineLayout layout, LayoutState state) {
        super(layout, state);
    }

    @Override
    public void breakLine() {
        breakPlainLine(true);
    }
}
