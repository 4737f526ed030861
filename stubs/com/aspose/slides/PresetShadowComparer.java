package com.aspose.slides;

/** Stand-in for the library's equality comparer of preset shadows (not in the tree): written from its caller
 *  EffectFormatComparer. Two preset shadows are equal when preset, direction, distance and shadow colour are equal. */
class PresetShadowComparer extends EqualityComparerBase<IPresetShadow, PresetShadowComparer> {
    static final PresetShadowComparer INSTANCE = new PresetShadowComparer();

    @Override
    protected int getHashCode(IPresetShadow obj) {
        int hash = obj.getPreset() - 324743029;
        hash = hash * 486187739 + Float.hashCode(obj.getDirection());
        hash = hash * 486187739 + Double.hashCode(obj.getDistance());
        return hash * 486187739 + ColorComparer.instance.computeHashCode(obj.getShadowColor());
    }

    @Override
    protected boolean areEqual(IPresetShadow x, IPresetShadow y) {
        return x.getPreset() == y.getPreset() && x.getDirection() == y.getDirection() && x.getDistance() == y.getDistance()
                && ColorComparer.instance.equals(x.getShadowColor(), y.getShadowColor());
    }
}
