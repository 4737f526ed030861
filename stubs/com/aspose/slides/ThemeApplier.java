/*
 * Holds no state; each of its nine static methods reads and checks none of its arguments, not even
 * for null, and only throws UnsupportedOperationException, so no theme or color map passes through
 * it.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ClrMapOverrideData;
import com.aspose.slides.internal.odf.ColorMapElement;

/** Stand-in for the library's ThemeApplier class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ThemeApplier {
    public static void applyClrMapOverride(Chart p0, ColorMapElement p1) {
        throw new UnsupportedOperationException("ThemeApplier.applyClrMapOverride is not available here");
    }
    public static Object applyColorMapOverride(Object p0, ClrMapOverrideData p1) {
        throw new UnsupportedOperationException("ThemeApplier.applyColorMapOverride is not available here");
    }
    public static void applyTheme(IMasterThemeManager p0, ColorMapElement p1) {
        throw new UnsupportedOperationException("ThemeApplier.applyTheme is not available here");
    }
    public static void applyTheme(IThemeManager p0, ColorMapElement p1) {
        throw new UnsupportedOperationException("ThemeApplier.applyTheme is not available here");
    }
    public static void applyTheme(IThemeManager p0, ResourceRegistry p1) {
        throw new UnsupportedOperationException("ThemeApplier.applyTheme is not available here");
    }
    public static void readColorMapOverride(IThemeManager p0, ClrMapOverrideData p1) {
        throw new UnsupportedOperationException("ThemeApplier.readColorMapOverride is not available here");
    }
    public static void writeTheme(IMasterThemeManager p0, ColorMapElement p1) {
        throw new UnsupportedOperationException("ThemeApplier.writeTheme is not available here");
    }
    public static void writeTheme(IThemeManager p0, ColorMapElement p1) {
        throw new UnsupportedOperationException("ThemeApplier.writeTheme is not available here");
    }
    public static void writeTheme(IThemeManager p0, Object p1, SerializationContext p2) {
        throw new UnsupportedOperationException("ThemeApplier.writeTheme is not available here");
    }
}
