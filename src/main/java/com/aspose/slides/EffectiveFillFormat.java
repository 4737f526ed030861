/*
 * Works out the fill that actually applies to a slide element by putting locally set values on top
 * of inherited ones. loadFrom reads a FillFormat's own settings. getInheritedFormat picks the
 * inherited source, and getShapeFill takes the parent group's fill when the type is 5. merge,
 * mergeFrom and updateFrom combine the results. The fill type and rotate flag sit in tracked
 * references that start at -1 for unset; the solid color, gradient, pattern and picture data are
 * created on first use and survive flush. fromCache hands out results through the cache reached
 * via defaultInstance.
 */
package com.aspose.slides;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ObjectUtil;

class EffectiveFillFormat extends SlideEffectiveData implements IFillFormatEffectiveData {
    /**
     * Shared fill returned by getEmpty. It is declared before defaultInstance, so class
     * initialization builds it first.
     */
    private static final EffectiveFillFormat emptyInstance = createDefault();
    /**
     * Instance with no source format; fromCache calls getOrCreateEffective on it, and its own
     * values stay unset.
     */
    private static final EffectiveFillFormat defaultInstance = new EffectiveFillFormat((FillFormat) null);
    /**
     * Both constructors replace this through initLists with a reference holding -1, so a fill that
     * was never loaded reports type -1.
     */
    TrackedReference<Byte> fillTypes = new TrackedReference<Byte>();
    TrackedReference<Byte> rotateFlags = new TrackedReference<Byte>();
    /**
     * Set only by getShapeFill when the fill comes from the parent group. hasThemeChanged reads
     * it, it stops updateFrom from filling in a type, and it drives the type-5 marking in
     * mergeFrom.
     */
    private boolean linked;
    /**
     * Null until hasFontSchemeChanged first runs; flush resets it in place instead of dropping it.
     */
    EffectColorData colorHolder;
    /**
     * Each of these is created by its matching getter and kept after flush. Until a load, merge or
     * factory has touched it, getGradientFormat, getPatternFormat or getPictureFillFormat returns
     * null.
     */
    private GradientFormatData gradientData;
    private PatternFormatData patternData;
    private PictureFillEffectiveData pictureData;

    /**
     * Gets the effective fill for a local format through the shared cache, using createRaw
     * whenever the cache needs a blank instance.
     */
    static EffectiveFillFormat fromCache(FillFormat local) {
        EffectiveFillFormat m = (EffectiveFillFormat) defaultInstance.getOrCreateEffective(local, new EffectiveDataCache.CreateEmptyEffective() {
            public EffectiveFillFormat createEmpty() {
                return EffectiveFillFormat.createRaw();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.FillFormatEffectiveData.CreateEmpty()";
            }

            @Override
            public Object invoke() {
                return createEmpty();
            }
        }, 2);
        // A result whose type is 5 comes back as null, so callers never receive a fill that only
        // points to the parent group.
        return m != null && m.getFillType() == 5 ? null : m;
    }

    EffectiveFillFormat(FillFormat fillFormat) {
        super(fillFormat);
        this.initLists();
    }

    /**
     * Resets both tracked values to -1 and clears the group link; it must run in each constructor
     * because the field initializers leave references with no value.
     */
    private void initLists() {
        this.fillTypes = new TrackedReference(Byte.valueOf((byte) -1));
        this.rotateFlags = new TrackedReference(Byte.valueOf((byte) -1));
        this.linked = false;
    }

    EffectiveFillFormat(BaseFormat baseFormat) {
        super(baseFormat);
        this.initLists();
    }

    /**
     * Blank instance with no source, produced by the cache's empty factory.
     */
    private static EffectiveFillFormat createRaw() {
        return new EffectiveFillFormat((FillFormat) null);
    }

