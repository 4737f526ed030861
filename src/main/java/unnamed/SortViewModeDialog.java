package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.content.SharedPreferences;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldevex.nilesh.printfromanywhere.R;

/**
 * Bottom sheet for choosing a view mode (icon, list, detail list), a sort type (title, date, size,
 * type) with an up/down direction, and whether hidden files are shown. It is built from stored
 * settings every time it is constructed, and it keeps the user's pending choices in its public
 * fields.
 */
public final class SortViewModeDialog extends BottomSheetDialog {

    public final SortDialogListener callback;
    public final SortViewModeBinding binding;

    /**
     * These are defaults only. The constructor replaces both with stored values before it returns.
     */
    public String sortType = "sort_type";
    public String viewMode = "view_icon";

    /**
     * Each sort type keeps its own direction, so switching type brings back that type's last
     * direction. true means the "up" button is selected: A to Z, oldest, smallest or ascending.
     */
    public boolean titleSortUp = true;
    public boolean dateSortUp = true;
    public boolean sizeSortUp = true;
    public boolean typeSortUp = true;
    /**
     * Mirrors the hidden-files switch as set in the constructor.
     */
    public boolean showHiddenFiles;

    public SortViewModeDialog(final AppBaseActivity appBaseActivity, final SortDialogListener callback) {
        super(appBaseActivity);
        this.callback = callback;
        // The view is inflated without a parent and not attached. setContentView below attaches
        // it, after every required child has been found.
        View inflate = LayoutInflater.from(appBaseActivity).inflate(R.layout.dialog_pfa_view_mode, null, false);
        int i = R.id.flSortDown;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flSortDown);
        if (frameLayout != null) {
            i = R.id.flSortUp;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flSortUp);
            if (frameLayout2 != null) {
                i = R.id.ivSortDown;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSortDown);
                if (imageView != null) {
                    i = R.id.ivSortUp;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSortUp);
                    if (imageView2 != null) {
                        i = R.id.llSortDown;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSortDown);
                        if (linearLayout != null) {
                            i = R.id.llSortUp;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSortUp);
                            if (linearLayout2 != null) {
                                i = R.id.ltDate;
                                View findViewById = ViewBindings.findChildViewById(inflate, R.id.ltDate);
                                if (findViewById != null) {
                                    MetadataResult bind = MetadataResult.bind(findViewById);
                                    i = R.id.ltHiddenFile;
                                    View findViewById2 = ViewBindings.findChildViewById(inflate, R.id.ltHiddenFile);
                                    if (findViewById2 != null) {
                                        LinearLayout linearLayout3 = (LinearLayout) findViewById2;
                                        SwitchCompat switchMaterial = (SwitchCompat) ViewBindings.findChildViewById(findViewById2, R.id.scItem);
                                        if (switchMaterial != null) {
                                            i = R.id.ltIcon;
                                            View findViewById3 = ViewBindings.findChildViewById(inflate, R.id.ltIcon);
                                            if (findViewById3 != null) {
                                                MetadataResult bind2 = MetadataResult.bind(findViewById3);
                                                i = R.id.ltList;
                                                View findViewById4 = ViewBindings.findChildViewById(inflate, R.id.ltList);
                                                if (findViewById4 != null) {
                                                    MetadataResult bind3 = MetadataResult.bind(findViewById4);
                                                    i = R.id.ltListDetail;
                                                    View findViewById5 = ViewBindings.findChildViewById(inflate, R.id.ltListDetail);
                                                    if (findViewById5 != null) {
                                                        MetadataResult bind4 = MetadataResult.bind(findViewById5);
                                                        i = R.id.ltSize;
                                                        View findViewById6 = ViewBindings.findChildViewById(inflate, R.id.ltSize);
                                                        if (findViewById6 != null) {
                                                            MetadataResult bind5 = MetadataResult.bind(findViewById6);
                                                            i = R.id.ltTitle;
                                                            View findViewById7 = ViewBindings.findChildViewById(inflate, R.id.ltTitle);
                                                            if (findViewById7 != null) {
                                                                MetadataResult bind6 = MetadataResult.bind(findViewById7);
                                                                i = R.id.ltType;
                                                                View findViewById8 = ViewBindings.findChildViewById(inflate, R.id.ltType);
                                                                if (findViewById8 != null) {
                                                                    MetadataResult bind7 = MetadataResult.bind(findViewById8);
                                                                    i = R.id.tvCancel;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCancel);
                                                                    if (textView != null) {
                                                                        i = R.id.tvSave;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSave);
                                                                        if (textView2 != null) {
                                                                            i = R.id.tvSortDown;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSortDown);
                                                                            if (textView3 != null) {
                                                                                i = R.id.tvSortUp;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSortUp);
                                                                                if (textView4 != null) {
                                                                                    // (The title of the shared dialog_pfa_view_mode layout has
                                                                                    // no id, so no tvTitle lookup.)
                                                                                    {
                                                                                        // The binding must be assigned before setViewMode
                                                                                        // and setSortType run below, because both read it.
                                                                                        this.binding = new SortViewModeBinding(inflate, frameLayout, frameLayout2, imageView, imageView2, linearLayout, linearLayout2, bind, linearLayout3, switchMaterial, bind2, bind3, bind4, bind5, bind6, bind7, textView, textView2, textView3, textView4);
                                                                                        setContentView(inflate);
                                                                                        setCanceledOnTouchOutside(true);
                                                                                        setCancelable(true);
                                                                                        Window window = getWindow();
                                                                                        if (window != null) {
                                                                                            // A color of 0 is fully transparent, so only the
                                                                                            // inflated layout draws the sheet's background.
                                                                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                                                                        }
                                                                                        setOnShowListener(dialog -> getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED));
                                                                                        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                                                                                        getBehavior().setSkipCollapsed(true);
                                                                                        ((ImageView) bind2.image).setImageResource(R.drawable.ic_view_grid_alt);
                                                                                        ((TextView) bind2.label).setText(R.string.icon);
                                                                                        ((ImageView) bind3.image).setImageResource(R.drawable.ic_view_list_alt);
                                                                                        ((TextView) bind3.label).setText(R.string.list);
                                                                                        ((ImageView) bind4.image).setImageResource(R.drawable.ic_view_detail_list);
                                                                                        ((TextView) bind4.label).setText(R.string.detail_list);
                                                                                        ((ImageView) bind6.image).setImageResource(R.drawable.ic_sort_title);
                                                                                        ((TextView) bind6.label).setText(R.string.title);
                                                                                        ((ImageView) bind.image).setImageResource(R.drawable.ic_sort_date);
                                                                                        ((TextView) bind.label).setText(R.string.date);
                                                                                        ((ImageView) bind5.image).setImageResource(R.drawable.ic_sort_size);
                                                                                        ((TextView) bind5.label).setText(R.string.size);
                                                                                        ((ImageView) bind7.image).setImageResource(R.drawable.ic_sort_type);
                                                                                        ((TextView) bind7.label).setText(R.string.type);
                                                                                        switchMaterial.setText(R.string.show_hidden_files_and_folders);
                                                                                        // View mode and sort type are painted from stored
                                                                                        // settings, replacing the field defaults. A stored
                                                                                        // value that matches no known mode or type still
                                                                                        // overwrites the field but leaves every row
                                                                                        // unhighlighted.
                                                                                        setViewMode(SettingsStore.getViewMode(appBaseActivity));
                                                                                        // The stored sort type is read twice. sortType2
                                                                                        // picks the highlighted row and sortType3 builds the
                                                                                        // preference key, so both must come from the same
                                                                                        // setting to pair a type with its own direction.
                                                                                        String sortType2 = SettingsStore.getSortType(appBaseActivity);
                                                                                        String sortType3 = SettingsStore.getSortType(appBaseActivity);
                                                                                        SharedPreferences sortPrefs = appBaseActivity.getSharedPreferences("PrintFromAnywhere", 0);
                                                                                        this.titleSortUp = sortPrefs.getBoolean("KeySortUpsort_title", true);
                                                                                        this.dateSortUp = sortPrefs.getBoolean("KeySortUpsort_date", true);
                                                                                        this.sizeSortUp = sortPrefs.getBoolean("KeySortUpsort_size", true);
                                                                                        this.typeSortUp = sortPrefs.getBoolean("KeySortUpsort_type", true);
                                                                                        // Each sort type stores its own direction under
                                                                                        // "KeySortUp" followed by the type, e.g. "sort_date"
                                                                                        // gives "KeySortUpsort_date". The
                                                                                        // "PrintFromAnywhere" preferences are opened in
                                                                                        // private mode (0), and a missing key counts as
                                                                                        // ascending (true).
                                                                                        setSortType(sortType2, appBaseActivity.getSharedPreferences("PrintFromAnywhere", 0).getBoolean("KeySortUp".concat(sortType3), true));
                                                                                        // The field and the switch start from the same
                                                                                        // stored value, so they agree until the user toggles
                                                                                        // the switch.
                                                                                        boolean showHiddenFiles = SettingsStore.getShowHiddenFiles(appBaseActivity);
                                                                                        this.showHiddenFiles = showHiddenFiles;
                                                                                        switchMaterial.setChecked(showHiddenFiles);
                                                                                        // The indices 0 to 10 are each used exactly once
                                                                                        // across these listeners. Reusing or swapping an
                                                                                        // index ties two views to the same handler value.
                                                                                        textView.setOnClickListener(v -> callback.onNegativeClick(this));
                                                                                        // Save is the only control wired with the activity
                                                                                        // as well as the dialog.
                                                                                        textView2.setOnClickListener(v -> save(appBaseActivity));
                                                                                        ((FrameLayout) bind2.clickArea).setOnClickListener(v -> setViewMode("view_icon"));
                                                                                        ((FrameLayout) bind3.clickArea).setOnClickListener(v -> setViewMode("view_list"));
                                                                                        ((FrameLayout) bind4.clickArea).setOnClickListener(v -> setViewMode("view_detail_list"));
                                                                                        ((FrameLayout) bind6.clickArea).setOnClickListener(v -> setSortType("sort_title", getSortFlag("sort_title")));
                                                                                        ((FrameLayout) bind.clickArea).setOnClickListener(v -> setSortType("sort_date", getSortFlag("sort_date")));
                                                                                        ((FrameLayout) bind5.clickArea).setOnClickListener(v -> setSortType("sort_size", getSortFlag("sort_size")));
                                                                                        ((FrameLayout) bind7.clickArea).setOnClickListener(v -> setSortType("sort_type", getSortFlag("sort_type")));
                                                                                        frameLayout2.setOnClickListener(v -> updateSortDirection(this.sortType, true));
                                                                                        frameLayout.setOnClickListener(v -> updateSortDirection(this.sortType, false));
                                                                                        // The whole hidden-file row is clickable, not only
                                                                                        // the switch inside it.
                                                                                        linearLayout3.setOnClickListener(v -> {
                                                                                            this.showHiddenFiles = !this.showHiddenFiles;
                                                                                            switchMaterial.setChecked(this.showHiddenFiles);
                                                                                        });
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // The switch is looked up inside the hidden-file row,
                                            // not in the root view. So this failure has its own
                                            // branch and takes the resource name from that row's
                                            // resources instead of from i.
                                            throw new NullPointerException("Missing required view with ID: ".concat(findViewById2.getResources().getResourceName(R.id.scItem)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null. At that point i holds the ID of the first
        // view that was missing, so the message names that view and not the last one tried.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Save: stores the chosen view mode, sort type, each type's direction and the hidden-files
     * choice in the "PrintFromAnywhere" settings, then hands the choice to the callback (which
     * closes the dialog and reloads its list).
     */
    public final void save(AppBaseActivity activity) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(SettingsStore.PREFS, 0).edit();
        editor.putString(SettingsStore.KEY_VIEW_TYPE, this.viewMode);
        editor.putString(SettingsStore.KEY_SORT_TYPE, this.sortType);
        editor.putBoolean("KeySortUpsort_title", this.titleSortUp);
        editor.putBoolean("KeySortUpsort_date", this.dateSortUp);
        editor.putBoolean("KeySortUpsort_size", this.sizeSortUp);
        editor.putBoolean("KeySortUpsort_type", this.typeSortUp);
        editor.putBoolean(SettingsStore.KEY_HIDDEN_FILES, this.showHiddenFiles);
        editor.apply();
        this.callback.onPositiveClick(this, this.viewMode, this.sortType, getSortFlag(this.sortType));
    }

    /**
     * Returns the direction held for sortType. Any string other than the four known keys yields
     * typeSortUp, the same as "sort_type" does. A null sortType throws a NullPointerException at
     * hashCode.
     */
    public final boolean getSortFlag(String sortType) {
        char c;
        // The hash picks a candidate key and equals confirms it, because different strings can
        // share a hash code. 65535 marks "no match" and sends control to the fallback below.
        switch (sortType.hashCode()) {
            case -369931145:
                if (sortType.equals("sort_title")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -12417617:
                if (sortType.equals("sort_date")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case -11962878:
                if (sortType.equals("sort_size")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case -11918021:
                if (sortType.equals("sort_type")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        if (c == 0) {
            return this.titleSortUp;
        }
        if (c != 1) {
            if (c != 2) {
                return this.typeSortUp;
            }
            return this.sizeSortUp;
        }
        return this.dateSortUp;
    }

    /**
     * Stores sortType, repaints the direction buttons and highlights the chosen row with a
     * colorPrimary10 background and colorPrimary tint. The other three rows are set to transparent
     * and textSubColor, and the two buttons are relabelled for the type. An unknown type is still
     * stored and the buttons repainted, but rows, labels and flags stay as they were.
     */
    public final void setSortType(String sortType, boolean sortUp) {
        this.sortType = sortType;
        // The buttons are repainted before the type is matched, so they always reflect sortUp,
        // even for an unrecognised type.
        updateSortDirection(sortType, sortUp);
        // Every branch restyles all four rows, so exactly one row stays highlighted whatever was
        // selected before.
        switch (sortType.hashCode()) {
            case -369931145:
                if (sortType.equals("sort_title")) {
                    FileTypeUtils.tintBackground((LinearLayout) ((MetadataResult) this.binding.ltTitle).container, R.color.colorPrimary10);
                    MetadataResult metadataResult = (MetadataResult) this.binding.ltTitle;
                    FileTypeUtils.tintImage((ImageView) metadataResult.image, R.color.colorPrimary);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult.label, R.color.colorPrimary);
                    MetadataResult result = (MetadataResult) this.binding.ltDate;
                    FileTypeUtils.tintBackground((LinearLayout) result.container, android.R.color.transparent);
                    FileTypeUtils.tintImage((ImageView) result.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) result.label, R.color.textSubColor);
                    MetadataResult metadataResult3 = (MetadataResult) this.binding.ltSize;
                    FileTypeUtils.tintBackground((LinearLayout) metadataResult3.container, android.R.color.transparent);
                    FileTypeUtils.tintImage((ImageView) metadataResult3.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult3.label, R.color.textSubColor);
                    MetadataResult metadataResult2 = (MetadataResult) this.binding.ltType;
                    FileTypeUtils.tintBackground((LinearLayout) metadataResult2.container, android.R.color.transparent);
                    FileTypeUtils.tintImage((ImageView) metadataResult2.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult2.label, R.color.textSubColor);
                    // The up button always carries the ascending wording and the down button the
                    // descending one. The other branches keep the same pairing.
                    this.binding.tvSortUp.setText(getContext().getString(R.string.a_to_z));
                    this.binding.tvSortDown.setText(getContext().getString(R.string.z_to_a));
                    // The flag was already set in updateSortDirection, so both writes hold the
                    // same value.
                    this.titleSortUp = sortUp;
                    return;
                }
                return;
            case -12417617:
                if (sortType.equals("sort_date")) {
                    FileTypeUtils.tintBackground((LinearLayout) ((MetadataResult) this.binding.ltTitle).container, android.R.color.transparent);
                    MetadataResult result = (MetadataResult) this.binding.ltTitle;
                    FileTypeUtils.tintImage((ImageView) result.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) result.label, R.color.textSubColor);
                    MetadataResult metadataResult2 = (MetadataResult) this.binding.ltDate;
                    FileTypeUtils.tintBackground((LinearLayout) metadataResult2.container, R.color.colorPrimary10);
                    FileTypeUtils.tintImage((ImageView) metadataResult2.image, R.color.colorPrimary);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult2.label, R.color.colorPrimary);
                    MetadataResult metadataResult3 = (MetadataResult) this.binding.ltSize;
                    FileTypeUtils.tintBackground((LinearLayout) metadataResult3.container, android.R.color.transparent);
                    FileTypeUtils.tintImage((ImageView) metadataResult3.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult3.label, R.color.textSubColor);
                    MetadataResult metadataResult = (MetadataResult) this.binding.ltType;
                    FileTypeUtils.tintBackground((LinearLayout) metadataResult.container, android.R.color.transparent);
                    FileTypeUtils.tintImage((ImageView) metadataResult.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult.label, R.color.textSubColor);
                    // For dates, up means oldest first and down means newest first.
                    this.binding.tvSortUp.setText(getContext().getString(R.string.oldest));
                    this.binding.tvSortDown.setText(getContext().getString(R.string.newest));
                    this.dateSortUp = sortUp;
                    return;
                }
                return;
            case -11962878:
                if (sortType.equals("sort_size")) {
                    FileTypeUtils.tintBackground((LinearLayout) ((MetadataResult) this.binding.ltTitle).container, android.R.color.transparent);
                    MetadataResult metadataResult = (MetadataResult) this.binding.ltTitle;
                    FileTypeUtils.tintImage((ImageView) metadataResult.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult.label, R.color.textSubColor);
                    MetadataResult result = (MetadataResult) this.binding.ltDate;
                    FileTypeUtils.tintBackground((LinearLayout) result.container, android.R.color.transparent);
                    FileTypeUtils.tintImage((ImageView) result.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) result.label, R.color.textSubColor);
                    MetadataResult metadataResult2 = (MetadataResult) this.binding.ltSize;
                    FileTypeUtils.tintBackground((LinearLayout) metadataResult2.container, R.color.colorPrimary10);
                    FileTypeUtils.tintImage((ImageView) metadataResult2.image, R.color.colorPrimary);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult2.label, R.color.colorPrimary);
                    MetadataResult metadataResult3 = (MetadataResult) this.binding.ltType;
                    FileTypeUtils.tintBackground((LinearLayout) metadataResult3.container, android.R.color.transparent);
                    FileTypeUtils.tintImage((ImageView) metadataResult3.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult3.label, R.color.textSubColor);
                    this.binding.tvSortUp.setText(getContext().getString(R.string.smallest));
                    this.binding.tvSortDown.setText(getContext().getString(R.string.largest));
                    this.sizeSortUp = sortUp;
                    return;
                }
                return;
            case -11918021:
                if (sortType.equals("sort_type")) {
                    FileTypeUtils.tintBackground((LinearLayout) ((MetadataResult) this.binding.ltTitle).container, android.R.color.transparent);
                    MetadataResult metadataResult3 = (MetadataResult) this.binding.ltTitle;
                    FileTypeUtils.tintImage((ImageView) metadataResult3.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult3.label, R.color.textSubColor);
                    MetadataResult metadataResult2 = (MetadataResult) this.binding.ltDate;
                    FileTypeUtils.tintBackground((LinearLayout) metadataResult2.container, android.R.color.transparent);
                    FileTypeUtils.tintImage((ImageView) metadataResult2.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult2.label, R.color.textSubColor);
                    MetadataResult metadataResult = (MetadataResult) this.binding.ltSize;
                    FileTypeUtils.tintBackground((LinearLayout) metadataResult.container, android.R.color.transparent);
                    FileTypeUtils.tintImage((ImageView) metadataResult.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult.label, R.color.textSubColor);
                    MetadataResult result = (MetadataResult) this.binding.ltType;
                    FileTypeUtils.tintBackground((LinearLayout) result.container, R.color.colorPrimary10);
                    FileTypeUtils.tintImage((ImageView) result.image, R.color.colorPrimary);
                    FileTypeUtils.setTextColorRes((TextView) result.label, R.color.colorPrimary);
                    this.binding.tvSortUp.setText(getContext().getString(R.string.ascending));
                    this.binding.tvSortDown.setText(getContext().getString(R.string.descending));
                    this.typeSortUp = sortUp;
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * The selected button gets a colorPrimary background with white icon and text. The other gets
     * colorPrimary10 with textColor, so exactly one button looks active after each call.
     * this.sortType is not changed here, so callers must pass the current type to keep the stored
     * flag and the highlight in step.
     */
    public final void updateSortDirection(String sortType, boolean sortUp) {
        if (sortUp) {
            LinearLayout linearLayout = (LinearLayout) this.binding.llSortUp;
            FileTypeUtils.tintBackground(linearLayout, R.color.colorPrimary);
            ImageView imageView = (ImageView) this.binding.ivSortUp;
            FileTypeUtils.tintImage(imageView, R.color.white);
            TextView textView = this.binding.tvSortUp;
            FileTypeUtils.setTextColorRes(textView, R.color.white);

            LinearLayout linearLayout3 = (LinearLayout) this.binding.llSortDown;
            FileTypeUtils.tintBackground(linearLayout3, R.color.colorPrimary10);
            ImageView imageView3 = (ImageView) this.binding.ivSortDown;
            FileTypeUtils.tintImage(imageView3, R.color.textColor);
            TextView textView3 = this.binding.tvSortDown;
            FileTypeUtils.setTextColorRes(textView3, R.color.textColor);
        } else {
            LinearLayout linearLayout = (LinearLayout) this.binding.llSortUp;
            FileTypeUtils.tintBackground(linearLayout, R.color.colorPrimary10);
            ImageView imageView = (ImageView) this.binding.ivSortUp;
            FileTypeUtils.tintImage(imageView, R.color.textColor);
            TextView textView = this.binding.tvSortUp;
            FileTypeUtils.setTextColorRes(textView, R.color.textColor);

            LinearLayout linearLayout3 = (LinearLayout) this.binding.llSortDown;
            FileTypeUtils.tintBackground(linearLayout3, R.color.colorPrimary);
            ImageView imageView3 = (ImageView) this.binding.ivSortDown;
            FileTypeUtils.tintImage(imageView3, R.color.white);
            TextView textView3 = this.binding.tvSortDown;
            FileTypeUtils.setTextColorRes(textView3, R.color.white);
        }
        // Only the flag for the given type changes, and the other types keep their directions. An
        // unknown type repaints the buttons but stores nothing.
        switch (sortType.hashCode()) {
            case -369931145:
                if (sortType.equals("sort_title")) {
                    this.titleSortUp = sortUp;
                    break;
                }
                break;
            case -12417617:
                if (sortType.equals("sort_date")) {
                    this.dateSortUp = sortUp;
                    break;
                }
                break;
            case -11962878:
                if (sortType.equals("sort_size")) {
                    this.sizeSortUp = sortUp;
                    break;
                }
                break;
            case -11918021:
                if (sortType.equals("sort_type")) {
                    this.typeSortUp = sortUp;
                    break;
                }
                break;
        }
    }

    /**
     * Stores viewMode and highlights one of the three view rows, greying the other two the same
     * way setSortType does. An unknown mode is stored but leaves the highlighting as it was. A
     * null mode throws at hashCode before anything is repainted, but after the field is set.
     */
    public final void setViewMode(String viewMode) {
        this.viewMode = viewMode;
        switch (viewMode.hashCode()) {
            case -1573348909:
                if (viewMode.equals("view_icon")) {
                    FileTypeUtils.tintBackground((LinearLayout) ((MetadataResult) this.binding.ltIcon).container, R.color.colorPrimary10);
                    MetadataResult result = (MetadataResult) this.binding.ltIcon;
                    FileTypeUtils.tintImage((ImageView) result.image, R.color.colorPrimary);
                    FileTypeUtils.setTextColorRes((TextView) result.label, R.color.colorPrimary);
                    MetadataResult metadataResult2 = (MetadataResult) this.binding.ltList;
                    FileTypeUtils.tintBackground((LinearLayout) metadataResult2.container, android.R.color.transparent);
                    FileTypeUtils.tintImage((ImageView) metadataResult2.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult2.label, R.color.textSubColor);
                    MetadataResult metadataResult = (MetadataResult) this.binding.ltListDetail;
                    FileTypeUtils.tintBackground((LinearLayout) metadataResult.container, android.R.color.transparent);
                    FileTypeUtils.tintImage((ImageView) metadataResult.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult.label, R.color.textSubColor);
                    return;
                }
                return;
            case -1573253640:
                if (viewMode.equals("view_list")) {
                    FileTypeUtils.tintBackground((LinearLayout) ((MetadataResult) this.binding.ltIcon).container, android.R.color.transparent);
                    MetadataResult result = (MetadataResult) this.binding.ltIcon;
                    FileTypeUtils.tintImage((ImageView) result.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) result.label, R.color.textSubColor);
                    MetadataResult result2 = (MetadataResult) this.binding.ltList;
                    FileTypeUtils.tintBackground((LinearLayout) result2.container, R.color.colorPrimary10);
                    FileTypeUtils.tintImage((ImageView) result2.image, R.color.colorPrimary);
                    FileTypeUtils.setTextColorRes((TextView) result2.label, R.color.colorPrimary);
                    MetadataResult metadataResult3 = (MetadataResult) this.binding.ltListDetail;
                    FileTypeUtils.tintBackground((LinearLayout) metadataResult3.container, android.R.color.transparent);
                    FileTypeUtils.tintImage((ImageView) metadataResult3.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult3.label, R.color.textSubColor);
                    return;
                }
                return;
            case 811246898:
                if (viewMode.equals("view_detail_list")) {
                    FileTypeUtils.tintBackground((LinearLayout) ((MetadataResult) this.binding.ltIcon).container, android.R.color.transparent);
                    MetadataResult metadataResult3 = (MetadataResult) this.binding.ltIcon;
                    FileTypeUtils.tintImage((ImageView) metadataResult3.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult3.label, R.color.textSubColor);
                    MetadataResult result = (MetadataResult) this.binding.ltList;
                    FileTypeUtils.tintBackground((LinearLayout) result.container, android.R.color.transparent);
                    FileTypeUtils.tintImage((ImageView) result.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes((TextView) result.label, R.color.textSubColor);
                    MetadataResult metadataResult2 = (MetadataResult) this.binding.ltListDetail;
                    FileTypeUtils.tintBackground((LinearLayout) metadataResult2.container, R.color.colorPrimary10);
                    FileTypeUtils.tintImage((ImageView) metadataResult2.image, R.color.colorPrimary);
                    FileTypeUtils.setTextColorRes((TextView) metadataResult2.label, R.color.colorPrimary);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
