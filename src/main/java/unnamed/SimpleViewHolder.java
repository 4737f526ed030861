/*
 * Wraps a view in ViewWrapper and adds no state or behaviour of its own.
 */
package unnamed;

import android.view.View;

public final class SimpleViewHolder extends ViewWrapper {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
