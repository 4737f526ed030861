package unnamed;

/**
 * Result callback of SortViewModeDialog: onPositiveClick when the user applies a choice (the chosen
 * view mode, sort type and direction, which the dialog has already stored in the settings),
 * onNegativeClick when the dialog is cancelled. The listener dismisses the dialog itself.
 */
public interface SortDialogListener {
    void onPositiveClick(SortViewModeDialog dialog, String viewMode, String sortType, boolean ascending);

    void onNegativeClick(SortViewModeDialog dialog);
}
