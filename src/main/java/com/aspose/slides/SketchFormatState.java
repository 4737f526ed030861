/*
 * Holds a line's sketch type, sketch key and geometry data, with a version counter. The counter
 * rises on assign, assignEffective and setSketchType, while copyFrom, setEffectValue and
 * setStyleProps change fields without raising it. The parent presentation component is resolved
 * from the immediate parent on first request and then cached. EMPTY is a shared instance with type
 * -1, the default key and fresh geometry data.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;

class SketchFormatState implements ISketchFormat, VersionedComponent {

    private int sketchType;
    private ParentObject parent;
    private long effectValue;
    /**
     * Counts changes; starts at 0 and is only ever incremented.
     */
    private long version;
    Geometry2DPPTXUnsupportedProps styleProps;
    private IPresentationComponent parentComponent;

    private SketchFormatState() {
        this.sketchType = -1;
        this.effectValue = SketchFormat.defaultKey;
        this.styleProps = new Geometry2DPPTXUnsupportedProps();
    }

    final long getEffectValue() {
        return effectValue;
    }

    final Geometry2DPPTXUnsupportedProps getStyleProps() {
        return this.styleProps;
    }

    SketchFormatState(com.aspose.slides.ParentObject parent, Geometry2DPPTXUnsupportedProps psr) {
        this.parent = parent;
        this.sketchType = -1;
        this.effectValue = SketchFormat.defaultKey;
        this.styleProps = psr;
    }

    final void setEffectValue(long value) {
        this.effectValue = value;
    }

    /**
     * The casts require a SketchFormat; the geometry data object that getSketchData returns is
     * stored as the style props.
     */
    final void copyFrom(ISketchFormat fillFormat) {
        this.sketchType = fillFormat.getSketchType();
        this.effectValue = ((SketchFormat) fillFormat).getSketchKey();
        this.styleProps = ((SketchFormat) fillFormat).getSketchData();
    }

    final void assign(ISketchFormat sketch) {
        this.copyFrom(sketch);
        incrementVersion();
    }

    /**
     * Takes the type and key from the effective data but leaves the geometry data as it is.
     */
    final void assignEffective(ISketchFormatEffectiveData effective) {
        this.sketchType = effective.getSketchType();
        this.effectValue = ((SketchFormatEffectiveData) effective).effectValue;
        incrementVersion();
    }

    final void setStyleProps(Geometry2DPPTXUnsupportedProps psr) {
        this.styleProps = psr;
    }

    private void incrementVersion() {
        this.version += 1;
    }

    @Override
    public boolean equals(Object other) {
        // Objects that are not sketch formats fall back to Object equality.
        final ISketchFormat sketchFormat = com.aspose.slides.internal.util.TypeUtil.tryCast(other, ISketchFormat.class);
        if (sketchFormat == null) {
            return super.equals(other);
        }
        // The other format must be a SketchFormat or a SketchFormatState, or the cast throws.
        final long otherKey = sketchFormat instanceof SketchFormatState
                ? ((SketchFormatState) sketchFormat).effectValue
                : ((SketchFormat) sketchFormat).getSketchKey();
        // Geometry data is not part of the comparison, only the key and the type.
        return this.effectValue == otherKey && this.sketchType == sketchFormat.getSketchType();
    }

    @Override
    public final IPresentationComponent getParent_IPresentationComponent() {
        IPresentationComponent parentComponent = this.parentComponent;
        // A null result is not cached, so resolution runs again on the next call until it yields a
        // component.
        if (parentComponent == null) {
            Class clazz = IPresentationComponent.class;
            // One-element array used as the out slot that resolve fills.
            IPresentationComponent[] components = {parentComponent};
            ComponentResolver.resolve(clazz, this.parent, components);
            this.parentComponent = components[0];
        }
        return this.parentComponent;
    }

    @Override
    public final ParentObject getParent_Immediate() {
        return this.parent;
    }

    @Override
    public final int getSketchType() {
        return this.sketchType;
    }

    @Override
    public final long getVersion() {
        return version;
    }

    @Override
    public int hashCode() {
        throw new NotImplementedException();
    }

    @Override
    public final void setSketchType(int value) {
        this.sketchType = value;
        incrementVersion();
    }

    static final SketchFormatState EMPTY = new SketchFormatState();

    @Override
    public String toString() {
        return com.aspose.slides.ms.System.StringHelper.concat("SketchFormat: ", com.aspose.slides.ms.System.Enums.toEnumName(LineSketchType.class, sketchType));
    }

}
