/*
 * Holds the views of the dashboard screen as final fields, so callers reach them without repeated
 * lookups. The class performs no lookup itself. Whoever inflates the layout finds each view and
 * passes it to the constructor, which stores it unchecked, so a null argument stays null in its
 * field.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/** Views of activity_dashboard: the tab pager and the five bottom tabs. */
public final class ActivityDashboardBinding {
    /**
     * Outermost container of the layout. This class does not implement ViewBinding, so callers
     * read this field directly rather than calling getRoot.
     */
    public final FrameLayout root;
    /**
     * Each of the five tabs is represented by three views sharing a suffix: an icon here, a
     * LinearLayout wrapper and a label below. Adding or renaming a tab means changing all three
     * groups together.
     */
    public final ImageView ivTabImports;
    public final ImageView ivTabMore;
    public final ImageView ivTabPrinter;
    public final ImageView ivTabStorage;
    public final ImageView ivTabTemplates;
    public final LinearLayout llTabImports;
    public final LinearLayout llTabMore;
    public final LinearLayout llTabPrinter;
    public final LinearLayout llTabStorage;
    public final LinearLayout llTabTemplates;
    public final TextView tvTabImports;
    public final TextView tvTabMore;
    public final TextView tvTabPrinter;
    public final TextView tvTabStorage;
    public final TextView tvTabTemplates;
    public final ViewPager2 vpMain;

    /**
     * Parameters come as root, then icons, wrappers and labels (each group in the same tab order),
     * then the pager. Arguments of the same type can be swapped without a compile error, so call
     * sites must match this order exactly.
     */
    public ActivityDashboardBinding(FrameLayout root, ImageView ivTabImports, ImageView ivTabMore, ImageView ivTabPrinter,
                                    ImageView ivTabStorage, ImageView ivTabTemplates, LinearLayout llTabImports,
                                    LinearLayout llTabMore, LinearLayout llTabPrinter, LinearLayout llTabStorage,
                                    LinearLayout llTabTemplates, TextView tvTabImports, TextView tvTabMore,
                                    TextView tvTabPrinter, TextView tvTabStorage, TextView tvTabTemplates, ViewPager2 vpMain) {
        this.root = root;
        this.ivTabImports = ivTabImports;
        this.ivTabMore = ivTabMore;
        this.ivTabPrinter = ivTabPrinter;
        this.ivTabStorage = ivTabStorage;
        this.ivTabTemplates = ivTabTemplates;
        this.llTabImports = llTabImports;
        this.llTabMore = llTabMore;
        this.llTabPrinter = llTabPrinter;
        this.llTabStorage = llTabStorage;
        this.llTabTemplates = llTabTemplates;
        this.tvTabImports = tvTabImports;
        this.tvTabMore = tvTabMore;
        this.tvTabPrinter = tvTabPrinter;
        this.tvTabStorage = tvTabStorage;
        this.tvTabTemplates = tvTabTemplates;
        this.vpMain = vpMain;
    }
}
