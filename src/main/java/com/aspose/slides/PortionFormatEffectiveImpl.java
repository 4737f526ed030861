/*
 * Holds the resolved character formatting of one text portion and adds a bookmark id, two
 * hyperlinks and a raw flag word to the effective fields of the base class. computeEffective picks
 * the base data: the shared DEFAULTS instance, a linked parent portion's data, or the default
 * portion format of the text frame's style. initFrom then layers a format's own values over that
 * base through TrackedReference.setIfModified. copyFrom, flush and isEqualTo keep the four extra
 * fields in step with the base fields, and several factories build standalone default sets that
 * differ in font height, kerning size and Latin font.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Effective data of a portion format.
 */
class PortionFormatEffectiveImpl extends EffectivePortionFormat implements IPortionFormatEffectiveData {
    /**
     * Guards only the comparison with EffectiveDataKeys.emptyFormat in initFrom; the loading that
     * follows runs outside the lock.
     */
    private static final Object LOCK = new Object();
    /**
     * This instance is built once at class load and shared by initSymbolFont and createEffective. Any
     * change to it is seen by every caller.
     */
    private static final PortionFormatEffectiveImpl DEFAULTS = buildDefaults();
    /**
     * Used only as the receiver of getOrCreateEffective in forFormat; it carries no format of its
     * own.
     */
    private static final PortionFormatEffectiveImpl EMPTY = new PortionFormatEffectiveImpl((PortionFormat)null);

    /**
     * Written by applyToSlide when noLatinFont is set. cellContext becomes the component, and cell
     * starts from its previous value, which findAncestor may replace with a Cell found from
     * cellContext.
     */
    private Cell cell;
    private ParentObject cellContext;

    /**
     * These initial holders are replaced by initFields in both constructors. After that, rawFlags
     * starts at 4294967295L, with all 32 bits set.
     */
    TrackedReference<String> bookmarkId = new TrackedReference<String>();
    TrackedReference<Hyperlink> hyperlinkClick = new TrackedReference<Hyperlink>();
    TrackedReference<Hyperlink> hyperlinkMouseOver = new TrackedReference<Hyperlink>();
    TrackedReference<Long> rawFlags = new TrackedReference<Long>();

    PortionFormatEffectiveImpl(PortionFormat portionFormat) {
        super(portionFormat);
        initFields();
    }

    /**
     * Looks up or builds the effective data for portionFormat through the cache reached from
     * EMPTY. The callback supplies a blank instance from createEmpty whenever the cache has to
     * create one.
     */
    static PortionFormatEffectiveImpl forFormat(PortionFormat portionFormat) {
        return (PortionFormatEffectiveImpl)EMPTY.getOrCreateEffective(portionFormat, new EffectiveDataCache.CreateEmptyEffective() {

            public PortionFormatEffectiveImpl create() {
                return createEmpty();
            }


            public String getDelegateId() {
                return "Aspose.Slides.PortionFormatEffectiveData.CreateEmpty()";
            }


            public Object invoke() {
                return create();
            }
        }, 1);
    }


    /**
     * A format with no parent, or a portion not attached to a parent, gets the shared DEFAULTS.
     * Any parent other than a Portion throws. A style holder takes precedence over the text
     * frame's default style. The style holder is the portion linked by setParentPortion (a
     * SmartArt node's text takes the format of the shape portion that shows it).
     */
    PortionFormatEffectiveImpl computeEffective(PortionFormat portionFormat) {
        IPresentationComponent myParent = portionFormat.getParent_IPresentationComponent();
        if (myParent == null) {
            return initSymbolFont();
        }

        if (!TypeUtil.isInstanceOf(myParent, Portion.class)) {
            throw new NotImplementedException();
        }

        Portion portion = ((Portion) myParent);
        if (portion.getParent_Immediate() == null) {
            return initSymbolFont();
        }

        if (portion.getParentPortion() != null) {
            return portion.getParentPortion().getFormat().getData();
        }

        // Requires the portion to sit in a paragraph whose collection belongs to a text frame with
        // a TextStyle. The returned object is the portionFormat field of that style's default
        // paragraph data.
        return ((ParagraphFormatEffectiveData)((TextStyle)portion.getParagraph().getCollection().getTextFrame().getTextFrameFormat().getTextStyle()).getEffective().getDefaultParagraphFormat()).portionFormat;
    }


