/*
 * Holds the character-level formatting of a text portion and moves it between portions, inherited
 * styles and resolved effective data. Byte-valued properties live in one packed int of small bit
 * fields, each storing value + 1 so that 0 reads back as -1, meaning not set. Floats use NaN,
 * strings and fonts use null, and sub-formats report their own not-defined state. Fonts are kept
 * as indices into a font cache found through the owning presentation component. The merge methods
 * copy only values that count as set, while copyFrom and loadFromData overwrite, and every change
 * bumps a version that getVersion sums with the sub-formats' versions.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatUtil;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Portion formatting values; byte-valued properties are packed into an int as tri-state bit fields.
 */
abstract class AbstractPortionFormat implements IBasePortionFormat, VersionedComponent, ParentObject {
    /**
     * Local change counter bumped by incrementVersion. getVersion adds the sub-formats' own
     * counters to it, so callers that want the full version read getVersion rather than this
     * field.
     */
    private long version;

    /**
     * Presentation component found by walking up from parent. It is filled on the first call of
     * getParent_IPresentationComponent and reused after that.
     */
    private IPresentationComponent parentComponent;

    private ParagraphFormat paragraphFormat;

    // Bit fields: stored value is (property + 1), so 0 means "not defined" (-1).
    private int flags = 524288;

    /**
     * Index into fontCollection for the Latin font, as returned by addFont. Empty means no Latin
     * font, and getLatinFont then returns null. Only the low 16 bits are used when reading, and
     * the three index fields below follow the same rule for their fonts.
     */
    private Nullable<Integer> latinFontIndex = new Nullable<Integer>();

    private Nullable<Integer> eastAsianFontIndex = new Nullable<Integer>();

    private Nullable<Integer> complexScriptFontIndex = new Nullable<Integer>();

    private Nullable<Integer> symbolFontIndex = new Nullable<Integer>();

    /**
     * Cached result of the property-based part of isComplex. Empty means it must be recomputed,
     * and the setters whose values feed that test reset it to empty.
     */
    protected Nullable<Boolean> cacheFlag = new Nullable<Boolean>();

    /**
     * NaN means not set. setFontHeight clamps real values to 1..4000, and a fractional height
     * makes isComplex true.
     */
    protected float fontHeight;

    /**
     * NaN means not set. setKerningMinimalSize clamps to 0..4000, and any non-NaN value makes
     * isComplex true.
     */
    protected float kerningMinimalSize;

    /**
     * NaN means not set. setEscapement stores the value as given, with no clamping.
     */
    protected float escapement;

    /**
     * NaN means not set. setSpacing clamps to -1000..1000, and a non-zero value makes isComplex
     * true.
     */
    protected float spacing;

    /**
     * Null means not set. The setter turns an empty string into null, so both read as unset;
     * alternativeLanguageId below works the same way.
     */
    protected String languageId;

    protected String alternativeLanguageId;

    /**
     * Plain flag kept for callers through isChanged and setChanged. None of the formatting methods
     * here touch it.
     */
    private boolean changed;

    /**
     * Outline of the glyphs, undefined while isFormatNotDefined is true. The sub-format fields
     * from here down are final, so merges copy into these objects rather than replacing them.
     */
    private final LineFormat lineFormat;

    private final FillFormat fillFormat;

    /**
     * Separate line used for the underline. setHardUnderlineLine gives it a defined fill when that
     * flag is turned on.
     */
    private final LineFormat underlineLineFormat;

    private final FillFormat underlineFillFormat;

    /**
     * Undefined when its color type is -1. A defined highlight makes isComplex true.
     */
    private final ColorFormat highlightColor;

    /**
     * Has no undefined marker in this class, so applyTo copies it whenever the field is non-null.
     */
    private final EffectFormat effectFormat;

    /**
     * Font cache fetched once at construction for the parent presentation component. Every font
     * index field points into it.
     */
    private final FontCache fontCollection;

    /**
     * Holds an int value that equals and copyChangedFrom compare as unsigned 32-bit. copyFrom and
     * the load methods set it directly.
     */
    private final IChartRenderContext styleRef;

    /**
     * Immediate parent. findParent walks up from it to locate the presentation component and the
     * enclosing TextFrame.
     */
    private ParentObject parent;

    /**
     * Builds an unattached format with every value unset and fresh sub-formats bound to this
     * object. The parent is left null.
     */
    protected AbstractPortionFormat() {
        // NaN marks each float as unset, which is the test every merge method applies to these
        // fields.
        this.fontHeight = Float.NaN;
        this.kerningMinimalSize = Float.NaN;
        this.escapement = Float.NaN;
        this.spacing = Float.NaN;
        this.languageId = null;
        this.alternativeLanguageId = null;
        this.changed = false;
        // This starts empty, so the first isComplex call computes it.
        this.cacheFlag = new Nullable<Boolean>();
        this.lineFormat = new LineFormat(this);
        this.fillFormat = new FillFormat(this);
        this.underlineLineFormat = new LineFormat(this);
        this.underlineFillFormat = new FillFormat(this);
        this.highlightColor = new ColorFormat(this);
        this.effectFormat = new EffectFormat(this);
        // parent has not been assigned by this constructor, so the font cache lookup starts with
        // no parent above this object.
        this.fontCollection = FontCacheRegistry.getFontsFor(this.getParent_IPresentationComponent());
        this.styleRef = new IChartRenderContext(this);
    }

    /**
     * Uses the caller's sub-format objects as they are. Changes made through this format therefore
     * reach the same objects the caller holds.
     */
    AbstractPortionFormat(ParentObject parent, LineFormat lineFormat, FillFormat fillFormat,
            LineFormat underlineLineFormat, FillFormat underlineFillFormat, EffectFormat effectFormat,
            ColorFormat highlightColor, IChartRenderContext styleRef) {
        this.parent = parent;
        this.lineFormat = lineFormat;
        this.fillFormat = fillFormat;
        this.underlineLineFormat = underlineLineFormat;
        this.underlineFillFormat = underlineFillFormat;
        this.highlightColor = highlightColor;
        this.effectFormat = effectFormat;
        this.styleRef = styleRef;
        // Runs after parent is assigned because the font cache lookup walks up from parent to find
        // the presentation component.
        this.fontCollection = FontCacheRegistry.getFontsFor(this.getParent_IPresentationComponent());
    }

    /**
     * Whole packed word. Bits 0-1 bold, 2-3 italic, 4-5 kumimoji, 6-7 normalise height, 8-9 proof
     * disabled, 10-14 underline, 15-16 text caps, 17-18 strikethrough, 19 smart-tag clean, 20-21
     * hard underline line, 22-23 hard underline fill. The initial 524288 is 1 << 19, so only the
     * smart-tag-clean bit is on and every other field reads -1.
     */
    final int getFlags() {
        return this.flags;
    }

    /**
     * Replaces all fields at once, without bumping the version or clearing the isComplex cache.
     */
    final void setFlags(int value) {
        this.flags = value;
    }

    /**
     * Writes a 5-bit field: it clears bits bit..bit+4 and stores value + 1. For example, value 2
     * at bit 10 stores 3 << 10, and value -1 stores 0. value + 1 is not masked, so only -1 to 30
     * fit without reaching bit 15.
     */
    protected final void setUnderlineBits(int bit, byte value) {
        this.flags = value + 1 << bit | ~(31 << bit) & this.flags;
    }

    /**
     * Reads a 2-bit field and subtracts 1. flags is widened to long and masked, so the shift sees
     * no sign bits. For example, bits 2-3 holding 2 give (8 >> 2) - 1 = 1, and holding 0 give -1.
     */
    protected final byte getTriState(int bit) {
        return (byte) (int) (((3 << bit & 0xffffffffL & 0xffffffffL & this.flags & 0xffffffffL) >> bit) - 1L);
    }

    /**
     * Same arithmetic as getTriState. It is used for the text caps field at bit 15 and the
     * strikethrough field at bit 17.
     */
    protected final byte getTriStateAlt(int bit) {
        return (byte) (int) (((3 << bit & 0xffffffffL & 0xffffffffL & this.flags & 0xffffffffL) >> bit) - 1L);
    }

    /**
     * Reads the 5-bit underline field in the same way: the field value minus 1. So 0 gives -1 and
     * 31 gives 30.
     */
    protected final byte getUnderlineBits(int bit) {
        return (byte) (int) (((31 << bit & 0xffffffffL & 0xffffffffL & this.flags & 0xffffffffL) >> bit) - 1L);
    }

