/*
 * Static helpers for the studios' photo transforms. snapAngle and snapOffset turn a raw rotation
 * or offset into a snapped value plus flags, and drawGuideLines uses that state to pick which
 * guides to highlight. drawGuideLines compares rotation with exact equality, so callers should
 * pass the rotation that snapAngle returned. No state is shared between calls, and each draw makes
 * its own paints.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Snapping and guide drawing shared by the studios' photo transforms. These are the app helpers
 * of the merged TabIndicatorHelper copy, which stays out of the build.
 */
public abstract class DrawingMath {

   // Draws dashed guides through the rect; a guide is highlighted when the rotation or position snaps to it.
   public static void drawGuideLines(Canvas canvas, float canvasSize, RectF initialRect, boolean visible, float rotation, boolean snapToAxes, boolean snapToDiagonals, boolean verticalGuideActive, boolean horizontalGuideActive) {
      if (visible) {
         // Sizes are tuned for a 600-unit canvas. At canvasSize 1200 the scale is 2, so the guide
         // stroke is 3.6 and the highlight stroke is 7.6.
         float scale = canvasSize / 600.0F;
         float centerX = initialRect.centerX();
         float centerY = initialRect.centerY();
         float left = initialRect.left;
         float top = initialRect.top;
         float right = initialRect.right;
         float bottom = initialRect.bottom;
         Paint guidePaint = new Paint();
         guidePaint.setColor(Color.parseColor("#609E9E9E"));
         guidePaint.setStrokeWidth(scale * 1.8F);
         guidePaint.setStyle(Paint.Style.STROKE);
         guidePaint.setAntiAlias(true);
         guidePaint.setPathEffect(new DashPathEffect(new float[]{8.0F, 6.0F}, 0.0F));
         Paint highlightPaint = new Paint();
         highlightPaint.setColor(Color.parseColor("#00E676"));
         highlightPaint.setStrokeWidth(scale * 3.8F);
         highlightPaint.setStyle(Paint.Style.STROKE);
         highlightPaint.setAntiAlias(true);
         highlightPaint.setPathEffect(new DashPathEffect(new float[]{12.0F, 6.0F}, 0.0F));
         Paint dotPaint = new Paint();
         dotPaint.setColor(Color.parseColor("#00E676"));
         dotPaint.setStyle(Paint.Style.FILL);
         dotPaint.setAntiAlias(true);
         // Only an exact 0, 90, 180 or 270 counts here, so -90 or 360 would not light the axes. An
         // axis snap highlights both centre lines at once.
         boolean axisSnapped = snapToAxes && (rotation == 0.0F || rotation == 90.0F || rotation == 180.0F || rotation == 270.0F);
         // Rotations of 45 and 225 light the top-left to bottom-right line. Rotations of 135 and
         // 315 light the other diagonal.
         boolean mainDiagonalSnapped = snapToDiagonals && (rotation == 45.0F || rotation == 225.0F);
         boolean antiDiagonalSnapped = snapToDiagonals && (rotation == 135.0F || rotation == 315.0F);

         canvas.drawLine(left, centerY, right, centerY, axisSnapped || horizontalGuideActive ? highlightPaint : guidePaint);
         canvas.drawLine(centerX, top, centerX, bottom, axisSnapped || verticalGuideActive ? highlightPaint : guidePaint);
         canvas.drawLine(left, top, right, bottom, mainDiagonalSnapped ? highlightPaint : guidePaint);
         canvas.drawLine(right, top, left, bottom, antiDiagonalSnapped ? highlightPaint : guidePaint);
         // The centre dot appears whenever any guide is highlighted.
         if (axisSnapped || mainDiagonalSnapped || antiDiagonalSnapped || verticalGuideActive || horizontalGuideActive) {
            canvas.drawCircle(centerX, centerY, scale * 7.5F, dotPaint);
         }
      }
   }


   // Snaps to the nearest multiple of 45 degrees when within 3.5 degrees of it.
   public static AxisValues snapAngle(float degrees) {
      // Java's % keeps the sign, so -30 stays -30 here and becomes 330 below.
      float normalized = degrees % 360.0F;
      if (normalized < 0.0F) {
         normalized += 360.0F;
      }

      // 360 is listed so that 358 snaps to it, and it is then reported as 0.
      float[] axisAngles = new float[]{0.0F, 90.0F, 180.0F, 270.0F, 360.0F};
      for (int index = 0; index < 5; index++) {
         float angle = axisAngles[index];
         // The bound is inclusive: 93.5 snaps to 90, but 93.6 does not.
         if (Math.abs(normalized - angle) <= 3.5F) {
            if (angle == 360.0F) {
               angle = 0.0F;
            }

            return new AxisValues(angle, true, angle, true, false);
         }
      }

      float[] diagonalAngles = new float[]{45.0F, 135.0F, 225.0F, 315.0F};
      for (int index = 0; index < 4; index++) {
         float angle = diagonalAngles[index];
         if (Math.abs(normalized - angle) <= 3.5F) {
            return new AxisValues(angle, true, angle, false, true);
         }
      }

      // With no snap, the raw degrees come back unnormalized. For example, 370 becomes 10 when
      // normalized, matches nothing, and is returned as 370.
      return new AxisValues(degrees, false, 0.0F, false, false);
   }

   /**
    * Offsets up to 8 units either side of zero snap to 0 and set the flag. For example, -7.5 gives
    * 0, while 9 stays 9.
    */
   public static Offset snapOffset(float offset) {
      if (Math.abs(offset) <= 8.0F) {
         return new Offset(0.0F, true);
      }

      return new Offset(offset, false);
   }
}