    /**
     * Puts the instance back in its unloaded state: type and rotate flag return to -1 and the link
     * is cleared. Existing color, gradient, pattern and picture objects are flushed in place and
     * kept, so later getters reuse them.
     */
    @Override
    void flush() {
        this.fillTypes.reset(Byte.valueOf((byte) -1));
        this.rotateFlags.reset(Byte.valueOf((byte) -1));
        if (this.colorHolder != null) {
            this.colorHolder.reset(this);
        }

        if (this.gradientData != null) {
            this.gradientData.flush();
        }

        if (this.patternData != null) {
            this.patternData.flush();
        }

        if (this.pictureData != null) {
            this.pictureData.flush();
        }

        this.linked = false;
    }

    @Override
    SlideEffectiveData createEffectiveFrom(Object sourceObject) {
        return this.getInheritedFormat((FillFormat) sourceObject);
    }

    /**
     * Picks the fill this one inherits from. A geometry shape with a shape style takes the theme's
     * getLineStyleByIndex entry at the style's fill style index, or the empty fill if the theme or
     * the entry is missing. Other shapes use their inherited placeholder's fill or the empty fill.
     * A cell uses its style info's fill, or else the whole-table fill for the slide, and a portion
     * uses its paragraph's default portion fill. Format schemes, backgrounds, diagram shapes and
     * every other parent get the empty fill.
     */
    EffectiveFillFormat getInheritedFormat(FillFormat fillFormat) {
        IPresentationComponent parent = fillFormat.getParent_IPresentationComponent();
        if (TypeUtil.isInstanceOf(parent, Shape.class)) {
            Shape shape = (Shape) parent;
            if (TypeUtil.isInstanceOf(shape, GeometryShape.class)) {
                GeometryShape geometryShape = (GeometryShape) shape;
                if (geometryShape.getShapeStyle() != null) {
                    IShapeStyle shapeStyle = geometryShape.getShapeStyle();
                    ThemeEffectiveData themeEffective = (ThemeEffectiveData) this.getSlide2().createThemeEffective();
                    if (themeEffective != null) {
                        EffectiveFillFormat item = themeEffective.getLineStyleByIndex(shapeStyle.getFillStyleIndex());
                        return item == null ? this.getEmpty() : item;
                    } else {
                        return this.getEmpty();
                    }
                }
            }

            // Reached by shapes that are not geometry shapes or that have no shape style.
            Shape place = shape.findInheritedPlaceholder();
            return place != null ? ((FillFormat) place.getFillFormat()).getEffectiveFormat() : this.getEmpty();
        } else if (!TypeUtil.isInstanceOf(parent, FormatScheme.class) && !TypeUtil.isInstanceOf(parent, Background.class)) {
            if (TypeUtil.isInstanceOf(parent, Cell.class)) {
                Cell cell = (Cell) parent;
                return cell.getStyleInfo() != null ? cell.getStyleInfo().getFormat().getEffectiveFill() : cell.getStyle().getWholeTblFormat().getTabStops().getFillStyleFor(this.getSlide2());
            } else if (TypeUtil.isInstanceOf(parent, DiagramShape.class)) {
                return this.getEmpty();
            } else if (TypeUtil.isInstanceOf(parent, Portion.class)) {
                Portion portion = (Portion) parent;
                return null != portion.getParagraph() ? (EffectiveFillFormat) portion.getParagraph().getParagraphFormat().getEffective().getDefaultPortionFormat().getFillFormat() : this.getEmpty();
            } else {
                return this.getEmpty();
            }
        } else {
            return this.getEmpty();
        }
    }

    @Override
    public final byte getFillType() {
        return this.fillTypes.getValue().byteValue();
    }

    @Override
    public final IGradientFormatEffectiveData getGradientFormat() {
        return this.gradientData;
    }

    @Override
    public final IPatternFormatEffectiveData getPatternFormat() {
        return this.patternData;
    }

    @Override
    public final IPictureFillFormatEffectiveData getPictureFillFormat() {
        return this.pictureData;
    }

    @Override
    public final boolean getRotateWithShape() {
        // Only the value 1 reads as true; both -1 (unset) and 0 read as false.
        return this.rotateFlags.getValue().byteValue() == 1;
    }

    @Override
    public final Integer getSolidFillColor() {
        // colorHolder is created on first use by hasFontSchemeChanged, which loading, merging
        // and the factories also call for solid fills.
        return (Integer) (Color2.toPlatform(this.getPresentationFlags()));
    }

