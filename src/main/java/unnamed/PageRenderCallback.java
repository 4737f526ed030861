package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the rendered bitmap of one preview page. It is cached under the page's position and
 * shown only when the holder is still bound to that position.
 */
public final class PageRenderCallback implements Function1<Bitmap, Unit> {
    private final PaperPreviewHolder holder;
    private final PaperPreviewAdapter adapter;
    private final int position;

    public PageRenderCallback(PaperPreviewHolder holder, PaperPreviewAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        if (bitmap == null) {
            holder.binding.thirdChild.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        adapter.renderedPages.put(Integer.valueOf(position), bitmap);
        if (holder.getBindingAdapterPosition() == position) {
            holder.binding.thirdChild.setVisibility(View.GONE);
            holder.binding.secondChild.setVisibility(View.VISIBLE);
            holder.binding.secondChild.setImageBitmap(bitmap);
        }
        return Unit.INSTANCE;
    }
}
