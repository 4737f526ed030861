/*
 * Builds a geometry from an OfficeArt shape container. Bounds come from the client anchor, or,
 * when there is none, from the client data scaled by 3175 and halved with rounding. The flips come
 * from flag7 and flag8 of the shape atom, and the rotation from property 4 of the shape record.
 * When the rotation is near 90 or 270 degrees, the box is swapped around its center. When exactly
 * one flip is set, the rotation is negated. All lengths are divided by 12700 before they are
 * stored. createRectangle runs the same fill on a ShapeTransform and then, if a group record
 * exists, also sets a second bounds from it.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.FlagsRecord;
import com.aspose.slides.internal.records.OfficeArtContainerBase;
import com.aspose.slides.internal.drawing.ShapeAnchor;
import com.aspose.slides.internal.records.ShapeGroupRecord;
import com.aspose.slides.internal.util.TypeUtil;

class ShapeGeometryConverter {
    /**
     * Creates a {@link ShapeGeometry} based on {@code container}.
     */
    static ShapeGeometry createGeometry(OfficeArtContainerBase container) {
        ShapeGeometry geometry = new ShapeGeometry();
        fillGeometry(geometry, container);
        return geometry;
    }

    /**
     * Writes through setGeometry, so the center is derived from the final, possibly swapped
     * bounds.
     */
    private static void fillGeometry(ShapeGeometry geometry, OfficeArtContainerBase container) {
        ShapeAnchor childClientAnchor = container.getClientAnchor();
        int left;
        int top;
        int width;
        int height;
        if (childClientAnchor != null) {
            left = childClientAnchor.getLeft();
            top = childClientAnchor.getTop();
            width = childClientAnchor.getWidth();
            height = childClientAnchor.getHeight();
        } else {
            // With no client anchor, the client data must be present; a null here throws
            // NullPointerException.
            ShapeAnchor childClientData = container.getClientData();

            // The multiplication uses int arithmetic and wraps for client data values above about
            // 676,000.
            int scaledLeft = childClientData.getLeft() * 3175;
            int scaledTop = childClientData.getTop() * 3175;
            int scaledWidth = childClientData.getWidth() * 3175;
            int scaledHeight = childClientData.getHeight() * 3175;

            // scale the client data values and halve them with rounding
            width = scaledWidth + ((scaledLeft ^ 1) & scaledWidth & 1) >> 1;
            // The addition binds tighter than the shift. A 1 is added only when scaledTop is even
            // and scaledHeight is odd. Example: top 2 and height 1 give 6350 and 3175, so height
            // becomes (3175+1)>>1 = 1588.
            height = scaledHeight + ((scaledTop ^ 1) & scaledHeight & 1) >> 1;
            // Odd values are rounded up before halving: 3175 becomes 1588, while 6350 becomes 3175
            // exactly.
            left = scaledLeft + (scaledLeft & 1) >> 1;
            top = scaledTop + (scaledTop & 1) >> 1;
        }

        int flipHorizontal;
        int flipVertical;

        // Without a shape atom, both flips are -1. They are then equal, so the rotation is never
        // negated for them.
        if (container.getShapeAtom() != null) {
            flipHorizontal = container.getShapeAtom().isFlag7() ? 1 : 0;
            flipVertical = container.getShapeAtom().isFlag8() ? 1 : 0;
        } else {
            flipVertical = -1;
            flipHorizontal = -1;
        }

        FlagsRecord flags;
        float rotation;
        // property 4 holds the rotation as a 16.16 fixed-point value
        if (container.getShapeRecord() != null && (flags = TypeUtil.asType(
                container.getShapeRecord().getProperties().getRecord(4), FlagsRecord.class)) != null) {
            // Takes the upper 16 bits of the flag value as an unsigned number. Example: 0x005A0000
            // gives 90.
            long degreesBits = (flags.getFlagBits() & 0xFFFFFFFFL) >> 16 & 0xFFFFFFFFL;
            long maskedBits = degreesBits & 0xFFFFFFFFL;
            // When bit 15 is set, the 16 bits are read as a negative count and subtracted from
            // 360. Example: 0xFFA6 gives 65535-65446+1 = 90, so the result is 360-90 = 270.
            // Otherwise the raw value is used, so 400 becomes 400 % 360 = 40.
            float degrees = (int) ((0x8000L & maskedBits & 0xFFFFFFFFL) != 0L
                    ? 360L - ((65535L - maskedBits & 0xFFFFFFFFL) + 1L & 0xFFFFFFFFL) & 0xFFFFFFFFL : degreesBits)
                    % 360.0F;

            // Java % keeps the sign of the dividend, so a negative result is lifted into 0..360.
            if (degrees < 0.0F) {
                degrees += 360.0F;
            }

            // This matches [45,135) and [225,315). So 90 and 45 swap the box, but 135 and 180 do
            // not.
            if ((degrees >= 45.0F && degrees < 135.0F) || (degrees >= 225.0F && degrees < 315.0F)) {
                /*
                 * The width and height are stored as if there is no rotation. As the centers are correct, we
                 * can reset the bounding box related to its center.
                 */
                int halfWidth = (width & 1) + width >> 1; //div by 2 with rounding
                int halfHeight = (height & 1) + height >> 1; //div by 2 with rounding
                // Moves the box so its center stays fixed. Example: width 100 and height 40 give
                // halves 50 and 20, so left grows by 30 and top drops by 30. The center x stays at
                // the old left + 50. Odd sizes round their halves up.
                left += halfWidth - halfHeight;
                top += halfHeight - halfWidth;

                //swap
                int swap = width ^ height;
                // XOR swap. height takes the old width, and then width takes the old height.
                height ^= swap;
                width = swap ^ height;
            }

            // If exactly one flip is set, the direction of rotation is inverted.
            if (flipHorizontal != flipVertical) {
                // Example: 90 degrees with exactly one flip becomes -90, and the next step turns
                // that into 270.
                degrees = -degrees;
            }

            // Moves a negated angle back into 0..360.
            rotation = degrees < 0.0F ? degrees + 360.0F : degrees;
        } else {
            // Without property 4, the rotation is 0 rather than NaN, so a geometry built here
            // never reports its rotation as unset.
            rotation = 0.0F;
        }

        // Lengths are divided in double arithmetic. The flips narrow to bytes holding -1, 0 or 1.
        geometry.setGeometry(
                left / 12700.0,
                top / 12700.0,
                width / 12700.0,
                height / 12700.0,
                rotation,
                (byte) flipHorizontal,
                (byte) flipVertical);
    }

    /**
     * Creates a {@link ShapeTransform} based on {@code container}.
     */
    static ShapeTransform createRectangle(OfficeArtContainerBase container) {
        // A ShapeTransform is passed to fillGeometry, so it is a ShapeGeometry and gets the same
        // bounds, rotation and flips.
        ShapeTransform transform = new ShapeTransform();
        fillGeometry(transform, container);

        ShapeGroupRecord shapeData = container.getShapeData();
        // Without a group record, the second bounds keep whatever the new transform starts with.
        if (shapeData != null) {
            transform.setBounds2(
                    (shapeData.getLeft()) / 12700.0,
                    (shapeData.getTop()) / 12700.0,
                    (shapeData.getWidth()) / 12700.0,
                    (shapeData.getHeight()) / 12700.0);
        }

        return transform;
    }
}