    /**
     * Creates the color holder if needed and returns its resolved color. getSolidFillColor
     * converts this color, and FillFormatApplier writes it for solid fills.
     */
    Color2 getPresentationFlags() {
        return this.hasFontSchemeChanged().getResolvedColor();
    }

    /**
     * Copies the other fill's rotate flag whatever its fill type; merge calls this after
     * mergeFrom.
     */
    final void mergeRotateFlags(EffectiveFillFormat effectiveFillFormat) {
        this.rotateFlags.assignFrom(effectiveFillFormat.rotateFlags.copy());
    }

    @Override
    SlideEffectiveData createEffectiveData(Object sourceObject) {
        return this.getShapeFill((FillFormat) sourceObject);
    }

    /**
     * Links to the parent group only when the owner is a Shape and this fill's type is 5. It then
     * marks this fill as linked and returns the group's effective fill, or the empty fill for a
     * shape in no group. In every other case it returns null.
     */
    EffectiveFillFormat getShapeFill(FillFormat fillFormat) {
        Shape shape = TypeUtil.castTo(fillFormat.getParent_IPresentationComponent(), Shape.class);
        if (shape != null && this.getFillType() == 5) {
            EffectiveFillFormat item = shape.findParentGroup() != null ? ((FillFormat) shape.findParentGroup().getFillFormat()).getEffectiveFormat() : this.getEmpty();
            this.linked = true;
            return item;
        } else {
            return null;
        }
    }

    /**
     * Two fills match when their types and link flags agree and the data used by that type
     * matches. Gradient, pattern and picture fills also need equal rotate flags, while solid fills
     * ignore them. Types -1, 0 and 5 match on type and link alone. For example, two type-3 fills
     * with equal pattern styles but rotate flags 0 and 1 are not equivalent.
     */
    boolean isEquivalentTo(EffectiveFillFormat effectiveFillFormat) {
        if (effectiveFillFormat == null) {
            return false;
        } else if (ObjectUtil.referenceEquals(this, effectiveFillFormat)) {
            return true;
        } else if (this.getFillType() != effectiveFillFormat.getFillType()) {
            return false;
        } else if (this.hasThemeChanged() != effectiveFillFormat.hasThemeChanged()) {
            return false;
        } else {
            switch (this.getFillType()) {
                case 1:
                    return this.hasFontSchemeChanged().equals(effectiveFillFormat.hasFontSchemeChanged());
                case 2:
                    return this.getGradientFormatData().equalsData(effectiveFillFormat.getGradientFormatData()) && TrackedReference.areEqual(this.rotateFlags, effectiveFillFormat.rotateFlags);
                case 3:
                    return this.getPatternFormatData().equalsStyle(effectiveFillFormat.getPatternFormatData()) && TrackedReference.areEqual(this.rotateFlags, effectiveFillFormat.rotateFlags);
                case 4:
                    return this.getPictureFormatData().equalsData(effectiveFillFormat.getPictureFormatData()) && TrackedReference.areEqual(this.rotateFlags, effectiveFillFormat.rotateFlags);
                default:
                    return true;
            }
        }
    }

    /**
     * Returns the group-link flag set by getShapeFill.
     */
    final boolean hasThemeChanged() {
        return this.linked;
    }

    /**
     * Lazily creates the color holder bound to this instance; every solid-color read and write in
     * this class goes through here.
     */
    final EffectColorData hasFontSchemeChanged() {
        if (this.colorHolder == null) {
            this.colorHolder = new EffectColorData(this);
        }
        return this.colorHolder;
    }

    final GradientFormatData getGradientFormatData() {
        if (this.gradientData == null) {
            this.gradientData = new GradientFormatData();
        }
        return this.gradientData;
    }

    final PatternFormatData getPatternFormatData() {
        if (this.patternData == null) {
            this.patternData = new PatternFormatData();
        }
        return this.patternData;
    }

