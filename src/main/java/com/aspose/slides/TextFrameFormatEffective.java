/*
 * Holds the resolved values of a text frame's formatting (margins, wrapping, anchoring, columns,
 * rotation, spacing, alignment, kerning and a text-body style), each scalar in a TrackedReference
 * that starts at an unset marker. fillFromFormat pulls values from a TextFrameFormat, plus
 * anchoring and centering from an enclosing table cell, through setIfModified; resolve returns the
 * effective data of a related frame, the shared defaults, or null, depending on what the format
 * sits in. The static EMPTY instance carries built-in defaults, and CACHE is the receiver through
 * which forFormat gets or creates one instance per format. The AbstractEffect and
 * SlideEffectiveData hooks only forward to these typed methods, and flush returns every field to
 * its unset marker.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.TypeHelper;

class TextFrameFormatEffective extends SlideEffectiveData implements ITextFrameFormatEffectiveData {
    /**
     * Built once at class load and returned by reference from getEmpty and createEffective, so any
     * change made to the returned object shows for every caller that later asks for the defaults.
     */
    private static final TextFrameFormatEffective EMPTY = createInitialized();
    /**
     * Has no format of its own; within this class it serves only as the receiver of
     * getOrCreateEffective in forFormat.
     */
    private static final TextFrameFormatEffective CACHE = new TextFrameFormatEffective(null);
    private ShapeStyleState textBodyStyle;
    /**
     * Set to true only in createInitialized, so only the defaults instance has it; initDefaults
     * and flush clear it, and getTextStyle returns null while it is true.
     */
    private boolean isEmpty;
    /**
     * These initial references are replaced by initDefaults, which the constructor calls, so a new
     * instance always starts with the unset markers set there.
     */
    private TrackedReference<Double> marginLeft = new TrackedReference<>();
    private TrackedReference<Double> marginRight = new TrackedReference<>();
    private TrackedReference<Double> marginTop = new TrackedReference<>();
    private TrackedReference<Double> marginBottom = new TrackedReference<>();
    private TrackedReference<Byte> wrapText = new TrackedReference<>();
    private TrackedReference<Byte> anchoringType = new TrackedReference<>();
    private TrackedReference<Byte> centerText = new TrackedReference<>();
    private TrackedReference<Byte> textVerticalType = new TrackedReference<>();
    private TrackedReference<Byte> autofitType = new TrackedReference<>();
    private TrackedReference<Integer> columnCount = new TrackedReference<>();
    private TrackedReference<Double> columnSpacing = new TrackedReference<>();
    private TrackedReference<Byte> overflowType = new TrackedReference<>();
    private TrackedReference<Float> rotationAngle = new TrackedReference<>();
    private TrackedReference<Byte> textDirection = new TrackedReference<>();
    private TrackedReference<Float> lineSpacing = new TrackedReference<>();
    private TrackedReference<Float> spacingAfter = new TrackedReference<>();
    private TrackedReference<Byte> alignment = new TrackedReference<>();
    private TrackedReference<Byte> baseline = new TrackedReference<>();
    private TrackedReference<Byte> autoKerning = new TrackedReference<>();
    private TrackedReference<Byte> spacingBefore = new TrackedReference<>();
    private TrackedReference<Byte> autoResize = new TrackedReference<>();
    private TrackedReference<Byte> kerningEnabled = new TrackedReference<>();

    /**
     * Receives null for the defaults instance, the cache prototype and instances made by
     * createEmpty.
     */
    TextFrameFormatEffective(TextFrameFormat format) {
        super(format);
        this.initDefaults();
    }

    // NaN and -1 mark values that are not set.
    private void initDefaults() {
        this.marginLeft = new TrackedReference<>(Double.NaN);
        this.marginRight = new TrackedReference<>(Double.NaN);
        this.marginTop = new TrackedReference<>(Double.NaN);
        this.marginBottom = new TrackedReference<>(Double.NaN);
        this.wrapText = new TrackedReference<>((byte)-1);
        this.anchoringType = new TrackedReference<>((byte)-1);
        this.centerText = new TrackedReference<>((byte)-1);
        this.textVerticalType = new TrackedReference<>((byte)-1);
        this.autofitType = new TrackedReference<>((byte)-1);
        // Column count uses 0 rather than -1 as its unset marker, and flush resets it to the same
        // 0.
        this.columnCount = new TrackedReference<>(0);
        this.columnSpacing = new TrackedReference<>(Double.NaN);
        this.overflowType = new TrackedReference<>((byte)-1);
        this.rotationAngle = new TrackedReference<>(Float.NaN);
        this.textDirection = new TrackedReference<>((byte)-1);
        // Not a TrackedReference; it is compared with equalsState, copied with assignFrom and
        // cleared by its own flush.
        this.textBodyStyle = new ShapeStyleState();
        this.lineSpacing = new TrackedReference<>(Float.NaN);
        this.spacingAfter = new TrackedReference<>(Float.NaN);
        this.alignment = new TrackedReference<>((byte)-1);
        this.baseline = new TrackedReference<>((byte)-1);
        this.autoKerning = new TrackedReference<>((byte)-1);
        this.spacingBefore = new TrackedReference<>((byte)-1);
        this.autoResize = new TrackedReference<>((byte)-1);
        this.kerningEnabled = new TrackedReference<>((byte)-1);
        this.isEmpty = false;
    }

    // Builds the instance holding the built-in default values.
    private static TextFrameFormatEffective createInitialized() {
        TextFrameFormatEffective effective = new TextFrameFormatEffective(null);
        // Marking the defaults instance makes getTextStyle return null for it, since it has no
        // component to read a text style from.
        effective.isEmpty = true;
        // The constructor has already run initDefaults, so these setValue calls overwrite the
        // unset markers with the default values; for example getColumnCount on EMPTY gives 1
        // instead of 0.
        effective.marginLeft.setValue(7.2);
        effective.marginRight.setValue(7.2);
        effective.marginTop.setValue(3.6);
        effective.marginBottom.setValue(3.6);
        effective.wrapText.setValue((byte)1);
        effective.anchoringType.setValue((byte)0);
        effective.centerText.setValue((byte)0);
        effective.textVerticalType.setValue((byte)0);
        effective.autofitType.setValue((byte)0);
        effective.columnCount.setValue(1);
        effective.columnSpacing.setValue(0.0);
        effective.overflowType.setValue((byte)0);
        effective.rotationAngle.setValue(0.0F);
        effective.textDirection.setValue((byte)0);
        effective.textBodyStyle.level.setValue((byte)0);
        effective.lineSpacing.setValue(1.0F);
        effective.spacingAfter.setValue(0.0F);
        effective.alignment.setValue((byte)0);
        effective.baseline.setValue((byte)0);
        effective.autoKerning.setValue((byte)0);
        effective.spacingBefore.setValue((byte)0);
        effective.autoResize.setValue((byte)0);
        effective.kerningEnabled.setValue((byte)0);
        return effective;
    }

    /**
     * Unlike EMPTY, the result keeps every unset marker and has isEmpty false; it is the factory
     * forFormat hands to the cache.
     */
    private static TextFrameFormatEffective createEmpty() {
        return new TextFrameFormatEffective(null);
    }

    /**
     * Returns the shared defaults whatever instance it is called on.
     */
    TextFrameFormatEffective getEmpty() {
        return EMPTY;
    }

    /**
     * The cache returns the effective data already held for this format or builds one through the
     * anonymous factory, whose invoke forwards to create and so to createEmpty; the factory also
     * reports a fixed identifier string through getDelegateId.
     */
    static TextFrameFormatEffective forFormat(TextFrameFormat format) {
        return (TextFrameFormatEffective)CACHE.getOrCreateEffective(format, new EffectiveDataCache.CreateEmptyEffective() {
            public TextFrameFormatEffective create() {
                return TextFrameFormatEffective.createEmpty();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.TextFrameFormatEffectiveData.CreateEmpty()";
            }

            @Override
            public Object invoke() {
                return this.create();
            }
        }, 1);
    }

    /**
     * Null gives false and the same reference gives true at once; otherwise every tracked field is
     * compared with areEqual and the text-body style with equalsState, stopping at the first
     * mismatch. isEmpty and the component are not compared.
     */
    boolean isEqualToEffective(TextFrameFormatEffective other) {
        if (other == null) {
            return false;
        } else if (TypeHelper.referenceEquals(this, other)) {
            return true;
        } else {
            return TrackedReference.areEqual(this.marginLeft, other.marginLeft)
                    && TrackedReference.areEqual(this.marginRight, other.marginRight)
                    && TrackedReference.areEqual(this.marginTop, other.marginTop)
                    && TrackedReference.areEqual(this.marginBottom, other.marginBottom)
                    && TrackedReference.areEqual(this.wrapText, other.wrapText)
                    && TrackedReference.areEqual(this.anchoringType, other.anchoringType)
                    && TrackedReference.areEqual(this.centerText, other.centerText)
                    && TrackedReference.areEqual(this.textVerticalType, other.textVerticalType)
                    && TrackedReference.areEqual(this.autofitType, other.autofitType)
                    && TrackedReference.areEqual(this.columnCount, other.columnCount)
                    && TrackedReference.areEqual(this.columnSpacing, other.columnSpacing)
                    && TrackedReference.areEqual(this.overflowType, other.overflowType)
                    && TrackedReference.areEqual(this.rotationAngle, other.rotationAngle)
                    && TrackedReference.areEqual(this.textDirection, other.textDirection)
                    && this.textBodyStyle.equalsState(other.textBodyStyle)
                    && TrackedReference.areEqual(this.lineSpacing, other.lineSpacing)
                    && TrackedReference.areEqual(this.spacingAfter, other.spacingAfter)
                    && TrackedReference.areEqual(this.alignment, other.alignment)
                    && TrackedReference.areEqual(this.baseline, other.baseline)
                    && TrackedReference.areEqual(this.autoKerning, other.autoKerning)
                    && TrackedReference.areEqual(this.spacingBefore, other.spacingBefore)
                    && TrackedReference.areEqual(this.autoResize, other.autoResize)
                    && TrackedReference.areEqual(this.kerningEnabled, other.kerningEnabled);
        }
    }

    /**
     * source is dereferenced at once, so it must not be null. Each field receives a copy of the
     * source reference through assignFrom, so this instance keeps its own TrackedReference
     * objects; the text-body style is assigned without a copy, and isEmpty is left untouched.
     */
    void copyValues(TextFrameFormatEffective source) {
        this.marginLeft.assignFrom(source.marginLeft.copy());
        this.marginRight.assignFrom(source.marginRight.copy());
        this.marginTop.assignFrom(source.marginTop.copy());
        this.marginBottom.assignFrom(source.marginBottom.copy());
        this.wrapText.assignFrom(source.wrapText.copy());
        this.anchoringType.assignFrom(source.anchoringType.copy());
        this.centerText.assignFrom(source.centerText.copy());
        this.textVerticalType.assignFrom(source.textVerticalType.copy());
        this.autofitType.assignFrom(source.autofitType.copy());
        this.columnCount.assignFrom(source.columnCount.copy());
        this.columnSpacing.assignFrom(source.columnSpacing.copy());
        this.overflowType.assignFrom(source.overflowType.copy());
        this.rotationAngle.assignFrom(source.rotationAngle.copy());
        this.textDirection.assignFrom(source.textDirection.copy());
        this.textBodyStyle.assignFrom(source.textBodyStyle);
        this.lineSpacing.assignFrom(source.lineSpacing.copy());
        this.spacingAfter.assignFrom(source.spacingAfter.copy());
        this.alignment.assignFrom(source.alignment.copy());
        this.baseline.assignFrom(source.baseline.copy());
        this.autoKerning.assignFrom(source.autoKerning.copy());
        this.spacingBefore.assignFrom(source.spacingBefore.copy());
        this.autoResize.assignFrom(source.autoResize.copy());
        this.kerningEnabled.assignFrom(source.kerningEnabled.copy());
    }

    @Override
    void flush() {
        // Resets the existing reference objects to the same markers initDefaults uses, rather than
        // creating new ones.
        this.marginLeft.reset(Double.NaN);
        this.marginRight.reset(Double.NaN);
        this.marginTop.reset(Double.NaN);
        this.marginBottom.reset(Double.NaN);
        this.wrapText.reset((byte)-1);
        this.anchoringType.reset((byte)-1);
        this.centerText.reset((byte)-1);
        this.textVerticalType.reset((byte)-1);
        this.autofitType.reset((byte)-1);
        this.columnCount.reset(0);
        this.columnSpacing.reset(Double.NaN);
        this.overflowType.reset((byte)-1);
        this.rotationAngle.reset(Float.NaN);
        this.textDirection.reset((byte)-1);
        this.lineSpacing.reset(Float.NaN);
        this.spacingAfter.reset(Float.NaN);
        this.alignment.reset((byte)-1);
        this.baseline.reset((byte)-1);
        this.autoKerning.reset((byte)-1);
        this.spacingBefore.reset((byte)-1);
        this.autoResize.reset((byte)-1);
        this.kerningEnabled.reset((byte)-1);
        this.textBodyStyle.flush();
        this.isEmpty = false;
    }

    @Override
    SlideEffectiveData createEffective() {
        // Returns the shared defaults, not a fresh instance.
        return this.getEmpty();
    }

    void fillFromFormat(TextFrameFormat format) {
        // The call goes to the base version through super because this class's own applyLocalData
        // calls fillFrom, which would come straight back here.
        super.applyLocalData(format);
        // A cell is found only when the format's immediate parent is a TextFrame whose own parent
        // is a Cell; in any other case cell stays null and both cell steps below are skipped.
        TextFrame textFrame = (TextFrame)TypeUtil.as(format.getParent_Immediate(), TextFrame.class);
        Cell cell = null;
        if (textFrame != null) {
            cell = TypeUtil.as(textFrame.getParent_Immediate(), Cell.class);
        }

        this.marginLeft.setIfModified(format, format.getMarginLeft());
        this.marginRight.setIfModified(format, format.getMarginRight());
        this.marginTop.setIfModified(format, format.getMarginTop());
        this.marginBottom.setIfModified(format, format.getMarginBottom());
        this.wrapText.setIfModified(format, format.getWrapText());
        this.anchoringType.setIfModified(format, format.getAnchoringType());
        if (cell != null) {
            // Runs after the format's value, so when setIfModified accepts both, the cell's anchor
            // type is the one left in the field.
            this.anchoringType.setIfModified(cell, cell.getTextAnchorType());
        }

        this.centerText.setIfModified(format, format.getCenterText());
        if (cell != null) {
            // The cell's boolean is stored as 1 or 0, matching the test against 1 in
            // getCenterText.
            this.centerText.setIfModified(cell, (byte)(cell.getAnchorCenter() ? 1 : 0));
        }

        this.textVerticalType.setIfModified(format, format.getTextVerticalType());
        this.autofitType.setIfModified(format, format.getAutofitType());
        this.columnCount.setIfModified(format, format.getColumnCount());
        this.columnSpacing.setIfModified(format, format.getColumnSpacing());
        this.overflowType.setIfModified(format, format.getOverflowType());
        this.rotationAngle.setIfModified(format, format.getRotationAngle());
        this.textDirection.setIfModified(format, format.getTextDirection());
        // The text-body style is loaded in full, without the modified check applied to the scalar
        // fields.
        this.textBodyStyle.load(format.getTextBodyStyle());
        this.lineSpacing.setIfModified(format, format.getLineSpacing());
        this.spacingAfter.setIfModified(format, format.getSpacingAfter());
        this.alignment.setIfModified(format, format.getAlignment());
        this.baseline.setIfModified(format, format.getBaseline());
        this.autoKerning.setIfModified(format, format.getAutoKerning());
        this.spacingBefore.setIfModified(format, format.getSpacingBefore());
        // Stored inverted: 1 when the format's flag is off.
        this.autoResize.setIfModified(format, (byte)(format.isAutoResizeDisabled() ? 0 : 1));
        this.kerningEnabled.setIfModified(format, format.getKerningEnabled());
    }

    @Override
    public void fillFrom(Object obj) {
        // Any argument that is not a TextFrameFormat fails the cast with a ClassCastException.
        this.fillFromFormat((TextFrameFormat)obj);
    }

    TextFrameFormatEffective resolve(TextFrameFormat format) {
        // Chooses the result by the parent's type; when the parent is a TextFrame, the frame's own
        // parent decides further.
        IPresentationComponent parent = format.getParent_IPresentationComponent();
        if (TypeUtil.is(parent, TextFrame.class)) {
            TextFrame textFrame = (TextFrame)parent;
            // For a frame inside a GeometryShape, the base shape's frame is used: an AutoShape
            // gives getTextFrameInternal, a SmartArtShape gives getShapeTextFrame, and that
            // frame's effective data is returned. With no base shape, another shape type or no
            // frame, the defaults are returned.
            if (TypeUtil.is(textFrame.getParent_Immediate(), GeometryShape.class)) {
                GeometryShape shape = TypeUtil.as(((GeometryShape)textFrame.getParent_Immediate()).getBaseShape(), GeometryShape.class);
                TextFrame frame = null;
                if (shape != null) {
                    if (TypeUtil.is(shape, AutoShape.class)) {
                        frame = ((AutoShape)shape).getTextFrameInternal();
                    } else if (TypeUtil.is(shape, SmartArtShape.class)) {
                        frame = ((SmartArtShape)shape).getShapeTextFrame();
                    }

                    if (frame != null) {
                        return frame.format.getEffectiveData();
                    }
                }

                return this.getEmpty();
            } else if (TypeUtil.is(textFrame.getParent_Immediate(), Cell.class)) {
                return this.getEmpty();
            } else {
                // A parent implementing IOverridableText supplies the effective data of its
                // text-block format; any other parent type gives null.
                return TypeUtil.is(textFrame.getParent_Immediate(), IOverridableText.class) ? ((TextFrameFormat)((IOverridableText)textFrame.getParent_Immediate()).getTextFormat().getTextBlockFormat()).getEffectiveData() : null;
            }
        } else if (TypeUtil.is(parent, IFormattedTextContainer.class)) {
            Chart chart = (Chart)((IFormattedTextContainer)parent).getChart();
            throw new NotImplementedException();
        } else if (parent == null) {
            // A null parent raises this exception with a fixed message.
            throw new com.aspose.slides.exceptions.Exception("textFrameFormatParent must not be null");
        } else {
            throw new NotImplementedException();
        }
    }

    @Override
    public SlideEffectiveData resolve(Object obj) {
        // Casts and forwards, so a non-TextFrameFormat argument fails with a ClassCastException.
        return this.resolve((TextFrameFormat)obj);
    }

    @Override
    public void assignFrom(AbstractEffect other) {
        this.copyValues((TextFrameFormatEffective)other);
    }

    @Override
    public boolean isEqualTo(AbstractEffect other) {
        return this.isEqualToEffective((TextFrameFormatEffective)other);
    }

    @Override
    void applyLocalData(Object obj) {
        // The four hooks that follow only forward: applyLocalData to fillFrom and so to
        // fillFromFormat, createEffectiveFrom to resolve, mergeEffective to assignFrom and so to
        // copyValues, and matchesEffective to isEqualTo.
        fillFrom(obj);
    }

    @Override
    SlideEffectiveData createEffectiveFrom(Object obj) {
        return resolve(obj);
    }

    @Override
    void mergeEffective(AbstractEffect other) {
        assignFrom(other);
    }

    @Override
    boolean matchesEffective(AbstractEffect other) {
        return isEqualTo(other);
    }

    @Override
    final public double getMarginLeft() {
        // The stored value comes back as is, so an unset field reads as its marker; after flush,
        // for example, this returns NaN.
        return this.marginLeft.getValue();
    }

    @Override
    final public double getMarginRight() {
        return this.marginRight.getValue();
    }

    @Override
    final public double getMarginTop() {
        return this.marginTop.getValue();
    }

    @Override
    final public double getMarginBottom() {
        return this.marginBottom.getValue();
    }

    @Override
    final public boolean getWrapText() {
        // True only when the stored byte is 1; both 0 and the unset marker -1 give false.
        return this.wrapText.getValue() == 1;
    }

    @Override
    final public byte getAnchoringType() {
        return this.anchoringType.getValue();
    }

    @Override
    final public boolean getCenterText() {
        return this.centerText.getValue() == 1;
    }

    @Override
    final public byte getTextVerticalType() {
        return this.textVerticalType.getValue();
    }

    @Override
    final public byte getAutofitType() {
        return this.autofitType.getValue();
    }

    @Override
    final public int getColumnCount() {
        // An unset column count reads as 0, since that is its marker.
        return this.columnCount.getValue();
    }

    @Override
    final public float getColumnSpacing() {
        // Stored as a double and narrowed to float here; an unset NaN stays NaN.
        return this.columnSpacing.getValue().floatValue();
    }

    final byte getBaseline() {
        return this.baseline.getValue();
    }

    final boolean getAutoKerning() {
        // True only for a stored 1, so an unset value of -1 reads as false.
        return this.autoKerning.getValue() == 1;
    }

    @Override
    void applyToSlideWith(IBaseSlide slide, RenderContext context) {
    }

    @Override
    void applyToSlide(IBaseSlide slide) {
    }

    final float hasThemeChanged() {
        // Returns the stored line spacing, which is NaN when unset and 1.0 on EMPTY.
        return this.lineSpacing.getValue();
    }

    final float hasFontSchemeChanged() {
        // Returns the stored spacing after, which is NaN when unset and 0.0 on EMPTY.
        return this.spacingAfter.getValue();
    }

    final ShapeStyleState getPresentationFlags() {
        // Returns the live text-body style object, so changes made through it alter this instance
        // and its comparisons.
        return this.textBodyStyle;
    }

    @Override
    public final ITextStyleEffectiveData getTextStyle() {
        // Any instance with isEmpty false must have a TextFrameFormat as its component for the
        // cast and the text-style lookup to succeed.
        return !this.isEmpty ? ((TextFrameFormat)this.getComponent()).getTextStyleInternal().getEffective() : null;
    }
}
