/*
 * Keeps one shared static Helvetica family, which every constructor replaces.
 */
package com.aspose.slides.internal.font;

import com.aspose.slides.internal.pdfname.MapValue;

public class DefaultFontFamily extends FontFamily {

    private static DefaultFontFamily defaultFamily;

    public DefaultFontFamily(MapValue properties) {
        super(properties);
        setDefaultFamily(new DefaultFontFamily("Helvetica"));
    }

    public static DefaultFontFamily getDefaultFamily() {
        return defaultFamily;
    }

    protected DefaultFontFamily(String name) {
        super(name);
        // Only a "Helvetica" instance stores itself; any other name builds a separate Helvetica
        // instance and stores that one.
        setDefaultFamily("Helvetica".equals(name) ? this : new DefaultFontFamily("Helvetica"));
    }

    private void setDefaultFamily(DefaultFontFamily value) {
        defaultFamily = value;
    }
}