    final PictureFillEffectiveData getPictureFormatData() {
        if (this.pictureData == null) {
            this.pictureData = new PictureFillEffectiveData(this);
        }
        return this.pictureData;
    }

    /**
     * Builds the shared empty fill: type 0, rotate flag 1, black solid color, black back and white
     * fore pattern colors, gradient explosion 0, and picture data created so getPictureFillFormat
     * is not null.
     */
    static EffectiveFillFormat createDefault() {
        EffectiveFillFormat effectiveFillFormat = new EffectiveFillFormat((FillFormat) null);
        effectiveFillFormat.fillTypes.setValue(Byte.valueOf((byte) 0));
        effectiveFillFormat.rotateFlags.setValue(Byte.valueOf((byte) 1));
        effectiveFillFormat.hasFontSchemeChanged().applyTo(Color2.getBlack().copy());
        effectiveFillFormat.getPatternFormatData().backColorFormat.applyTo(Color2.getBlack().copy());
        effectiveFillFormat.getPatternFormatData().foreColorFormat.applyTo(Color2.getWhite().copy());
        effectiveFillFormat.getGradientFormatData().explosion = 0;
        effectiveFillFormat.getPictureFormatData();
        return effectiveFillFormat;
    }

    /**
     * Same setup as createDefault except type 1 and rotate flag 0, so the result is a solid black
     * fill that does not rotate with the shape.
     */
    static EffectiveFillFormat createInverted() {
        EffectiveFillFormat effectiveFillFormat = new EffectiveFillFormat((FillFormat) null);
        effectiveFillFormat.fillTypes.setValue(Byte.valueOf((byte) 1));
        effectiveFillFormat.rotateFlags.setValue(Byte.valueOf((byte) 0));
        effectiveFillFormat.hasFontSchemeChanged().applyTo(Color2.getBlack().copy());
        effectiveFillFormat.getPatternFormatData().backColorFormat.applyTo(Color2.getBlack().copy());
        effectiveFillFormat.getPatternFormatData().foreColorFormat.applyTo(Color2.getWhite().copy());
        effectiveFillFormat.getGradientFormatData().explosion = 0;
        effectiveFillFormat.getPictureFormatData();
        return effectiveFillFormat;
    }

    /**
     * Solid fill (type 1) with rotate flag 0 whose color holder gets Color2.Empty instead of
     * black; the pattern colors match createDefault.
     */
    static EffectiveFillFormat createWithColor() {
        EffectiveFillFormat effectiveFillFormat = new EffectiveFillFormat((FillFormat) null);
        effectiveFillFormat.fillTypes.setValue(Byte.valueOf((byte) 1));
        effectiveFillFormat.rotateFlags.setValue(Byte.valueOf((byte) 0));
        effectiveFillFormat.hasFontSchemeChanged().applyTo(Color2.Empty.copy());
        effectiveFillFormat.getPatternFormatData().backColorFormat.applyTo(Color2.getBlack().copy());
        effectiveFillFormat.getPatternFormatData().foreColorFormat.applyTo(Color2.getWhite().copy());
        effectiveFillFormat.getGradientFormatData().explosion = 0;
        effectiveFillFormat.getPictureFormatData();
        return effectiveFillFormat;
    }

    /**
     * Like createWithColor but never creates pattern data, so getPatternFormat on the result
     * returns null.
     */
    static EffectiveFillFormat createNoRotate() {
        EffectiveFillFormat effectiveFillFormat = new EffectiveFillFormat((FillFormat) null);
        effectiveFillFormat.fillTypes.setValue(Byte.valueOf((byte) 1));
        effectiveFillFormat.rotateFlags.setValue(Byte.valueOf((byte) 0));
        effectiveFillFormat.hasFontSchemeChanged().applyTo(Color2.Empty.copy());
        effectiveFillFormat.getGradientFormatData().explosion = 0;
        effectiveFillFormat.getPictureFormatData();
        return effectiveFillFormat;
    }

    /**
     * Every instance returns the same static fill, so any change made to it is seen by every
     * caller.
     */
    EffectiveFillFormat getEmpty() {
        return emptyInstance;
    }

