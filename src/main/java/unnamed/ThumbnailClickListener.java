package unnamed;

import android.view.View;

import com.garrenex.printer.model.CanvasImageItem;

import kotlin.jvm.functions.Function1;

/** Taps on a canvas thumbnail: 0 the photo (selects it on the canvas), 1 its delete badge. */
public final class ThumbnailClickListener implements View.OnClickListener {
    public final StudioOptionAdapter adapter;
    public final CanvasImageItem item;
    public final int kind;

    public ThumbnailClickListener(StudioOptionAdapter adapter, CanvasImageItem item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((Function1) (kind == 0 ? adapter.items : adapter.selection)).invoke(item);
    }
}
