/*
 * A plain holder of the studio hub's views. Its fields are mutable and stay null until assigned,
 * so nothing may read one before the inflating code fills it. Each studio filter has a chip row,
 * an icon and a label field.
 */
package unnamed;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_studio_hub, looked up by id where the layout is inflated.
 */
public final class StudioHubBinding {
    public LinearLayout chipFilterAll;
    public LinearLayout chipFilterCalendar;
    public LinearLayout chipFilterCustomPrint;
    public LinearLayout chipFilterFrame;
    public LinearLayout chipFilterLabel;
    public LinearLayout chipFilterMultiPhoto;
    public LinearLayout chipFilterPoster;
    public HorizontalScrollView hsvFilterChips;
    public ImageView ivBack;
    public ImageView ivFilterAll;
    public ImageView ivFilterCalendar;
    public ImageView ivFilterCustomPrint;
    public ImageView ivFilterFrame;
    public ImageView ivFilterLabel;
    public ImageView ivFilterMultiPhoto;
    public ImageView ivFilterPoster;
    public TextView tvFilterAll;
    public TextView tvFilterCalendar;
    public TextView tvFilterCustomPrint;
    public TextView tvFilterFrame;
    public TextView tvFilterLabel;
    public TextView tvFilterMultiPhoto;
    public TextView tvFilterPoster;
    public TextView tvHeaderTitle;
    public ViewPager2 vpCategoryTemplates;
}
