/*
 * Holds the views of the scan review screen, supplied already found and stored unchecked, and
 * exposes the root through ViewBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of activity_scan_review, looked up in ActivityScanReview.onCreate. */
public final class ActivityScanReviewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backView;
    public final RecyclerView listView;
    public final TextView nextView;
    public final TextView ocrView;
    public final TextView titleView;

    /**
     * Parameter names follow the layout ids while the fields use descriptive names: ivBack becomes
     * backView, rvScans listView, tvNext nextView, tvOcr ocrView and tvTitle titleView.
     */
    public ActivityScanReviewBinding(LinearLayout root, ImageView ivBack, RecyclerView rvScans, TextView tvNext,
            TextView tvOcr, TextView tvTitle) {
        this.root = root;
        this.backView = ivBack;
        this.listView = rvScans;
        this.nextView = tvNext;
        this.ocrView = tvOcr;
        this.titleView = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