    /**
     * Writes a 2-bit field as value + 1, so -1 to 2 round-trip. value + 1 is not masked, so a
     * larger value would reach into the next field.
     */
    protected final void setTriState(int bit, byte value) {
        this.flags = value + 1 << bit | ~(3 << bit) & this.flags;
    }

    /**
     * Same as setTriState. It is paired with getTriStateAlt for text caps and strikethrough.
     */
    protected final void setTriStateAlt(int bit, byte value) {
        this.flags = value + 1 << bit | ~(3 << bit) & this.flags;
    }

    /**
     * Sets or clears one bit with no +1 encoding, so this kind of field reads false when cleared
     * rather than -1.
     */
    protected final void setBit(int bit, boolean value) {
        this.flags = value ? 1 << bit | this.flags : ~(1 << bit) & this.flags;
    }

    protected final boolean isBitSet(int bit) {
        return (1 << bit & this.flags) != 0;
    }

    /** The smart-tag-clean flag, bit 19. */
    final boolean isSmartTagClean() {
        // Reads the raw bit, so the flags word built at construction reports true until something
        // clears it.
        return isBitSet(19);
    }

    /**
     * Pushes every value that is set here onto format through its setters, leaving format's own
     * values wherever this side is unset. Unset means a null font, undefined line, fill type -1,
     * color type -1, NaN float, null string or -1 byte. The smart-tag bit and styleRef are not
     * pushed.
     */
    void applyTo(IBasePortionFormat format) {
        if (this.getLatinFont() != null) {
            format.setLatinFont(this.getLatinFont());
        }
        if (this.getEastAsianFont() != null) {
            format.setEastAsianFont(this.getEastAsianFont());
        }
        if (this.getComplexScriptFont() != null) {
            format.setComplexScriptFont(this.getComplexScriptFont());
        }
        if (this.getSymbolFont() != null) {
            format.setSymbolFont(this.getSymbolFont());
        }
        // Sub-formats are copied into format's existing objects. The casts require format's
        // getters to return this package's LineFormat, FillFormat, EffectFormat and ColorFormat.
        if (!this.lineFormat.isFormatNotDefined()) {
            ((LineFormat) format.getLineFormat()).copyFrom(this.lineFormat);
        }
        if (!this.underlineLineFormat.isFormatNotDefined()) {
            ((LineFormat) format.getUnderlineLineFormat()).copyFrom(this.underlineLineFormat);
        }
        if (this.fillFormat.getFillType() != -1) {
            ((FillFormat) format.getFillFormat()).copyFrom(this.fillFormat);
        }
        if (this.underlineFillFormat.getFillType() != -1) {
            ((FillFormat) format.getUnderlineFillFormat()).copyFrom(this.underlineFillFormat);
        }
        // The effect format has no unset test here, so it is copied whenever the field is
        // non-null.
        if (this.effectFormat != null) {
            ((EffectFormat) format.getEffectFormat()).copyFrom(this.effectFormat);
        }
        if (this.highlightColor.getColorType() != -1) {
            ((ColorFormat) format.getHighlightColor()).copyFrom(this.highlightColor);
        }
        if (!FloatUtil.isNaN(this.fontHeight)) {
            format.setFontHeight(this.fontHeight);
        }
        if (!FloatUtil.isNaN(this.kerningMinimalSize)) {
            format.setKerningMinimalSize(this.kerningMinimalSize);
        }
        if (!FloatUtil.isNaN(this.escapement)) {
            format.setEscapement(this.escapement);
        }
        if (!FloatUtil.isNaN(this.spacing)) {
            format.setSpacing(this.spacing);
        }
        if (this.languageId != null) {
            format.setLanguageId(this.languageId);
        }
        if (this.alternativeLanguageId != null) {
            format.setAlternativeLanguageId(this.alternativeLanguageId);
        }
        // -1 means unset for every byte property, so only values from 0 upward are pushed.
        if (this.getFontBold() != -1) {
            format.setFontBold(this.getFontBold());
        }
        if (this.getFontItalic() != -1) {
            format.setFontItalic(this.getFontItalic());
        }
        if (this.getKumimoji() != -1) {
            format.setKumimoji(this.getKumimoji());
        }
        if (this.getNormaliseHeight() != -1) {
            format.setNormaliseHeight(this.getNormaliseHeight());
        }
        if (this.getProofDisabled() != -1) {
            format.setProofDisabled(this.getProofDisabled());
        }
        if (this.getFontUnderline() != -1) {
            format.setFontUnderline(this.getFontUnderline());
        }
        if (this.getTextCapType() != -1) {
            format.setTextCapType(this.getTextCapType());
        }
        if (this.getStrikethroughType() != -1) {
            format.setStrikethroughType(this.getStrikethroughType());
        }
        if (this.isHardUnderlineLine() != -1) {
            format.setHardUnderlineLine(this.isHardUnderlineLine());
        }
        if (this.isHardUnderlineFill() != -1) {
            format.setHardUnderlineFill(this.isHardUnderlineFill());
        }
    }

    final FontCache getFontCollection() {
        return this.fontCollection;
    }

    /**
     * Fills only this format's unset values from value and keeps anything already set. Unlike
     * fillMissingFrom there is no fallback level. If value's own entry is also unset, the result
     * stays unset.
     */
    void inheritFrom(IBasePortionFormat value) {
        // The fonts move as a group. If any one of the four is set, none are inherited; if all
        // four are null, all four are taken from value, nulls included.
        if (this.getLatinFont() == null && this.getEastAsianFont() == null
                && this.getComplexScriptFont() == null && this.getSymbolFont() == null) {
            this.setLatinFont(value.getLatinFont());
            this.setEastAsianFont(value.getEastAsianFont());
            this.setComplexScriptFont(value.getComplexScriptFont());
            this.setSymbolFont(value.getSymbolFont());
        }

        if (this.lineFormat.isFormatNotDefined()) {
            this.lineFormat.copyFrom(value.getLineFormat());
        }

        if (this.underlineLineFormat.isFormatNotDefined()) {
            this.underlineLineFormat.copyFrom(value.getUnderlineLineFormat());
        }

        if (this.fillFormat.getFillType() == -1) {
            this.fillFormat.copyFrom(value.getFillFormat());
        }

        if (this.underlineFillFormat.getFillType() == -1) {
            this.underlineFillFormat.copyFrom(value.getUnderlineFillFormat());
        }

        if (this.highlightColor.getColorType() == -1) {
            this.highlightColor.copyFrom(value.getHighlightColor());
        }

        // Floats and strings are assigned directly, so these fields neither bump the version nor
        // clear the isComplex cache.
        if (FloatUtil.isNaN(this.fontHeight)) {
            this.fontHeight = value.getFontHeight();
        }

        if (FloatUtil.isNaN(this.kerningMinimalSize)) {
            this.kerningMinimalSize = value.getKerningMinimalSize();
        }

        if (FloatUtil.isNaN(this.escapement)) {
            this.escapement = value.getEscapement();
        }

        if (FloatUtil.isNaN(this.spacing)) {
            this.spacing = value.getSpacing();
        }

        if (this.languageId == null) {
            this.languageId = value.getLanguageId();
        }

        if (this.alternativeLanguageId == null) {
            this.alternativeLanguageId = value.getAlternativeLanguageId();
        }

        // The setters used here bump the version only when the decoded value actually changes.
        if (this.getFontBold() == (byte) (-1)) {
            this.setFontBold(value.getFontBold());
        }
        if (this.getFontItalic() == (byte) (-1)) {
            this.setFontItalic(value.getFontItalic());
        }
        if (this.getKumimoji() == (byte) (-1)) {
            this.setKumimoji(value.getKumimoji());
        }
        if (this.getNormaliseHeight() == (byte) (-1)) {
            this.setNormaliseHeight(value.getNormaliseHeight());
        }
        if (this.getProofDisabled() == (byte) (-1)) {
            this.setProofDisabled(value.getProofDisabled());
        }
        if (this.getFontUnderline() == (byte) (-1)) {
            this.setFontUnderline(value.getFontUnderline());
        }
        if (this.getTextCapType() == (byte) (-1)) {
            this.setTextCapType(value.getTextCapType());
        }
        if (this.getStrikethroughType() == (byte) (-1)) {
            this.setStrikethroughType(value.getStrikethroughType());
        }
        if (this.isHardUnderlineLine() == (byte) (-1)) {
            this.setHardUnderlineLine(value.isHardUnderlineLine());
        }
        if (this.isHardUnderlineFill() == (byte) (-1)) {
            this.setHardUnderlineFill(value.isHardUnderlineFill());
        }
    }

