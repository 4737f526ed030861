/*
 * Moves a soft edge's radius to and from a Rotation2's rad value. Export skips a null effect
 * without fetching its target, and import skips a null rotation.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.Rotation2;

class SoftEdgeRadiusAdapter {

    public static void exportRadius(ISoftEdge softEdge, Rotation2.Getter radius) {
        if (softEdge == null) {
            return;
        }

        radius.get().setRad(softEdge.getRadius());
    }

    public static void importRadius(ISoftEdge softEdge, Rotation2 rotation) {
        if (rotation == null) {
            return;
        }

        softEdge.setRadius(rotation.getRad());
    }
}
