/*
 * Holds the resolved set of eight shape effects (blur, fill overlay, glow, inner shadow, outer
 * shadow, preset shadow, reflection, soft edge), each in a TrackedEffect slot whose data is null
 * when that effect is absent. computeEffective chooses the inherited base from the owner's parent
 * component: a theme effect style, an inherited placeholder, the shape behind a text portion, or a
 * shared default. loadEffects then overlays the format's own effects. applyToSlide and
 * applyToSlideWith push every present effect to a slide, and matches and copyFrom work slot by
 * slot in one fixed order.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.util.TypeUtil;

class EffectFormatEffectiveData extends SlideEffectiveData implements IEffectFormatEffectiveData {
    /**
     * Shared fallback built by buildEmpty with every slot cleared; getDefaultEffective and
     * createEffective hand out this one instance. It is initialised before emptyEffective because
     * static fields run in textual order.
     */
    private static final EffectFormatEffectiveData defaultEffective = buildEmpty();
    /**
     * Used only as the receiver of getOrCreateEffective in getCachedEmpty.
     */
    private static final EffectFormatEffectiveData emptyEffective = new EffectFormatEffectiveData((EffectFormat)null);
    /**
     * These initialisers run after super(owner) and before initEffects, which replaces every slot,
     * so the values set here never survive construction.
     */
    TrackedEffect<BlurEffectiveData, Blur> blurEffects = new TrackedEffect<BlurEffectiveData, Blur>();
    TrackedEffect<FillOverlayEffectiveData, FillOverlay> fillOverlayEffects = new TrackedEffect<FillOverlayEffectiveData, FillOverlay>();
    TrackedEffect<GlowEffectiveData, Glow> glowEffects = new TrackedEffect<GlowEffectiveData, Glow>();
    TrackedEffect<InnerShadowEffectiveData, InnerShadow> innerShadowEffects = new TrackedEffect<InnerShadowEffectiveData, InnerShadow>();
    TrackedEffect<OuterShadowEffectiveData, OuterShadow> outerShadowEffects = new TrackedEffect<OuterShadowEffectiveData, OuterShadow>();
    TrackedEffect<PresetShadowEffectiveData, PresetShadow> presetShadowEffects = new TrackedEffect<PresetShadowEffectiveData, PresetShadow>();
    TrackedEffect<ReflectionEffectiveData, Reflection> reflectionEffects = new TrackedEffect<ReflectionEffectiveData, Reflection>();
    TrackedEffect<SoftEdgeEffectiveData, SoftEdge> softEdgeEffects = new TrackedEffect<SoftEdgeEffectiveData, SoftEdge>();

    @Override
    SlideEffectiveData createEffectiveFrom(Object source) {
        // Throws ClassCastException when source is not an EffectFormat.
        return computeEffective((EffectFormat) source);
    }

    EffectFormatEffectiveData(EffectFormat owner)
    {
        super(owner);
        initEffects();
    }

    @Override
    SlideEffectiveData createEffectiveData(Object source) {
        // Returns null unless the group rules in computeGroupEffective apply.
        return computeGroupEffective((EffectFormat) source);
    }

    EffectFormatEffectiveData(BaseFormat owner)
    {
        super(owner);
        initEffects();
    }

    EffectFormatEffectiveData computeEffective(EffectFormat ef)
    {
        IPresentationComponent parentComponent = ef.getParent_IPresentationComponent();
        if (TypeUtil.isInstance(parentComponent, Shape.class))
        {
            Shape shape = (Shape)parentComponent;
            // Only a geometry shape with a shape style takes its base from the theme; any other
            // shape falls through to the placeholder lookup below.
            if (TypeUtil.isInstance(shape, GeometryShape.class))
            {
                GeometryShape autoShape = (GeometryShape)shape;
                if (autoShape.getShapeStyle() != null)
                {
                    IShapeStyle style = autoShape.getShapeStyle();
                    ThemeEffectiveData theme = (ThemeEffectiveData)getSlide2().createThemeEffective();
                    if (theme != null)
                    {
                        // The style's effect style index selects the theme entry, and a missing
                        // entry falls back to the shared default.
                        EffectFormatEffectiveData ret = (EffectFormatEffectiveData)theme.getEffectFormatByIndex(style.getEffectStyleIndex());
                        return ret == null ? getDefaultEffective() : ret;
                    }
                    else
                    {
                        return getDefaultEffective();
                    }
                }
            }
            Shape ph = shape.findInheritedPlaceholder();
            // The placeholder's own effective data is reused, so inheritance chains through
            // placeholders until one has no placeholder and yields the default.
            return ph != null ? (EffectFormatEffectiveData)ph.ensureEffectFormat().getEffectiveData() : getDefaultEffective();
        }
        else if (TypeUtil.isInstance(parentComponent, FormatScheme.class))
        {
            // A format scheme inherits nothing and always resolves to the default.
            return getDefaultEffective();
        }
        else if (TypeUtil.isInstance(parentComponent, Portion.class))
        {
            Portion portion = (Portion)parentComponent;
            // A portion not attached to a parent has no shape to inherit from.
            if (portion.getParent_Immediate() == null)
                return getDefaultEffective();

            // Takes the effective data from the effect format of the owner of the shape holding
            // the paragraph's frame; a frame parent that is not a Shape throws ClassCastException.
            return ((EffectFormat)((Shape)portion.getParagraph().getParentFrame().getParent_Immediate()).getOwner().getEffectFormat()).getEffectiveData();
        }
        else if (TypeUtil.isInstance(parentComponent, ChartSeries.class))
        {
            ChartSeries predicate = TypeUtil.<ChartSeries>castTo(parentComponent, ChartSeries.class);
            // Series type 32 never uses the theme; of the other types, only doughnut, pie, column
            // and bar series look up a theme effect style, and every other series gets the
            // default.
            if (predicate.getType() != 32 && (ChartTypeCharacterizer.isChartTypeDoughnut(predicate.getType())
                 || ChartTypeCharacterizer.isChartTypePie(predicate.getType())
                 || ChartTypeCharacterizer.isChartTypeColumn(predicate.getType())
                 || ChartTypeCharacterizer.isChartTypeBar(predicate.getType()))) {
                ThemeEffectiveData theme = (ThemeEffectiveData)getSlide2().createThemeEffective();
                // effect style index derived from the chart style using unsigned 32-bit arithmetic
                long styleId = ((predicate.getChart().getStyle() + 1 & 0xffffffffL) / 9L & 0xffffffffL) % 3L & 0xffffffffL;
                if (theme != null) {
                    EffectFormatEffectiveData ret = (EffectFormatEffectiveData)theme.getEffectFormatByIndex(styleId);
                    return ret == null ? getDefaultEffective() : ret;
                } else {
                    return getDefaultEffective();
                }
            }
            return getDefaultEffective();
        }
        else
        {
            // Any parent component of another kind makes resolution fail instead of returning a
            // default.
            throw new NotImplementedException();
        }


    }

    @Override
    void applyLocalData(Object source) {
        loadEffects((EffectFormat)source);
    }

    void loadEffects(EffectFormat ef)
    {
        // The base class runs first, then each slot is offered the format's own effect, or null
        // when the format lacks it; updateIfEnabled decides what each value does to the slot.
        super.applyLocalData(ef);
        // Every present effect must be an EffectWrapper, or the cast throws ClassCastException.
        blurEffects.updateIfEnabled(ef, ef.getBlurEffect() == null ? null : (BlurEffectiveData)((EffectWrapper)ef.getBlurEffect()).getEffective());
        fillOverlayEffects.updateIfEnabled(ef, ef.getFillOverlayEffect() == null ? null : (FillOverlayEffectiveData)((EffectWrapper)ef.getFillOverlayEffect()).getEffective());
        glowEffects.updateIfEnabled(ef, ef.getGlowEffect() == null ? null : (GlowEffectiveData)((EffectWrapper)ef.getGlowEffect()).getEffective());
        innerShadowEffects.updateIfEnabled(ef, ef.getInnerShadowEffect() == null ? null : (InnerShadowEffectiveData)((EffectWrapper)ef.getInnerShadowEffect()).getEffective());
        outerShadowEffects.updateIfEnabled(ef, ef.getOuterShadowEffect() == null ? null : (OuterShadowEffectiveData)((EffectWrapper)ef.getOuterShadowEffect()).getEffective());
        presetShadowEffects.updateIfEnabled(ef, ef.getPresetShadowEffect() == null ? null : (PresetShadowEffectiveData)((EffectWrapper)ef.getPresetShadowEffect()).getEffective());
        reflectionEffects.updateIfEnabled(ef, ef.getReflectionEffect() == null ? null : (ReflectionEffectiveData)((EffectWrapper)ef.getReflectionEffect()).getEffective());
        softEdgeEffects.updateIfEnabled(ef, ef.getSoftEdgeEffect() != null ? (SoftEdgeEffectiveData)((EffectWrapper)ef.getSoftEdgeEffect()).getEffective(): null);
    }

    @Override
    void applyToSlide(IBaseSlide slide)
    {
        // Null slots are skipped. Blur, outer shadow and reflection go through applyToSlide and
        // the other five through applyToComponent, always in the same fixed order.
        if (blurEffects.getData() != null)
            blurEffects.getData().applyToSlide(slide);
        if (fillOverlayEffects.getData() != null)
            fillOverlayEffects.getData().applyToComponent(slide);
        if (glowEffects.getData() != null)
            glowEffects.getData().applyToComponent(slide);
        if (innerShadowEffects.getData() != null)
            innerShadowEffects.getData().applyToComponent(slide);
        if (outerShadowEffects.getData() != null) {
            outerShadowEffects.getData().applyToSlide(slide);
        }
        if (presetShadowEffects.getData() != null)
            presetShadowEffects.getData().applyToComponent(slide);
        if (reflectionEffects.getData() != null)
            reflectionEffects.getData().applyToSlide(slide);
        if (softEdgeEffects.getData() != null)
            softEdgeEffects.getData().applyToComponent(slide);
    }

    @Override
    void mergeEffective(AbstractEffect other)
    {
        // Replaces all eight slots with those of other rather than combining them; other must be
        // an EffectFormatEffectiveData.
        copyFrom((EffectFormatEffectiveData)other);
    }

    @Override
    void applyToSlideWith(IBaseSlide slide, RenderContext context)
    {
        // Same fixed order as applyToSlide, but every present effect receives the render context
        // through applyToSlide.
        if (blurEffects.getData() != null)
            blurEffects.getData().applyToSlide(slide, context);
        if (fillOverlayEffects.getData() != null)
            fillOverlayEffects.getData().applyToSlide(slide, context);
        if (glowEffects.getData() != null)
            glowEffects.getData().applyToSlide(slide, context);
        if (innerShadowEffects.getData() != null)
            innerShadowEffects.getData().applyToSlide(slide, context);
        if (outerShadowEffects.getData() != null)
            outerShadowEffects.getData().applyToSlide(slide, context);
        if (presetShadowEffects.getData() != null)
            presetShadowEffects.getData().applyToSlide(slide, context);
        if (reflectionEffects.getData() != null)
            reflectionEffects.getData().applyToSlide(slide, context);
        if (softEdgeEffects.getData() != null)
            softEdgeEffects.getData().applyToSlide(slide, context);
    }

    boolean matches(EffectFormatEffectiveData other)
    {
        // A null argument never matches; the isSame check lets an instance match itself without
        // comparing slots.
        if (other == null)
            return false;
        if (com.aspose.slides.ms.System.TypeHelper.isSame(this, other))
            return true;

        // Compares copies of the slots in the fixed order and stops at the first pair that
        // areEqual rejects.
        return com.aspose.slides.internal.imageutil.ExceptionHandler.areEqual(blurEffects.copy(), other.blurEffects.copy()) &&
               com.aspose.slides.internal.imageutil.ExceptionHandler.areEqual(fillOverlayEffects.copy(), other.fillOverlayEffects.copy()) &&
               com.aspose.slides.internal.imageutil.ExceptionHandler.areEqual(glowEffects.copy(), other.glowEffects.copy()) &&
               com.aspose.slides.internal.imageutil.ExceptionHandler.areEqual(innerShadowEffects.copy(), other.innerShadowEffects.copy()) &&
               com.aspose.slides.internal.imageutil.ExceptionHandler.areEqual(outerShadowEffects.copy(), other.outerShadowEffects.copy()) &&
               com.aspose.slides.internal.imageutil.ExceptionHandler.areEqual(presetShadowEffects.copy(), other.presetShadowEffects.copy()) &&
               com.aspose.slides.internal.imageutil.ExceptionHandler.areEqual(reflectionEffects.copy(), other.reflectionEffects.copy()) &&
               com.aspose.slides.internal.imageutil.ExceptionHandler.areEqual(softEdgeEffects.copy(), other.softEdgeEffects.copy());
    }

    void copyFrom(EffectFormatEffectiveData other)
    {
        // Assigns every slot from a copy of other's matching slot; a null other throws
        // NullPointerException.
        blurEffects.assignFrom(other.blurEffects.copy());
        fillOverlayEffects.assignFrom(other.fillOverlayEffects.copy());
        glowEffects.assignFrom(other.glowEffects.copy());
        innerShadowEffects.assignFrom(other.innerShadowEffects.copy());
        outerShadowEffects.assignFrom(other.outerShadowEffects.copy());
        presetShadowEffects.assignFrom(other.presetShadowEffects.copy());
        reflectionEffects.assignFrom(other.reflectionEffects.copy());
        softEdgeEffects.assignFrom(other.softEdgeEffects.copy());
    }

    @Override
    boolean matchesEffective(AbstractEffect other) {
        return matches((EffectFormatEffectiveData)other);
    }

    private void initEffects()
    {
        // Gives each slot a TrackedEffect constructed from null, so both constructors start every
        // instance from the same slot state.
        blurEffects = new TrackedEffect<BlurEffectiveData, Blur>(null);
        fillOverlayEffects = new TrackedEffect<FillOverlayEffectiveData, FillOverlay>(null);
        glowEffects = new TrackedEffect<GlowEffectiveData, Glow> (null);
        innerShadowEffects = new TrackedEffect<InnerShadowEffectiveData, InnerShadow>(null);
        outerShadowEffects = new TrackedEffect<OuterShadowEffectiveData, OuterShadow>(null);
        presetShadowEffects = new TrackedEffect<PresetShadowEffectiveData, PresetShadow>(null);
        reflectionEffects = new TrackedEffect<ReflectionEffectiveData, Reflection>(null);
        softEdgeEffects = new TrackedEffect<SoftEdgeEffectiveData, SoftEdge>(null);
    }

    static EffectFormatEffectiveData getCachedEmpty(EffectFormat ef)
    {
        // Looks up an entry for ef through the cache on the shared empty instance; the factory
        // builds a fresh ownerless instance, and invoke forwards to create.
        return (EffectFormatEffectiveData)emptyEffective.getOrCreateEffective(ef,
                new EffectiveDataCache.CreateEmptyEffective() {

                    public EffectFormatEffectiveData create() {
                        return newEmptyInstance();
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.EffectFormatEffectiveData.CreateEmpty()";
                    }

                    @Override
                    public Object invoke() {
                        return create();
                    }

                },1);
    }

    private static EffectFormatEffectiveData buildEmpty()
    {
        // Each slot's data is set to null explicitly, so isNoEffects holds for the shared default.
        EffectFormatEffectiveData effective = new EffectFormatEffectiveData((EffectFormat)null);
        effective.blurEffects.setData(null);
        effective.fillOverlayEffects.setData(null);
        effective.glowEffects.setData(null);
        effective.innerShadowEffects.setData(null);
        effective.outerShadowEffects.setData(null);
        effective.presetShadowEffects.setData(null);
        effective.reflectionEffects.setData(null);
        effective.softEdgeEffects.setData(null);
        return effective;
    }

    private static EffectFormatEffectiveData newEmptyInstance() {
        return new EffectFormatEffectiveData((EffectFormat)null);
    }

    @Override
    void flush() {
        // Resets all eight slots with null, in the same order as every other slot-wise method.
        blurEffects.reset(null);
        fillOverlayEffects.reset(null);
        glowEffects.reset(null);
        innerShadowEffects.reset(null);
        outerShadowEffects.reset(null);
        presetShadowEffects.reset(null);
        reflectionEffects.reset(null);
        softEdgeEffects.reset(null);
    }

    @Override
    SlideEffectiveData createEffective() {

        // Returns the shared static instance, so any change made to the result is seen by every
        // caller that receives the default.
        return getDefaultEffective();
    }


    EffectFormatEffectiveData getDefaultEffective() {
        return defaultEffective;
    }

    EffectFormatEffectiveData computeGroupEffective(EffectFormat ef)
    {
        // Yields the parent group's effects only when the shape is grouped, has no effects of its
        // own, has a parent group, and that group has at least one effect; every other case
        // returns null.
        Shape shape = TypeUtil.castTo(ef.getParent_IPresentationComponent(), Shape.class);
        if (shape != null)
        {
            if (shape.isGrouped())
            {
                if (shape.getEffectFormat().isNoEffects())
                {
                    if (shape.findParentGroup() != null)
                    {
                        EffectFormatEffectiveData efed = ((EffectFormat)shape.findParentGroup().getEffectFormat()).getEffectiveData();
                        if(efed.isNoEffects())
                            return null;
                        return efed;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final IBlurEffectiveData getBlurEffect() {
        // Each getter returns its slot's data directly, which is null when the effect is absent.
        return blurEffects.getData();
    }

    @Override
    public final IFillOverlayEffectiveData getFillOverlayEffect() {
        return fillOverlayEffects.getData();
    }

    @Override
    public final IGlowEffectiveData getGlowEffect() {
        return glowEffects.getData();
    }

    @Override
    public final IInnerShadowEffectiveData getInnerShadowEffect() {
        return innerShadowEffects.getData();
    }

    @Override
    public final IOuterShadowEffectiveData getOuterShadowEffect() {
        return outerShadowEffects.getData();
    }

    @Override
    public final IPresetShadowEffectiveData getPresetShadowEffect() {
        return presetShadowEffects.getData();
    }

    @Override
    public final IReflectionEffectiveData getReflectionEffect() {
        return reflectionEffects.getData();
    }

    @Override
    public final ISoftEdgeEffectiveData getSoftEdgeEffect() {
        return softEdgeEffects.getData();
    }

    @Override
    public final boolean isNoEffects() {
        // True only when all eight slots hold no data; a single present effect makes it false.
        return blurEffects.getData() == null
                && fillOverlayEffects.getData() == null
                && glowEffects.getData() == null
                && innerShadowEffects.getData() == null
                && outerShadowEffects.getData() == null
                && presetShadowEffects.getData() == null
                && reflectionEffects.getData() == null
                && softEdgeEffects.getData() == null;
    }
}
