/*
 * Declares static entry points for importing, exporting and converting colors between color
 * formats, ODF color elements, named values and Color2 values, but each one only throws
 * UnsupportedOperationException naming itself. No conversion happens here, so any caller reaching
 * one fails at once; the class holds no state and needs no call order.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.odf.ColorElement2;
import com.aspose.slides.internal.odf.NamedValue;

import com.aspose.slides.internal.odf.NamedValue.NamedValueFactory;
/** Stand-in for the library's ColorConverter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorConverter {
    public static void applyNamedValue(ColorFormat p0, Object p1) {
        throw new UnsupportedOperationException("ColorConverter.applyNamedValue is not available here");
    }
    public static Object convertColor(Object p0, Object p1) {
        throw new UnsupportedOperationException("ColorConverter.convertColor is not available here");
    }
    public static void exportColor(IColorFormat p0, NamedValueFactory p1) {
        throw new UnsupportedOperationException("ColorConverter.exportColor is not available here");
    }
    public static void fromElement(ColorFormat p0, ColorElement2 p1) {
        throw new UnsupportedOperationException("ColorConverter.fromElement is not available here");
    }
    public static Color2 fromNative(Color2 p0) {
        throw new UnsupportedOperationException("ColorConverter.fromNative is not available here");
    }
    public static void importColor(IColorFormat p0, Object p1) {
        throw new UnsupportedOperationException("ColorConverter.importColor is not available here");
    }
    public static void loadColor(ColorFormat p0, Object p1) {
        throw new UnsupportedOperationException("ColorConverter.loadColor is not available here");
    }
    public static void loadColor(IColorFormat p0, Object p1) {
        throw new UnsupportedOperationException("ColorConverter.loadColor is not available here");
    }
    public static void readColor(IColorFormat p0, ColorElement2 p1) {
        throw new UnsupportedOperationException("ColorConverter.readColor is not available here");
    }
    public static void readColor(IColorFormat p0, NamedValueFactory p1) {
        throw new UnsupportedOperationException("ColorConverter.readColor is not available here");
    }
    public static void readStyleColor(Object p0, Object p1) {
        throw new UnsupportedOperationException("ColorConverter.readStyleColor is not available here");
    }
    public static void saveColor(IColorFormat p0, NamedValueFactory p1) {
        throw new UnsupportedOperationException("ColorConverter.saveColor is not available here");
    }
    public static void toElement(IColorFormat p0, ColorElement2 p1) {
        throw new UnsupportedOperationException("ColorConverter.toElement is not available here");
    }
    public static void writeColor(IColorFormat p0, NamedValue p1) {
        throw new UnsupportedOperationException("ColorConverter.writeColor is not available here");
    }
    public static void writeColor(IColorFormat p0, Object p1) {
        throw new UnsupportedOperationException("ColorConverter.writeColor is not available here");
    }
    public static void writeStyleColor(Object p0, NamedValueFactory p1) {
        throw new UnsupportedOperationException("ColorConverter.writeStyleColor is not available here");
    }
    public static void applyColorIndex(ColorFormat p0, String p1) {
        throw new UnsupportedOperationException("ColorConverter.applyColorIndex is not available here");
    }
}