    final IChartRenderContext getStyleRef() {
        return this.styleRef;
    }

    final boolean isChanged() {
        return this.changed;
    }

    /**
     * Reports whether the portion needs the complex path. Fill, line and effects are checked live
     * on every call, and the remaining property checks are cached in cacheFlag until a setter
     * clears it.
     */
    boolean isComplex() {
        if (this.fillFormat.isComplex()) {
            return true;
        }

        if (this.lineFormat.isComplex()) {
            return true;
        }

        if (!this.effectFormat.isNoEffects()) {
            return true;
        }

        // Recomputes the cache by starting at false and ORing in each condition in turn. Every
        // hasValue() test below is true because the cache was just set, so each step reduces to
        // cache = cache || condition.
        if (!this.cacheFlag.hasValue()) {
            this.cacheFlag = new Nullable<Boolean>(Boolean.FALSE);
            // A fractional font height counts: 18.5 % 1 = 0.5 sets the flag, while 18.0 does not.
            // An unset (NaN) height is skipped.
            if (!FloatUtil.isNaN(this.getFontHeight())) {
                (this.cacheFlag.hasValue()
                        ? new Nullable<Boolean>(Boolean.valueOf(this.cacheFlag.getTypedValue(boolean.class)
                                .booleanValue() || this.getFontHeight() % 1.0F != 0.0F)) : new Nullable<Boolean>())
                        .copyTo(this.cacheFlag);
            }
            // A non-zero spacing counts. NaN is skipped, so unset spacing does not set the flag.
            if (!FloatUtil.isNaN(this.getSpacing())) {
                (this.cacheFlag.hasValue()
                        ? new Nullable<Boolean>(Boolean.valueOf(this.cacheFlag.getTypedValue(boolean.class)
                                .booleanValue() || this.getSpacing() != 0.0F)) : new Nullable<Boolean>())
                        .copyTo(this.cacheFlag);
            }
            (this.cacheFlag.hasValue()
                    ? new Nullable<Boolean>(Boolean.valueOf(this.cacheFlag.getTypedValue(boolean.class).booleanValue()
                            || !FloatUtil.isNaN(this.getKerningMinimalSize())))
                    : new Nullable<Boolean>()).copyTo(this.cacheFlag);
            (this.cacheFlag.hasValue()
                    ? new Nullable<Boolean>(Boolean.valueOf(this.cacheFlag.getTypedValue(boolean.class).booleanValue()
                            || this.getStrikethroughType() > 0))
                    : new Nullable<Boolean>()).copyTo(this.cacheFlag);
            (this.cacheFlag.hasValue()
                    ? new Nullable<Boolean>(Boolean.valueOf(this.cacheFlag.getTypedValue(boolean.class).booleanValue()
                            || this.getTextCapType() > 0))
                    : new Nullable<Boolean>()).copyTo(this.cacheFlag);
            (this.cacheFlag.hasValue()
                    ? new Nullable<Boolean>(Boolean.valueOf(this.cacheFlag.getTypedValue(boolean.class).booleanValue()
                            || this.getFontUnderline() > 2))
                    : new Nullable<Boolean>()).copyTo(this.cacheFlag);
            (this.cacheFlag.hasValue()
                    ? new Nullable<Boolean>(Boolean.valueOf(this.cacheFlag.getTypedValue(boolean.class).booleanValue()
                            || this.getNormaliseHeight() == 1))
                    : new Nullable<Boolean>()).copyTo(this.cacheFlag);
            (this.cacheFlag.hasValue()
                    ? new Nullable<Boolean>(Boolean.valueOf(this.cacheFlag.getTypedValue(boolean.class).booleanValue()
                            || this.getHighlightColor().getColorType() != -1))
                    : new Nullable<Boolean>()).copyTo(this.cacheFlag);
            (this.cacheFlag.hasValue()
                    ? new Nullable<Boolean>(Boolean.valueOf(this.cacheFlag.getTypedValue(boolean.class).booleanValue()
                            || this.getComplexScriptFontIndex().hasValue()
                                    && (this.getComplexScriptFontIndex().getValue().intValue() & 0xffff) != 65535))
                    : new Nullable<Boolean>()).copyTo(this.cacheFlag);
        }

        // The other conditions are any set kerning size, strikethrough or text caps above 0,
        // underline above 2, normalise height equal to 1, a defined highlight, and a
        // complex-script index whose low 16 bits are not 65535. The cache holds a value on both
        // paths by this point. Font and highlight setters do not clear it.
        return this.cacheFlag.getValue().booleanValue();
    }

    /**
     * Copies only the values of portion that differ from the shared default instance, so a source
     * left at defaults does not overwrite this format. portion must be an AbstractPortionFormat
     * because of the cast near the end. The version gets one more bump after all copies, even when
     * nothing was copied.
     */
    void copyChangedFrom(IBasePortionFormat portion) {
        AbstractPortionFormat defaults = PortionFormatImpl.defaultInstance;
        // Fonts are compared by reference. A distinct font object with the same content still
        // counts as changed.
        if (portion.getLatinFont() != defaults.getLatinFont()) {
            this.setLatinFont(portion.getLatinFont());
        }

        if (portion.getEastAsianFont() != defaults.getEastAsianFont()) {
            this.setEastAsianFont(portion.getEastAsianFont());
        }

        if (portion.getComplexScriptFont() != defaults.getComplexScriptFont()) {
            this.setComplexScriptFont(portion.getComplexScriptFont());
        }

        if (portion.getSymbolFont() != defaults.getSymbolFont()) {
            this.setSymbolFont(portion.getSymbolFont());
        }

        // Sub-formats, floats and strings go through the helper equality checks rather than
        // reference comparison.
        if (!ExceptionHandler.objectsEqual(portion.getLineFormat(), defaults.getLineFormat())) {
            this.lineFormat.copyFrom(portion.getLineFormat());
        }
        if (!ExceptionHandler.objectsEqual(portion.getUnderlineLineFormat(), defaults.getUnderlineLineFormat())) {
            this.underlineLineFormat.copyFrom(portion.getUnderlineLineFormat());
        }

        if (!ExceptionHandler.objectsEqual(portion.getFillFormat(), defaults.getFillFormat())) {
            this.fillFormat.copyFrom(portion.getFillFormat());
        }
        if (!ExceptionHandler.objectsEqual(portion.getUnderlineFillFormat(), defaults.getUnderlineFillFormat())) {
            this.underlineFillFormat.copyFrom(portion.getUnderlineFillFormat());
        }

        if (!ExceptionHandler.objectsEqual(portion.getEffectFormat(), defaults.getEffectFormat())) {
            this.effectFormat.copyFrom(portion.getEffectFormat());
        }

        if (!ExceptionHandler.objectsEqual(portion.getHighlightColor(), defaults.getHighlightColor())) {
            this.highlightColor.copyFrom(portion.getHighlightColor());
        }

        if (!ExceptionHandler.valuesEqual(portion.getFontHeight(), defaults.getFontHeight())) {
            this.fontHeight = portion.getFontHeight();
        }

        if (!ExceptionHandler.valuesEqual(portion.getKerningMinimalSize(), defaults.getKerningMinimalSize())) {
            this.kerningMinimalSize = portion.getKerningMinimalSize();
        }

        if (!ExceptionHandler.valuesEqual(portion.getEscapement(), defaults.getEscapement())) {
            this.escapement = portion.getEscapement();
        }

        if (!ExceptionHandler.valuesEqual(portion.getSpacing(), defaults.getSpacing())) {
            this.spacing = portion.getSpacing();
        }

        if (!StringHelper.areEqual(portion.getLanguageId(), defaults.getLanguageId())) {
            this.languageId = portion.getLanguageId();
        }

        if (!StringHelper.areEqual(portion.getAlternativeLanguageId(), defaults.getAlternativeLanguageId())) {
            this.alternativeLanguageId = portion.getAlternativeLanguageId();
        }

        if (!ExceptionHandler.valuesEqual(portion.getFontBold(), defaults.getFontBold())) {
            this.setFontBold(portion.getFontBold());
        }

        if (!ExceptionHandler.valuesEqual(portion.getFontItalic(), defaults.getFontItalic())) {
            this.setFontItalic(portion.getFontItalic());
        }

        if (!ExceptionHandler.valuesEqual(portion.getKumimoji(), defaults.getKumimoji())) {
            this.setKumimoji(portion.getKumimoji());
        }

        if (!ExceptionHandler.valuesEqual(portion.getNormaliseHeight(), defaults.getNormaliseHeight())) {
            this.setNormaliseHeight(portion.getNormaliseHeight());
        }

        if (!ExceptionHandler.valuesEqual(portion.getProofDisabled(), defaults.getProofDisabled())) {
            this.setProofDisabled(portion.getProofDisabled());
        }

        if (portion.getFontUnderline() != defaults.getFontUnderline()) {
            this.setFontUnderline(portion.getFontUnderline());
        }

        if (portion.getTextCapType() != defaults.getTextCapType()) {
            this.setTextCapType(portion.getTextCapType());
        }

        if (portion.getStrikethroughType() != defaults.getStrikethroughType()) {
            this.setStrikethroughType(portion.getStrikethroughType());
        }

        if (portion.isHardUnderlineLine() != defaults.isHardUnderlineLine()) {
            this.setHardUnderlineLine(portion.isHardUnderlineLine());
        }

        if (portion.isHardUnderlineFill() != defaults.isHardUnderlineFill()) {
            this.setHardUnderlineFill(portion.isHardUnderlineFill());
        }

        // Any other IBasePortionFormat implementation throws ClassCastException here, after all
        // the earlier copies have already been made.
        AbstractPortionFormat portionFormat = (AbstractPortionFormat) portion;

        // Compared as unsigned 32-bit values. The raw int is copied when they differ.
        if ((portionFormat.getStyleRef().getValue() & 0xffffffffL)
                != (defaults.getStyleRef().getValue() & 0xffffffffL)) {
            this.getStyleRef().setValue(portionFormat.getStyleRef().getValue());
        }

        this.incrementVersion();
    }

