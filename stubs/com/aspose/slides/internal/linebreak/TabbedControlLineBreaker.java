package com.aspose.slides.internal.linebreak;

import com.aspose.slides.internal.textlayout2.LayoutState;
import com.aspose.slides.internal.textlayout2.LineBreaker;
import com.aspose.slides.internal.textlayout2.LineLayout;

/** Stand-in for a line breaker of textlayout2.LineLayout (not in the tree): written from its caller. Breaks lines with tab stops, for formats that display control characters: the line end stays in the line's last span. */
public class TabbedControlLineBreaker extends LineBreaker {
    public TabbedControlLineBreaker(LineLayout layout, LayoutState state) {
        super(layout, state);
    }

    @Override
    public void breakLine() {
        breakTabbedLine(true);
    }
}
