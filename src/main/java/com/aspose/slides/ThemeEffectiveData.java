/*
 * Holds the resolved color, font and format scheme data of one theme and answers style lookups by
 * index. resolveTheme walks from a theme's owner (chart, slide, notes, layout or master) to the
 * theme that actually applies and returns that theme's effective data. When no theme applies, it
 * falls back to a shared default built once from the Office theme. applyTheme fills the three
 * scheme data objects from a theme, copyFromTheme copies them from another instance, and flush
 * forwards to each of them. Index lookups are 1-based: 0 means no style, and fill lookups treat
 * negative indices as background fills.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;

class ThemeEffectiveData extends SlideEffectiveData implements IThemeEffectiveData {
    private ColorSchemeData colorSchemeData;
    private FontSchemeData fontSchemeData;
    private FormatSchemeData formatSchemeData;
    /**
     * Set by applyTheme only when the theme has a font scheme, and returned by
     * getPresentationFlags.
     */
    private FontScheme fontScheme2;
    /**
     * Built once when the class loads; createDefault runs the constructor with a null theme and
     * applies a freshly built Office theme.
     */
    private static final ThemeEffectiveData defaultInstance = createDefault();

    IColorSchemeEffectiveData resolveColorScheme(Color2 c) {
        return colorSchemeData;
    }

    final ThreeDFormatEffectiveData getThreeDFormatByIndex(long styleIndex) {
        // Only the low 32 bits decide emptiness, so 0x100000000L returns null. Otherwise the
        // 1-based index selects effect style styleIndex - 1; for example, 2 gives the second
        // entry.
        if ((styleIndex & 0xFFFFFFFFL) == 0)
            return null;

        return (ThreeDFormatEffectiveData) formatSchemeData.effectStyles.get_Item((int) styleIndex - 1).getThreeDFormat();
    }

    ThemeEffectiveData resolveTheme(Theme theme) {
        Object actualTheme;
        IPresentationComponent parent = theme.getParent_IPresentationComponent();
        // For a chart, the theme comes from its slide's theme manager, which must be a master
        // theme manager or a base override manager. That manager's override theme is used whether
        // or not it is enabled.
        if (TypeUtil.isInstanceOf(parent, Chart.class)) {
            IThemeManager themeManager = ((BaseSlide) TypeUtil.castTo(parent, Chart.class).getSlide()).getThemeManager();
            if (TypeUtil.isInstanceOf(themeManager, MasterThemeManager.class))
                actualTheme = ((MasterThemeManager) themeManager).getOverrideTheme();
            else if (TypeUtil.isInstanceOf(themeManager, BaseOverrideThemeManager.class))
                actualTheme = ((BaseOverrideThemeManager) themeManager).getOverrideTheme();
            else
                throw new NotImplementedException("Unknown theme manager type.");
        } else if (TypeUtil.isInstanceOf(parent, Slide.class)) {
            Slide slide = TypeUtil.castTo(parent, Slide.class);
            // Precedence for a slide is an enabled layout override, then an enabled master
            // override, then the presentation master theme; a missing layout or master slide skips
            // its step.
            if (slide.getLayoutSlide() != null) {
                if (slide.getLayoutSlide().getThemeManager().isOverrideThemeEnabled())
                    actualTheme = slide.getLayoutSlide().getThemeManager().getOverrideTheme();
                else if (slide.getMasterSlide() != null) {
                    if (slide.getMasterSlide().getThemeManager().isOverrideThemeEnabled())
                        actualTheme = slide.getMasterSlide().getThemeManager().getOverrideTheme();
                    else
                        actualTheme = slide.getPresentation().getMasterTheme();
                } else
                    actualTheme = slide.getPresentation().getMasterTheme();
            } else if (slide.getMasterSlide() != null) {
                if (slide.getMasterSlide().getThemeManager().isOverrideThemeEnabled())
                    actualTheme = slide.getMasterSlide().getThemeManager().getOverrideTheme();
                else
                    actualTheme = slide.getPresentation().getMasterTheme();
            } else
                actualTheme = slide.getPresentation().getMasterTheme();
        } else if (TypeUtil.isInstanceOf(parent, NotesSlide.class)) {
            NotesSlide notesSlide = TypeUtil.castTo(parent, NotesSlide.class);
            // When a master slide is found, its override theme is used if isOverrideThemeEnabled
            // is true; otherwise the presentation master theme is used.
            MasterSlide masterSlide = notesSlide.findMasterSlide();
            // Only when no master slide is found is the notes master's override checked before the
            // presentation master theme.
            if (masterSlide != null)
                actualTheme = masterSlide.getThemeManager().isOverrideThemeEnabled()
                        ? masterSlide.getThemeManager().getOverrideTheme()
                        : parent.getPresentation().getMasterTheme();
            else if (notesSlide.getPresentation().getMasterNotesSlideManager().getMasterNotesSlide().getThemeManager().isOverrideThemeEnabled())
                actualTheme = notesSlide.getPresentation().getMasterNotesSlideManager().getMasterNotesSlide().getThemeManager().getOverrideTheme();
            else
                actualTheme = parent.getPresentation().getMasterTheme();
        } else if (TypeUtil.isInstanceOf(parent, LayoutSlide.class)) {
            LayoutSlide layoutSlide = TypeUtil.castTo(parent, LayoutSlide.class);
            // A layout does not look at its own override, only at its master slide's.
            if (layoutSlide.getMasterSlide().getThemeManager().isOverrideThemeEnabled())
                actualTheme = layoutSlide.getMasterSlide().getThemeManager().getOverrideTheme();
            else
                actualTheme = parent.getPresentation().getMasterTheme();
        } else if (TypeUtil.isInstanceOf(parent, MasterSlide.class) ||
                TypeUtil.isInstanceOf(parent, MasterNotesSlide.class) ||
                TypeUtil.isInstanceOf(parent, MasterHandoutSlide.class)) {
            // Master-level slides use the presentation master theme only when that theme's
            // immediate parent is the Presentation itself.
            if (TypeUtil.isInstanceOf(((ParentObject) parent.getPresentation().getMasterTheme()).getParent_Immediate(), Presentation.class))
                actualTheme = parent.getPresentation().getMasterTheme();
            else
                // fall back to the default theme data
                return hasFontSchemeChanged();
        } else if (TypeUtil.isInstanceOf(parent, Presentation.class))
            // fall back to the default theme data
            return hasFontSchemeChanged();
        else
            throw new NotImplementedException();

        // Every branch that picks a theme ends here, so the chosen theme's own effective data is
        // returned, not this instance.
        return ((Theme) actualTheme).getEffectiveData();
    }

    final EffectiveFillFormat getLineStyleByIndex(int styleIndex) {
        // Positive indices select fillStyles and negative ones backgroundFillStyles, both 1-based.
        // For example, 3 gives fillStyles item 2 and -2 gives backgroundFillStyles item 1, while
        // an index past the end of its list returns null.
        if (styleIndex == 0)
            return null;

        FillFormatCollectionEffectiveData fillStyles = null;
        if (styleIndex > 0) {
            if (styleIndex <= formatSchemeData.fillStyles.size())
                fillStyles = formatSchemeData.fillStyles;
            else
                return null;
        } else {
            styleIndex = -styleIndex;
            if (styleIndex <= formatSchemeData.backgroundFillStyles.size())
                fillStyles = formatSchemeData.backgroundFillStyles;
            else
                return null;
        }

        return (EffectiveFillFormat) fillStyles.get_Item(styleIndex - 1);
    }

    ThemeEffectiveData(Theme theme) {
        super(theme);
        initFields();
    }

    private void initFields() {
        colorSchemeData = new ColorSchemeData();
        fontSchemeData = new FontSchemeData();
        formatSchemeData = new FormatSchemeData();
    }

    private static ThemeEffectiveData createDefault() {
        // The default instance has no owning theme; its data comes only from applyTheme below.
        ThemeEffectiveData result = new ThemeEffectiveData(null);
        MasterTheme officeTheme = new MasterTheme(null);
        OfficeThemeBuilder2.applyOfficeTheme(officeTheme);
        result.applyTheme(officeTheme);
        return result;
    }

    @Override
    void flush() {
        colorSchemeData.flush();
        fontSchemeData.flush();
        formatSchemeData.flush();
    }

    @Override
    SlideEffectiveData createEffectiveFrom(Object from) {
        return resolveTheme((Theme) from);
    }

    @Override
    SlideEffectiveData createEffective() {
        return hasFontSchemeChanged();
    }

    @Override
    public void copyFrom(AbstractEffect effect) {
        copyFromTheme((ThemeEffectiveData) effect);
    }

    @Override
    void mergeEffective(AbstractEffect effect) {
        copyFrom(effect);
    }

    @Override
    boolean matchesEffective(AbstractEffect effect) {
        return isEquivalentTo(effect);
    }

    void copyFromTheme(ThemeEffectiveData data) {
        // A null source leaves this instance unchanged; the font scheme reference is shared with
        // the source, not copied.
        if (data == null)
            return;

        colorSchemeData.copyFrom(data.colorSchemeData);
        fontSchemeData.copyFrom(data.fontSchemeData);
        formatSchemeData.copyFrom(data.formatSchemeData);
        fontScheme2 = data.fontScheme2;
    }

    void applyTheme(Theme theme) {
        // Local data is applied first. Each scheme data then gets a flag saying whether the theme
        // has that scheme, the owning component as parent, and the scheme itself.
        super.applyLocalData(theme);
        colorSchemeData.applyWithParent(theme.getColorScheme() != null, (ParentObject) getComponent(),
                (ColorScheme) theme.getColorScheme());
        fontSchemeData.applyWithParent(theme.getFontScheme() != null, (ParentObject) getComponent(),
                (FontScheme) theme.getFontScheme());
        formatSchemeData.applyWithParent(theme.getFormatScheme() != null, (ParentObject) getComponent(),
                (FormatScheme) theme.getFormatScheme());
        // Without a font scheme, the previous fontScheme2 is kept.
        if( theme.getFontScheme() != null )
            fontScheme2 = (FontScheme) theme.getFontScheme();
    }


    @Override
    public void applyTheme(Object theme) {
        applyTheme((Theme)theme);
    }

    final EffectiveFillFormat getLineStyleForSlide(IBaseSlide slide, int styleIndex, ColorFormat phClrMap) {
        // Returns the entry's fill style as an EffectiveFillFormat, or null when the index is 0 or
        // out of range.
        FillStyleEntry fillStyleEntry = getFillStyleEntry(slide, styleIndex, phClrMap);
        return fillStyleEntry != null ? TypeUtil.<EffectiveFillFormat>castTo(fillStyleEntry.fillStyle, EffectiveFillFormat.class) : null;
    }

    final LineFormatEffectiveData getFillStyleForSlide(IBaseSlide slide, int fillStyleIndex, ColorFormat phClrMap) {
        // Returns the reference's line style, or null for index 0.
        FillStyleRef fillStyleRef = getFillStyleRef(slide, fillStyleIndex, phClrMap);
        return fillStyleRef != null ? TypeUtil.<LineFormatEffectiveData>castTo(fillStyleRef.lineStyle, LineFormatEffectiveData.class) : null;
    }

    @Override
    void applyToSlide(IBaseSlide slide) {

    }

    @Override
    void applyToSlideWith(IBaseSlide slide, RenderContext renderContext) {

    }

    final EffectFormatEffectiveData getEffectFormatByIndex(long styleIndex) {
        // Same masking and 1-based indexing as getThreeDFormatByIndex, but returns the style's
        // effect format.
        if ((styleIndex & 0xFFFFFFFFL) == 0)
            return null;

        return (EffectFormatEffectiveData) formatSchemeData.effectStyles.get_Item((int) styleIndex - 1).getEffectFormat();
    }

    @Override
    public boolean isEquivalentTo(AbstractEffect effect) {
        return isEquivalentTo((ThemeEffectiveData) effect);
    }

    boolean isEquivalentTo(ThemeEffectiveData other) {
        // All three scheme data must match, with the format scheme compared through isSameAs.
        if (other == null)
            return false;

        return fontSchemeData.isEquivalentTo(other.fontSchemeData)
                && formatSchemeData.isSameAs(other.formatSchemeData)
                && colorSchemeData.isEquivalentTo(other.colorSchemeData);
    }

    final FontScheme getPresentationFlags() {
        return this.fontScheme2;
    }

    final ColorSchemeData hasThemeChanged() {
        return this.colorSchemeData;
    }

    final FillStyleRef getFillStyleRef(IBaseSlide slide, int fillStyleIndex, ColorFormat phClrMap) {
        // The placeholder color is resolved in the slide, and a copy of its drawing color is
        // passed to resolveLineStyles; index 1 selects the first resolved line style.
        if (fillStyleIndex == 0)
            return null;

        return new FillStyleRef(formatSchemeData.resolveLineStyles(phClrMap.resolveInSlide(slide, null).toDrawingColor().copy())
                .get_Item(fillStyleIndex - 1), phClrMap.resolveInSlide(slide, null));
    }

    final FillStyleEntry getFillStyleEntry(IBaseSlide slide, int fillStyleIndex, ColorFormat phClrMap) {
        // The placeholder color is resolved only after the index is known to be in range, and its
        // drawing color is copied before resolving the styles. For example, -1 with two background
        // fills selects the first background fill, while 0 or an index past either list returns
        // null.
        if (fillStyleIndex > 0) {
            if (fillStyleIndex <= formatSchemeData.fillStyles.size()) {

                ColorValue phClrValue = phClrMap.resolveInSlide(slide, null);

                return new FillStyleEntry(formatSchemeData.resolveFillStyles(phClrValue.toDrawingColor().copy())
                        .get_Item(fillStyleIndex - 1), phClrValue);
            }
        } else if (fillStyleIndex < 0) {
            int index = -fillStyleIndex;
            if (index <= formatSchemeData.backgroundFillStyles.size()) {

                ColorValue phClrValue = phClrMap.resolveInSlide(slide, null);

                return new FillStyleEntry(formatSchemeData.resolveBackgroundFillStyles(phClrValue.toDrawingColor().copy())
                        .get_Item(index - 1), phClrValue);
            }
        }

        return null;
    }

    final LineFormatEffectiveData getLineStyleByIndex2(int styleIndex) {

        // Index 0 means no line style; a positive index n selects lineStyles item n - 1.
        if (styleIndex == 0)
            return null;

        return (LineFormatEffectiveData) formatSchemeData.lineStyles.get_Item(styleIndex - 1);
    }

    @Override
    public final IColorSchemeEffectiveData getColorScheme(Integer index) {
        // The index is converted with Color2.fromPlatform, but resolveColorScheme returns the same
        // color scheme data for any color.
        return resolveColorScheme(Color2.fromPlatform(index));
    }

    @Override
    public final IFontSchemeEffectiveData getFontScheme() {
        return fontSchemeData;
    }

    @Override
    public final IFormatSchemeEffectiveData getFormatScheme() {
        return formatSchemeData;
    }

    ThemeEffectiveData hasFontSchemeChanged() {
        // Every instance returns the same shared default from createDefault; createEffective and
        // resolveTheme use it as their fallback.
        return ThemeEffectiveData.defaultInstance;
    }
}
