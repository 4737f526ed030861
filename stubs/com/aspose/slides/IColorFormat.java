package com.aspose.slides;

/** Stand-in for the library's IColorFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IColorFormat {
    void copyFrom(IColorFormat p0);
    boolean equals(Object p0);
    default void execute() { throw new UnsupportedOperationException("IColorFormat.execute is not available here"); }
    byte getB();
    Integer getColor();
    IColorOperationCollection getColorTransform();
    int getColorType();
    float getFloatB();
    float getFloatG();
    float getFloatR();
    byte getG();
    float getHue();
    float getLuminance();
    IPresentationComponent getParent_IPresentationComponent();
    ISlideComponent getParent_ISlideComponent();
    int getPresetColor();
    byte getR();
    float getSaturation();
    int getSchemeColor();
    int getSystemColor();
    int hashCode();
    default void onChanged() { throw new UnsupportedOperationException("IColorFormat.onChanged is not available here"); }
    void setB(byte p0);
    void setColor(Integer p0);
    void setColorType(int p0);
    void setFloatB(float p0);
    void setFloatG(float p0);
    void setFloatR(float p0);
    void setG(byte p0);
    void setHue(float p0);
    void setLuminance(float p0);
    void setPresetColor(int p0);
    void setR(byte p0);
    void setSaturation(float p0);
    void setSchemeColor(int p0);
    void setSystemColor(int p0);
    String toString(int p0);
}
