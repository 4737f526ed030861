package com.aspose.slides;

/** Stand-in for the library's ITiming interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ITiming {
    double getAccelerate();
    boolean getAutoReverse();
    default void setAutoReverse(boolean p0) { throw new UnsupportedOperationException("ITiming.setAutoReverse is not available here"); }
    double getDecelerate();
    default float getDuration() { throw new UnsupportedOperationException("ITiming.getDuration is not available here"); }
    float getRepeatCount();
    default Object getRestart() { throw new UnsupportedOperationException("ITiming.getRestart is not available here"); }
    double getSpeed();
    float getTriggerDelayTime();
    default int getTriggerType() { throw new UnsupportedOperationException("ITiming.getTriggerType is not available here"); }
    void setAccelerate(float p0);
    void setDecelerate(float p0);
    void setDuration(float p0);
    void setRepeatCount(float p0);
    void setRepeatDuration(float p0);
    void setRestart(byte p0);
    void setSpeed(float p0);
    void setTriggerDelayTime(float p0);
    default void setTriggerType(int p0) { throw new UnsupportedOperationException("ITiming.setTriggerType is not available here"); }
}
