package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ScanReviewAdapter extends BaseRecyclerAdapter {
    public final List pages;
    public final boolean hasAddItem;
    public final PageCallback onPageClick;
    public final PageCallback onPageDelete;
    public final AddCallback onAddClick;

    @Override
    public int getItemCount() {
        final int size = this.pages.size();
        int n;
        if (this.hasAddItem) {
            n = 1;
        } else {
            n = 0;
        }
        return size + n;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder recyclerViewHolder, final int n) {
        final ScanReviewAdapter adapter = this;
        final int position = n;

        final RecyclerViewHolder holder = recyclerViewHolder;
        View view = holder.itemView;

        if (holder instanceof PageViewHolder && position < adapter.pages.size()) {
            final File file = (File) adapter.pages.get(position);
            final PageViewHolder pageViewHolder = (PageViewHolder) holder;
            final TextView pageNumber = pageViewHolder.pageNumber;
            if (pageNumber != null) {
                pageNumber.setText((CharSequence) String.valueOf(position + 1));
            }

            ((ImageRequest) com.bumptech.glide.a.d(
                    view.getContext()).loadFile(file).signature(new UpdateSignature(file.lastModified())))
                    .into(pageViewHolder.thumbnail);

            pageViewHolder.pageView.setOnClickListener(new ClickAction(17, adapter, holder));
            pageViewHolder.deleteButton.setOnClickListener(new ClickAction(18, adapter, file));

        } else if (holder instanceof AddPageViewHolder) {
            view.setOnClickListener(new AddPhotoClickListener(7, adapter));

        } else {
            return;
        }

    }

    public ScanReviewAdapter(final ArrayList pages, final boolean hasAddItem, final PageCallback onPageClick, final PageCallback onPageDelete, final AddCallback onAddClick) {
        super();
        pages.getClass();
        this.pages = (List) pages;
        this.hasAddItem = hasAddItem;
        this.onPageClick = onPageClick;
        this.onPageDelete = onPageDelete;
        this.onAddClick = onAddClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {

        final int viewType = n;

        final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 1) {
            final View inflate = from.inflate(R.layout.item_scan_review_page, viewGroup, false);
            inflate.getClass();
            return (RecyclerViewHolder) new PageViewHolder((View) inflate);
        }
        final View inflate2 = from.inflate(R.layout.item_scan_review_add, viewGroup, false);
        inflate2.getClass();
        return (RecyclerViewHolder) new AddPageViewHolder((View) inflate2);
    }

    @Override
    public int getItemViewType(final int n) {
        if (n < this.pages.size()) {
            return 1;
        }
        return 2;
    }
}