    @Override
    SlideEffectiveData createEffective() {
        return this.getEmpty();
    }

    @Override
    void applyLocalData(Object sourceObject) {
        this.loadFrom((FillFormat) sourceObject);
    }

    /**
     * Copies what the local format sets, each value tagged with the format as its source: base
     * data first, then the type if it is not -1, then the rotate flag only when both type and flag
     * are set. Type-specific data is loaded only for the current type and only when that
     * sub-format reports a set state. A solid fill whose color is unset therefore leaves the color
     * holder as it was.
     */
    void loadFrom(FillFormat fillFormat) {
        super.applyLocalData(fillFormat);
        boolean isValid = fillFormat.getFillType() != -1;
        this.fillTypes.setIf(isValid, fillFormat, Byte.valueOf(fillFormat.getFillType()));
        this.rotateFlags.setIf(isValid && fillFormat.getRotateWithShape() != -1, fillFormat, Byte.valueOf(fillFormat.getRotateWithShape()));
        if (fillFormat.getFillType() == 1 && ((ColorFormat) fillFormat.getSolidFillColor()).holder().isSet()) {
            this.hasFontSchemeChanged().setColorFormat((ColorFormat) fillFormat.getSolidFillColor());
        } else if (fillFormat.getFillType() == 2 && ((GradientFormat) fillFormat.getGradientFormat()).getRawState().isSet()) {
            this.getGradientFormatData().loadFrom((GradientFormat) fillFormat.getGradientFormat());
        } else if (fillFormat.getFillType() == 3 && ((PatternFormat) fillFormat.getPatternFormat()).holder().isSet()) {
            this.getPatternFormatData().loadFrom((PatternFormat) fillFormat.getPatternFormat());
        } else if (fillFormat.getFillType() == 4 && ((PictureFillFormat) fillFormat.getPictureFillFormat()).getRawState().isSet()) {
            this.getPictureFormatData().loadFromFillFormat((PictureFillFormat) fillFormat.getPictureFillFormat());
        }

    }

    /**
     * Runs the base canApply, then copies the format's color into the holder for a solid fill.
     */
    final void applyFormat(FillFormat fillFormat, boolean isFormatAssigned) {
        super.canApply(fillFormat, isFormatAssigned);
        if (fillFormat.getFillType() == 1) {
            this.hasFontSchemeChanged().setColorFormat((ColorFormat) fillFormat.getSolidFillColor());
        }

    }

    @Override
    boolean canApply(Object sourceObject, boolean isFormatApplied) {
        return this.updateFromFormat((FillFormat) sourceObject, isFormatApplied);
    }

    /**
     * Adjusts values for special owners. A SmartArt shape whose settings say filled or hidden gets
     * type 0, and one with an unset rotate flag and no text gets rotate flag 0. A SmartArt or auto
     * shape whose geometry paths report index 0 and whose gradient has shape 3 gets explosion 2
     * and order 4. applyFormat runs only if one of these fired, and the return value says whether
     * any did.
     */
    boolean updateFromFormat(FillFormat fillFormat, boolean isFormatApplied) {
        boolean dataChanged = false;
        IPresentationComponent iComponent = fillFormat.getParent_IPresentationComponent();
        if (TypeUtil.isInstanceOf(iComponent, SmartArtShape.class)) {
            SmartArtShape smartArtShape = TypeUtil.castTo(iComponent, SmartArtShape.class);
            if (smartArtShape.getShapeData().getSettings().isFilled() || smartArtShape.getShapeData().getSettings().isHidden()) {
                this.fillTypes.setIfModified(smartArtShape, Byte.valueOf((byte) 0));
                dataChanged = true;
            }

            if (fillFormat.getRotateWithShape() == -1 && SmartArtShapeWrapper.getRaw(smartArtShape.getTextData()).getText() == null) {
                this.rotateFlags.setIfModified(smartArtShape, Byte.valueOf((byte) 0));
                dataChanged = true;
            }
        }

        if ((TypeUtil.isInstanceOf(iComponent, SmartArtShape.class) || TypeUtil.isInstanceOf(iComponent, AutoShape.class)) && TypeUtil.castTo(iComponent, GeometryShape.class).getGeometryPaths().getIndex() == 0 && fillFormat.getFillType() == 2 && fillFormat.getGradientFormat() != null && fillFormat.getGradientFormat().getGradientShape() == 3) {
            this.getGradientFormatData().explosion = 2;
            this.getGradientFormatData().order = 4;
            dataChanged = true;
        }

        if (dataChanged) {
            this.applyFormat(fillFormat, isFormatApplied);
        }

        return dataChanged;
    }

