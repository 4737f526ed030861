/*
 * Reads and writes the theme part of a presentation master theme or of a master's override theme.
 * Reading scans the part for "theme" elements, parses each into ThemeElementData, and copies the
 * name, the color, font and format schemes and the extra color schemes into the model. Raw pieces
 * with no model counterpart are kept in the theme's ChangeTracker. Writing rebuilds a
 * ThemeElementData from the model plus the tracker contents and emits it as "theme" between
 * beginWrite and endWrite. The registry's themes-by-part map ties each part to the theme loaded
 * from it.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.odf.ColorSchemeListElement;
import com.aspose.slides.internal.odf.ColorSchemeAndMapping;
import com.aspose.slides.internal.odf.ThemeElementData;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class MasterThemeSerializer extends ChartPartBase {
    public MasterThemeSerializer(OpcPart part, ResourceRegistry registry) {
        super(part, registry);
    }

    private void readTheme(IMasterTheme theme) {
        // Constructing from the reader parses the current "theme" element.
        ThemeElementData ted = new ThemeElementData(getReader());

        // Tracker properties are stored before the schemes are read, keeping object defaults,
        // custom colors, the extension list and the raw font scheme for a later write.
        applyThemeProperties(theme, ted);

        theme.setName(ted.getName());

        ColorSchemeSerializer.readColorScheme(theme.getColorScheme(), ted.getThemeElements().getColorScheme());
        FontSchemeSerializer.readFontScheme(theme.getFontScheme(), ted.getThemeElements().getFontScheme());
        FormatSchemeSerializer.readScheme(theme.getFormatScheme(), ted.getThemeElements().getFmtScheme(),
                getRegistry());

        if (ted.getExtraClrSchemeLst() != null) {
            // Each parsed extra scheme gets a fresh entry created on the theme's collection and is
            // filled from it.
            for (ColorSchemeAndMapping elem : ted.getExtraClrSchemeLst().getSchemes())
                ExtraColorSchemeHelper.writeColorScheme(((ExtraColorSchemeCollection) theme.getExtraColorSchemes()).createScheme(theme), elem);
        }
    }

    final void writeContent(IMasterTheme theme) {
        beginWrite();
        ThemeElementData ted = buildThemeData(theme);
        ted.writeTo(null, getWriter(), "theme");
        endWrite();
    }

    public MasterThemeSerializer(OpcPart part, SerializationContext context) {
        super(part, context);
    }

    private static void applyThemeProperties(IMasterTheme theme, ThemeElementData ted) {
        ChangeTracker cTch = ((MasterTheme)theme).getChangeTracker();

        cTch.setObjectDefaults(ted.getObjectDefaults());
        cTch.setCustClrLst(ted.getCustClrLst());
        cTch.setExtLst(ted.getExtLst());
        cTch.setFontScheme(ted.getThemeElements().getFontScheme());
    }

    private static void writeThemeProperties(IMasterTheme theme, ThemeElementData ted) {
        // Mirrors applyThemeProperties on write: the tracked object defaults, custom color list
        // and extension list are put back as stored, and the tracked color scheme is added to the
        // theme elements.
        ChangeTracker cTch = ((MasterTheme)theme).getChangeTracker();

        (ted.getObjectDefaultsSetter()).setValue(cTch.getObjectDefaults());
        (ted.getCustClrLstSetter()).setValue(cTch.getCustClrLst());
        (ted.getExtLstSetter()).set(cTch.getExtLst());
        ted.getThemeElements().getClrSchemeAdder().setValue(cTch.getClrScheme());
    }

    final void readOverrideTheme(IMasterThemeManager master) {
        // A part already in the registry was read before, so its cached theme is assigned instead
        // of parsing again, and masters that point at the same part share one theme object.
        if (!(getRegistry().getThemesByPart().containsKey(getPart()))) {
            beginRead();
            while (getReader().read()) {
                // node type 1 is an element
                if (getReader().getNodeType() == 1 && "theme".equals(getReader().getName())) {
                    // Checked once per theme element, so a load can be stopped between themes.
                    getRegistry().getInterruptionToken().throwIfInterruptionRequested();
                    readTheme(master.getOverrideTheme());

                    getRegistry().getThemesByPart().addItem(getPart(), master.getOverrideTheme());
                    // The override is enabled here only after a theme element was actually read.
                    master.setOverrideThemeEnabled(true);
                }
            }
            endRead();
        } else
            master.setOverrideTheme((IMasterTheme) getRegistry().getThemesByPart().get_Item(getPart()));
    }

    final void readMasterTheme(IPresentation presentation) {
        beginRead();
        while (getReader().read()) {
            // node type 1 is an element
            if (getReader().getNodeType() == 1 && "theme".equals(getReader().getName())) {
                readTheme(presentation.getMasterTheme());

                // Registering the part lets a later override reader that meets the same part reuse
                // the presentation master theme.
                getRegistry().getThemesByPart().addItem(getPart(), presentation.getMasterTheme());
            }
        }
        endRead();
    }

    private ThemeElementData buildThemeData(IMasterTheme theme) {
        ThemeElementData ted = new ThemeElementData();

        ted.setName(theme.getName());

        ColorSchemeSerializer.readInto(theme.getColorScheme(),
                ted.getThemeElements().getColorScheme());
        FontSchemeSerializer.buildFontScheme(theme.getFontScheme(),
                ted.getThemeElements().getFontScheme());
        FormatSchemeSerializer.writeSchemeStyles(theme.getFormatScheme(),
                ted.getThemeElements().getFmtScheme(), getContext());

        // The extra color scheme list is created only when there is at least one scheme, so an
        // empty collection writes no list.
        if (theme.getExtraColorSchemes().size() > 0) {
            ColorSchemeListElement lst = ted.getExtraClrSchemeAdder().createListElement();
            IGenericEnumerator<IExtraColorScheme> enumerator = theme.getExtraColorSchemes().iterator();
            try {
                while (enumerator.hasNext())
                    ExtraColorSchemeHelper.applyColorScheme(enumerator.next(), lst.getAddDelegate());
            } finally {
                // Runs in finally, so the enumerator is disposed even if applying a scheme throws.
                if (TypeUtil.canCast(enumerator, IDisposable.class))
                    enumerator.dispose();
            }
        }

        writeThemeProperties(theme, ted);

        return ted;
    }


}