    /**
     * Overwrites this format with portionFormat, unset values included, so a null font or NaN
     * height in the source becomes null or NaN here. The packed flags and styleRef are copied only
     * from the two checked types. For any other implementation the byte properties keep their old
     * values.
     */
    void copyFrom(IBasePortionFormat portionFormat) {
        if (TypeUtil.isInstanceOf(portionFormat, AbstractPortionFormat.class)) {
            AbstractPortionFormat other = (AbstractPortionFormat) portionFormat;
            this.setFlags(other.getFlags());
            this.getStyleRef().setValue(other.getStyleRef().getValue());
        } else if (TypeUtil.isInstanceOf(portionFormat, PortionFormat.class)) {
            PortionFormat other = (PortionFormat) portionFormat;
            this.setFlags(other.getFlags());
            this.getStyleRef().setValue(other.getStyleRef().getValue());
            // When this is a PortionFormatImpl, the owner's font data and mode are carried across
            // from the source's owner as well.
            if (TypeUtil.isInstanceOf(this, PortionFormatImpl.class)) {
                PortionFormatImpl impl = (PortionFormatImpl) this;
                impl.getOwner().setFontData(other.getOwner().getFontData());
                impl.getOwner().setMode(other.getOwner().getMode());
            }
        }

        // The setters add each font to this object's own cache and store the index it returns.
        // That index is valid here even if the source uses a different cache.
        this.setLatinFont(portionFormat.getLatinFont());
        this.setEastAsianFont(portionFormat.getEastAsianFont());
        this.setComplexScriptFont(portionFormat.getComplexScriptFont());
        this.setSymbolFont(portionFormat.getSymbolFont());

        this.lineFormat.copyFrom(portionFormat.getLineFormat());
        this.underlineLineFormat.copyFrom(portionFormat.getUnderlineLineFormat());

        this.fillFormat.copyFrom(portionFormat.getFillFormat());

        this.effectFormat.copyFrom(portionFormat.getEffectFormat());

        this.underlineFillFormat.copyFrom(portionFormat.getUnderlineFillFormat());

        this.highlightColor.copyFrom(portionFormat.getHighlightColor());

        // These are direct assignments: no clamping, no per-field version bump and no reset of the
        // isComplex cache.
        this.fontHeight = portionFormat.getFontHeight();
        this.kerningMinimalSize = portionFormat.getKerningMinimalSize();
        this.escapement = portionFormat.getEscapement();
        this.spacing = portionFormat.getSpacing();

        this.languageId = portionFormat.getLanguageId();
        this.alternativeLanguageId = portionFormat.getAlternativeLanguageId();

        this.incrementVersion();
    }

    /**
     * Loads only the packed flags, styleRef and scalar values from resolved data, leaving fonts
     * and sub-formats as they are. The bit positions must match the getters: 0, 2, 4, 6 and 8 for
     * two-bit fields, 10 for the 5-bit underline, 15 and 17 for caps and strikethrough, 19 for
     * smart-tag clean, and 20 and 22 for hard underline.
     */
    void loadFlagsFrom(PortionFormatEffectiveImpl effectiveData) {
        this.getStyleRef().setValue((int) effectiveData.hasFontSchemeChanged());
        this.setTriState(0, ((Byte) effectiveData.boldValues.getValue()).byteValue());
        this.setTriState(2, ((Byte) effectiveData.italicValues.getValue()).byteValue());
        this.setTriState(4, ((Byte) effectiveData.kumimojiValues.getValue()).byteValue());
        this.setTriState(6, ((Byte) effectiveData.normaliseHeightValues.getValue()).byteValue());
        this.setTriState(8, ((Byte) effectiveData.proofDisabledValues.getValue()).byteValue());
        this.setUnderlineBits(10, ((Byte) effectiveData.underlineValues.getValue()).byteValue());
        this.setTriStateAlt(15, ((Byte) effectiveData.textCapTypeValues.getValue()).byteValue());
        this.setTriStateAlt(17, ((Byte) effectiveData.strikethroughTypeValues.getValue()).byteValue());
        // Only a stored byte of exactly 1 sets the bit. Any other value clears it.
        this.setBit(19, ((Byte) effectiveData.smartTagClean.getValue()).byteValue() == 1);
        this.setTriState(20, ((Byte) effectiveData.hardUnderlineLineValues.getValue()).byteValue());
        this.setTriState(22, ((Byte) effectiveData.hardUnderlineFillValues.getValue()).byteValue());
        // Assigned as read, with no clamping and no reset of the isComplex cache.
        this.fontHeight = ((Float) effectiveData.fontHeightValues.getValue()).floatValue();
        this.escapement = ((Float) effectiveData.escapementValues.getValue()).floatValue();
        this.kerningMinimalSize = ((Float) effectiveData.kerningMinimalSizeValues.getValue()).floatValue();
        this.languageId = (String) effectiveData.languageIdValues.getValue();
        this.alternativeLanguageId = (String) effectiveData.alternativeLanguageIdValues.getValue();
        this.spacing = ((Float) effectiveData.spacingValues.getValue()).floatValue();
        this.incrementVersion();
    }

