package com.aspose.slides;

import android.graphics.PointF;
import com.aspose.slides.internal.color.PointF2;

public class ScaleEffect extends Behavior implements IScaleEffect {

    /**
     * NaN coordinates mark a point that has not been set.
     */
    PointF2 fromValue = new PointF2(Float.NaN, Float.NaN);
    PointF2 toValue = new PointF2(Float.NaN, Float.NaN);
    PointF2 byValue = new PointF2(Float.NaN, Float.NaN);

    /**
     * Starts at -1 until setZoomContent stores a value.
     */
    byte zoomContent = -1;


    PointF2 getToValue() {
        return toValue;
    }

    PointF2 getFromValue() {
        return fromValue;
    }

    /**
     * Copies into the existing field object instead of replacing it, so references obtained from
     * getByValue, getToValue or getFromValue see later changes.
     */
    void copyByInto(PointF2 value) {
        value.copyTo(byValue);
    }

    void copyToInto(PointF2 value) {
        value.copyTo(toValue);
    }

    void copyFromInto(PointF2 value) {
        value.copyTo(fromValue);
    }


    @Override
    public final PointF getBy() {
        // Converts the internal PointF2 to the platform PointF.
        return (PointF) PointF2.unwrap(getByValue());
    }

    /**
     * Gets the starting value that is at 0% of the simple duration of the animation.
     */
    @Override
    public final PointF getFrom() {
        return (PointF) PointF2.unwrap(getFromValue());
    }

    /**
     * Gets the end value for the animation.
     */
    @Override
    public final PointF getTo() {
        return (PointF) PointF2.unwrap(getToValue());
    }

    /**
     * Gets possible values of ZoomContents.
     */
    @Override
    public final byte getZoomContent() {
        return zoomContent;
    }


    PointF2 getByValue() {
        return byValue;
    }

    @Override
    public final void setBy(PointF value) {
        copyByInto(PointF2.wrap(value));
    }

    /**
     * Sets the starting value that is at 0% of the simple duration of the animation.
     */
    @Override
    public final void setFrom(PointF value) {
        copyFromInto(PointF2.wrap(value));
    }

    /**
     * Sets the end value for the animation.
     */
    @Override
    public final void setTo(PointF value) {
        copyToInto(PointF2.wrap(value));
    }

    /**
     * Sets possible values of ZoomContents.
     */
    @Override
    public final void setZoomContent(byte value) {
        zoomContent = value;
    }

}
