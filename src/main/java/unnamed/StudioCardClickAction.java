package unnamed;

import android.view.View;

/**
 * Taps on the cards of the studio lists: 13 a recent project and 20 a starter template (both go to
 * the StudioProjectAdapter's callback), 21 a section's "see all" (to StudioCategoryAdapter's
 * clickCallback).
 */
public final class StudioCardClickAction implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;

    public StudioCardClickAction(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 21:
                ((StudioCategoryAdapter) this.adapter).clickCallback.invoke(this.item);
                return;
            default:
                ((StudioProjectAdapter) this.adapter).callback.invoke(this.item);
        }
    }
}
