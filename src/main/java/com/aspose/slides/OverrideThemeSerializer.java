/*
 * Reads and writes a theme override part, which carries only color, font and format schemes under
 * a "themeOverride" element. Reading registers the manager's override theme under its part in the
 * registry, so a second reader of the same part reuses that theme and only marks the part loaded.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ThemeOverrideElementData;
import com.aspose.slides.internal.opc.OpcPart;

class OverrideThemeSerializer extends ChartPartBase {

    void writeContent(IOverrideTheme theme) {
        // The three schemes are handed to their serializers through the element data's adders
        // before the element is written.
        beginWrite();
        ThemeOverrideElementData tod = new ThemeOverrideElementData();

        ColorSchemeSerializer.writeColorScheme(theme.getColorScheme(), tod.getAddClrSchemeInternal());
        FontSchemeSerializer.writeFontScheme(theme.getFontScheme(), tod.getAddFontSchemeInternal());
        FormatSchemeSerializer.writeScheme(theme.getFormatScheme(), tod.getAddFmtSchemeInternal(), getContext());

        tod.writeTo(null, getWriter(), "themeOverride");

        endWrite();
    }

    public OverrideThemeSerializer(OpcPart part, ResourceRegistry registry) {
        super(part, registry);
    }

    public OverrideThemeSerializer(OpcPart part, SerializationContext context) {
        super(part, context);
    }

    void readContent(IOverrideThemeManager themeManager) {
        if (!(getRegistry().getThemesByPart().containsKey(getPart()))) {
            beginRead();
            while (getReader().read()) {
                // node type 1 is an element
                if (getReader().getNodeType() == 1 && "themeOverride".equals(getReader().getName())) {
                    ThemeOverrideElementData tod = new ThemeOverrideElementData(getReader());
                    ITheme theme = themeManager.getOverrideTheme();
                    // The theme is registered before its schemes are filled, so the map holds it
                    // even if reading a scheme fails partway.
                    getRegistry().getThemesByPart().addItem(getPart(), theme);
                    // Each scheme is initialised on the override theme only when the element
                    // contains it, so a scheme absent from the XML stays uninitialised.
                    if (tod.getClrScheme() != null) {
                        ((OverrideTheme) theme).initColorScheme();
                        ColorSchemeSerializer.readColorScheme(theme.getColorScheme(), tod.getClrScheme());
                    }
                    if (tod.getFontScheme() != null) {
                        ((OverrideTheme) theme).initFontScheme();
                        FontSchemeSerializer.readFontScheme(theme.getFontScheme(), tod.getFontScheme());
                    }
                    if (tod.getFmtScheme() != null) {
                        ((OverrideTheme) theme).initFormatScheme();
                        FormatSchemeSerializer.readScheme(theme.getFormatScheme(), tod.getFmtScheme(), getRegistry());
                    }
                }
            }
            endRead();
        } else {
            themeManager.setOverrideTheme((IOverrideTheme) getRegistry().getThemesByPart().get_Item(getPart()));
            // On the cached path the part is marked loaded without being read.
            getPart().setLoaded(true);
        }
    }
}
