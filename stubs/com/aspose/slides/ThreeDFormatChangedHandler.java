package com.aspose.slides;

/** Stand-in for the library's ThreeDFormatChangedHandler delegate (not in the tree): the handler ThreeDFormat's change
 *  event calls, written from its implementers (EffectStyle's anonymous handler, which overrides run and getDelegateId). */
public abstract class ThreeDFormatChangedHandler extends com.aspose.slides.ms.System.Delegate {
    public abstract void run();
}
