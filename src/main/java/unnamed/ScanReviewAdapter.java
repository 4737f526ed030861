/*
 * Lists scanned page files as thumbnails, optionally followed by one trailing add-page cell.
 * Positions below pages.size() are pages (view type 1), and the position after them is the add
 * cell (type 2). getItemCount, getItemViewType and onCreateViewHolder all rely on this layout.
 * Clicks are forwarded to the three callbacks passed to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScanReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as the caller's own list, so the caller's later changes show up once the adapter is
     * notified.
     */
    public final List pages;
    public final boolean hasAddItem;
    public final Function1<Integer, Unit> onPageClick;
    public final Function1<File, Unit> onPageDelete;
    public final Function0<Unit> onAddClick;

    @Override
    public int getItemCount() {
        final int size = this.pages.size();
        int n;
        // E.g. 3 pages with the add cell gives 4 items, and position 3 is the add cell.
        if (this.hasAddItem) {
            n = 1;
        } else {
            n = 0;
        }
        return size + n;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewHolder, final int position) {
        final ScanReviewAdapter adapter = this;

        final RecyclerView.ViewHolder holder = recyclerViewHolder;
        View view = holder.itemView;

        // The size check skips binding a page holder at a position beyond the current page list.
        if (holder instanceof PageViewHolder && position < adapter.pages.size()) {
            final File file = (File) adapter.pages.get(position);
            final PageViewHolder pageViewHolder = (PageViewHolder) holder;
            final TextView pageNumber = pageViewHolder.pageNumber;
            if (pageNumber != null) {
                // Page numbers shown are 1-based.
                pageNumber.setText(String.valueOf(position + 1));
            }

            // The file's last-modified time is the cache signature, so a rewritten page file gets
            // a fresh thumbnail instead of a cached one.
            Glide.with(
                    view.getContext()).load(file).signature(new ObjectKey(file.lastModified()))
                    .into(pageViewHolder.thumbnail);

            // The position is read at click time, not captured at bind time, so it stays correct
            // after items move; it can be NO_POSITION (-1) if the holder was already removed.
            pageViewHolder.pageView.setOnClickListener(v -> adapter.onPageClick.invoke(holder.getAdapterPosition()));
            // Delete passes the File captured at bind time.
            pageViewHolder.deleteButton.setOnClickListener(v -> adapter.onPageDelete.invoke(file));

        } else if (holder instanceof AddPageViewHolder) {
            view.setOnClickListener(v -> adapter.onAddClick.invoke());

        } else {
            return;
        }

    }

    public ScanReviewAdapter(final ArrayList pages, final boolean hasAddItem, final Function1<Integer, Unit> onPageClick, final Function1<File, Unit> onPageDelete, final Function0<Unit> onAddClick) {
        super();
        pages.getClass();
        this.pages = (List) pages;
        this.hasAddItem = hasAddItem;
        this.onPageClick = onPageClick;
        this.onPageDelete = onPageDelete;
        this.onAddClick = onAddClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Any view type other than 1 yields the add cell.
        if (viewType == 1) {
            final View pageView = inflater.inflate(R.layout.item_scan_review_page, viewGroup, false);
            pageView.getClass();
            return new PageViewHolder(pageView);
        }
        final View addView = inflater.inflate(R.layout.item_scan_review_add, viewGroup, false);
        addView.getClass();
        return new AddPageViewHolder(addView);
    }

    @Override
    public int getItemViewType(final int position) {
        if (position < this.pages.size()) {
            return 1;
        }
        return 2;
    }
}
