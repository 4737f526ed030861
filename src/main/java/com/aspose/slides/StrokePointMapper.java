/*
 * Converts between an InkTimestamp element and StrokePointData. readPoint copies the id, time,
 * reference and time value, and parses the offset text only when it is non-empty. writePoint does
 * the reverse and writes the offset only when the pressure is non-zero.
 */
package com.aspose.slides;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.odf.InkTimestamp;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringHelper;

class StrokePointMapper {
    /**
     * A null timestamp returns without changing the point.
     */
    public static void readPoint(Ink ink, StrokePointData point, InkTimestamp inkWaypoint) {
        if (inkWaypoint == null) {
            return;
        }

        point.setName(inkWaypoint.getXmlId());
        point.setTimestamp(inkWaypoint.getTime());
        point.setTitle(inkWaypoint.getTimestampRef());
        // The value is copied twice, by copyValue and then by copyPointsTo, so the point shares no
        // instance with the element.
        point.copyPointsTo(inkWaypoint.getTimeValue().copyValue());
        // When the offset text is null or empty, pressure keeps its previous value, which is 0 for
        // a new point.
        if (!StringHelper.isNullOrEmpty(inkWaypoint.getTimeOffset())) {
            point.setPressure(
                    DoubleUtils.parseDoubleWithCulture(inkWaypoint.getTimeOffset(), CultureInfo.getInvariant()));
        }
    }

    public static void writePoint(StrokePointData point, InkTimestamp inkWaypoint) {
        inkWaypoint.setXmlId(point.getName());
        inkWaypoint.setTime(point.getTimestamp());
        inkWaypoint.setTimestampRef(point.getTitle());
        inkWaypoint.addTimeValue(point.getPoints().copyValue());
        // A zero pressure writes no offset, matching the empty-offset case in readPoint.
        if (point.getPressure() != 0d) {
            inkWaypoint.setTimeOffset(
                    DoubleUtils.formatDouble(point.getPressure(), CultureInfo.getInvariant()));
        }
    }
}