    /**
     * Fills each unset value in three steps. It keeps this value, else takes format's, else uses a
     * fixed fallback when defaults has that value set. The defaults' own value is never copied,
     * and if neither source has the value it stays unset.
     */
    void fillMissingFrom(IBasePortionFormat format, IBasePortionFormat defaults) {
        if (this.getLatinFont() == null) {
            if (format.getLatinFont() != null) {
                this.setLatinFont(format.getLatinFont());
            } else if (defaults.getLatinFont() != null) {
                this.setLatinFont(FontData.defaultFont);
            }
        }
        if (this.getEastAsianFont() == null) {
            if (format.getEastAsianFont() != null) {
                this.setEastAsianFont(format.getEastAsianFont());
            } else if (defaults.getEastAsianFont() != null) {
                this.setEastAsianFont(FontData.defaultFont);
            }
        }

        if (this.getComplexScriptFont() == null) {
            if (format.getComplexScriptFont() != null) {
                this.setComplexScriptFont(format.getComplexScriptFont());
            } else if (defaults.getComplexScriptFont() != null) {
                this.setComplexScriptFont(FontData.defaultFont);
            }
        }

        if (this.getSymbolFont() == null) {
            if (format.getSymbolFont() != null) {
                this.setSymbolFont(format.getSymbolFont());
            } else if (defaults.getSymbolFont() != null) {
                this.setSymbolFont(FontData.defaultFont);
            }
        }

        if (this.lineFormat.isFormatNotDefined()) {
            if (!format.getLineFormat().isFormatNotDefined()) {
                this.lineFormat.copyFrom(format.getLineFormat());
            } else if (!defaults.getLineFormat().isFormatNotDefined()) {
                // Here a defined default line is answered by giving this line's fill a type of 0,
                // not by copying defaults' line.
                this.lineFormat.getFillFormat().setFillType((byte) 0);
            }
        }

        if (this.underlineLineFormat.isFormatNotDefined()) {
            if (!format.getUnderlineLineFormat().isFormatNotDefined()) {
                this.underlineLineFormat.copyFrom(format.getUnderlineLineFormat());
            } else if (!defaults.getUnderlineLineFormat().isFormatNotDefined()) {
                this.underlineLineFormat.getFillFormat().setFillType((byte) 0);
            }
        }

        if (this.fillFormat.getFillType() == -1) {
            if (format.getFillFormat().getFillType() != -1) {
                this.fillFormat.copyFrom(format.getFillFormat());
            } else if (defaults.getFillFormat().getFillType() != -1) {
                // The fallback fill is type 1 with scheme color 12, whatever defaults' fill
                // actually holds.
                this.fillFormat.setFillType((byte) 1);
                this.fillFormat.getSolidFillColor().setSchemeColor(12);
            }
        }

        if (this.underlineFillFormat.getFillType() == -1) {
            if (format.getUnderlineFillFormat().getFillType() != -1) {
                this.underlineFillFormat.copyFrom(format.getUnderlineFillFormat());
            } else if (defaults.getUnderlineFillFormat().getFillType() != -1) {
                this.underlineFillFormat.setFillType((byte) 1);
                this.underlineFillFormat.getSolidFillColor().setSchemeColor(12);
            }
        }

        if (this.highlightColor.getColorType() == -1) {
            if (format.getHighlightColor().getColorType() != -1) {
                this.highlightColor.copyFrom(format.getHighlightColor());
            } else if (defaults.getHighlightColor().getColorType() != -1) {
                // The fallback highlight is preset color 136, whatever defaults' highlight holds.
                this.highlightColor.setPresetColor(136);
            }
        }

        if (FloatUtil.isNaN(this.fontHeight)) {
            if (!FloatUtil.isNaN(format.getFontHeight())) {
                this.fontHeight = format.getFontHeight();
            } else if (!FloatUtil.isNaN(defaults.getFontHeight())) {
                // The fixed fallbacks are height 18, kerning 12, escapement 0 and spacing 0. They
                // bypass the setters, so there is no clamping and no version bump.
                this.fontHeight = 18.0F;
            }
        }

        if (FloatUtil.isNaN(this.kerningMinimalSize)) {
            if (!FloatUtil.isNaN(format.getKerningMinimalSize())) {
                this.kerningMinimalSize = format.getKerningMinimalSize();
            } else if (!FloatUtil.isNaN(defaults.getKerningMinimalSize())) {
                this.kerningMinimalSize = 12.0F;
            }
        }

        if (FloatUtil.isNaN(this.escapement)) {
            if (!FloatUtil.isNaN(format.getEscapement())) {
                this.escapement = format.getEscapement();
            } else if (!FloatUtil.isNaN(defaults.getEscapement())) {
                this.escapement = 0.0F;
            }
        }

        if (FloatUtil.isNaN(this.spacing)) {
            if (!FloatUtil.isNaN(format.getSpacing())) {
                this.spacing = format.getSpacing();
            } else if (!FloatUtil.isNaN(defaults.getSpacing())) {
                this.spacing = 0.0F;
            }
        }

        // Language ids have no fallback level; only format is consulted.
        if (this.languageId == null && format.getLanguageId() != null) {
            this.languageId = format.getLanguageId();
        }

        if (this.alternativeLanguageId == null && format.getAlternativeLanguageId() != null) {
            this.alternativeLanguageId = format.getAlternativeLanguageId();
        }

        // Each byte property falls back to 0 when only defaults has it set.
        if (this.getFontBold() == (byte) (-1)) {
            if (format.getFontBold() != (byte) (-1)) {
                this.setFontBold(format.getFontBold());
            } else if (defaults.getFontBold() != (byte) (-1)) {
                this.setFontBold((byte) 0);
            }
        }
        if (this.getFontItalic() == (byte) (-1)) {
            if (format.getFontItalic() != (byte) (-1)) {
                this.setFontItalic(format.getFontItalic());
            } else if (defaults.getFontItalic() != (byte) (-1)) {
                this.setFontItalic((byte) 0);
            }
        }
        if (this.getKumimoji() == (byte) (-1)) {
            if (format.getKumimoji() != (byte) (-1)) {
                this.setKumimoji(format.getKumimoji());
            } else if (defaults.getKumimoji() != (byte) (-1)) {
                this.setKumimoji((byte) 0);
            }
        }
        if (this.getNormaliseHeight() == (byte) (-1)) {
            if (format.getNormaliseHeight() != (byte) (-1)) {
                this.setNormaliseHeight(format.getNormaliseHeight());
            } else if (defaults.getNormaliseHeight() != (byte) (-1)) {
                this.setNormaliseHeight((byte) 0);
            }
        }
        if (this.getProofDisabled() == (byte) (-1)) {
            if (format.getProofDisabled() != (byte) (-1)) {
                this.setProofDisabled(format.getProofDisabled());
            } else if (defaults.getProofDisabled() != (byte) (-1)) {
                this.setProofDisabled((byte) 0);
            }
        }
        if (this.getFontUnderline() == (byte) (-1)) {
            if (format.getFontUnderline() != (byte) (-1)) {
                this.setFontUnderline(format.getFontUnderline());
            } else if (defaults.getFontUnderline() != (byte) (-1)) {
                this.setFontUnderline((byte) 0);
            }
        }
        if (this.getTextCapType() == (byte) (-1)) {
            if (format.getTextCapType() != (byte) (-1)) {
                this.setTextCapType(format.getTextCapType());
            } else if (defaults.getTextCapType() != (byte) (-1)) {
                this.setTextCapType((byte) 0);
            }
        }
        if (this.getStrikethroughType() == (byte) (-1)) {
            if (format.getStrikethroughType() != (byte) (-1)) {
                this.setStrikethroughType(format.getStrikethroughType());
            } else if (defaults.getStrikethroughType() != (byte) (-1)) {
                this.setStrikethroughType((byte) 0);
            }
        }
        // Inheritable value
        IPortionFormat thisPortion = (IPortionFormat) this;
        // Smart-tag clean is ORed rather than filled: true on either side makes it true here, and
        // this step never turns it off. Both this and format must implement IPortionFormat, or the
        // casts throw.
        thisPortion.setSmartTagClean(
                thisPortion.getSmartTagClean() | ((IPortionFormat) format).getSmartTagClean());

        if (this.isHardUnderlineLine() == (byte) (-1)) {
            if (format.isHardUnderlineLine() != (byte) (-1)) {
                this.setHardUnderlineLine(format.isHardUnderlineLine());
            } else if (defaults.isHardUnderlineLine() != (byte) (-1)) {
                this.setHardUnderlineLine((byte) 0);
            }
        }

        if (this.isHardUnderlineFill() == (byte) (-1)) {
            if (format.isHardUnderlineFill() != (byte) (-1)) {
                this.setHardUnderlineFill(format.isHardUnderlineFill());
            } else if (defaults.isHardUnderlineFill() != (byte) (-1)) {
                this.setHardUnderlineFill((byte) 0);
            }
        }

        // Here the types are checked instead of assumed, so hyperlinks and the bookmark are merged
        // only when both sides are IPortionFormat. Each one is taken from format only when this
        // side has none.
        IPortionFormat target = TypeUtil.asType(this, IPortionFormat.class);
        IPortionFormat source = TypeUtil.asType(format, IPortionFormat.class);
        if (target != null && source != null) {
            if (target.getHyperlinkClick() == null && source.getHyperlinkClick() != null) {
                target.setHyperlinkClick(source.getHyperlinkClick());
            }
            if (target.getHyperlinkMouseOver() == null && source.getHyperlinkMouseOver() != null) {
                target.setHyperlinkMouseOver(source.getHyperlinkMouseOver());
            }
            if (target.getBookmarkId() == null && source.getBookmarkId() != null) {
                target.setBookmarkId(source.getBookmarkId());
            }
        }
    }

