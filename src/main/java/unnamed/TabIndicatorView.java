package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.weldevex.nilesh.printfromanywhere.R;

/**
 * The pill drawn behind the selected tab of SegmentedTabBarView, at indicatorLeft with
 * indicatorWidth (both in px); nothing is drawn while the width is 0.
 */
public final class TabIndicatorView extends View {
    public float indicatorLeft;
    public float indicatorWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public TabIndicatorView(Context context) {
        super(context);
        paint.setColor(context.getColor(R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorWidth <= 0f) {
            return;
        }
        rect.set(indicatorLeft, 0f, indicatorLeft + indicatorWidth, getHeight());
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
