package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's build data of a text animation (bldP): written from its callers in com.aspose.slides
 *  (TimeLineHelper); plain data only. */
public class TextAnimationBuildData {
    private final List<IEffect> effects = new List<IEffect>();
    private IEffect backgroundEffect;
    private IShape shape;
    private int advanceAfterTime = Integer.MIN_VALUE;
    private boolean reverse;
    public List<IEffect> getEffects() { return effects; }
    public IEffect getBackgroundEffect() { return backgroundEffect; }
    public void setBackgroundEffect(IEffect value) { backgroundEffect = value; }
    public IShape getShape() { return shape; }
    public void setShape(IShape value) { shape = value; }
    public int getAdvanceAfterTime() { return advanceAfterTime; }
    public void setAdvanceAfterTime(int value) { advanceAfterTime = value; }
    public boolean isReverse() { return reverse; }
    public void setReverse(boolean value) { reverse = value; }
}