    /**
     * Like inheritFrom, but the source is resolved effective data. Its boolean properties are
     * turned into 1 or 0, so every byte property ends up set. Fonts again move as a group, and
     * only when all four are null here.
     */
    void fillFromEffective(IPortionFormatEffectiveData effectiveData) {
        if (this.getLatinFont() == null && this.getEastAsianFont() == null
                && this.getComplexScriptFont() == null && this.getSymbolFont() == null) {
            this.setLatinFont(effectiveData.getLatinFont());
            this.setEastAsianFont(effectiveData.getEastAsianFont());
            this.setComplexScriptFont(effectiveData.getComplexScriptFont());
            this.setSymbolFont(effectiveData.getSymbolFont());
        }

        if (this.lineFormat.isFormatNotDefined()) {
            this.lineFormat.copyFromEffective(effectiveData.getLineFormat());
        }
        if (this.underlineLineFormat.isFormatNotDefined()) {
            this.underlineLineFormat.copyFromEffective(effectiveData.getUnderlineLineFormat());
        }

        // A fill is taken only when the effective fill is defined, so an undefined effective fill
        // leaves this one unset. Line formats are taken whenever this side is unset.
        if (this.fillFormat.getFillType() == -1
                && effectiveData.getFillFormat().getFillType() != -1) {
            this.fillFormat.copyFromEffective(effectiveData.getFillFormat());
        }
        if (this.underlineFillFormat.getFillType() == -1
                && effectiveData.getUnderlineFillFormat().getFillType() != -1) {
            this.underlineFillFormat.copyFromEffective(effectiveData.getUnderlineFillFormat());
        }

        // Effect format has no default value.

        if (this.highlightColor.getColorType() == -1) {
            // The cast requires effectiveData to be a PortionFormatEffectiveImpl. The resolved
            // color is stored as a plain value instead of copying the source's color definition.
            this.highlightColor.setColorValue(
                    ((PortionFormatEffectiveImpl) effectiveData).colorFormat2.getResolvedColor());
        }

        if (FloatUtil.isNaN(this.fontHeight)) {
            this.fontHeight = effectiveData.getFontHeight();
        }

        if (FloatUtil.isNaN(this.kerningMinimalSize)) {
            this.kerningMinimalSize = effectiveData.getKerningMinimalSize();
        }

        if (FloatUtil.isNaN(this.escapement)) {
            this.escapement = effectiveData.getEscapement();
        }

        if (FloatUtil.isNaN(this.spacing)) {
            this.spacing = effectiveData.getSpacing();
        }

        if (this.languageId == null) {
            this.languageId = effectiveData.getLanguageId();
        }

        if (this.alternativeLanguageId == null) {
            this.alternativeLanguageId = effectiveData.getAlternativeLanguageId();
        }

        // Booleans map to 1 for true and 0 for false.
        if (this.getFontBold() == (byte) (-1)) {
            this.setFontBold(effectiveData.getFontBold() ? (byte) (1) : (byte) (0));
        }
        if (this.getFontItalic() == (byte) (-1)) {
            this.setFontItalic(effectiveData.getFontItalic() ? (byte) (1) : (byte) (0));
        }
        if (this.getKumimoji() == (byte) (-1)) {
            this.setKumimoji(effectiveData.getKumimoji() ? (byte) (1) : (byte) (0));
        }
        if (this.getNormaliseHeight() == (byte) (-1)) {
            this.setNormaliseHeight(
                    effectiveData.getNormaliseHeight() ? (byte) (1) : (byte) (0));
        }
        if (this.getProofDisabled() == (byte) (-1)) {
            this.setProofDisabled(effectiveData.getProofDisabled() ? (byte) (1) : (byte) (0));
        }
        if (this.getFontUnderline() == (byte) (-1)) {
            // Underline, caps and strikethrough are already bytes and are copied as given.
            this.setFontUnderline(effectiveData.getFontUnderline());
        }
        if (this.getTextCapType() == (byte) (-1)) {
            this.setTextCapType(effectiveData.getTextCapType());
        }
        if (this.getStrikethroughType() == (byte) (-1)) {
            this.setStrikethroughType(effectiveData.getStrikethroughType());
        }
        if (this.isHardUnderlineLine() == (byte) (-1)) {
            this.setHardUnderlineLine(
                    effectiveData.isHardUnderlineLine() ? (byte) (1) : (byte) (0));
        }
        if (this.isHardUnderlineFill() == (byte) (-1)) {
            this.setHardUnderlineFill(
                    effectiveData.isHardUnderlineFill() ? (byte) (1) : (byte) (0));
        }
    }

    final void setParagraphFormat(ParagraphFormat paragraphFormat) {
        this.paragraphFormat = paragraphFormat;
    }

    /**
     * Overwrites every property from resolved data. It does the same flag loading as loadFlagsFrom
     * and also loads fonts and sub-formats. Each font setter bumps the version, and a final bump
     * follows at the end.
     */
    void loadFromData(PortionFormatEffectiveImpl effectiveData) {
        this.lineFormat.copyFromEffective(effectiveData.lineFormat);
        this.fillFormat.copyFromEffective(effectiveData.fillFormat);
        this.effectFormat.copyFromEffective(effectiveData.effectFormat);
        this.highlightColor.setColorValue(effectiveData.colorFormat2.getResolvedColor());
        this.underlineLineFormat.copyFromEffective(effectiveData.underlineLineFormat);
        this.underlineFillFormat.copyFromEffective(effectiveData.underlineFillFormat);

        this.getStyleRef().setValue((int) effectiveData.hasFontSchemeChanged());
        this.setTriState(0, ((Byte) effectiveData.boldValues.getValue()).byteValue());
        this.setTriState(2, ((Byte) effectiveData.italicValues.getValue()).byteValue());
        this.setTriState(4, ((Byte) effectiveData.kumimojiValues.getValue()).byteValue());
        this.setTriState(6, ((Byte) effectiveData.normaliseHeightValues.getValue()).byteValue());
        this.setTriState(8, ((Byte) effectiveData.proofDisabledValues.getValue()).byteValue());
        this.setUnderlineBits(10, ((Byte) effectiveData.underlineValues.getValue()).byteValue());
        this.setTriStateAlt(15, ((Byte) effectiveData.textCapTypeValues.getValue()).byteValue());
        this.setTriStateAlt(17, ((Byte) effectiveData.strikethroughTypeValues.getValue()).byteValue());
        this.setBit(19, ((Byte) effectiveData.smartTagClean.getValue()).byteValue() == 1);
        this.setTriState(20, ((Byte) effectiveData.hardUnderlineLineValues.getValue()).byteValue());
        this.setTriState(22, ((Byte) effectiveData.hardUnderlineFillValues.getValue()).byteValue());

        this.fontHeight = ((Float) effectiveData.fontHeightValues.getValue()).floatValue();

        // Fonts go through the setters, so each is added to this object's font cache, and a null
        // font clears its index.
        this.setLatinFont(effectiveData.latinFont);
        this.setEastAsianFont(effectiveData.eastAsianFont);
        this.setComplexScriptFont(effectiveData.complexScriptFont);
        this.setSymbolFont(effectiveData.symbolFont);

        this.escapement = ((Float) effectiveData.escapementValues.getValue()).floatValue();
        this.kerningMinimalSize = ((Float) effectiveData.kerningMinimalSizeValues.getValue()).floatValue();

        this.languageId = (String) effectiveData.languageIdValues.getValue();
        this.alternativeLanguageId = (String) effectiveData.alternativeLanguageIdValues.getValue();

        this.spacing = ((Float) effectiveData.spacingValues.getValue()).floatValue();

        this.incrementVersion();
    }

    final void setChanged(boolean value) {
        this.changed = value;
    }

    /**
     * Returns the stored Nullable. The setters assign a new Nullable, so a reference held by a
     * caller does not follow later font changes.
     */
    final Nullable<Integer> getLatinFontIndex() {
        return this.latinFontIndex;
    }

