/*
 * Strokes one line per entry in carouselItems on each draw pass, at that entry's position and
 * spanning bounds read from the layout manager's y. Each line's colour is blended from magenta to
 * blue by the entry's fraction.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.weldevex.nilesh.printfromanywhere.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A debug {@link ItemDecorationBase} that draws a line across the carousel at each item's
 * position, coloured between magenta and blue by the item's fraction.
 */
public final class CarouselDebugDecoration extends ItemDecorationBase {
  public final Paint debugPaint = new Paint();
  /**
   * Starts as an empty list, so nothing is drawn until the field is given a list.
   */
  public List<CarouselItem> carouselItems = Collections.unmodifiableList(new ArrayList<>());

  public CarouselDebugDecoration() {
    debugPaint.setStrokeWidth(5.0f);
    debugPaint.setColor(Color.MAGENTA);
  }

  @Override
  public final void onDraw(Canvas canvas, RecyclerView parent) {
    // Looked up on every draw, and it overrides the width 5 set in the constructor.
    float keylineWidth =
        parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
    debugPaint.setStrokeWidth(keylineWidth);

    for (CarouselItem carouselItem : carouselItems) {
      debugPaint.setColor(
          ColorBlender.blend(Color.MAGENTA, carouselItem.fraction, Color.BLUE));

      // When V0() is true the line is vertical at x = position, from y.j() to y.e(); otherwise it
      // is horizontal at y = position, from y.g() to y.h().
      if (((CarouselLayoutManager) parent.getLayoutManager()).V0()) {
        canvas.drawLine(
            carouselItem.position,
            ((CarouselLayoutManager) parent.getLayoutManager()).y.j(),
            carouselItem.position,
            ((CarouselLayoutManager) parent.getLayoutManager()).y.e(),
            debugPaint);
      } else {
        canvas.drawLine(
            ((CarouselLayoutManager) parent.getLayoutManager()).y.g(),
            carouselItem.position,
            ((CarouselLayoutManager) parent.getLayoutManager()).y.h(),
            carouselItem.position,
            debugPaint);
      }
    }
  }
}
