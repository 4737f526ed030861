/*
 * A FrameLayout subclass that adds only the single-Context constructor and no behaviour.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class StudioFrameLayout extends FrameLayout {
    public StudioFrameLayout(Context context) {
        super(context);
    }
}