    final Nullable<Integer> getEastAsianFontIndex() {
        return this.eastAsianFontIndex;
    }

    final Nullable<Integer> getComplexScriptFontIndex() {
        return this.complexScriptFontIndex;
    }

    final Nullable<Integer> getSymbolFontIndex() {
        return this.symbolFontIndex;
    }

    /**
     * Equal means the sub-formats, fonts, floats and strings match. For the three checked
     * implementation types, the packed flags and styleRef must match too. For any other
     * IBasePortionFormat only the first group is compared, so byte properties are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        // Anything that is not an IBasePortionFormat gives false.
        IBasePortionFormat objPortion = TypeUtil.asType(obj, IBasePortionFormat.class);
        if (objPortion == null)
            return false;

        if (TypeUtil.isInstanceOf(objPortion, AbstractPortionFormat.class)) {
            AbstractPortionFormat other = (AbstractPortionFormat) objPortion;
            // flags is compared as a whole word, so the smart-tag-clean bit also takes part.
            if (this.getFlags() != other.getFlags()
                    || (this.getStyleRef().getValue() & 0xffffffffL) != (other.getStyleRef().getValue() & 0xffffffffL))
                return false;
        } else if (TypeUtil.isInstanceOf(objPortion, PortionFormat.class)) {
            AbstractPortionFormat other = (AbstractPortionFormat) objPortion;
            if (this.getFlags() != other.getFlags()
                    || (this.getStyleRef().getValue() & 0xffffffffL) != (other.getStyleRef().getValue() & 0xffffffffL))
                return false;
        } else if (TypeUtil.isInstanceOf(objPortion, ChartPortionFormat.class)) {
            AbstractPortionFormat other = (AbstractPortionFormat) objPortion;
            if (this.getFlags() != other.getFlags()
                    || (this.getStyleRef().getValue() & 0xffffffffL) != (other.getStyleRef().getValue() & 0xffffffffL))
                return false;
        }

        // Fonts go through objectsEqual here, while copyChangedFrom compares them with !=.
        return ExceptionHandler.objectsEqual(this.getLineFormat(), objPortion.getLineFormat())
                && ExceptionHandler.objectsEqual(this.getFillFormat(), objPortion.getFillFormat())
                && ExceptionHandler.objectsEqual(this.getEffectFormat(),
                        objPortion.getEffectFormat())
                && ExceptionHandler.objectsEqual(this.getHighlightColor(),
                        objPortion.getHighlightColor())
                && ExceptionHandler.objectsEqual(this.getUnderlineLineFormat(),
                        objPortion.getUnderlineLineFormat())
                && ExceptionHandler.objectsEqual(this.getUnderlineFillFormat(),
                        objPortion.getUnderlineFillFormat())
                && ExceptionHandler.valuesEqual(this.getFontHeight(),
                        objPortion.getFontHeight())
                && ExceptionHandler.objectsEqual(this.getLatinFont(), objPortion.getLatinFont())
                && ExceptionHandler.objectsEqual(this.getEastAsianFont(),
                        objPortion.getEastAsianFont())
                && ExceptionHandler.objectsEqual(this.getComplexScriptFont(),
                        objPortion.getComplexScriptFont())
                && ExceptionHandler.objectsEqual(this.getSymbolFont(), objPortion.getSymbolFont())
                && ExceptionHandler.valuesEqual(this.getEscapement(), objPortion.getEscapement())
                && ExceptionHandler.valuesEqual(this.getKerningMinimalSize(),
                        objPortion.getKerningMinimalSize())
                && StringHelper.areEqual(this.getLanguageId(), objPortion.getLanguageId())
                && StringHelper.areEqual(this.getAlternativeLanguageId(),
                        objPortion.getAlternativeLanguageId())
                && ExceptionHandler.valuesEqual(this.getSpacing(), objPortion.getSpacing());
    }

    @Override
    public final String getAlternativeLanguageId() {
        return this.alternativeLanguageId;
    }

    @Override
    public final IFontData getComplexScriptFont() {
        // Looks up the cache entry at the stored index, using only its low 16 bits. An empty index
        // gives null.
        if (!this.complexScriptFontIndex.hasValue())
            return null;

        return this.getFontCollection()
                .getEntryAt(this.complexScriptFontIndex.getValue().intValue() & 0xffff).getFontData();
    }

    @Override
    public final IFontData getEastAsianFont() {
        if (!this.eastAsianFontIndex.hasValue())
            return null;

        return this.getFontCollection()
                .getEntryAt(this.eastAsianFontIndex.getValue().intValue() & 0xffff).getFontData();
    }

    @Override
    public final IEffectFormat getEffectFormat() {
        return this.effectFormat;
    }

    @Override
    public final float getEscapement() {
        return this.escapement;
    }

    @Override
    public final IFillFormat getFillFormat() {
        return this.fillFormat;
    }

    @Override
    public final byte getFontBold() {
        return this.getTriState(0);
    }

    @Override
    public final float getFontHeight() {
        return this.fontHeight;
    }

    @Override
    public final byte getFontItalic() {
        return this.getTriState(2);
    }

    /**
     * Underline is the 5-bit field at bits 10-14, so it holds -1 to 30, a wider range than the
     * two-bit fields.
     */
    @Override
    public final byte getFontUnderline() {
        return this.getUnderlineBits(10);
    }

    @Override
    public final IColorFormat getHighlightColor() {
        return this.highlightColor;
    }

    @Override
    public final float getKerningMinimalSize() {
        return this.kerningMinimalSize;
    }

    @Override
    public final byte getKumimoji() {
        return this.getTriState(4);
    }

    @Override
    public final String getLanguageId() {
        return this.languageId;
    }

    @Override
    public final IFontData getLatinFont() {
        if (!this.latinFontIndex.hasValue())
            return null;

        return this.getFontCollection()
                .getEntryAt(this.latinFontIndex.getValue().intValue() & 0xffff).getFontData();
    }

    @Override
    public final ILineFormat getLineFormat() {
        return this.lineFormat;
    }

    @Override
    public final byte getNormaliseHeight() {
        return this.getTriState(6);
    }

    @Override
    public final IPresentationComponent getParent_IPresentationComponent() {
        // Finds the component once by walking up from parent and caches it. If the walk finds
        // nothing, the cache stays null and the next call walks again.
        IPresentationComponent parentComponent = this.parentComponent;
        if (parentComponent == null) {
            // findParent hands its result back through this one-element array.
            IPresentationComponent[] components = {parentComponent};
            Utils.findParent(IPresentationComponent.class, this.parent, components);
            this.parentComponent = components[0];
        }
        return this.parentComponent;
    }

    @Override
    public final ParentObject getParent_Immediate() {
        return this.parent;
    }

    @Override
    public final byte getProofDisabled() {
        return this.getTriState(8);
    }

    @Override
    public final float getSpacing() {
        return this.spacing;
    }

    @Override
    public final byte getStrikethroughType() {
        // Strikethrough lives in bits 17-18 and text caps in bits 15-16, both read through
        // getTriStateAlt.
        return this.getTriStateAlt(17);
    }

    @Override
    public final IFontData getSymbolFont() {
        if (!this.symbolFontIndex.hasValue())
            return null;

        return this.getFontCollection()
                .getEntryAt(this.symbolFontIndex.getValue().intValue() & 0xffff).getFontData();
    }

    @Override
    public final byte getTextCapType() {
        return this.getTriStateAlt(15);
    }

    @Override
    public final IFillFormat getUnderlineFillFormat() {
        return this.underlineFillFormat;
    }

    @Override
    public final ILineFormat getUnderlineLineFormat() {
        return this.underlineLineFormat;
    }

    // Sums versions as unsigned 32-bit values.
    @Override
    public final long getVersion() {
        // Each addend and each partial sum is masked to 32 bits, so the total wraps: a local count
        // of 0xFFFFFFFF plus a line format version of 2 gives 1. A bump in any sub-format changes
        // this total without touching the local counter.
        return ((((((this.version & 0xffffffffL) + (this.lineFormat.getVersion() & 0xffffffffL) & 0xffffffffL)
                + (this.fillFormat.getVersion() & 0xffffffffL) & 0xffffffffL)
                + (this.effectFormat.getVersion() & 0xffffffffL) & 0xffffffffL)
                + (this.highlightColor.getVersion() & 0xffffffffL) & 0xffffffffL)
                + (this.underlineLineFormat.getVersion() & 0xffffffffL) & 0xffffffffL)
                + (this.underlineFillFormat.getVersion() & 0xffffffffL) & 0xffffffffL;
    }

