/*
 * Handles the saved tab's two picker results, chosen by kind. For kind 0 the picked URIs go to a
 * preview dialog when there is one and to a batch import dialog when there are more. Each dialog's
 * completion stores a project id in StudioIntents.pendingProjectId and refreshes the fragment's
 * view model. Any other kind treats the result as the chosen folder: it stores the folder, updates
 * the banner, shows a toast and launches a follow-up coroutine.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Results of the saved tab's pickers: 0 the project files picked for import (one opens its
 * preview, several the batch import), 1 the folder picked to keep the project files in.
 */
public final class SavedProjectsResultCallback implements ActivityResultCallback {
    public final SavedProjectsFragment fragment;
    public final int kind;

    public SavedProjectsResultCallback(SavedProjectsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        Context context = fragment.getContext();
        // A detached fragment or a cancelled picker, which gives null, ends here with no effect.
        if (context == null || result == null) {
            return;
        }
        if (this.kind == 0) {
            // The unchecked cast expects the kind 0 launcher to deliver a List of Uri; an empty
            // list ends quietly below.
            List<Uri> uris = (List<Uri>) result;
            if (uris.isEmpty()) {
                return;
            }
            if (uris.size() == 1) {
                ProjectDialogFragment preview = new ProjectDialogFragment();
                preview.uri = uris.get(0);
                // Only the id is used; the type argument is ignored.
                preview.onProjectSaved = (id, type) -> {
                    StudioIntents.pendingProjectId = id;
                    fragment.getViewModel().refresh();
                    return Unit.INSTANCE;
                };
                preview.show(fragment.getChildFragmentManager(), "StudioProjectImportPreview");
                return;
            }
            ImportFragment importFragment = new ImportFragment();
            importFragment.setUris(uris);
            importFragment.callback = (count, lastId) -> {
                // After a batch only the last imported id is kept, and count is not used here.
                StudioIntents.pendingProjectId = lastId;
                fragment.getViewModel().refresh();
                return Unit.INSTANCE;
            };
            importFragment.show(fragment.getChildFragmentManager(), "StudioProjectBatchImport");
            return;
        }
        // The folder is stored first, so the banner update, the toast and the coroutine all run
        // after the link exists.
        DocumentTreeHelper.setLinkedFolder(context, (Uri) result);
        fragment.updateStorageBannerVisibility();
        Toast.makeText(context, R.string.msg_project_folder_linked, Toast.LENGTH_SHORT).show();
        // Runs on the fragment's lifecycle scope, so it is cancelled when the fragment is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new StudioFlowCoroutine(fragment, null, 1));
    }
}
