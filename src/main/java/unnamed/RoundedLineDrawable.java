package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A drawable that draws horizontal lines with optional rounded corners.
 *
 * The radius of the corners are clamped to half of the height.
 */
public final class RoundedLineDrawable extends BaseDrawable {

  public float strokeWidth;
  public float cornerRadius;
  public boolean roundCaps;

  // Reveal progress of the animation; 1 when no reveal is applied.
  public float animProgress;
  // Full width of the drawable bar.
  public float barWidth;


  public RoundedLineDrawable(BaseDrawableState state) {
    super(state);
  }

  @Override
  public final void prepare(
      Canvas canvas, Rect bounds, float rtlCompensation, boolean isPaddingApplied, boolean isShown) {
    // Recorded here for the draw methods, so prepare must run before any drawing.
    barWidth = bounds.width();
    SegmentState spec = (SegmentState) state;
    float drawableHeight = spec.size;

    float newX = bounds.left + (bounds.width() / 2.0f);
    // Moves the origin to the bar centre, pushed down by half of any extra bounds height. E.g.
    // height 40, size 10 puts the centre at top + 35, so the bar sits on the bottom edge.
    float newY = bounds.top + (bounds.height() / 2.0f) + Math.max(0f, (bounds.height() - drawableHeight) / 2);
    canvas.translate(newX, newY);

    // Mirroring flips around the centre, so fractions run from the opposite side.
    if (spec.mirrored) {
      canvas.scale(-1, 1);
    }

    float rectLeft = -barWidth / 2;
    float rectTop = -drawableHeight / 2;
    float rectRight = -rectLeft;
    float rectBottom = -rectTop;
    canvas.clipRect(rectLeft, rectTop, rectRight, rectBottom);

    // Round caps only when count equals half the size. With an integer size, 9 / 2 is 4.
    roundCaps = (spec.size / 2) == spec.count;
    // Stroke and radius scale with rtlCompensation, e.g. size 10 at 0.5 gives stroke 5.
    strokeWidth = spec.size * rtlCompensation;
    cornerRadius = Math.min(spec.size / 2, spec.count) * rtlCompensation;

    // Flip vertically when the direction or alignment asks for it.
    if ((isPaddingApplied && spec.direction == 2) || (isShown && spec.alignment == 1)) {
      canvas.scale(1, -1);
    }

    if (isPaddingApplied || (isShown && spec.alignment != 3)) {
      // Shifts by half the height lost to scaling, e.g. size 10 at 0.6 shifts 2 px, keeping the
      // thinner line against one edge.
      canvas.translate(0, (1f - rtlCompensation) * spec.size / 2);
    }

    if (isShown && spec.alignment == 3) {
      animProgress = rtlCompensation;
    } else {
      animProgress = 1.0f;
    }
  }

  @Override
  public final void drawBackground(Canvas canvas, Paint paint, int fullTrackStartInset,
      int fullTrackEndInset) {
    int color = ColorBlend.blend(fullTrackStartInset, fullTrackEndInset);
    SegmentState spec = (SegmentState) this.state;
    // Nothing is drawn without a positive shadow size or when the blended colour is 0.
    if (spec.shadowSize <= 0 || color == 0) {
      return;
    }

    paint.setStyle(Paint.Style.FILL);
    paint.setColor(color);
    // Centre of the last stroke-width of the bar, in centred coordinates.
    PointF point = new PointF(barWidth / 2 - (strokeWidth / 2), 0);
    drawCap(canvas, paint, point, null, spec.shadowSize, spec.shadowSize);
  }

  @Override
  public final void drawSpec(Canvas canvas, Paint paint, BaseSegmentSpec spec, int fullTrackEndInset) {
    int color = ColorBlend.blend(spec.color, fullTrackEndInset);
    drawSegment(canvas, paint, spec.start, spec.end, color, spec.size, spec.size);
  }


  @Override
  public final void drawSegmentBlended(
      Canvas canvas, Paint paint, float start, float end, int color, int endInset, int alpha) {
    drawSegment(canvas, paint, start, end, ColorBlend.blend(color, endInset), alpha, alpha);
  }

  @Override
  public final int getSize() {
    return ((SegmentState) state).size;
  }

  @Override
  public final int getOpacity() {
    // -1 is PixelFormat.OPAQUE.
    return -1;
  }

