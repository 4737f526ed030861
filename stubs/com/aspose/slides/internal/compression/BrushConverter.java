/*
 * Every method here throws UnsupportedOperationException in this stub, unlike the library's
 * converter, which carries out the brush conversions.
 */
package com.aspose.slides.internal.compression;

import com.aspose.slides.internal.brush.LinearGradientBrush;
import com.aspose.slides.internal.drawing3.PathGradient;
import com.aspose.slides.internal.drawing3.TextureBrush;

/** Stand-in for the library's image/codec helper BrushConverter (not in the tree): written from its callers under com/aspose. */
public class BrushConverter
{
    public static Object toNativeBrush(TextureBrush arg0) { throw new UnsupportedOperationException("BrushConverter.toNativeBrush is not available here"); }
    public static Object toNativeBrush(PathGradient arg0) { throw new UnsupportedOperationException("BrushConverter.toNativeBrush is not available here"); }
    public static void toBrush(PathGradient arg0) { throw new UnsupportedOperationException("BrushConverter.toBrush is not available here"); }
    public static LinearGradientBrush toBrush(TextureBrush arg0) { throw new UnsupportedOperationException("BrushConverter.toBrush is not available here"); }
    public static com.aspose.slides.internal.color.Blend convertBrush(com.aspose.slides.internal.drawing3.Paint2 arg0) { throw new UnsupportedOperationException("BrushConverter.convertBrush is not available here"); }
}