    /**
     * Fills in an unset type on an unlinked fill from a format that has one, using
     * setIfUnmodified. A solid result also has its color resolved against the slide. A type that
     * is already set is left alone.
     */
    final void updateFrom(IFillFormat fillFormat, IBaseSlide baseSlide) {
        if (this.getFillType() == -1 && !this.linked && fillFormat.getFillType() != -1) {
            this.fillTypes.setIfUnmodified(Byte.valueOf(fillFormat.getFillType()));
            if (this.getFillType() == 1) {
                this.hasFontSchemeChanged().resolveFrom(fillFormat.getSolidFillColor(), baseSlide);
            }
        }

    }

    /**
     * If the other fill is linked to its group and this one is not, this only marks its type as 5
     * with the other's component as the source. Otherwise it copies the other's type and, for
     * types 1 to 4, the matching data. Rotate flags are left untouched here.
     */
    final void mergeFrom(EffectiveFillFormat effectiveFillFormat) {
        Debug.assertTrue(effectiveFillFormat != null);
        if (effectiveFillFormat.linked && !this.linked) {
            this.fillTypes.setIfModified((FormatComponent) effectiveFillFormat.getComponent(), Byte.valueOf((byte) 5));
        } else {
            this.fillTypes.assignFrom(effectiveFillFormat.fillTypes.copy());
            switch (this.getFillType()) {
                case 1:
                    this.hasFontSchemeChanged().copyFrom(effectiveFillFormat.hasFontSchemeChanged());
                    break;
                case 2:
                    this.getGradientFormatData().copyFrom(effectiveFillFormat.getGradientFormatData());
                    break;
                case 3:
                    this.getPatternFormatData().copyState(effectiveFillFormat.getPatternFormatData());
                    break;
                case 4:
                    this.getPictureFormatData().copyFromData(effectiveFillFormat.getPictureFormatData());
            }
        }

    }

    /**
     * Full merge used by mergeEffective: type and type data first, then the rotate flag.
     */
    void merge(EffectiveFillFormat effectiveFillFormat) {
        this.mergeFrom(effectiveFillFormat);
        this.mergeRotateFlags(effectiveFillFormat);
    }

    @Override
    void mergeEffective(AbstractEffect abstractEffect) {
        this.merge((EffectiveFillFormat) abstractEffect);
    }

    @Override
    boolean matchesEffective(AbstractEffect abstractEffect) {
        return this.isEquivalentTo((EffectiveFillFormat) abstractEffect);
    }

    /**
     * Only picture fills need work here; other types do nothing.
     */
    @Override
    void applyToSlide(IBaseSlide baseSlide) {
        if (this.getFillType() == 4) {
            this.getPictureFormatData().applyToSlide(baseSlide);
        }

    }

    /**
     * Resolves the type-specific data against the slide and the render context; types -1, 0 and 5
     * are skipped.
     */
    @Override
    void applyToSlideWith(IBaseSlide baseSlide, final RenderContext apContentFormatting) {
        switch (this.getFillType()) {
            case 1:
                this.hasFontSchemeChanged().resolve(baseSlide, apContentFormatting);
                break;
            case 2:
                this.getGradientFormatData().applyToSlideWith(baseSlide, apContentFormatting);
                break;
            case 3:
                this.getPatternFormatData().applyToSlideWith(baseSlide, apContentFormatting);
                break;
            case 4:
                this.getPictureFormatData().applyToSlideWith(baseSlide, apContentFormatting);
        }

    }
}
