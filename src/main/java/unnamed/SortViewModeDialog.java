/*
 * Shows a bottom-sheet dialog where the user picks a file view mode, a sort type with its own up
 * or down direction, and whether hidden files are shown. The constructor inflates the layout,
 * finds each required view, fills in the rows and loads the stored choices. After that, the row,
 * direction and hidden-file clicks only change the in-memory fields and repaint the highlights.
 * Save writes every field to shared preferences and reports the choice to the SortDialogListener,
 * while Cancel reports to the same listener without writing. All painting reads binding, so
 * binding must be set before setViewMode, setSortType or updateSortDirection run.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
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

public final class SortViewModeDialog extends BottomSheetDialog {

    /**
     * Receives both outcomes: onNegativeClick from Cancel and onPositiveClick from save, each
     * given this dialog as its first argument.
     */
    public final SortDialogListener callback;
    /**
     * Set once in the constructor, only after every required view was found. Every paint method
     * dereferences it, so none of them may run before that assignment.
     */
    public final SortViewModeBinding binding;

    /**
     * The sort type currently shown as selected. Clicks and setSortType change it, and save stores
     * it. The initial value is replaced in the constructor by the stored setting.
     */
    public String sortType = "sort_type";
    /**
     * The view mode currently shown as selected, one of "view_icon", "view_list" or
     * "view_detail_list" when it is set from a click. The constructor replaces it with the stored
     * setting.
     */
    public String viewMode = "view_icon";

    /**
     * One remembered direction per sort type, true meaning the "up" button. Keeping four flags
     * lets each type return to its own direction when it is picked again, instead of sharing one
     * flag.
     */
    public boolean titleSortUp = true;
    public boolean dateSortUp = true;
    public boolean sizeSortUp = true;
    public boolean typeSortUp = true;
    /**
     * Shown by the hidden-file switch, but save reads this field, not the switch. It is toggled
     * only by clicks on the whole hidden-file row.
     */
    public boolean showHiddenFiles;

    /**
     * Looks up the views as a nested chain: each lookup runs only if the one before it succeeded,
     * and missingId is set to the ID about to be looked up. A success falls through to the setup
     * block and returns, and any failure ends at the throw at the bottom. The order of setup steps
     * matters: binding, then content view and window, then row icons and labels, then stored
     * state, then listeners.
     */
    public SortViewModeDialog(final AppBaseActivity appBaseActivity, final SortDialogListener callback) {
        super(appBaseActivity);
        this.callback = callback;
        // Inflated with no parent and attachToRoot false, so the root is not attached anywhere
        // until setContentView below.
        View root = LayoutInflater.from(appBaseActivity).inflate(R.layout.dialog_pfa_view_mode, null, false);
        // Set before each lookup, so when a lookup fails this still names the view that was just
        // tried. For example, if flSortUp is absent, missingId is flSortUp's ID when control
        // reaches the final throw.
        int missingId = R.id.flSortDown;
        FrameLayout flSortDown = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flSortDown);
        if (flSortDown != null) {
            missingId = R.id.flSortUp;
            FrameLayout flSortUp = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flSortUp);
            if (flSortUp != null) {
                missingId = R.id.ivSortDown;
                ImageView ivSortDown = (ImageView) ViewBindings.findChildViewById(root, R.id.ivSortDown);
                if (ivSortDown != null) {
                    missingId = R.id.ivSortUp;
                    ImageView ivSortUp = (ImageView) ViewBindings.findChildViewById(root, R.id.ivSortUp);
                    if (ivSortUp != null) {
                        missingId = R.id.llSortDown;
                        LinearLayout llSortDown = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llSortDown);
                        if (llSortDown != null) {
                            missingId = R.id.llSortUp;
                            LinearLayout llSortUp = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llSortUp);
                            if (llSortUp != null) {
                                missingId = R.id.ltDate;
                                View dateRow = ViewBindings.findChildViewById(root, R.id.ltDate);
                                if (dateRow != null) {
                                    // Each sort and view row is wrapped by MetadataResult.bind,
                                    // and the code below uses its container, image, label and
                                    // clickArea views. The rows are filled and colored through
                                    // those views, not through the row views found here.
                                    MetadataResult ltDate = MetadataResult.bind(dateRow);
                                    missingId = R.id.ltHiddenFile;
                                    View hiddenFileRow = ViewBindings.findChildViewById(root, R.id.ltHiddenFile);
                                    if (hiddenFileRow != null) {
                                        // The hidden-file row is cast straight to LinearLayout, so
                                        // the layout must give this ID to a LinearLayout, or the
                                        // cast throws ClassCastException before the switch lookup.
                                        LinearLayout ltHiddenFile = (LinearLayout) hiddenFileRow;
                                        // Searched inside the hidden-file row, not from root. Its
                                        // own failure is handled by the else branch further down.
                                        SwitchCompat hiddenFileSwitch = (SwitchCompat) ViewBindings.findChildViewById(hiddenFileRow, R.id.scItem);
                                        if (hiddenFileSwitch != null) {
                                            missingId = R.id.ltIcon;
                                            View iconRow = ViewBindings.findChildViewById(root, R.id.ltIcon);
                                            if (iconRow != null) {
                                                MetadataResult ltIcon = MetadataResult.bind(iconRow);
                                                missingId = R.id.ltList;
                                                View listRow = ViewBindings.findChildViewById(root, R.id.ltList);
                                                if (listRow != null) {
                                                    MetadataResult ltList = MetadataResult.bind(listRow);
                                                    missingId = R.id.ltListDetail;
                                                    View listDetailRow = ViewBindings.findChildViewById(root, R.id.ltListDetail);
                                                    if (listDetailRow != null) {
                                                        MetadataResult ltListDetail = MetadataResult.bind(listDetailRow);
                                                        missingId = R.id.ltSize;
                                                        View sizeRow = ViewBindings.findChildViewById(root, R.id.ltSize);
                                                        if (sizeRow != null) {
                                                            MetadataResult ltSize = MetadataResult.bind(sizeRow);
                                                            missingId = R.id.ltTitle;
                                                            View titleRow = ViewBindings.findChildViewById(root, R.id.ltTitle);
                                                            if (titleRow != null) {
                                                                MetadataResult ltTitle = MetadataResult.bind(titleRow);
                                                                missingId = R.id.ltType;
                                                                View typeRow = ViewBindings.findChildViewById(root, R.id.ltType);
                                                                if (typeRow != null) {
                                                                    MetadataResult ltType = MetadataResult.bind(typeRow);
                                                                    missingId = R.id.tvCancel;
                                                                    TextView tvCancel = (TextView) ViewBindings.findChildViewById(root, R.id.tvCancel);
                                                                    if (tvCancel != null) {
                                                                        missingId = R.id.tvSave;
                                                                        TextView tvSave = (TextView) ViewBindings.findChildViewById(root, R.id.tvSave);
                                                                        if (tvSave != null) {
                                                                            missingId = R.id.tvSortDown;
                                                                            TextView tvSortDown = (TextView) ViewBindings.findChildViewById(root, R.id.tvSortDown);
                                                                            if (tvSortDown != null) {
                                                                                missingId = R.id.tvSortUp;
                                                                                TextView tvSortUp = (TextView) ViewBindings.findChildViewById(root, R.id.tvSortUp);
                                                                                if (tvSortUp != null) {
                                                                                    // (The title of the shared dialog_pfa_view_mode layout has
                                                                                    // no id, so no tvTitle lookup.)
                                                                                    {
                                                                                        // The binding must be assigned before setViewMode
                                                                                        // and setSortType run below, because both read it.
                                                                                        this.binding = new SortViewModeBinding(root, flSortDown, flSortUp, ivSortDown, ivSortUp, llSortDown, llSortUp, ltDate, ltHiddenFile, hiddenFileSwitch, ltIcon, ltList, ltListDetail, ltSize, ltTitle, ltType, tvCancel, tvSave, tvSortDown, tvSortUp);
                                                                                        // The content view is the inflated root, so the
                                                                                        // views in binding are the ones on screen.
                                                                                        setContentView(root);
                                                                                        // A touch outside the sheet and the back key both
                                                                                        // cancel the dialog. That path does not call
                                                                                        // callback.onNegativeClick and does not save.
                                                                                        setCanceledOnTouchOutside(true);
                                                                                        setCancelable(true);
                                                                                        Window window = getWindow();
                                                                                        if (window != null) {
                                                                                            // A transparent window, so only the inflated
                                                                                            // layout draws the sheet's background.
                                                                                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                        }
                                                                                        // The state is requested both now and again in the
                                                                                        // show listener, so the sheet is fully expanded when
                                                                                        // it appears, not left at a peek height.
                                                                                        setOnShowListener(dialog -> getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED));
                                                                                        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                                                                                        // With skipCollapsed set, dragging the expanded
                                                                                        // sheet down hides it instead of stopping at a
                                                                                        // collapsed height.
                                                                                        getBehavior().setSkipCollapsed(true);
                                                                                        // The rows all come from the same MetadataResult
                                                                                        // shape, so each one's icon and label text are set
                                                                                        // here in code.
                                                                                        ltIcon.image.setImageResource(R.drawable.ic_view_grid_alt);
                                                                                        ltIcon.label.setText(R.string.icon);
                                                                                        ltList.image.setImageResource(R.drawable.ic_view_list_alt);
                                                                                        ltList.label.setText(R.string.list);
                                                                                        ltListDetail.image.setImageResource(R.drawable.ic_view_detail_list);
                                                                                        ltListDetail.label.setText(R.string.detail_list);
                                                                                        ltTitle.image.setImageResource(R.drawable.ic_sort_title);
                                                                                        ltTitle.label.setText(R.string.title);
                                                                                        ltDate.image.setImageResource(R.drawable.ic_sort_date);
                                                                                        ltDate.label.setText(R.string.date);
                                                                                        ltSize.image.setImageResource(R.drawable.ic_sort_size);
                                                                                        ltSize.label.setText(R.string.size);
                                                                                        ltType.image.setImageResource(R.drawable.ic_sort_type);
                                                                                        ltType.label.setText(R.string.type);
                                                                                        // Only the switch's text is set here; its checked
                                                                                        // state comes from the stored setting further down.
                                                                                        hiddenFileSwitch.setText(R.string.show_hidden_files_and_folders);
                                                                                        // Highlights the stored mode and stores it in
                                                                                        // viewMode. If the stored string matches none of the
                                                                                        // three modes, viewMode still takes it, but no row
                                                                                        // is highlighted.
                                                                                        setViewMode(SettingsStore.getViewMode(appBaseActivity));
                                                                                        // The stored sort type is read twice. rowSortType
                                                                                        // picks the highlighted row and keySortType builds the
                                                                                        // preference key, so both must come from the same
                                                                                        // setting to pair a type with its own direction.
                                                                                        String rowSortType = SettingsStore.getSortType(appBaseActivity);
                                                                                        String keySortType = SettingsStore.getSortType(appBaseActivity);
                                                                                        // The four directions are loaded before setSortType
                                                                                        // runs. setSortType then overwrites the selected
                                                                                        // type's flag with the value read for it, so all
                                                                                        // four fields end up matching the stored settings.
                                                                                        SharedPreferences sortPrefs = appBaseActivity.getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE);
                                                                                        // A missing key defaults to true, so a type never
                                                                                        // saved before starts on the "up" button.
                                                                                        this.titleSortUp = sortPrefs.getBoolean("KeySortUpsort_title", true);
                                                                                        this.dateSortUp = sortPrefs.getBoolean("KeySortUpsort_date", true);
                                                                                        this.sizeSortUp = sortPrefs.getBoolean("KeySortUpsort_size", true);
                                                                                        this.typeSortUp = sortPrefs.getBoolean("KeySortUpsort_type", true);
                                                                                        // Each sort type stores its own direction under
                                                                                        // "KeySortUp" followed by the type, e.g. "sort_date"
                                                                                        // gives "KeySortUpsort_date". The
                                                                                        // "PrintFromAnywhere" preferences are opened in
                                                                                        // private mode, and a missing key counts as
                                                                                        // ascending (true).
                                                                                        setSortType(rowSortType, appBaseActivity.getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).getBoolean("KeySortUp".concat(keySortType), true));
                                                                                        // Copied into the field and the switch so that both
                                                                                        // start in agreement; the row click below keeps them
                                                                                        // in step.
                                                                                        boolean showHiddenFiles = SettingsStore.getShowHiddenFiles(appBaseActivity);
                                                                                        this.showHiddenFiles = showHiddenFiles;
                                                                                        hiddenFileSwitch.setChecked(showHiddenFiles);
                                                                                        // Cancel writes nothing. The fields changed while
                                                                                        // the dialog was open are simply dropped, and the
                                                                                        // next construction reloads the stored values.
                                                                                        tvCancel.setOnClickListener(v -> callback.onNegativeClick(this));
                                                                                        // The activity is captured so save can open the same
                                                                                        // preferences and pass it nothing else.
                                                                                        tvSave.setOnClickListener(v -> save(appBaseActivity));
                                                                                        // A view-mode click only changes viewMode and the
                                                                                        // row highlight; nothing is stored until Save.
                                                                                        ltIcon.clickArea.setOnClickListener(v -> setViewMode("view_icon"));
                                                                                        ltList.clickArea.setOnClickListener(v -> setViewMode("view_list"));
                                                                                        ltListDetail.clickArea.setOnClickListener(v -> setViewMode("view_detail_list"));
                                                                                        // Each sort row restores that type's own remembered
                                                                                        // direction. For example, with date set to down and
                                                                                        // size still up, tapping Size shows size selected
                                                                                        // with the up button lit and the "smallest" and
                                                                                        // "largest" labels.
                                                                                        ltTitle.clickArea.setOnClickListener(v -> setSortType("sort_title", getSortFlag("sort_title")));
                                                                                        ltDate.clickArea.setOnClickListener(v -> setSortType("sort_date", getSortFlag("sort_date")));
                                                                                        ltSize.clickArea.setOnClickListener(v -> setSortType("sort_size", getSortFlag("sort_size")));
                                                                                        ltType.clickArea.setOnClickListener(v -> setSortType("sort_type", getSortFlag("sort_type")));
                                                                                        // The direction buttons act on whichever type is
                                                                                        // selected when clicked, reading this.sortType at
                                                                                        // click time rather than the value at construction.
                                                                                        flSortUp.setOnClickListener(v -> updateSortDirection(this.sortType, true));
                                                                                        flSortDown.setOnClickListener(v -> updateSortDirection(this.sortType, false));
                                                                                        // The whole row toggles the field and then mirrors
                                                                                        // it into the switch. The switch is driven from the
                                                                                        // field, so the two stay equal through row clicks.
                                                                                        ltHiddenFile.setOnClickListener(v -> {
                                                                                            this.showHiddenFiles = !this.showHiddenFiles;
                                                                                            hiddenFileSwitch.setChecked(this.showHiddenFiles);
                                                                                        });
                                                                                        // Returns past the final throw; reaching that throw
                                                                                        // means some lookup in the chain returned null.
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
                                            // resources instead of from missingId.
                                            throw new NullPointerException("Missing required view with ID: ".concat(hiddenFileRow.getResources().getResourceName(R.id.scItem)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null. At that point missingId holds the ID of the
        // first view that was missing, so the message names that view and not the last one tried.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Save: stores the chosen view mode, sort type, each type's direction and the hidden-files
     * choice in the "PrintFromAnywhere" settings, then hands the choice to the callback (which
     * closes the dialog and reloads its list).
     */
    public final void save(AppBaseActivity activity) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so code run by the callback below already reads the new values.
        SharedPreferences.Editor editor = activity.getSharedPreferences(SettingsStore.PREFS, Context.MODE_PRIVATE).edit();
        // The keys for view type, sort type and hidden files come from SettingsStore constants,
        // while the four direction keys are built from "KeySortUp" plus the type string, the same
        // keys the constructor reads.
        editor.putString(SettingsStore.KEY_VIEW_TYPE, this.viewMode);
        editor.putString(SettingsStore.KEY_SORT_TYPE, this.sortType);
        // All four directions are written, not only the selected one, so a direction changed for a
        // type that is no longer selected is kept too.
        editor.putBoolean("KeySortUpsort_title", this.titleSortUp);
        editor.putBoolean("KeySortUpsort_date", this.dateSortUp);
        editor.putBoolean("KeySortUpsort_size", this.sizeSortUp);
        editor.putBoolean("KeySortUpsort_type", this.typeSortUp);
        editor.putBoolean(SettingsStore.KEY_HIDDEN_FILES, this.showHiddenFiles);
        editor.apply();
        // The last argument is the selected type's direction. For sortType "sort_date" with
        // dateSortUp false, the callback gets "sort_date" and false.
        this.callback.onPositiveClick(this, this.viewMode, this.sortType, getSortFlag(this.sortType));
    }

    /**
     * Maps a sort type string to its direction flag. The switch turns the string into a code, 0 to
     * 3 for title, date, size and type, and 65535 for no match, and the if chain below then picks
     * the field.
     */
    public final boolean getSortFlag(String sortType) {
        char c;
        // The case constants are the strings' hashCode values, and each case also calls equals, so
        // another string with the same hash still falls to 65535.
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
        // Code 0 returns titleSortUp, 1 returns dateSortUp and 2 returns sizeSortUp. Any other
        // code, 3 or the no-match 65535 alike, returns typeSortUp, so an unknown string such as
        // "sort_name" gives the type direction.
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
     * Selects a sort type, repaints the direction buttons, then highlights that type's row and
     * relabels the two direction buttons. The selected row gets a colorPrimary10 background with a
     * colorPrimary icon and label, and the other three get a transparent background with
     * textSubColor. For an unknown type only the sortType field and the direction buttons change;
     * no row is repainted and no flag is set.
     */
    public final void setSortType(String sortType, boolean sortUp) {
        // Stored before any painting, so the direction buttons' click handlers read the new type
        // from now on.
        this.sortType = sortType;
        // Paints the up or down button and stores the flag for this type before the row highlight
        // is drawn.
        updateSortDirection(sortType, sortUp);
        switch (sortType.hashCode()) {
            case -369931145:
                if (sortType.equals("sort_title")) {
                    FileTypeUtils.tintBackground(this.binding.ltTitle.container, R.color.colorPrimary10);
                    MetadataResult titleRow = this.binding.ltTitle;
                    FileTypeUtils.tintImage(titleRow.image, R.color.colorPrimary);
                    FileTypeUtils.setTextColorRes(titleRow.label, R.color.colorPrimary);
                    MetadataResult dateRow = this.binding.ltDate;
                    FileTypeUtils.tintBackground(dateRow.container, android.R.color.transparent);
                    FileTypeUtils.tintImage(dateRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(dateRow.label, R.color.textSubColor);
                    MetadataResult sizeRow = this.binding.ltSize;
                    FileTypeUtils.tintBackground(sizeRow.container, android.R.color.transparent);
                    FileTypeUtils.tintImage(sizeRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(sizeRow.label, R.color.textSubColor);
                    MetadataResult typeRow = this.binding.ltType;
                    FileTypeUtils.tintBackground(typeRow.container, android.R.color.transparent);
                    FileTypeUtils.tintImage(typeRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(typeRow.label, R.color.textSubColor);
                    // For title the up button reads "A to Z" style text and down the reverse. Each
                    // case sets its own pair, so the labels always match the selected type.
                    this.binding.tvSortUp.setText(getContext().getString(R.string.a_to_z));
                    this.binding.tvSortDown.setText(getContext().getString(R.string.z_to_a));
                    // Stores the same direction that updateSortDirection already stored for this
                    // type.
                    this.titleSortUp = sortUp;
                    return;
                }
                return;
            case -12417617:
                if (sortType.equals("sort_date")) {
                    FileTypeUtils.tintBackground(this.binding.ltTitle.container, android.R.color.transparent);
                    MetadataResult titleRow = this.binding.ltTitle;
                    FileTypeUtils.tintImage(titleRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(titleRow.label, R.color.textSubColor);
                    MetadataResult dateRow = this.binding.ltDate;
                    FileTypeUtils.tintBackground(dateRow.container, R.color.colorPrimary10);
                    FileTypeUtils.tintImage(dateRow.image, R.color.colorPrimary);
                    FileTypeUtils.setTextColorRes(dateRow.label, R.color.colorPrimary);
                    MetadataResult sizeRow = this.binding.ltSize;
                    FileTypeUtils.tintBackground(sizeRow.container, android.R.color.transparent);
                    FileTypeUtils.tintImage(sizeRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(sizeRow.label, R.color.textSubColor);
                    MetadataResult typeRow = this.binding.ltType;
                    FileTypeUtils.tintBackground(typeRow.container, android.R.color.transparent);
                    FileTypeUtils.tintImage(typeRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(typeRow.label, R.color.textSubColor);
                    // For date, the up button is the oldest-first choice and down the newest-first
                    // choice.
                    this.binding.tvSortUp.setText(getContext().getString(R.string.oldest));
                    this.binding.tvSortDown.setText(getContext().getString(R.string.newest));
                    this.dateSortUp = sortUp;
                    return;
                }
                return;
            case -11962878:
                if (sortType.equals("sort_size")) {
                    FileTypeUtils.tintBackground(this.binding.ltTitle.container, android.R.color.transparent);
                    MetadataResult titleRow = this.binding.ltTitle;
                    FileTypeUtils.tintImage(titleRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(titleRow.label, R.color.textSubColor);
                    MetadataResult dateRow = this.binding.ltDate;
                    FileTypeUtils.tintBackground(dateRow.container, android.R.color.transparent);
                    FileTypeUtils.tintImage(dateRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(dateRow.label, R.color.textSubColor);
                    MetadataResult sizeRow = this.binding.ltSize;
                    FileTypeUtils.tintBackground(sizeRow.container, R.color.colorPrimary10);
                    FileTypeUtils.tintImage(sizeRow.image, R.color.colorPrimary);
                    FileTypeUtils.setTextColorRes(sizeRow.label, R.color.colorPrimary);
                    MetadataResult typeRow = this.binding.ltType;
                    FileTypeUtils.tintBackground(typeRow.container, android.R.color.transparent);
                    FileTypeUtils.tintImage(typeRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(typeRow.label, R.color.textSubColor);
                    // For size, up is smallest first and down is largest first.
                    this.binding.tvSortUp.setText(getContext().getString(R.string.smallest));
                    this.binding.tvSortDown.setText(getContext().getString(R.string.largest));
                    this.sizeSortUp = sortUp;
                    return;
                }
                return;
            case -11918021:
                if (sortType.equals("sort_type")) {
                    FileTypeUtils.tintBackground(this.binding.ltTitle.container, android.R.color.transparent);
                    MetadataResult titleRow = this.binding.ltTitle;
                    FileTypeUtils.tintImage(titleRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(titleRow.label, R.color.textSubColor);
                    MetadataResult dateRow = this.binding.ltDate;
                    FileTypeUtils.tintBackground(dateRow.container, android.R.color.transparent);
                    FileTypeUtils.tintImage(dateRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(dateRow.label, R.color.textSubColor);
                    MetadataResult sizeRow = this.binding.ltSize;
                    FileTypeUtils.tintBackground(sizeRow.container, android.R.color.transparent);
                    FileTypeUtils.tintImage(sizeRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(sizeRow.label, R.color.textSubColor);
                    MetadataResult typeRow = this.binding.ltType;
                    FileTypeUtils.tintBackground(typeRow.container, R.color.colorPrimary10);
                    FileTypeUtils.tintImage(typeRow.image, R.color.colorPrimary);
                    FileTypeUtils.setTextColorRes(typeRow.label, R.color.colorPrimary);
                    // For type, the labels read ascending and descending.
                    this.binding.tvSortUp.setText(getContext().getString(R.string.ascending));
                    this.binding.tvSortDown.setText(getContext().getString(R.string.descending));
                    this.typeSortUp = sortUp;
                    return;
                }
                return;
            // An unmatched string leaves the earlier highlight and labels as they were.
            default:
                return;
        }
    }

    /**
     * Paints the two direction buttons, then stores sortUp in the flag for sortType. The chosen
     * button gets a colorPrimary background with white icon and text, and the other gets
     * colorPrimary10 with textColor. The painting runs for any string, but a string that is not
     * one of the four types changes no flag.
     */
    public final void updateSortDirection(String sortType, boolean sortUp) {
        // sortUp true lights the up button, for example "A to Z" when title is selected, and dims
        // the down button.
        if (sortUp) {
            FileTypeUtils.tintBackground(this.binding.llSortUp, R.color.colorPrimary);
            FileTypeUtils.tintImage(this.binding.ivSortUp, R.color.white);
            FileTypeUtils.setTextColorRes(this.binding.tvSortUp, R.color.white);

            FileTypeUtils.tintBackground(this.binding.llSortDown, R.color.colorPrimary10);
            FileTypeUtils.tintImage(this.binding.ivSortDown, R.color.textColor);
            FileTypeUtils.setTextColorRes(this.binding.tvSortDown, R.color.textColor);
        } else {
            FileTypeUtils.tintBackground(this.binding.llSortUp, R.color.colorPrimary10);
            FileTypeUtils.tintImage(this.binding.ivSortUp, R.color.textColor);
            FileTypeUtils.setTextColorRes(this.binding.tvSortUp, R.color.textColor);

            FileTypeUtils.tintBackground(this.binding.llSortDown, R.color.colorPrimary);
            FileTypeUtils.tintImage(this.binding.ivSortDown, R.color.white);
            FileTypeUtils.setTextColorRes(this.binding.tvSortDown, R.color.white);
        }
        // Same hash-then-equals matching as getSortFlag; a hash match whose equals fails also
        // changes nothing.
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
     * Stores the mode and highlights its row, with the same colors as the sort rows:
     * colorPrimary10 background and colorPrimary icon and label for the chosen row, transparent
     * background and textSubColor for the other two. An unknown mode is still stored in viewMode
     * and saved by save, but no row is repainted.
     */
    public final void setViewMode(String viewMode) {
        this.viewMode = viewMode;
        // Hash cases guarded by equals, as in getSortFlag; an unmatched string leaves the earlier
        // highlight in place.
        switch (viewMode.hashCode()) {
            case -1573348909:
                if (viewMode.equals("view_icon")) {
                    FileTypeUtils.tintBackground(this.binding.ltIcon.container, R.color.colorPrimary10);
                    MetadataResult iconRow = this.binding.ltIcon;
                    FileTypeUtils.tintImage(iconRow.image, R.color.colorPrimary);
                    FileTypeUtils.setTextColorRes(iconRow.label, R.color.colorPrimary);
                    MetadataResult listRow = this.binding.ltList;
                    FileTypeUtils.tintBackground(listRow.container, android.R.color.transparent);
                    FileTypeUtils.tintImage(listRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(listRow.label, R.color.textSubColor);
                    MetadataResult listDetailRow = this.binding.ltListDetail;
                    FileTypeUtils.tintBackground(listDetailRow.container, android.R.color.transparent);
                    FileTypeUtils.tintImage(listDetailRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(listDetailRow.label, R.color.textSubColor);
                    return;
                }
                // A hash match whose equals fails returns without painting, the same as the
                // default case.
                return;
            case -1573253640:
                if (viewMode.equals("view_list")) {
                    FileTypeUtils.tintBackground(this.binding.ltIcon.container, android.R.color.transparent);
                    MetadataResult iconRow = this.binding.ltIcon;
                    FileTypeUtils.tintImage(iconRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(iconRow.label, R.color.textSubColor);
                    MetadataResult listRow = this.binding.ltList;
                    FileTypeUtils.tintBackground(listRow.container, R.color.colorPrimary10);
                    FileTypeUtils.tintImage(listRow.image, R.color.colorPrimary);
                    FileTypeUtils.setTextColorRes(listRow.label, R.color.colorPrimary);
                    MetadataResult listDetailRow = this.binding.ltListDetail;
                    FileTypeUtils.tintBackground(listDetailRow.container, android.R.color.transparent);
                    FileTypeUtils.tintImage(listDetailRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(listDetailRow.label, R.color.textSubColor);
                    return;
                }
                return;
            case 811246898:
                if (viewMode.equals("view_detail_list")) {
                    FileTypeUtils.tintBackground(this.binding.ltIcon.container, android.R.color.transparent);
                    MetadataResult iconRow = this.binding.ltIcon;
                    FileTypeUtils.tintImage(iconRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(iconRow.label, R.color.textSubColor);
                    MetadataResult listRow = this.binding.ltList;
                    FileTypeUtils.tintBackground(listRow.container, android.R.color.transparent);
                    FileTypeUtils.tintImage(listRow.image, R.color.textSubColor);
                    FileTypeUtils.setTextColorRes(listRow.label, R.color.textSubColor);
                    MetadataResult listDetailRow = this.binding.ltListDetail;
                    FileTypeUtils.tintBackground(listDetailRow.container, R.color.colorPrimary10);
                    FileTypeUtils.tintImage(listDetailRow.image, R.color.colorPrimary);
                    FileTypeUtils.setTextColorRes(listDetailRow.label, R.color.colorPrimary);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
