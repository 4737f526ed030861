package com.aspose.slides;

/** Stand-in for the library's Timing class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Timing implements ITiming {
    private float duration;
    private float repeatCount;
    private float triggerDelayTime;
    /**
     * getAccelerate, getDecelerate and getSpeed, and the setters for accelerate, decelerate,
     * speed, repeat duration and restart, throw in this stub, unlike the library's Timing, which
     * keeps these values and returns them.
     */
    public double getAccelerate() {
        throw new UnsupportedOperationException("Timing.getAccelerate is not available here");
    }
    private boolean autoReverse;
    public boolean getAutoReverse() {
        return this.autoReverse;
    }
    public void setAutoReverse(boolean p0) {
        this.autoReverse = p0;
    }
    public double getDecelerate() {
        throw new UnsupportedOperationException("Timing.getDecelerate is not available here");
    }
    public float getDuration() {
        return this.duration;
    }
    public float getRepeatCount() {
        return this.repeatCount;
    }
    public double getSpeed() {
        throw new UnsupportedOperationException("Timing.getSpeed is not available here");
    }
    public float getTriggerDelayTime() {
        return this.triggerDelayTime;
    }
    public void setAccelerate(float p0) {
        throw new UnsupportedOperationException("Timing.setAccelerate is not available here");
    }
    public void setDecelerate(float p0) {
        throw new UnsupportedOperationException("Timing.setDecelerate is not available here");
    }
    public void setDuration(float p0) {
        this.duration = p0;
    }
    public void setRepeatCount(float p0) {
        this.repeatCount = p0;
    }
    public void setRepeatDuration(float p0) {
        throw new UnsupportedOperationException("Timing.setRepeatDuration is not available here");
    }
    public void setRestart(byte p0) {
        throw new UnsupportedOperationException("Timing.setRestart is not available here");
    }
    public void setSpeed(float p0) {
        throw new UnsupportedOperationException("Timing.setSpeed is not available here");
    }
    public void setTriggerDelayTime(float p0) {
        this.triggerDelayTime = p0;
    }
}