  /**
   * Draws a segment with rounded corners at start and end. If the segment is small enough that
   * the rounded corners overlap, it is rendered as a single cap.
   */
  public final void drawSegment(Canvas canvas,
      Paint paint,
      float startFraction,
      float endFraction,
      int color,
      int containerStartInset,
      int containerEndInset) {
    startFraction = RangeUtils.clamp(startFraction, 0, 1);
    endFraction = RangeUtils.clamp(endFraction, 0, 1);
    float clampStart = LerpUtils.lerp(1 - animProgress, 1, startFraction);
    float clampEnd = LerpUtils.lerp(1 - animProgress, 1, endFraction);

    // Insets fade in over the first and last 1% of the bar, so segments touching a bar end stay
    // flush. E.g. start 0.005 with inset 10 gives 5 px, and end 0.995 also gives 5 px.
    int containerStartPixels = (int) (RangeUtils.clamp(clampStart, 0, 0.01f)
        * containerStartInset / 0.01f);
    int containerEndPixels = (int) ((1 - RangeUtils.clamp(clampEnd, 0.99f, 1f))
        * containerEndInset / 0.01f);

    int clipStartPixels = (int) (clampStart * barWidth + containerStartPixels);
    int clipEndPixels = (int) (clampEnd * barWidth - containerEndPixels);

    // Converts left-based pixels to the centred canvas.
    float clipCanvasStart = -1 * (barWidth / 2);

    // An empty or inverted range draws nothing.
    if (clipStartPixels > clipEndPixels) {
      return;
    }

    // Add corner radius to both endpoints, in order to find the origin of the corner.
    float circleStart = clipStartPixels + cornerRadius;
    float circleEnd = clipEndPixels - cornerRadius;

    // A cap is two corner radii wide.
    float cornerRadiusSize = 2 * this.cornerRadius;
    paint.setColor(color);
    paint.setAntiAlias(true);
    paint.setStrokeWidth(strokeWidth);

    if (circleStart >= circleEnd) {
      // The corners overlap; draw a single cap clipped to the end cap.
      drawCap(
          canvas,
          paint,
          new PointF(circleStart + clipCanvasStart, 0),
          new PointF(circleEnd + clipCanvasStart, 0),
          cornerRadiusSize,
          strokeWidth);
      return;
    }

    // Set up the paint for stroking the line.
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(roundCaps ? Paint.Cap.ROUND : Paint.Cap.BUTT);

    // Draw the segment.
    canvas.drawLine(
        circleStart + clipCanvasStart,
        0,
        circleEnd + clipCanvasStart,
        0,
        paint);

    // Without round caps, draw the end caps separately.
    if (!roundCaps && cornerRadius > 0) {
      paint.setStyle(Paint.Style.FILL);
      if (circleStart > 0) {
        // The segment is not at the start of the container bar. Paint a start cap.
        drawCap(canvas, paint, new PointF(circleStart + clipCanvasStart, 0),
            null, cornerRadiusSize, strokeWidth);
      }

      if (circleEnd < barWidth) {
        // The segment is not at the end of the container bar. Paint an end cap.
        drawCap(canvas, paint, new PointF(circleEnd + clipCanvasStart, 0), null,
            cornerRadiusSize, strokeWidth);
      }
    }
  }

  /**
   * Draws a single cap.
   *
   * @param canvas the canvas to draw the cap on.
   * @param paint the paint to draw the cap with.
   * @param center the center of the cap.
   * @param capDrawingCompensationCenter if not {@code null}, the cap is clipped to a cap of the
   *     same shape centered here.
   * @param cornerRadiusSize the width of the cap, in pixels.
   * @param strokeWidth the height of the cap, limited to the drawable's stroke width.
   */
  public final void drawCap(Canvas canvas, Paint paint, PointF center,
      PointF capDrawingCompensationCenter, float cornerRadiusSize, float strokeWidth) {
    // Height is capped at the drawable stroke and the radius shrinks with it, e.g. stroke 10,
    // radius 5, height 6 gives radius 3.
    float capHeight = Math.min(strokeWidth, this.strokeWidth);
    float segmentRadius = cornerRadius * capHeight / this.strokeWidth;
    float halfCapWidth = cornerRadiusSize / 2;
    float capRadius = Math.min(halfCapWidth, segmentRadius);
    RectF capRect = new RectF(-cornerRadiusSize / 2, -capHeight / 2, halfCapWidth, capHeight / 2);
    paint.setStyle(Paint.Style.FILL);
    // save and restore keep this cap's clip and translations from reaching later drawing.
    canvas.save();
    if (capDrawingCompensationCenter != null) {
      // Clip to the cap shape at the compensation center, then undo the translation.
      canvas.translate(capDrawingCompensationCenter.x, capDrawingCompensationCenter.y);
      Path compensatingClipPath = new Path();
      compensatingClipPath.addRoundRect(
          capRect,
          capRadius,
          capRadius,
          Path.Direction.CCW);
      canvas.clipPath(compensatingClipPath);
      canvas.translate(
          -capDrawingCompensationCenter.x, -capDrawingCompensationCenter.y);
    }
    canvas.translate(center.x, center.y);
    canvas.drawRoundRect(capRect, capRadius, capRadius, paint);
    canvas.restore();
  }
}
