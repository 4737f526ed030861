/*
 * Resolves the formatting a paragraph actually ends up with: depth, alignment, spacing, line-break
 * flags, margins, indent, default tab size and font alignment, plus a bullet, a position-keyed tab
 * list and a default portion format. Each scalar sits in a TrackedReference that starts at a
 * sentinel (-1 for integral values, NaN for floats). Values arrive through load (a format's local
 * settings), loadFrom (a format read against a slide), copyFrom (another instance) and loadFonts
 * (theme fonts taken from a shape style or a table cell style). resolveEffective picks the
 * instance a format inherits from. Shared static instances serve as the fixed defaults, as an
 * empty result and as the cache receiver.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.ms.System.IDisposable;

class ParagraphFormatEffectiveData extends SlideEffectiveData
        implements IParagraphFormatEffectiveData {
    /**
     * Shared baseline built by createDefaults (spaceWithin 100, defaultTabSize 72, every other
     * scalar 0); hasThemeChanged, createEffective and resolveEffective for a parentless format all
     * hand out this one object.
     */
    private static final ParagraphFormatEffectiveData defaults = createDefaults();
    /**
     * Blank instance whose values stay at their sentinels; hasFontSchemeChanged returns it.
     */
    private static final ParagraphFormatEffectiveData empty = createEmpty();
    /**
     * Receiver for getOrCreateEffective in getEffective2; its own values are never loaded.
     */
    private static final ParagraphFormatEffectiveData cache = new ParagraphFormatEffectiveData((com.aspose.slides.ParagraphFormat)null);

    /**
     * Keyed by tab position, so getTabs, applyToSlide and the comparison loops visit tabs in
     * ascending position order.
     */
    SortedList<Double, TabEffectiveData> tabs;

    /**
     * Replaced by a shared default object in createDefaults, and by other defaults in
     * createMinorFonts and createMajorFonts.
     */
    PortionFormatEffectiveImpl portionFormat;

    BulletFormatEffectiveData bullet;
    /**
     * These initial references do not survive construction: both constructors call
     * getPresentationFlags, which swaps in new references seeded with sentinels.
     */
    TrackedReference<Short> depth = new TrackedReference<Short>();
    TrackedReference<Integer> alignment = new TrackedReference<Integer>();
    TrackedReference<Float> spaceWithin = new TrackedReference<Float>();
    TrackedReference<Float> spaceBefore = new TrackedReference<Float>();
    TrackedReference<Float> spaceAfter = new TrackedReference<Float>();
    TrackedReference<Byte> eastAsianLineBreak = new TrackedReference<Byte>();
    TrackedReference<Byte> rightToLeft = new TrackedReference<Byte>();
    TrackedReference<Byte> latinLineBreak = new TrackedReference<Byte>();
    TrackedReference<Byte> hangingPunctuation = new TrackedReference<Byte>();
    TrackedReference<Float> marginLeft = new TrackedReference<Float>();
    TrackedReference<Float> marginRight = new TrackedReference<Float>();
    TrackedReference<Float> indent = new TrackedReference<Float>();
    TrackedReference<Float> defaultTabSize = new TrackedReference<Float>();
    TrackedReference<Integer> fontAlignment = new TrackedReference<Integer>();

    ParagraphFormatEffectiveData(ParagraphFormat cell) {
        super(cell);
        // Has to run in the constructor body, after the field initializers, so that bullet, tabs
        // and portionFormat exist before any other method dereferences them.
        getPresentationFlags();
    }

    ParagraphFormatEffectiveData(EffectiveTextStyle effectiveData) {
        super(effectiveData);
        // Same initialisation as the ParagraphFormat constructor; without it bullet and tabs would
        // stay null.
        getPresentationFlags();
    }

/**
  * Gets the depth of the paragraph.
*/
    public final short getDepth() {
        return depth.getValue();
    }

    public final float getMarginLeft() {
        return marginLeft.getValue();
    }

    public final float getIndent() {
        return indent.getValue();
    }

