/*
 * Holds the media picker sheet's views as final fields, so code that fills or wires the sheet
 * reads them directly instead of searching the view tree each time. The constructor stores each
 * view it is given, in field order, and getRoot hands back rootView as the binding's root under
 * the ViewBinding interface. The two options are built from matching groups of fields: a card, an
 * icon background, an icon, a title and a description each.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of bottom_sheet_media_picker, looked up in BottomSheetMediaPicker.onCreate. */
public final class BottomSheetMediaPickerBinding implements ViewBinding {
    /**
     * getRoot returns this field, not flRoot.
     */
    public final FrameLayout rootView;
    public final TextView btnCancel;
    /**
     * cardOption1 with flOption1IconBg, ivOption1Icon, tvOption1Title and tvOption1Desc makes up
     * the first option; the option 2 fields mirror them one for one.
     */
    public final LinearLayout cardOption1;
    public final LinearLayout cardOption2;
    public final FrameLayout flOption1IconBg;
    public final FrameLayout flOption2IconBg;
    public final FrameLayout flRoot;
    public final ImageView ivOption1Icon;
    public final ImageView ivOption2Icon;
    public final LinearLayout llBottomSheetContainer;
    public final TextView tvHeaderSubtitle;
    public final TextView tvHeaderTitle;
    public final TextView tvOption1Desc;
    public final TextView tvOption1Title;
    public final TextView tvOption2Desc;
    public final TextView tvOption2Title;

    /**
     * Arguments are stored without checks, so a null argument leaves a null field.
     */
    public BottomSheetMediaPickerBinding(FrameLayout rootView, TextView btnCancel, LinearLayout cardOption1,
            LinearLayout cardOption2, FrameLayout flOption1IconBg, FrameLayout flOption2IconBg, FrameLayout flRoot,
            ImageView ivOption1Icon, ImageView ivOption2Icon, LinearLayout llBottomSheetContainer,
            TextView tvHeaderSubtitle, TextView tvHeaderTitle, TextView tvOption1Desc, TextView tvOption1Title,
            TextView tvOption2Desc, TextView tvOption2Title) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.cardOption1 = cardOption1;
        this.cardOption2 = cardOption2;
        this.flOption1IconBg = flOption1IconBg;
        this.flOption2IconBg = flOption2IconBg;
        this.flRoot = flRoot;
        this.ivOption1Icon = ivOption1Icon;
        this.ivOption2Icon = ivOption2Icon;
        this.llBottomSheetContainer = llBottomSheetContainer;
        this.tvHeaderSubtitle = tvHeaderSubtitle;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvOption1Desc = tvOption1Desc;
        this.tvOption1Title = tvOption1Title;
        this.tvOption2Desc = tvOption2Desc;
        this.tvOption2Title = tvOption2Title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