    @Override
    public int hashCode() {
        // Built only from the floats and strings. Adding 0.0f turns -0.0f into 0.0f so both zeros
        // hash alike. NaN boxes to a Float whose hash is the same for every NaN.
        return java.util.Objects.hash(fontHeight + 0.0f, escapement + 0.0f, kerningMinimalSize + 0.0f,
                spacing + 0.0f, languageId, alternativeLanguageId);
    }

    @Override
    public final byte isHardUnderlineFill() {
        return this.getTriState(22);
    }

    @Override
    public final byte isHardUnderlineLine() {
        return this.getTriState(20);
    }

    @Override
    public final void setAlternativeLanguageId(String value) {
        // An empty string is stored as null. Setting "" on an unset id therefore changes nothing
        // and does not bump the version.
        if (value != null && value.length() == 0) {
            value = null;
        }

        if (!StringHelper.areEqual(this.alternativeLanguageId, value)) {
            this.alternativeLanguageId = value;
            this.incrementVersion();
        }
    }

    @Override
    public final void setComplexScriptFont(IFontData value) {
        // Adds the font to the cache with first argument 2 (Latin uses 0, East Asian 1) and keeps
        // the returned index. Null clears the index. The version is bumped even when the same font
        // is set again.
        if (value != null) {
            this.complexScriptFontIndex = new Nullable<Integer>(
                    Integer.valueOf(this.getFontCollection().addFont(2, value)));
        } else {
            this.complexScriptFontIndex = new Nullable<Integer>();
        }
        this.incrementVersion();
    }

    @Override
    public final void setEastAsianFont(IFontData value) {
        if (value != null) {
            this.eastAsianFontIndex = new Nullable<Integer>(
                    Integer.valueOf(this.getFontCollection().addFont(1, value)));
        } else {
            this.eastAsianFontIndex = new Nullable<Integer>();
        }
        this.incrementVersion();
    }

    @Override
    public final void setEscapement(float value) {
        // Plain != on floats with no clamping. NaN never equals itself, so setting NaN bumps the
        // version on every call.
        if (this.escapement != value) {
            this.escapement = value;
            this.incrementVersion();
        }
    }

    @Override
    public final void setFontBold(byte value) {
        // Compares the decoded field first, so setting the current value leaves the version alone;
        // the other byte setters do the same.
        if (this.getTriState(0) != value) {
            this.setTriState(0, value);
            this.incrementVersion();
        }
    }

    @Override
    public final void setFontHeight(float value) {
        float oldFontHeight = this.fontHeight;
        // The value is clamped before comparing: 0.5 becomes 1 and 5000 becomes 4000. Setting 5000
        // when 4000 is stored then changes nothing.
        this.fontHeight = ExceptionHandler.clamp(value, 1.0F, 4000.0F);
        if (this.fontHeight != oldFontHeight) {
            this.incrementVersion();
            // Height feeds the fractional-height check of isComplex, so its cache is cleared.
            this.cacheFlag = new Nullable<Boolean>();

            // Walks up from parent to the nearest TextFrame and invalidates its frame format. When
            // none is found, nothing more happens.
            TextFrame[] textFrames = {null};
            boolean found = Utils.findParent(TextFrame.class, this.parent, textFrames);
            TextFrame textFrame = textFrames[0];
            if (found) {
                ((TextFrameFormat) textFrame.getTextFrameFormat()).invalidate();
            }
        }
    }

    @Override
    public final void setFontItalic(byte value) {
        if (this.getTriState(2) != value) {
            this.setTriState(2, value);
            this.incrementVersion();
        }
    }

    @Override
    public final void setFontUnderline(byte value) {
        // Underline above 2 is an isComplex condition, so the cache is reset on any change.
        if (this.getUnderlineBits(10) != value) {
            this.setUnderlineBits(10, value);
            this.incrementVersion();
            this.cacheFlag = new Nullable<Boolean>();
        }
    }

    @Override
    public final void setHardUnderlineFill(byte value) {
        if (this.getTriState(22) != value) {
            this.setTriState(22, value);
            // Turning hard underline fill on while the underline fill is unset gives that fill
            // type 0. It then passes the fill type != -1 tests used by the merge methods.
            if (value == 1 && this.underlineFillFormat.getFillType() == -1) {
                this.underlineFillFormat.setFillType((byte) 0);
            }
            this.incrementVersion();
        }
    }

    @Override
    public final void setHardUnderlineLine(byte value) {
        if (this.getTriState(20) != value) {
            this.setTriState(20, value);
            // Turning hard underline line on gives the underline line's fill type 0 when it was
            // -1, so that fill no longer reads as unset.
            if (value == 1 && this.underlineLineFormat.getFillFormat().getFillType() == -1) {
                this.underlineLineFormat.getFillFormat().setFillType((byte) 0);
            }
            this.incrementVersion();
        }
    }

    @Override
    public final void setKerningMinimalSize(float value) {
        // Compares the raw value and then clamps to 0..4000, so 5000 is stored as 4000.
        if (this.kerningMinimalSize != value) {
            this.kerningMinimalSize = ExceptionHandler.clamp(value, 0.0F, 4000.0F);
            this.incrementVersion();
            this.cacheFlag = new Nullable<Boolean>();
        }
    }

    @Override
    public final void setKumimoji(byte value) {
        if (this.getTriState(4) != value) {
            this.setTriState(4, value);
            this.incrementVersion();
        }
    }

    @Override
    public final void setLanguageId(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }

        if (!StringHelper.areEqual(this.languageId, value)) {
            this.languageId = value;
            this.incrementVersion();
        }
    }

    @Override
    public final void setLatinFont(IFontData value) {
        if (value != null) {
            this.latinFontIndex = new Nullable<Integer>(
                    Integer.valueOf(this.getFontCollection().addFont(0, value)));
        } else {
            this.latinFontIndex = new Nullable<Integer>();
        }
        this.incrementVersion();
    }

    @Override
    public final void setNormaliseHeight(byte value) {
        // Normalise height 1 is one of the isComplex conditions, hence the cache reset.
        if (this.getTriState(6) != value) {
            this.setTriState(6, value);
            this.incrementVersion();
            this.cacheFlag = new Nullable<Boolean>();
        }
    }

    @Override
    public final void setProofDisabled(byte value) {
        if (this.getTriState(8) != value) {
            this.setTriState(8, value);
            this.incrementVersion();
        }
        // The cache is cleared on every call, whether or not the value changed.
        this.cacheFlag = new Nullable<Boolean>();
    }

    @Override
    public final void setSpacing(float value) {
        if (this.spacing != value) {
            // Clamped to -1000..1000 after the raw comparison, so 1500 is stored as 1000.
            this.spacing = ExceptionHandler.clamp(value, -1000.0F, 1000.0F);
            this.incrementVersion();
            this.cacheFlag = new Nullable<Boolean>();
        }
    }

    @Override
    public final void setStrikethroughType(byte value) {
        if (this.getTriStateAlt(17) != value) {
            this.setTriStateAlt(17, value);
            this.incrementVersion();
            this.cacheFlag = new Nullable<Boolean>();
        }
    }

    @Override
    public final void setSymbolFont(IFontData value) {
        if (value != null) {
            // The first addFont argument for the symbol font comes from FontCache.getVariantIndex
            // of the font name, not from a fixed number.
            this.symbolFontIndex = new Nullable<Integer>(Integer.valueOf(this.getFontCollection()
                    .addFont(FontCache.getVariantIndex(value.getFontName()), value)));
        } else {
            this.symbolFontIndex = new Nullable<Integer>();
        }
        this.incrementVersion();
    }

    @Override
    public final void setTextCapType(byte value) {
        if (this.getTriStateAlt(15) != value) {
            this.setTriStateAlt(15, value);
            this.incrementVersion();
            this.cacheFlag = new Nullable<Boolean>();
        }
    }

    protected final void incrementVersion() {
        // Bumps only the local counter; getVersion masks it to 32 bits when summing.
        this.version += 1L;
    }
}