/**
  * Gets the default tab size.
*/
    public final float getDefaultTabSize() {
        return defaultTabSize.getValue();
    }

    public final IBulletFormatEffectiveData getBullet() {
        return bullet;
    }

    public final float getSpaceWithin() {
        return spaceWithin.getValue();
    }

    public final float getSpaceBefore() {
        return spaceBefore.getValue();
    }

    public final float getSpaceAfter() {
        return spaceAfter.getValue();
    }

    public final boolean getEastAsianLineBreak() {
        // Only a stored 1 reads as true, so both 0 and the unset sentinel -1 give false.
        return eastAsianLineBreak.getValue()==1;
    }

    public final boolean getRightToLeft() {
        return rightToLeft.getValue()==1;
    }

    public final boolean getLatinLineBreak() {
        return latinLineBreak.getValue()==1;
    }

    public final boolean getHangingPunctuation() {
        return hangingPunctuation.getValue()==1;
    }

    public final float getMarginRight() {
        return marginRight.getValue();
    }

/**
  * Gets the alignment of a paragraph.
*/
    public final int getAlignment() {
        return alignment.getValue();
    }

    /**
     * Copies the sorted tab values into a new array of the same size; an empty tab list yields a
     * zero-length array.
     */
    public final ITabEffectiveData[] getTabs() {
        ITabEffectiveData[] tabs;
        tabs = new ITabEffectiveData[this.tabs.size()];
        for (int i = 0; i < this.tabs.size(); i++) {
            tabs[i] = this.tabs.getValues().get_Item(i);
        }
        return tabs;
    }

    public final int getFontAlignment() {
        return fontAlignment.getValue();
    }

    public final IPortionFormatEffectiveData getDefaultPortionFormat() {
        return portionFormat;
    }

    /**
     * Picks the effective data this format inherits from, chosen by the type of its parent: a
     * Paragraph uses a level of its text frame's text style, a Field defers to its paragraph's
     * effective data, and a formatted text container uses its own paragraph format's effective
     * data. With no parent the shared defaults come back, and any other parent type throws
     * NotImplementedException.
     */
    ParagraphFormatEffectiveData resolveEffective(ParagraphFormat format) {
        IPresentationComponent parent = format.getParent_IPresentationComponent();
        if (parent == null)
            return hasThemeChanged();

        if (com.aspose.slides.internal.util.TypeUtil.is(parent, Paragraph.class)) {
            Paragraph paragraph = (Paragraph)parent;
            TextStyle style = (TextStyle)paragraph.getCollection().getTextFrame().getTextFrameFormat().getTextStyle();
            // Only a positive depth selects a deeper style level: depth 2 reads getLevel(2), while
            // depth 0 or the unset -1 falls through to getLevel(0).
            if (paragraph.getParagraphFormat().getDepth() > 0)
                return (ParagraphFormatEffectiveData)style.getEffective().getLevel(paragraph.getParagraphFormat().getDepth());

            return (ParagraphFormatEffectiveData)style.getEffective().getLevel(0);
        }

        if (com.aspose.slides.internal.util.TypeUtil.is(parent, Field.class))
            return ((Field)parent).getPortion().getParagraph().getParagraphFormatInternal().getEffectiveData();

        if (com.aspose.slides.internal.util.TypeUtil.is(parent, IFormattedTextContainer.class))
            return ((com.aspose.slides.ParagraphFormat)((IFormattedTextContainer)parent).getTextFormat().getParagraphFormat()).getEffectiveData();

        throw new NotImplementedException();
    }

    @Override
    SlideEffectiveData createEffectiveFrom(Object format) {
        return resolveEffective((ParagraphFormat)format);
    }

    @Override
    void mergeEffective(AbstractEffect another) {
        copyFrom((ParagraphFormatEffectiveData)another);
    }

    /**
     * Applies fonts that come from outside the paragraph's own settings and reports whether any
     * were found. It runs ignoreLocal first. It then tries the shape's style and after that the
     * parent table cell's style. The cell path overrides the shape path's return value.
     */
    boolean loadFonts(ParagraphFormat format) {
        super.ignoreLocal(format);

        Paragraph paragraph = com.aspose.slides.internal.util.TypeUtil.as(format.getParent_IPresentationComponent(), Paragraph.class);
        // The shape is found only when the format belongs to a Paragraph whose text frame sits
        // directly in a GeometryShape; otherwise both shape and levelFormat stay null and the
        // shape branch is skipped.
        GeometryShape shape = (paragraph == null) ? null : com.aspose.slides.internal.util.TypeUtil.as(paragraph.getCollection().getTextFrame().getParent_Immediate(), GeometryShape.class);
        IParagraphFormat levelFormat = (paragraph == null) ? null : paragraph.getCollection().getTextFrame().getTextFrameFormat().getTextStyle().getLevel(paragraph.getParagraphFormat().getDepth());
        boolean fontsApplied = false;
        // Shape-style fonts are used only when the text style defines no level for this
        // paragraph's depth, so a defined level takes precedence over the shape's font collection.
        if ((shape != null) && (shape.getShapeStyle() != null) && (levelFormat == null)) {
            IShapeStyle style = shape.getShapeStyle();
            IThemeEffectiveData theme = format.getSlide().createThemeEffective();
            IFontsEffectiveData fonts = null;
            // 1 selects the minor theme fonts, 2 the major ones
            switch (style.getFontCollectionIndex()) {
                case 1:
                    fonts = theme.getFontScheme().getMinor();
                    break;

                case 2:
                    fonts = theme.getFontScheme().getMajor();
                    break;

            }

            // An index other than 1 or 2 leaves fonts null, so nothing is applied and fontsApplied
            // stays false.
            if (fonts != null) {
                // Each holder gets the ShapeStyle as its source; TypeUtil.as turns a style or font
                // of another class into null rather than throwing.
                portionFormat.latinFontHolder.setIfModified(com.aspose.slides.internal.util.TypeUtil.as(shape.getShapeStyle(), com.aspose.slides.ShapeStyle.class), com.aspose.slides.internal.util.TypeUtil.as(fonts.getLatinFont(), com.aspose.slides.FontData.class));
                portionFormat.eastAsianFontHolder.setIfModified(com.aspose.slides.internal.util.TypeUtil.as(shape.getShapeStyle(), com.aspose.slides.ShapeStyle.class), com.aspose.slides.internal.util.TypeUtil.as(fonts.getEastAsianFont(), com.aspose.slides.FontData.class));
                portionFormat.complexScriptFontHolder.setIfModified(com.aspose.slides.internal.util.TypeUtil.as(shape.getShapeStyle(), com.aspose.slides.ShapeStyle.class), com.aspose.slides.internal.util.TypeUtil.as(fonts.getComplexScriptFont(), com.aspose.slides.FontData.class));
                fontsApplied = true;
            }
        }

        if (format.getParentCell() != null) {
            Cell cell = format.getParentCell();
            // Cell-style text properties are applied only when the cell, its style source and the
            // text properties all exist.
            if ((cell != null) && (cell.getStyleSource() != null) && (cell.getStyleSource().getTextStyleProperties() != null)) {
                // A bold or italic state of -1 is skipped, so an unset cell-style state leaves the
                // inherited value alone.
                portionFormat.boldValues.setIf(cell.getStyleSource().getTextStyleProperties().getBoldState() != -1, cell.getStyleSource().getTextStyleProperties(), cell.getStyleSource().getTextStyleProperties().getBoldState());
                portionFormat.italicValues.setIf(cell.getStyleSource().getTextStyleProperties().getItalicState() != -1, cell.getStyleSource().getTextStyleProperties(), cell.getStyleSource().getTextStyleProperties().getItalicState());
                // The font colour is applied only when its colour type is not -1.
                portionFormat.fillFormat.hasFontSchemeChanged().setColorIf((cell.getStyleSource().getTextStyleProperties().getFontColor().getColorType() == -1) ? false : true, (com.aspose.slides.ColorFormat)cell.getStyleSource().getTextStyleProperties().getFontColor());
                IThemeEffectiveData cellTheme = format.getSlide().createThemeEffective();
                IFontsEffectiveData cellFonts = null;
                // Uses the same 1 = minor and 2 = major mapping as the shape branch; any other
                // value sets no fonts.
                switch (cell.getStyleSource().getTextStyleProperties().getFontCollection()) {
                    case 1:
                        cellFonts = cellTheme.getFontScheme().getMinor();
                        break;

                    case 2:
                        cellFonts = cellTheme.getFontScheme().getMajor();
                        break;
                }

                if (cellFonts != null) {
                    portionFormat.latinFontHolder.setIfModified(cell.getStyleSource().getTextStyleProperties(), com.aspose.slides.internal.util.TypeUtil.as(cellFonts.getLatinFont(), com.aspose.slides.FontData.class));
                    portionFormat.eastAsianFontHolder.setIfModified(cell.getStyleSource().getTextStyleProperties(), com.aspose.slides.internal.util.TypeUtil.as(cellFonts.getEastAsianFont(), com.aspose.slides.FontData.class));
                    portionFormat.complexScriptFontHolder.setIfModified(cell.getStyleSource().getTextStyleProperties(), com.aspose.slides.internal.util.TypeUtil.as(cellFonts.getComplexScriptFont(), com.aspose.slides.FontData.class));
                }
                // Returns true once cell text properties exist, even when no theme fonts were
                // found.
                return true;
            }
        }

        return fontsApplied;
    }

    @Override
    void applyToSlide(IBaseSlide slide) {
        bullet.applyToSlide(slide);
        IGenericEnumerator<TabEffectiveData> enumerator = tabs.getValues().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                TabEffectiveData oTmp = enumerator.next();
                oTmp.applyToSlide(slide);
            }

        }

        finally
        {
            // The enumerator is disposed in finally only if it implements IDisposable, so an early
            // exit from the loop still releases it.
            IDisposable disposable = com.aspose.slides.internal.util.TypeUtil.as(enumerator, IDisposable.class);
            if (disposable != null)
                disposable.dispose();
        }

        portionFormat.applyToSlide(slide);
    }

    /**
     * Value comparison: false for null, true for the same reference, and false as soon as the tab
     * counts differ. Tabs are then matched key by key in both directions with equalsData. Last
     * come the bullet, every tracked scalar and the portion format.
     */
    boolean isEffectiveEqual(ParagraphFormatEffectiveData anotherData) {
        if (anotherData == null)
            return false;

        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, anotherData))
            return true;

        if (tabs.size() != anotherData.tabs.size())
            return false;

        IGenericEnumerator<Double> enumerator = tabs.getKeys().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                double posKey = com.aspose.slides.internal.util.TypeUtil.unbox(enumerator.next(), double.class);
                if (!(anotherData.tabs.containsKey(posKey) && tabs.get_Item(posKey).equalsData(anotherData.tabs.get_Item(posKey))))
                    return false;
            }

        }
        finally
        {
            IDisposable disposable = com.aspose.slides.internal.util.TypeUtil.as(enumerator, IDisposable.class);
            if (disposable != null)
                disposable.dispose();
        }

        // The reverse pass checks each tab from the other side, calling equalsData on
        // anotherData's entry, so a mismatch is caught whichever object's equalsData detects it.
        enumerator = anotherData.tabs.getKeys().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                double posKey = com.aspose.slides.internal.util.TypeUtil.unbox(enumerator.next(), double.class);
                if (!(tabs.containsKey(posKey) && anotherData.tabs.get_Item(posKey).equalsData(tabs.get_Item(posKey))))
                    return false;
            }

        }
        finally
        {
            IDisposable disposable = com.aspose.slides.internal.util.TypeUtil.as(enumerator, IDisposable.class);
            if (disposable != null)
                disposable.dispose();
        }

        return bullet.equalsEffective(anotherData.bullet) && TrackedReference.areEqual(depth, anotherData.depth) && TrackedReference.areEqual(alignment, anotherData.alignment) && TrackedReference.areEqual(spaceWithin, anotherData.spaceWithin) && TrackedReference.areEqual(spaceBefore, anotherData.spaceBefore) && TrackedReference.areEqual(spaceAfter, anotherData.spaceAfter) && TrackedReference.areEqual(eastAsianLineBreak, anotherData.eastAsianLineBreak) && TrackedReference.areEqual(rightToLeft, anotherData.rightToLeft) && TrackedReference.areEqual(latinLineBreak, anotherData.latinLineBreak) && TrackedReference.areEqual(hangingPunctuation, anotherData.hangingPunctuation) && TrackedReference.areEqual(marginLeft, anotherData.marginLeft) && TrackedReference.areEqual(marginRight, anotherData.marginRight) && TrackedReference.areEqual(indent, anotherData.indent) && TrackedReference.areEqual(defaultTabSize, anotherData.defaultTabSize) && TrackedReference.areEqual(fontAlignment, anotherData.fontAlignment) && portionFormat.isEqualTo(anotherData.portionFormat);
    }

    @Override
    void applyToSlideWith(IBaseSlide slide, RenderContext effectiveTexts) {
        bullet.applyToSlideWith(slide, effectiveTexts);
        IGenericEnumerator<TabEffectiveData> enumerator = tabs.getValues().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                TabEffectiveData oTmp = enumerator.next();
                oTmp.applyToSlideWith(slide, effectiveTexts);
            }

        }

        finally
        {
            IDisposable disposable = com.aspose.slides.internal.util.TypeUtil.as(enumerator, IDisposable.class);
            if (disposable != null)
                disposable.dispose();
        }

        portionFormat.applyToSlideWith(slide, effectiveTexts);
    }

    /**
     * Takes values from a format without discarding what is already set: a null format is a no-op,
     * and scalars go through setIfUnmodified. Tabs, unlike the scalars, are always cleared and
     * rebuilt, so a format with no tabs leaves this instance with none. Fonts for the default
     * portion format are copied against the same slide.
     */
    final void loadFrom(ParagraphFormat data, IBaseSlide slide) {
        if (data == null)
            return;

        bullet.mergeFormat(data.getBulletInternal(), slide);
        depth.setIfUnmodified(data.getDepthInternal());
        alignment.setIfUnmodified(data.getAlignment());
        spaceWithin.setIfUnmodified(data.getSpaceWithin());
        spaceBefore.setIfUnmodified(data.getSpaceBefore());
        spaceAfter.setIfUnmodified(data.getSpaceAfter());
        eastAsianLineBreak.setIfUnmodified(data.getEastAsianLineBreak());
        rightToLeft.setIfUnmodified(data.getRightToLeft());
        latinLineBreak.setIfUnmodified(data.getLatinLineBreak());
        hangingPunctuation.setIfUnmodified(data.getHangingPunctuation());
        marginLeft.setIfUnmodified(data.getMarginLeft());
        marginRight.setIfUnmodified(data.getMarginRight());
        indent.setIfUnmodified(data.getIndent());
        defaultTabSize.setIfUnmodified(data.getDefaultTabSize());
        tabs.clear();
        IGenericEnumerator<ITab> enumerator = data.getTabs().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                ITab tab = enumerator.next();
                TabEffectiveData curr = new TabEffectiveData();
                curr.copyFrom(tab);
                // Each tab is re-keyed by its own position after copyFrom, which keeps the list
                // sorted by position.
                tabs.addItem(curr.getPosition(), curr);
            }

        }

        finally
        {
            IDisposable disposable = com.aspose.slides.internal.util.TypeUtil.as(enumerator, IDisposable.class);
            if (disposable != null)
                disposable.dispose();
        }

        fontAlignment.setIfUnmodified(data.getFontAlignment());
        portionFormat.copyFontsFrom(data.getDefaultPortionFormatInternal(), slide);
    }

    /**
     * Deep copy: each scalar is assigned a copy of the other TrackedReference, and each tab is
     * rebuilt as a new TabEffectiveData, so no tracked value or tab object is shared with another.
     * Bullet and portion format copy their values into the existing objects.
     */
    void copyFrom(ParagraphFormatEffectiveData another) {
        bullet.copyValuesFrom(another.bullet);
        depth.assignFrom(another.depth.copy());
        alignment.assignFrom(another.alignment.copy());
        spaceWithin.assignFrom(another.spaceWithin.copy());
        spaceBefore.assignFrom(another.spaceBefore.copy());
        spaceAfter.assignFrom(another.spaceAfter.copy());
        eastAsianLineBreak.assignFrom(another.eastAsianLineBreak.copy());
        rightToLeft.assignFrom(another.rightToLeft.copy());
        latinLineBreak.assignFrom(another.latinLineBreak.copy());
        hangingPunctuation.assignFrom(another.hangingPunctuation.copy());
        marginLeft.assignFrom(another.marginLeft.copy());
        marginRight.assignFrom(another.marginRight.copy());
        indent.assignFrom(another.indent.copy());
        defaultTabSize.assignFrom(another.defaultTabSize.copy());
        tabs.clear();
        IGenericEnumerator<KeyValuePair<Double, TabEffectiveData>> enumerator = another.tabs.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                KeyValuePair<Double, TabEffectiveData> kvp = enumerator.next();
                TabEffectiveData curr = new TabEffectiveData();
                curr.assignFrom(kvp.getValue());
                tabs.addItem(curr.getPosition(), curr);
            }

        }

        finally
        {
            IDisposable disposable = com.aspose.slides.internal.util.TypeUtil.as(enumerator, IDisposable.class);
            if (disposable != null)
                disposable.dispose();
        }

        fontAlignment.assignFrom(another.fontAlignment.copy());
        portionFormat.copyFrom(another.portionFormat);
    }

    /**
     * Fills the bullet from the format; only when that succeeds is the format's local data marked
     * ignored through ignoreLocal. The flag passes straight through as fillFromFormat's force
     * argument.
     */
    boolean applyBullet(ParagraphFormat data, boolean force) {
        boolean result = bullet.fillFromFormat(data.getBulletInternal(), force);
        if (result)
            ignoreLocal(data);

        return result;
    }

    @Override
    boolean matchesEffective(AbstractEffect another) {
        return isEffectiveEqual((ParagraphFormatEffectiveData)another);
    }

    @Override
    boolean canApply(Object data, boolean option) {
        // The boolean option is forwarded as applyBullet's force flag.
        return applyBullet((ParagraphFormat)data, option);
    }

    /**
     * The portion format created in the constructor is dropped and replaced by the shared
     * PortionFormatEffectiveImpl defaults.
     */
    private static ParagraphFormatEffectiveData createDefaults() {
        ParagraphFormatEffectiveData d = new ParagraphFormatEffectiveData((ParagraphFormat)null);
        d.bullet = BulletFormatEffectiveData.createDefault();
        d.depth.setValue((short)0);
        d.alignment.setValue((int)0);
        d.spaceWithin.setValue(100.0f);
        d.spaceBefore.setValue(0.0f);
        d.spaceAfter.setValue(0.0f);
        d.eastAsianLineBreak.setValue((byte)0);
        d.rightToLeft.setValue((byte)0);
        d.latinLineBreak.setValue((byte)0);
        d.hangingPunctuation.setValue((byte)0);
        d.marginLeft.setValue(0.0f);
        d.marginRight.setValue(0.0f);
        d.indent.setValue(0.0f);
        d.defaultTabSize.setValue(72.0f);
        d.fontAlignment.setValue((int)0);
        d.portionFormat = PortionFormatEffectiveImpl.getDefaults();
        return d;
    }

    private static ParagraphFormatEffectiveData createEmpty() {
        return new ParagraphFormatEffectiveData((ParagraphFormat)null);
    }

    /**
     * Returns the shared empty instance, whose values are all sentinels.
     */
    static ParagraphFormatEffectiveData hasFontSchemeChanged() {
        return empty;
    }

    ParagraphFormatEffectiveData hasThemeChanged() {
        return defaults;
    }

    private static ParagraphFormatEffectiveData createBlank() {
        return new ParagraphFormatEffectiveData((ParagraphFormat)null);
    }

    /**
     * Looks up or builds effective data for the item through the shared cache; when a new entry is
     * needed, the factory supplies a blank instance whose delegate id names the factory.
     */
    static ParagraphFormatEffectiveData getEffective2(ParagraphFormat item) {
        return (ParagraphFormatEffectiveData)cache.getOrCreateEffective(item,
                new EffectiveDataCache.CreateEmptyEffective()
        {
            public ParagraphFormatEffectiveData create() {
                return ParagraphFormatEffectiveData.createBlank();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.ParagraphFormatEffectiveData.CreateEmpty()";
            }

            @Override
            public Object invoke() {
                return create();
            }
        }, 1);
    }

    @Override
    SlideEffectiveData createEffective() {
        return hasThemeChanged();
    }

    @Override
    boolean hasLocalData(Object format) {
        // Delegates to loadFonts, so the answer is whether any shape-style or cell-style font data
        // was applied.
        return loadFonts((ParagraphFormat)format);
    }

    static ParagraphFormatEffectiveData createMinorFonts() {
        // Starts from a new defaults object on each call, so changes to the result never reach the
        // shared defaults; only the portion format differs.
        ParagraphFormatEffectiveData p = createDefaults();
        p.portionFormat = PortionFormatEffectiveImpl.createSmallDefaults();
        return p;
    }

    static ParagraphFormatEffectiveData createMajorFonts() {
        ParagraphFormatEffectiveData p = createDefaults();
        p.portionFormat = PortionFormatEffectiveImpl.createBreakDefaults();
        return p;
    }

    @Override
    void flush() {
        bullet.flush();
        depth.reset((short)-1);
        alignment.reset((int)-1);
        spaceWithin.reset(Float.NaN);
        spaceBefore.reset(Float.NaN);
        spaceAfter.reset(Float.NaN);
        eastAsianLineBreak.reset((byte)-1);
        rightToLeft.reset((byte)-1);
        latinLineBreak.reset((byte)-1);
        hangingPunctuation.reset((byte)-1);
        marginLeft.reset(Float.NaN);
        marginRight.reset(Float.NaN);
        indent.reset(Float.NaN);
        defaultTabSize.reset(Float.NaN);
        tabs.clear();
        fontAlignment.reset((int)-1);
        portionFormat.flush();
    }

    @Override
    void applyLocalData(Object data) {
        // Reached through the base class; forwards to load.
        load((ParagraphFormat)data);
    }

    /**
     * Allocates fresh parts and sentinel-seeded references: -1 for depth, alignment, the byte
     * flags and font alignment, NaN for spacing, margins, indent and tab size. Both constructors
     * depend on it.
     */
    final void getPresentationFlags() {
        bullet = new BulletFormatEffectiveData(this);
        depth = new TrackedReference<Short>((short)-1);
        alignment = new TrackedReference<Integer>((int)-1);
        spaceWithin = new TrackedReference<Float>(Float.NaN);
        spaceBefore = new TrackedReference<Float>(Float.NaN);
        spaceAfter = new TrackedReference<Float>(Float.NaN);
        eastAsianLineBreak = new TrackedReference<Byte>((byte)-1);
        rightToLeft = new TrackedReference<Byte>((byte)-1);
        latinLineBreak = new TrackedReference<Byte>((byte)-1);
        hangingPunctuation = new TrackedReference<Byte>((byte)-1);
        marginLeft = new TrackedReference<Float>(Float.NaN);
        marginRight = new TrackedReference<Float>(Float.NaN);
        indent = new TrackedReference<Float>(Float.NaN);
        defaultTabSize = new TrackedReference<Float>(Float.NaN);
        tabs = new SortedList<Double, TabEffectiveData>();
        fontAlignment = new TrackedReference<Integer>((int)-1);
        portionFormat = new PortionFormatEffectiveImpl(this);
    }

    /**
     * Reads a format's local settings. The base applyLocalData runs first. Each scalar is then
     * offered through setIfModified with the format as its source. The default portion format is
     * initialised last.
     */
    void load(ParagraphFormat paragraphFormat) {
        super.applyLocalData(paragraphFormat);

        bullet.applyFormat(paragraphFormat.getBulletInternal());
        depth.setIfModified(paragraphFormat, paragraphFormat.getDepthInternal());
        alignment.setIfModified(paragraphFormat, paragraphFormat.getAlignment());
        spaceWithin.setIfModified(paragraphFormat, paragraphFormat.getSpaceWithin());
        spaceBefore.setIfModified(paragraphFormat, paragraphFormat.getSpaceBefore());
        spaceAfter.setIfModified(paragraphFormat, paragraphFormat.getSpaceAfter());
        eastAsianLineBreak.setIfModified(paragraphFormat, paragraphFormat.getEastAsianLineBreak());
        rightToLeft.setIfModified(paragraphFormat, paragraphFormat.getRightToLeft());
        latinLineBreak.setIfModified(paragraphFormat, paragraphFormat.getLatinLineBreak());
        hangingPunctuation.setIfModified(paragraphFormat, paragraphFormat.getHangingPunctuation());
        marginLeft.setIfModified(paragraphFormat, paragraphFormat.getMarginLeft());
        marginRight.setIfModified(paragraphFormat, paragraphFormat.getMarginRight());
        indent.setIfModified(paragraphFormat, paragraphFormat.getIndent());
        defaultTabSize.setIfModified(paragraphFormat, paragraphFormat.getDefaultTabSize());
        // Tabs are replaced only when the format has at least one; with zero tabs the existing
        // tabs are kept.
        if (paragraphFormat.getTabCount() > 0)
        {
            tabs.clear();
            for (int i = 0; i < paragraphFormat.getTabCount(); i++)
            {
                TabEffectiveData tab = new TabEffectiveData();
                tab.loadFrom((Tab)paragraphFormat.getTabs().get_Item(i));
                tabs.addItem(tab.getPosition(), tab);
            }

        }

        fontAlignment.setIfModified(paragraphFormat, paragraphFormat.getFontAlignment());
        portionFormat.initFrom(paragraphFormat.getDefaultPortionFormatInternal());
    }
}