    /**
     * Returns without loading anything when portionFormat equals the shared empty format key,
     * leaving the current values in place. Otherwise the base class loads its fields first, and
     * each extra field is then updated only through setIfModified, keyed on portionFormat.
     */
    void initFrom(PortionFormat portionFormat) {
        synchronized (LOCK) {
            if (portionFormat.equals(EffectiveDataKeys.emptyFormat)) {
                return;
            }
        }

        super.loadFormat(portionFormat);
        // Masking with 0xffffffffL turns a negative int into its unsigned value. For example,
        // flags -1 is stored as 4294967295 and flags 5 as 5.
        this.rawFlags.setIfModified(portionFormat, portionFormat.getFlags() & 0xffffffffL);
        this.bookmarkId.setIfModified(portionFormat, portionFormat.getBookmarkId());
        // asType yields the hyperlink only when it is a Hyperlink, so any other IHyperlink
        // implementation is stored as null.
        this.hyperlinkClick.setIfModified(portionFormat,
                TypeUtil.asType(portionFormat.getHyperlinkClick(), Hyperlink.class));
        this.hyperlinkMouseOver.setIfModified(portionFormat,
                TypeUtil.asType(portionFormat.getHyperlinkMouseOver(), Hyperlink.class));
    }


    PortionFormatEffectiveImpl(ParagraphFormatEffectiveData paragraphFormatEffectiveData) {
        super(paragraphFormatEffectiveData);
        initFields();
    }

    @Override
    SlideEffectiveData createEffectiveFrom(Object key) {
        return computeEffective((PortionFormat)key);
    }

    @Override
    boolean equalsEffective(EffectivePortionFormat other) {
        return this.isEqualTo((PortionFormatEffectiveImpl)other);
    }

    @Override
    public void copyFrom(AbstractEffect sourceEffective) {
        copyFrom((PortionFormatEffectiveImpl)sourceEffective);
    }

    @Override
    void loadFormat(AbstractPortionFormat portionFormat) {
        initFrom((PortionFormat)portionFormat);
    }

    @Override
    void copyFrom(EffectivePortionFormat sourceEffective) {
        copyFrom((PortionFormatEffectiveImpl)sourceEffective);
    }

    /**
     * Without a slide, latinFont stays null and resolveSlideFonts receives null. With a slide, the
     * stored Latin font is the first choice, and it is replaced by a theme font only when
     * noLatinFont is set and a cell is known.
     */
    @Override
    void applyToSlide(IBaseSlide slide) {

        IFontData latinFont = null;
        if (slide != null) {
            IFontSchemeEffectiveData effectiveFontScheme = slide.createThemeEffective().getFontScheme();
            latinFont = (IFontData) latinFontHolder.getValue();

            if (noLatinFont) {
                cellContext = (ParentObject) getComponent();
                Cell[] cellRef = new Cell[] { cell };
                ComponentResolver.findAncestor(Cell.class, cellContext, cellRef);
                cell = cellRef[0];

                // inside a table cell the font comes from the theme: index 2 selects the major font.
                // The cell's text properties keep a fontRef as emphasis 2 and its index as kerning.
                if (cell != null) {
                    if (cell.getTextProperties().getEmphasis() == 2 && cell.getTextProperties().getKerning() == 2) {
                        latinFont = effectiveFontScheme.getMajor().getLatinFont();
                    } else {
                        latinFont = effectiveFontScheme.getMinor().getLatinFont();
                    }
                }
            }
        }

        resolveSlideFonts(slide, latinFont);
    }

