package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.color.NativeColor;

/** Stand-in for the Effect type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Effect implements Cloneable {
    /** A type nested in the stand-in (its callers name it Effect.BehaviorCollection). */
    public static class BehaviorCollection {
    }
    /** A type nested in the stand-in (its callers name it Effect.EffectData). */
    public static class EffectData {
    }
    /** A type nested in the stand-in (its callers name it Effect.IBehaviorCollection). */
    public static class IBehaviorCollection {
    }
    /** A type nested in the stand-in (its callers name it Effect.ISequence). */
    public static class ISequence {
        public Object getEffectsByShape(Object p0) {
            throw new UnsupportedOperationException("ISequence.getEffectsByShape is not available here");
        }
    }
    /** A type nested in the stand-in (its callers name it Effect.ITextAnimation). */
    public static class ITextAnimation {
    }
    /** A type nested in the stand-in (its callers name it Effect.ITiming). */
    public static class ITiming {
    }
    /** A type nested in the stand-in (its callers name it Effect.Paragraph). */
    public static class Paragraph {
    }
    /** A type nested in the stand-in (its callers name it Effect.ParagraphCollection). */
    public static class ParagraphCollection {
    }
    /** A type nested in the stand-in (its callers name it Effect.ParagraphEventArgs). */
    public static class ParagraphEventArgs {
    }
    /** A type nested in the stand-in (its callers name it Effect.Sequence). */
    public static class Sequence {
    }
    /** A type nested in the stand-in (its callers name it Effect.Timing). */
    public static class Timing {
    }
    public Effect copy() {
        try {
            return (Effect) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
    public boolean isNoEffects() {
        throw new UnsupportedOperationException("Effect.isNoEffects is not available here");
    }
}
