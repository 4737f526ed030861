package com.aspose.slides.internal.colorconversion;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.ColorModel;

/** Stand-in for the library's image/codec helper ColorConverterFactory (not in the tree): written from its callers under com/aspose. */
public class ColorConverterFactory
{
    public static ColorConverter create(int arg0, int arg1, int arg2, Object arg3, ColorModel arg4, Rectangle arg5, Object arg6, ColorModel arg7, int arg8, int arg9, Object arg10, Object arg11, int arg12) { throw new UnsupportedOperationException("ColorConverterFactory.create is not available here"); }
}
