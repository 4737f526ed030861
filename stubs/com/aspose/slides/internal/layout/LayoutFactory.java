package com.aspose.slides.internal.layout;

import com.aspose.slides.internal.text.TextLayout;

/** Stand-in for the factory that LazyFontProxy resolves its text layout from (not in the tree): written from its caller drawing4.LazyFontProxy. */
public interface LayoutFactory {
    TextLayout create(int fontId, int size);
}
