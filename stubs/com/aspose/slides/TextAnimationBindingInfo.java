package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the binding record a TextAnimation keeps (not in the tree): the effect and shape it is bound to and
 *  the effects it drives; written from its callers in com.aspose.slides. */
public class TextAnimationBindingInfo {
    private Effect effect;
    private IShape shape;
    private final List<Effect> behaviors = new List<Effect>();
    public Effect getEffect() {
        return effect;
    }
    public void setEffect(Effect value) {
        effect = value;
    }
    public IShape getShape() {
        return shape;
    }
    public void setShape(IShape value) {
        shape = value;
    }
    public List<Effect> getBehaviors() {
        return behaviors;
    }
}
