package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Taps in StudioOptionAdapter: kind 0 a colour swatch (hands the colour on and closes its sheet);
 * 4, 7 and 8 a frame-style, collage-layout or poster-grid chip (selects it in the adapter and hands
 * the chosen enum to the studio's callback).
 */
public final class ResolverClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final Object extra;
    public final int kind;

    public ResolverClickListener(Function1 onColorSelected, int color, Dialog dialog, int kind) {
        this.target = onColorSelected;
        this.item = Integer.valueOf(color);
        this.extra = dialog;
        this.kind = kind;
    }

    public ResolverClickListener(StudioOptionAdapter adapter, Object item, int position, int kind) {
        this.target = adapter;
        this.item = item;
        this.extra = Integer.valueOf(position);
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            ((Function1) target).invoke(item);
            if (extra != null) {
                ((Dialog) extra).dismiss();
            }
            return;
        }
        StudioOptionAdapter adapter = (StudioOptionAdapter) target;
        Object chosen;
        if (kind == 4) {
            chosen = ((StyleOptionItem) item).type;
        } else if (kind == 7) {
            chosen = ((GridOption) item).style;
        } else {
            chosen = ((PresetOption) item).type;
        }
        adapter.selection = chosen;
        adapter.notifyDataSetChanged();
        ((Function1) adapter.payload).invoke(chosen);
    }
}
