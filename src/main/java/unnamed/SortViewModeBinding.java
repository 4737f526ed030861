/*
 * Bundles the sort and view-mode dialog's views into one immutable holder. The constructor only
 * stores the references it gets, so the code that inflates the layout must find each view and pass
 * it in exactly this positional order. Many neighbouring parameters share a type, such as the
 * FrameLayout, LinearLayout and MetadataResult runs, so a swap compiles without error.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/** Views of dialog_pfa_view_mode as SortViewModeDialog uses them. */
public final class SortViewModeBinding {
    public final View root;
    /**
     * The Down and Up members come in matching sets (frame, icon, row, text), one set for each
     * sort direction.
     */
    public final FrameLayout flSortDown;
    public final FrameLayout flSortUp;
    public final ImageView ivSortDown;
    public final ImageView ivSortUp;
    public final LinearLayout llSortDown;
    public final LinearLayout llSortUp;
    public final MetadataResult ltDate;
    public final LinearLayout ltHiddenFile;
    /**
     * ltHiddenFile is a LinearLayout rather than a MetadataResult row, and its switch is stored as
     * its own field, so callers read or toggle it without searching inside that row.
     */
    public final SwitchCompat hiddenFileSwitch;
    public final MetadataResult ltIcon;
    public final MetadataResult ltList;
    public final MetadataResult ltListDetail;
    public final MetadataResult ltSize;
    public final MetadataResult ltTitle;
    public final MetadataResult ltType;
    public final TextView tvCancel;
    public final TextView tvSave;
    public final TextView tvSortDown;
    public final TextView tvSortUp;

    public SortViewModeBinding(View root, FrameLayout flSortDown, FrameLayout flSortUp, ImageView ivSortDown, ImageView ivSortUp,
            LinearLayout llSortDown, LinearLayout llSortUp, MetadataResult ltDate, LinearLayout ltHiddenFile,
            SwitchCompat hiddenFileSwitch, MetadataResult ltIcon, MetadataResult ltList, MetadataResult ltListDetail,
            MetadataResult ltSize, MetadataResult ltTitle, MetadataResult ltType, TextView tvCancel, TextView tvSave,
            TextView tvSortDown, TextView tvSortUp) {
        // Each field is assigned as passed, with no null check, so a view that was not found
        // surfaces later as a NullPointerException at its first use.
        this.root = root;
        this.flSortDown = flSortDown;
        this.flSortUp = flSortUp;
        this.ivSortDown = ivSortDown;
        this.ivSortUp = ivSortUp;
        this.llSortDown = llSortDown;
        this.llSortUp = llSortUp;
        this.ltDate = ltDate;
        this.ltHiddenFile = ltHiddenFile;
        this.hiddenFileSwitch = hiddenFileSwitch;
        this.ltIcon = ltIcon;
        this.ltList = ltList;
        this.ltListDetail = ltListDetail;
        this.ltSize = ltSize;
        this.ltTitle = ltTitle;
        this.ltType = ltType;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvSortDown = tvSortDown;
        this.tvSortUp = tvSortUp;
    }
}
