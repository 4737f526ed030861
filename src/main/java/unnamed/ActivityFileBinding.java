/*
 * Binds the file browser screen's header and list container by id from a view the caller has
 * already inflated. The header consists of three alternative bars: a normal bar with back, title,
 * search and view-mode controls, a selection bar with count and bulk-select icons, and a search
 * bar with its input field. The screen's own code decides which bar is visible; this class only
 * holds the references.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.weldevex.nilesh.printfromanywhere.R;

/** Views of activity_file: the three header bars (normal, selection, search) and the list container. */
public final class ActivityFileBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * The first of the three header bars. Its controls follow it down to selectionBar, whose
     * controls run down to searchBar.
     */
    public final LinearLayout normalBar;
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView searchButton;
    public final ImageView viewModeButton;
    public final LinearLayout selectionBar;
    public final ImageView closeSelectionButton;
    public final TextView selectedCountText;
    public final ImageView selectRangeIcon;
    public final ImageView invertIcon;
    public final ImageView selectAllIcon;
    public final LinearLayout searchBar;
    public final ImageView closeSearchButton;
    public final EditText searchInput;
    /**
     * Holder into which the file list content is placed.
     */
    public final FrameLayout container;

    /**
     * The cast requires the layout's root to be a LinearLayout. Missing ids yield null fields
     * without an error, unlike the find helper of the Print Studio and paywall bindings.
     */
    public ActivityFileBinding(View view) {
        root = (LinearLayout) view;
        normalBar = view.findViewById(R.id.llNormalBar);
        backButton = view.findViewById(R.id.ivBack);
        titleText = view.findViewById(R.id.tvTitle);
        searchButton = view.findViewById(R.id.ivSearch);
        viewModeButton = view.findViewById(R.id.ivViewMode);
        selectionBar = view.findViewById(R.id.llSelectionBar);
        closeSelectionButton = view.findViewById(R.id.ivCloseSelection);
        selectedCountText = view.findViewById(R.id.tvSelectedCount);
        selectRangeIcon = view.findViewById(R.id.ivSelectRange);
        invertIcon = view.findViewById(R.id.ivInvertSelection);
        selectAllIcon = view.findViewById(R.id.ivSelectAll);
        searchBar = view.findViewById(R.id.llSearchBar);
        closeSearchButton = view.findViewById(R.id.ivCloseSearch);
        searchInput = view.findViewById(R.id.etSearch);
        container = view.findViewById(R.id.flFileContainer);
    }

    /**
     * Returns the same LinearLayout as root, typed as View to satisfy ViewBinding.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
