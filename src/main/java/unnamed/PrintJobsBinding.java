/*
 * Holds the views of the Jobs tab as public final fields that callers read directly. Nothing here
 * finds or inflates views: the constructor only stores what its caller passes, in the order given.
 * The stats card, the filter chips, the empty-state views and the list are therefore only as
 * correct as the caller's lookups.
 */
package unnamed;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of fragment_print_jobs (the Jobs tab), bound by PrintJobsFragment.onCreateView.
 */
public final class PrintJobsBinding {
    public final LinearLayout root;
    public final TextView btnResetFilter;
    public final TextView chipAll;
    public final TextView chipCompleted;
    public final TextView chipFailed;
    public final TextView chipPdfs;
    public final TextView chipPhotos;
    public final HorizontalScrollView hsvFilterChips;
    public final ImageView ivOptions;
    public final ImageView ivPremium;
    public final ImageView ivSetting;
    public final LinearLayout llEmpty;
    public final MaterialCardView mcvStatsCard;
    public final RecyclerView rvPrintJobs;
    public final TextView tvEmptySubtitle;
    public final TextView tvEmptyTitle;
    public final TextView tvStatSuccessRate;
    public final TextView tvStatTotalJobs;
    public final TextView tvStatTotalPages;

    /**
     * The parameters are positional and many share a type, so passing two TextViews in swapped
     * order still compiles but binds the wrong views. Callers must keep this exact order, which
     * follows the fields' alphabetical order by id.
     */
    public PrintJobsBinding(LinearLayout root, TextView btnResetFilter, TextView chipAll, TextView chipCompleted,
                            TextView chipFailed, TextView chipPdfs, TextView chipPhotos, HorizontalScrollView hsvFilterChips,
                            ImageView ivOptions, ImageView ivPremium, ImageView ivSetting, LinearLayout llEmpty,
                            MaterialCardView mcvStatsCard, RecyclerView rvPrintJobs, TextView tvEmptySubtitle,
                            TextView tvEmptyTitle, TextView tvStatSuccessRate, TextView tvStatTotalJobs, TextView tvStatTotalPages) {
        // Arguments are not checked for null; a null is stored as it is and only fails where that
        // field is used.
        this.root = root;
        this.btnResetFilter = btnResetFilter;
        this.chipAll = chipAll;
        this.chipCompleted = chipCompleted;
        this.chipFailed = chipFailed;
        this.chipPdfs = chipPdfs;
        this.chipPhotos = chipPhotos;
        this.hsvFilterChips = hsvFilterChips;
        this.ivOptions = ivOptions;
        this.ivPremium = ivPremium;
        this.ivSetting = ivSetting;
        this.llEmpty = llEmpty;
        this.mcvStatsCard = mcvStatsCard;
        this.rvPrintJobs = rvPrintJobs;
        this.tvEmptySubtitle = tvEmptySubtitle;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvStatSuccessRate = tvStatSuccessRate;
        this.tvStatTotalJobs = tvStatTotalJobs;
        this.tvStatTotalPages = tvStatTotalPages;
    }
}
