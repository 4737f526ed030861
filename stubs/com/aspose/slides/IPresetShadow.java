package com.aspose.slides;

/** Stand-in for the library's IPresetShadow interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPresetShadow {
    boolean equals(Object p0);
    default void execute() { throw new UnsupportedOperationException("IPresetShadow.execute is not available here"); }
    float getDirection();
    double getDistance();
    EffectEffectiveData getEffective();
    ParentObject getParent_Immediate();
    int getPreset();
    IColorFormat getShadowColor();
    int hashCode();
    default void invoke() { throw new UnsupportedOperationException("IPresetShadow.invoke is not available here"); }
    void setDirection(float p0);
    void setDistance(double p0);
    void setPreset(int p0);
}
