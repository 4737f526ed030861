/*
 * A single Function1 that runs one CloudStorageFragment action, chosen by a code fixed at
 * construction. Codes 0 to 3 take a CustomFile: they open its page layout, open the file, or run a
 * DispatchingTask behind a premium check. Any other code takes a List, which replaces the
 * fragment's file list and then refreshes recent files. Every branch returns Unit.
 */
package unnamed;

import android.content.Context;

import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.premium.ExtensionPremiumKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileActionHandler implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int action;
    public final CloudStorageFragment handler;

    public FileActionHandler(CloudStorageFragment cloudStorageFragment, int i) {
        this.action = i;
        this.handler = cloudStorageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        CloudStorageFragment cloudStorageFragment = this.handler;
        switch (i) {
            case 0: {
                CustomFile file = (CustomFile) obj;
                // getClass() is called only so that a null argument throws NullPointerException
                // here, before the fragment is used.
                file.getClass();
                cloudStorageFragment.openPageLayout(file);
                break;
            }
            case 1: {
                CustomFile file = (CustomFile) obj;
                file.getClass();
                cloudStorageFragment.openFile(file);
                break;
            }
            case 2: {
                CustomFile file = (CustomFile) obj;
                file.getClass();
                // Built up front so the same task can either run directly or be handed to the
                // premium check.
                DispatchingTask dispatchingTask = new DispatchingTask(6, file, cloudStorageFragment);
                Context context = cloudStorageFragment.requireContext();
                context.getClass();
                // Only documents the app created itself go through the premium gate; any other
                // file runs the task at once.
                if (ExtensionPremiumKt.isAppCreatedDocument(context, file.getFile())) {
                    Context premiumContext = cloudStorageFragment.requireContext();
                    premiumContext.getClass();
                    // The task is passed on, wrapped in a UiActionTask with code 23, instead of
                    // being run here.
                    ExtensionPremiumKt.checkAndEnforcePremiumSaveOrShare(premiumContext, new UiActionTask(23, dispatchingTask));
                } else {
                    dispatchingTask.invoke();
                }
                break;
            }
            case 3: {
                CustomFile file = (CustomFile) obj;
                file.getClass();
                cloudStorageFragment.openFile(file);
                break;
            }
            default: {
                // Reached for every code other than 0 to 3, and it expects a List rather than a
                // file.
                List list = (List) obj;
                list.getClass();
                cloudStorageFragment.files = list;
                cloudStorageFragment.refreshRecentFiles();
                break;
            }
        }
        return unit;
    }
}
