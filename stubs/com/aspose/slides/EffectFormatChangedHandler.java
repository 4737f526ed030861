package com.aspose.slides;

/** Stand-in for the library's EffectFormatChangedHandler delegate (not in the tree): the handler EffectFormat's change
 *  event calls, written from its implementers (EffectStyle's anonymous handlers, which override run and getDelegateId). */
public abstract class EffectFormatChangedHandler extends com.aspose.slides.ms.System.Delegate {
    public abstract void run();
}
