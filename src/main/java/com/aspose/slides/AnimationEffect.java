/*
 * Holds the settings of one animation effect: its trigger type, delay, duration, speed, repeat
 * count, index, target shape and two timing containers. It also holds three lists (effects, tracks
 * and pending tracks), which callers fill through the getters. Scalar fields are set one by one
 * through setters and have no checks.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.TimeCtnWrapper;

class AnimationEffect extends ComponentBase {
    private byte triggerType;
    private float delay;
    private IShape shape;
    private int index;
    /**
     * Created once per instance and has no setter, so every call to getBehaviorFactory returns
     * this same factory.
     */
    private IBehaviorFactory behaviorFactory = new BehaviorFactory();

    private List<IEffect> effects;
    /**
     * Declared final, so the list object is never replaced; callers change only its contents
     * through getTracks.
     */
    private final List<NamedValue> tracks;
    private List<NamedValue> pendingTracks;

    private TimeCtnWrapper timing;
    private TimeCtnWrapper sequenceInfo;

    private float duration;
    private int repeatCount;

    private float speed;

    public final byte getTriggerType() {
        return this.triggerType;
    }

    public final TimeCtnWrapper getTiming() {
        return this.timing;
    }

    public final int getRepeatCount() {
        return this.repeatCount;
    }

    public final void setTriggerType(byte value) {
        this.triggerType = value;
    }

    public final void setDelay(float value) {
        this.delay = value;
    }

    public final void setDuration(float value) {
        this.duration = value;
    }

    public final void setSpeed(float value) {
        this.speed = value;
    }

    public final void setIndex(int value) {
        this.index = value;
    }

    public final void setRepeatCount(int value) {
        this.repeatCount = value;
    }

    public final void setSequenceInfo(TimeCtnWrapper value) {
        this.sequenceInfo = value;
    }

    public final void setShape(IShape value) {
        this.shape = value;
    }

    public final void setTiming(TimeCtnWrapper value) {
        this.timing = value;
    }

    /**
     * Creates all three lists empty so their getters never return null. Fields without
     * initializers keep Java defaults: 0 for the numbers and null for the shape and timing
     * containers.
     */
    public AnimationEffect() {
        this.effects = new List<IEffect>();
        this.tracks = new List<NamedValue>();
        this.pendingTracks = new List<NamedValue>();
    }

    public final float getDelay() {
        return this.delay;
    }

    public final IShape getShape() {
        return this.shape;
    }

    public final int getIndex() {
        return this.index;
    }

    public final IBehaviorFactory getBehaviorFactory() {
        return behaviorFactory;
    }

    /**
     * Returns the stored list itself, so items a caller adds are seen by every later caller.
     */
    public final List<NamedValue> getTracks() {
        return this.tracks;
    }

    public final List<IEffect> getEffects() {
        return this.effects;
    }

    public final List<NamedValue> getPendingTracks() {
        return this.pendingTracks;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final float getDuration() {
        return this.duration;
    }
}
