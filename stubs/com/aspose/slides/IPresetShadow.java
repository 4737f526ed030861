package com.aspose.slides;

/** Stand-in for the library's IPresetShadow interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPresetShadow {
    void execute();
    String getDelegateId();
    float getDirection();
    double getDistance();
    EffectEffectiveData getEffective();
    ParentObject getParent_Immediate();
    int getPreset();
    IColorFormat getShadowColor();
    void invoke();
    void setDirection(float p0);
    void setDistance(double p0);
    void setPreset(int p0);
}
