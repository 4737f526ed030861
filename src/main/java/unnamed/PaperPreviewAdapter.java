/*
 * Supplies a RecyclerView with one paper-shaped preview item per page and caches rendered bitmaps
 * by page position. Binding a page sizes the item, applies the paper size and orientation to its
 * viewport, and then either shows the cached bitmap or shows the progress bar and asks
 * onRenderRequest for that page, passing a PageRenderCallback tied to the holder, the adapter and
 * the position. updateCount and clearCache only change state; the list redraws when refresh calls
 * notifyDataSetChanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.PaperSizeOption;
import com.garrenex.printer.view.StudioPaperViewportLayout;

import java.util.HashMap;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

public final class PaperPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Keys are page positions boxed as Integer and values are the Bitmap for that page; clearCache
     * empties it, which forces a new render request on the next bind.
     */
    public final HashMap renderedPages;
    public int pageCount;
    public boolean landscape;
    /**
     * Item width in pixels, applied to each bound item only when it is positive; the default 0
     * keeps the width from the inflated layout.
     */
    public int itemWidth;
    public final Function2 onRenderRequest;
    public PaperSizeOption paperSize;

    public PaperPreviewAdapter(int pageCount, PaperSizeOption paperSizeOption, boolean landscape, Function2 onRenderRequest) {
        this.pageCount = pageCount;
        this.paperSize = paperSizeOption;
        this.landscape = landscape;
        this.onRenderRequest = onRenderRequest;
        this.renderedPages = new HashMap();
    }

    @Override
    public final int getItemCount() {
        return this.pageCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder creates only PaperPreviewHolder instances, so every holder bound here
        // can be cast to that type.
        PaperPreviewHolder holder = (PaperPreviewHolder) viewHolder;
        if (this.itemWidth > 0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = this.itemWidth;
            holder.itemView.setLayoutParams(layoutParams);
        }
        ((StudioPaperViewportLayout) holder.binding.firstChild).setPaperSize(this.paperSize, this.landscape);
        ((StudioPaperViewportLayout) holder.binding.firstChild).setRulerVisible(false);
        // A page with no entry, or an entry holding null, takes the loading path below.
        Bitmap bitmap = (Bitmap) this.renderedPages.get(Integer.valueOf(position));
        if (bitmap != null) {
            ((ProgressBar) holder.binding.thirdChild).setVisibility(View.GONE);
            ((ImageView) holder.binding.secondChild).setVisibility(View.VISIBLE);
            ((ImageView) holder.binding.secondChild).setImageBitmap(bitmap);
            return;
        }
        // no rendered page yet: show progress and request one
        ((ProgressBar) holder.binding.thirdChild).setVisibility(View.VISIBLE);
        ((ImageView) holder.binding.secondChild).setImageBitmap(null);
        // The position is boxed into an Integer so the request uses the same key type as
        // renderedPages.
        Integer pageKey = Integer.valueOf(position);
        PageRenderCallback callback = new PageRenderCallback(holder, this, position);
        // This runs on every bind of an uncached page, so a page scrolled out and back before its
        // bitmap arrives is requested again.
        this.onRenderRequest.invoke(pageKey, callback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The layout is inflated without attaching it to the parent, because the RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paper_page_preview, parent, false);
        // missingId always holds the id of the child currently being looked up, so the exception
        // below names the first of the three views that was not found.
        int missingId = R.id.flPaperViewport;
        StudioPaperViewportLayout studioPaperViewportLayout = (StudioPaperViewportLayout) ViewBindings.findChildViewById(view, R.id.flPaperViewport);
        if (studioPaperViewportLayout != null) {
            missingId = R.id.ivLivePreview;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLivePreview);
            if (imageView != null) {
                missingId = R.id.pbItemLoading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbItemLoading);
                if (progressBar != null) {
                    return new PaperPreviewHolder(new PaperPageBinding((FrameLayout) view, studioPaperViewportLayout, imageView, progressBar));
                }
            }
        }
        // Only reached when one of the three required children is missing from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /** Redraws every visible page. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /** Shows [count] preview pages. */
    public final void updateCount(int count) {
        this.pageCount = count;
    }

    /** Drops the rendered pages, so each page is rendered again when it is bound. */
    public final void clearCache() {
        this.renderedPages.clear();
    }
}