    /**
     * A reference match and the base-class comparison short-circuit first. After that, all four
     * extra fields must match, and the hyperlink checks compare against a copy of the other side's
     * holder.
     */
    boolean isEqualTo(PortionFormatEffectiveImpl other) {
        if (other == null) {
            return false;
        }

        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, other)) {
            return true;
        }

        if (!super.equalsEffective(other)) {
            return false;
        }

        return TrackedReference.areEqual(rawFlags, other.rawFlags)
                && TrackedReference.areEqual(bookmarkId, other.bookmarkId)
                && hyperlinkClick.isEqualTo((other.hyperlinkClick.copy()))
                && hyperlinkMouseOver.isEqualTo((other.hyperlinkMouseOver.copy()));
    }

    @Override
    public final void copyFontsFrom(PortionFormat portionFormat, IBaseSlide slide) {
        super.setFontsFrom(portionFormat, slide);
        this.bookmarkId.setIfUnmodified(portionFormat.getBookmarkId());
    }

    /**
     * Base fields are copied first, then each extra holder is assigned from copy() of the matching
     * source holder.
     */
    void copyFrom(PortionFormatEffectiveImpl sourceEffective) {
        super.copyFrom(sourceEffective);
        this.rawFlags.assignFrom(sourceEffective.rawFlags.copy());
        this.bookmarkId.assignFrom(sourceEffective.bookmarkId.copy());
        this.hyperlinkClick.assignFrom(sourceEffective.hyperlinkClick.copy());
        this.hyperlinkMouseOver.assignFrom(sourceEffective.hyperlinkMouseOver.copy());
    }

    @Override
    boolean matchesEffective(AbstractEffect other) {
        return isEqualTo((PortionFormatEffectiveImpl)other);
    }

    /**
     * Builds a fresh instance on every call. It differs from buildDefaults by using height 12
     * instead of 18 and by setting a Latin font.
     */
    static PortionFormatEffectiveImpl createBreakDefaults() {
        PortionFormatEffectiveImpl defaults = new PortionFormatEffectiveImpl((PortionFormat)null);

        setDefaults(defaults);

        defaults.fillFormat = EffectiveFillFormat.createInverted();
        defaults.underlineFillFormat = EffectiveFillFormat.createInverted();

        defaults.fontHeightValues.setValue(12f);
        defaults.latinFontHolder.setValue(new FontData("+mn-lt"));
        defaults.kerningMinimalSizeValues.setValue(12f);

        defaults.rawFlags.setValue(0l);
        defaults.bookmarkId.setValue(null);
        defaults.hyperlinkClick.setValue(null);
        defaults.hyperlinkMouseOver.setValue(null);

        return defaults;
    }


    /**
     * Runs after super in both constructors, so these values override the field initialisers.
     * flush resets the fields to the same values.
     */
    private void initFields() {
        rawFlags = new TrackedReference<Long>(4294967295L);
        bookmarkId = new TrackedReference<String>(null);
        hyperlinkClick = new TrackedReference<Hyperlink>(null);
        hyperlinkMouseOver = new TrackedReference<Hyperlink>(null);
    }


    /**
     * Sets height 18 and kerning size 12 and leaves the Latin font unset. rawFlags is 0 here, not
     * the all-bits value that initFields sets.
     */
    private static PortionFormatEffectiveImpl buildDefaults() {
        PortionFormatEffectiveImpl defaults = new PortionFormatEffectiveImpl((PortionFormat)null);

        setDefaults(defaults);

        defaults.fillFormat = EffectiveFillFormat.createInverted();
        defaults.underlineFillFormat = EffectiveFillFormat.createInverted();


        defaults.fontHeightValues.setValue(18f);
        defaults.kerningMinimalSizeValues.setValue(12f);

        defaults.rawFlags.setValue(0l);
        defaults.bookmarkId.setValue(null);
        defaults.hyperlinkClick.setValue(null);
        defaults.hyperlinkMouseOver.setValue(null);

        return defaults;
    }

    private static PortionFormatEffectiveImpl createEmpty() {
        return new PortionFormatEffectiveImpl((PortionFormat)null);
    }

    /**
     * Returns a new instance on every call instead of DEFAULTS, so a caller may change the result
     * without affecting the shared instance.
     */
    static PortionFormatEffectiveImpl getDefaults() {
        return buildDefaults();
    }

    /**
     * Like buildDefaults, but with height 11 and kerning size 10.
     */
    static PortionFormatEffectiveImpl createSmallDefaults() {
        PortionFormatEffectiveImpl defaults = new PortionFormatEffectiveImpl((PortionFormat)null);

        setDefaults(defaults);

        defaults.fillFormat = EffectiveFillFormat.createInverted();
        defaults.underlineFillFormat = EffectiveFillFormat.createInverted();

        defaults.fontHeightValues.setValue(11f);
        defaults.kerningMinimalSizeValues.setValue(10f);

        defaults.rawFlags.setValue(0l);
        defaults.bookmarkId.setValue(null);
        defaults.hyperlinkClick.setValue(null);
        defaults.hyperlinkMouseOver.setValue(null);

        return defaults;
    }

    /**
     * Clears the base fields first, then returns the four extra fields to the values initFields
     * gives them.
     */
    @Override
    void flush() {
        super.flush();
        this.rawFlags.reset(4294967295L);
        this.bookmarkId.reset(null);
        this.hyperlinkClick.reset(null);
        this.hyperlinkMouseOver.reset(null);
    }

    @Override
    void applyLocalData(Object localKey) {
        initFrom((PortionFormat)localKey);
    }

    public final String getBookmarkId() {
        return this.bookmarkId.getValue();
    }

    public final IHyperlink getHyperlinkClick() {
        return this.hyperlinkClick.getValue();
    }

    public final IHyperlink getHyperlinkMouseOver() {
        return this.hyperlinkMouseOver.getValue();
    }

    /**
     * Returns the stored raw flag word: 4294967295 after construction or flush, 0 on the default
     * sets, or the masked flags loaded by initFrom.
     */
    final long hasFontSchemeChanged() {
        return this.rawFlags.getValue();
    }

    /**
     * Returns the shared DEFAULTS no matter which instance it is called on.
     */
    PortionFormatEffectiveImpl initSymbolFont() {
        return DEFAULTS;
    }

    /**
     * Returns the same shared instance as initSymbolFont rather than a new object.
     */
    @Override
    public SlideEffectiveData createEffective() {
        return initSymbolFont();
    }
}
