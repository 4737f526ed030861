package com.aspose.slides;

/** Stand-in for the library's ITiming interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ITiming {
    double getAccelerate();
    Object getAutoReverse();
    double getDecelerate();
    Object getDuration();
    boolean getRepeatCount();
    Object getRestart();
    double getSpeed();
    Object getTriggerDelayTime();
    boolean getTriggerType();
    void setAccelerate(float p0);
    void setDecelerate(float p0);
    void setDuration(float p0);
    void setRepeatCount(float p0);
    void setRepeatDuration(float p0);
    void setRestart(byte p0);
    void setSpeed(float p0);
    void setTriggerDelayTime(float p0);
    void setTriggerType(int p0);
}
