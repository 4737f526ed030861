package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Clicks of the saved tab: 0 the empty list's "create blank", 1 dismisses the folder-sync banner
 * for good, 2 links a folder for the project files.
 */
public final class SavedProjectsClickListener implements View.OnClickListener {
    public final SavedProjectsFragment fragment;
    public final int kind;

    public SavedProjectsClickListener(SavedProjectsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                new FragmentActionSupplier(fragment, 1).invoke();
                return;
            case 1:
                Context context = fragment.getContext();
                if (context == null) {
                    return;
                }
                context.getSharedPreferences("pfa_studio_storage_prefs", Context.MODE_PRIVATE)
                        .edit().putBoolean("key_dismissed_storage_banner", true).apply();
                fragment.updateStorageBannerVisibility();
                return;
            default:
                fragment.folderPickerLauncher.launch(null);
        }
    }
}
