package com.aspose.slides.ms.backend.android.System.Drawing;

import android.graphics.Typeface;

/** Stand-in for the library's Android graphics environment (not in the tree), written from its caller font3.PaintFont:
 * the installed-font provider of GraphicsEnv that makes Android typefaces. Style bits 1 (bold) and 2 (italic) are the
 * same in both; underline and strike-out are drawn, not part of the typeface. */
public class AndroidFontProvider extends com.aspose.slides.ms.backend.System.Drawing.GraphicsEnv {
    public Typeface createTypeface(String name, int style) {
        return Typeface.create(name, style & (Typeface.BOLD | Typeface.ITALIC));
    }
}
