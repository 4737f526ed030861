/*
 * Holds one timestamp entry for StrokePointMapper: two strings, a long time, a DateTime value and
 * an optional offset stored as pressure.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.DateTime;

class StrokePointData {

    /**
     * Starts as a fresh DateTime, so getPoints never returns null.
     */
    private DateTime points = new DateTime();
    private String name;
    private long timestamp;
    private String title;
    /**
     * Zero means no offset, so writePoint omits the time offset when the pressure is 0.
     */
    private double pressure = 0;

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setPressure(double value) {
        this.pressure = value;
    }

    public final void setTitle(String value) {
        this.title = value;
    }

    public final void setTimestamp(long value) {
        this.timestamp = value;
    }

    /**
     * Copies the argument into this object's own points instance instead of keeping the caller's
     * reference.
     */
    public final void copyPointsTo(DateTime value) {
        value.copyTo(this.points);
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final String getTitle() {
        return this.title;
    }

    public final DateTime getPoints() {
        return this.points;
    }

    public final double getPressure() {
        return this.pressure;
    }
}
