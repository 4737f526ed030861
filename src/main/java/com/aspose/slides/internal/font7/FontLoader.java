/*
 * Contract to load a sized, styled font or find font info by name and style.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.internal.color.Font;

public interface FontLoader {
    Font loadFont(String name, float size, int style);
    FontInfo findFont(String name, int style);
}
