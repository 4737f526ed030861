/*
 * Holds the resolved 3-D formatting values of a format in tracked slots that start at sentinel
 * values: contour, extrusion, depth, bevels, colors, camera, light rig, material and backdrop.
 * resolveEffective picks the inherited source, which is the theme's effect style, an inherited
 * placeholder's data or a shared default. loadFrom then hands the format's own values to each
 * slot. initFields, flush, copyFrom, equalsEffective and the apply methods each walk the same
 * field set, so a new field has to be added to all of them. One static default instance backs
 * getEmpty, and one static instance serves as the lookup point for getOrCreate.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.TypeHelper;

class ThreeDFormatEffectiveData extends SlideEffectiveData implements IThreeDFormatEffectiveData {
    /**
     * Shared by every getEmpty caller and built by createDefault, so it holds concrete zeros and
     * defaults rather than sentinels.
     */
    private static final ThreeDFormatEffectiveData emptyEffective;
    /**
     * Used only as the receiver of getOrCreateEffective; it is itself built with a null format.
     */
    private static final ThreeDFormatEffectiveData cache;
    private TrackedReference<Double> contourWidth;
    private TrackedReference<Double> extrusionHeight;
    private TrackedReference<Double> depth;
    private ShapeBevelEffective bevelTop;
    private ShapeBevelEffective bevelBottom;
    private EffectColorData contourColor;
    private EffectColorData extrusionColor;
    private CameraEffectiveData camera;
    private LightRigData lightRig;
    TrackedReference<Integer> material;
    /**
     * Backdrop visibility stored as a byte: 1 visible, 0 hidden, -1 not yet set.
     */
    private TrackedReference<Byte> flagValue;
    /**
     * Backdrop intensity; NaN means not yet set.
     */
    private TrackedReference<Float> floatValue;
    Backdrop3DState backdrop;
    /**
     * loadFrom never writes this slot, so it keeps -1, or 0 on the default instance, unless
     * copyFrom brings a value in.
     */
    TrackedReference<Integer> materialCopy;

    /**
     * Chooses what the format inherits from its parent. A geometry shape with a shape style takes
     * the theme's 3-D format at the style's effect index, and any other shape takes its inherited
     * placeholder's effective data. A format-scheme parent takes the shared default, and any other
     * parent kind throws NotImplementedException.
     */
    ThreeDFormatEffectiveData resolveEffective(final ThreeDFormat format) {
        final IPresentationComponent parent = format.getParent_IPresentationComponent();
        if (TypeUtil.isInstance(parent, Shape.class)) {
            final Shape shape = (Shape) parent;
            if (TypeUtil.isInstance(shape, GeometryShape.class) && ((GeometryShape) shape).getShapeStyle() != null) {
                final IShapeStyle shapeStyle = ((GeometryShape) shape).getShapeStyle();
                // A missing theme and a missing index entry both fall back to the shared default,
                // so this branch never returns null.
                final ThemeEffectiveData themeEffectiveData = (ThemeEffectiveData) this.getSlide2().createThemeEffective();
                if (themeEffectiveData != null) {
                    final ThreeDFormatEffectiveData threeDFormatByIndex = themeEffectiveData.getThreeDFormatByIndex(shapeStyle.getEffectStyleIndex());
                    return (threeDFormatByIndex != null) ? threeDFormatByIndex : this.getEmpty();
                }
                return this.getEmpty();
            }
            else {
                final Shape findInheritedPlaceholder = shape.findInheritedPlaceholder();
                // A shape with no inherited placeholder uses the shared default.
                return (findInheritedPlaceholder == null) ? this.getEmpty() : findInheritedPlaceholder.ensureThreeDFormat().getEffectiveData();
            }
        }
        else {
            if (TypeUtil.isInstance(parent, FormatScheme.class)) {
                return this.getEmpty();
            }
            throw new NotImplementedException();
        }
    }

    /**
     * Passes the superclass step the format first, then hands each tracked slot the format and its
     * value through setIfModified, while nested parts load from the format's sub-objects. The
     * casts need the concrete implementation types; any other implementation throws
     * ClassCastException.
     */
    void loadFrom(final ThreeDFormat threeDFormat) {
        super.applyLocalData(threeDFormat);
        this.contourWidth.setIfModified(threeDFormat, threeDFormat.getContourWidth());
        this.extrusionHeight.setIfModified(threeDFormat, threeDFormat.getExtrusionHeight());
        this.depth.setIfModified(threeDFormat, threeDFormat.getDepth());
        this.bevelTop.loadFrom((ShapeBevel) threeDFormat.getBevelTop());
        this.bevelBottom.loadFrom((ShapeBevel) threeDFormat.getBevelBottom());
        this.contourColor.setColorFormat((ColorFormat) threeDFormat.getContourColor());
        this.extrusionColor.setColorFormat((ColorFormat) threeDFormat.getExtrusionColor());
        this.camera.loadFrom((Camera) threeDFormat.getCamera());
        this.lightRig.loadFrom((LightRig) threeDFormat.getLightRig());
        this.material.setIfModified(threeDFormat, threeDFormat.getMaterial());
        // Visible maps to 1 and hidden to 0, the same encoding that isBackdropVisible tests.
        this.flagValue.setIfModified(threeDFormat, threeDFormat.getBackdrop().isVisible() ? (byte) 1 : (byte) 0);
        this.floatValue.setIfModified(threeDFormat, threeDFormat.getBackdrop().getIntensity());
        this.backdrop.loadScene((Backdrop3DScene) threeDFormat.getBackdrop().getScene());
    }

    @Override
    SlideEffectiveData createEffectiveFrom(final Object o) {
        // The argument must be a ThreeDFormat, or the cast throws.
        return this.resolveEffective((ThreeDFormat) o);
    }

    @Override
    public void mergeEffective(final AbstractEffect other) {
        // Merging is a full overwrite of this instance's values with those of the other instance.
        this.copyFrom((ThreeDFormatEffectiveData) other);
    }

    @Override
    void applyToSlide(final IBaseSlide baseSlide) {
        this.bevelTop.applyToSlide(baseSlide);
        this.bevelBottom.applyToSlide(baseSlide);
        this.camera.applyToSlide(baseSlide);
        this.lightRig.applyToSlide(baseSlide);
        this.backdrop.applyToSlide(baseSlide);
    }

    /**
     * Returns false for null and true for the same instance; otherwise every slot and nested part
     * must match. This includes materialCopy, which isBackdropVisible and the public getters never
     * read.
     */
    boolean equalsEffective(final ThreeDFormatEffectiveData threeDFormatEffectiveData) {
        return threeDFormatEffectiveData != null && (TypeHelper.isSameInstance(this, threeDFormatEffectiveData) || (TrackedReference.areEqual(this.contourWidth, threeDFormatEffectiveData.contourWidth) && TrackedReference.areEqual(this.extrusionHeight, threeDFormatEffectiveData.extrusionHeight) && TrackedReference.areEqual(this.depth, threeDFormatEffectiveData.depth) && this.bevelTop.equalsBevel(threeDFormatEffectiveData.bevelTop) && this.bevelBottom.equalsBevel(threeDFormatEffectiveData.bevelBottom) && this.contourColor.isSameColor(threeDFormatEffectiveData.contourColor) && this.extrusionColor.isSameColor(threeDFormatEffectiveData.extrusionColor) && this.camera.isEqualTo(threeDFormatEffectiveData.camera) && this.lightRig.equalsData(threeDFormatEffectiveData.lightRig) && TrackedReference.areEqual(this.material, threeDFormatEffectiveData.material) && TrackedReference.areEqual(this.flagValue, threeDFormatEffectiveData.flagValue) && TrackedReference.areEqual(this.floatValue, threeDFormatEffectiveData.floatValue) && this.backdrop.equalsVectors(threeDFormatEffectiveData.backdrop) && TrackedReference.areEqual(this.materialCopy, threeDFormatEffectiveData.materialCopy)));
    }

    @Override
    void applyToSlideWith(final IBaseSlide baseSlide, final RenderContext renderContext) {
        this.bevelTop.applyToSlideWith(baseSlide, renderContext);
        this.bevelBottom.applyToSlideWith(baseSlide, renderContext);
        // Resolves both colors against the slide and render context; getContourColorValue and
        // getExtrusionColorValue return these resolved colors.
        this.contourColor.resolve(baseSlide, renderContext);
        this.extrusionColor.resolve(baseSlide, renderContext);
        this.camera.applyToSlideWith(baseSlide, renderContext);
        this.lightRig.applyToSlideWith(baseSlide, renderContext);
        this.backdrop.applyToSlideWith(baseSlide, renderContext);
    }

    /**
     * Needs a non-null source, since the first copy dereferences it. Each tracked slot is assigned
     * from a copy() of the source slot, while nested parts copy their own values.
     */
    void copyFrom(final ThreeDFormatEffectiveData threeDFormatEffectiveData) {
        Debug.assertTrue(threeDFormatEffectiveData != null);
        this.contourWidth.assignFrom(threeDFormatEffectiveData.contourWidth.copy());
        this.extrusionHeight.assignFrom(threeDFormatEffectiveData.extrusionHeight.copy());
        this.depth.assignFrom(threeDFormatEffectiveData.depth.copy());
        this.bevelTop.copyValues(threeDFormatEffectiveData.bevelTop);
        this.bevelBottom.copyValues(threeDFormatEffectiveData.bevelBottom);
        this.contourColor.copyFrom(threeDFormatEffectiveData.contourColor);
        this.extrusionColor.copyFrom(threeDFormatEffectiveData.extrusionColor);
        this.camera.copyFrom(threeDFormatEffectiveData.camera);
        this.lightRig.assign(threeDFormatEffectiveData.lightRig);
        this.material.assignFrom(threeDFormatEffectiveData.material.copy());
        this.flagValue.assignFrom(threeDFormatEffectiveData.flagValue.copy());
        this.floatValue.assignFrom(threeDFormatEffectiveData.floatValue.copy());
        this.backdrop.assignFrom(threeDFormatEffectiveData.backdrop);
        this.materialCopy.assignFrom(threeDFormatEffectiveData.materialCopy.copy());
    }

    @Override
    public boolean matchesEffective(final AbstractEffect other) {
        return this.equalsEffective((ThreeDFormatEffectiveData) other);
    }

    /**
     * The format may be null, as it is for the default, empty and cache instances. initFields then
     * replaces the references created above with sentinel-valued ones.
     */
    ThreeDFormatEffectiveData(final ThreeDFormat threeDFormat) {
        super(threeDFormat);
        this.contourWidth = new TrackedReference<Double>();
        this.extrusionHeight = new TrackedReference<Double>();
        this.depth = new TrackedReference<Double>();
        this.material = new TrackedReference<Integer>();
        this.flagValue = new TrackedReference<Byte>();
        this.floatValue = new TrackedReference<Float>();
        this.materialCopy = new TrackedReference<Integer>();
        this.initFields();
    }

    /**
     * The sentinels are NaN for the doubles and the float, and -1 for the integers and the flag.
     * flush resets the slots to these same values, so the two methods must stay in step.
     */
    private void initFields() {
        this.contourWidth = new TrackedReference<Double>((double) Double.NaN);
        this.extrusionHeight = new TrackedReference<Double>((double) Double.NaN);
        this.depth = new TrackedReference<Double>((double) Double.NaN);
        this.bevelTop = new ShapeBevelEffective(true);
        this.bevelBottom = new ShapeBevelEffective(false);
        this.contourColor = new EffectColorData(this);
        this.extrusionColor = new EffectColorData(this);
        this.camera = new CameraEffectiveData();
        this.lightRig = new LightRigData();
        this.material = new TrackedReference<Integer>(-1);
        this.flagValue = new TrackedReference<Byte>((byte) (-1));
        this.floatValue = new TrackedReference<Float>(Float.NaN);
        this.backdrop = new Backdrop3DState();
        this.materialCopy = new TrackedReference<Integer>(-1);
    }

    /**
     * Overwrites the sentinels with concrete defaults: zero sizes, one known color for both
     * colors, material 14, a hidden backdrop with intensity 0, and materialCopy 0.
     */
    private static ThreeDFormatEffectiveData createDefault() {
        final ThreeDFormatEffectiveData threeDFormatEffectiveData = new ThreeDFormatEffectiveData(null);
        threeDFormatEffectiveData.contourWidth.setValue(0.0);
        threeDFormatEffectiveData.extrusionHeight.setValue(0.0);
        threeDFormatEffectiveData.depth.setValue(0.0);
        threeDFormatEffectiveData.contourColor.applyTo(Color2.knownColor35().copy());
        threeDFormatEffectiveData.extrusionColor.applyTo(Color2.knownColor35().copy());
        threeDFormatEffectiveData.material.setValue(14);
        threeDFormatEffectiveData.flagValue.setValue((byte) 0);
        threeDFormatEffectiveData.floatValue.setValue(0.0f);
        threeDFormatEffectiveData.materialCopy.setValue(0);
        return threeDFormatEffectiveData;
    }

    private static ThreeDFormatEffectiveData createEmpty() {
        return new ThreeDFormatEffectiveData(null);
    }

    /**
     * Looks the format up through the static cache instance; when a new entry is needed, the
     * anonymous delegate builds a sentinel-valued instance. getDelegateId gives that delegate a
     * fixed identity string.
     */
    static ThreeDFormatEffectiveData getOrCreate(final ThreeDFormat threeDFormat) {
        return (ThreeDFormatEffectiveData) ThreeDFormatEffectiveData.cache.getOrCreateEffective(threeDFormat, new EffectiveDataCache.CreateEmptyEffective() {
            public ThreeDFormatEffectiveData create() {
                return createEmpty();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.ThreeDFormatEffectiveData.CreateEmpty()";
            }

            @Override
            public Object invoke() {
                return this.create();
            }
        }, 1);
    }

    /**
     * Returns every slot to the sentinel values used by initFields and lets each nested part clear
     * itself, so stale loaded values do not survive a reload.
     */
    @Override
    void flush() {
        this.contourWidth.reset((double) Double.NaN);
        this.extrusionHeight.reset((double) Double.NaN);
        this.depth.reset((double) Double.NaN);
        this.bevelTop.flush();
        this.bevelBottom.flush();
        this.contourColor.reset(this);
        this.extrusionColor.reset(this);
        this.camera.flush();
        this.lightRig.flush();
        this.material.reset(-1);
        this.flagValue.reset((byte) (-1));
        this.floatValue.reset(Float.NaN);
        this.backdrop.flush();
        this.materialCopy.reset(-1);
    }

    @Override
    void applyLocalData(final Object o) {
        // Routes local-data loading to loadFrom, which requires a ThreeDFormat argument.
        this.loadFrom((ThreeDFormat) o);
    }

    Color2 getContourColorValue() {
        return this.contourColor.getResolvedColor();
    }

    Color2 getExtrusionColorValue() {
        return this.extrusionColor.getResolvedColor();
    }

    @Override
    public final IShapeBevelEffectiveData getBevelBottom() {
        return this.bevelBottom;
    }

    @Override
    public final IShapeBevelEffectiveData getBevelTop() {
        return this.bevelTop;
    }

    @Override
    public final ICameraEffectiveData getCamera() {
        return this.camera;
    }

    @Override
    public final Integer getContourColor() {
        return (Integer) Color2.toPlatform(this.getContourColorValue());
    }

    @Override
    public final double getContourWidth() {
        // Returns NaN while the slot still holds its sentinel.
        return (double) this.contourWidth.getValue();
    }

    @Override
    public final double getDepth() {
        return (double) this.depth.getValue();
    }

    @Override
    public final Integer getExtrusionColor() {
        return (Integer) Color2.toPlatform(this.getExtrusionColorValue());
    }

    @Override
    public final double getExtrusionHeight() {
        return (double) this.extrusionHeight.getValue();
    }

    @Override
    public final ILightRigEffectiveData getLightRig() {
        return this.lightRig;
    }

    @Override
    public final int getMaterial() {
        return (int) this.material.getValue();
    }

    /**
     * loadFrom stores 1 for a visible backdrop, which makes this true; both 0 and the unset -1
     * read as false.
     */
    final boolean isBackdropVisible() {
        return (byte) this.flagValue.getValue() == 1;
    }

    final float getBackdropIntensity() {
        return (float) this.floatValue.getValue();
    }

    @Override
    SlideEffectiveData createEffective() {
        // Hands back the shared default instead of building a new instance.
        return this.getEmpty();
    }

    ThreeDFormatEffectiveData getEmpty() {
        return ThreeDFormatEffectiveData.emptyEffective;
    }

    static {
        // emptyEffective is assigned before cache, and both are built through the constructor with
        // a null format.
        emptyEffective = createDefault();
        cache = new ThreeDFormatEffectiveData(null);
    }
}
