/*
 * Routes a back press to the screen this callback was built for. The kind picks one of 22
 * branches, and the target is cast to that branch's activity or fragment class, so a kind paired
 * with the wrong target throws ClassCastException on the first press. Most branches hand off to
 * the screen's own exit, confirm or step method, or just finish it. Some branches first undo an
 * inner state, such as an active mode or a later step. The file-list branch can step back through
 * a path list; when there is nothing left to undo, it disables this callback and dispatches the
 * press again so it reaches the next handler.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.garrenex.printer.activity.ActivityDashboard;
import com.garrenex.printer.activity.ActivityWhatsNew;
import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.model.FilePath;
import com.garrenex.printer.photos.ActivityCalendarStudio;
import com.garrenex.printer.photos.ActivityCustomPrintStudio;
import com.garrenex.printer.photos.ActivityFrameStudio;
import com.garrenex.printer.photos.ActivityLabelStudio;
import com.garrenex.printer.photos.ActivityMultiPhotoStudio;
import com.garrenex.printer.photos.ActivityPageLayout;
import com.garrenex.printer.photos.ActivityPosterStudio;
import com.garrenex.printer.printables.ActivityQuizCreate;
import com.garrenex.printer.scan.ActivityScanReview;
import com.garrenex.printer.settings.ActivityLanguage;
import com.garrenex.printer.settings.ActivitySetting;
import com.garrenex.printer.settings.ActivityTheme;
import com.garrenex.printer.setup.ActivityAdvancedPrinterSetup;
import com.garrenex.printer.setup.ActivityPrinterSetup;
import com.garrenex.printer.setup.ActivitySetupGuide;
import com.garrenex.printer.setup.ActivitySetupGuideStep;
import com.garrenex.printer.storage.ActivityPermissionStorage;
import com.garrenex.printer.storage.ActivityViewerImage;
import com.garrenex.printer.storage.ActivityViewerPdf;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressHandler extends OnBackPressedCallback {
    /**
     * Chooses the branch in handleOnBackPressed and is fixed for the life of the callback.
     */
    public final int kind;
    /**
     * Must be an instance of the class that the chosen branch casts to, or the press throws
     * ClassCastException.
     */
    public final Object target;

    public BackPressHandler(int kind, Object target) {
        // Passing true creates the callback enabled, so it takes back presses as soon as it is
        // added to a dispatcher.
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        // Any kind other than 0 to 21 does nothing.
        int i = this.kind;
        switch (i) {
            case 0:
                ((ActivityAdvancedPrinterSetup) this.target).finish();
                return;
            case 1:
                ActivityCalendarStudio activityCalendarStudio = (ActivityCalendarStudio) this.target;
                // Kinds 1, 2, 3, 4, 5, 7, 10 and 13 leave the whole decision, including any
                // confirmation, to the screen's own method.
                activityCalendarStudio.handleBack();
                return;
            case 2:
                ActivityCustomPrintStudio activityCustomPrintStudio = (ActivityCustomPrintStudio) this.target;
                activityCustomPrintStudio.confirmExit();
                return;
            case 3:
                ActivityFrameStudio activityFrameStudio = (ActivityFrameStudio) this.target;
                activityFrameStudio.handleExit();
                return;
            case 4:
                ActivityImageEditor activityImageEditor = (ActivityImageEditor) this.target;
                activityImageEditor.handleBackPress();
                return;
            case 5:
                ActivityLabelStudio activityLabelStudio = (ActivityLabelStudio) this.target;
                activityLabelStudio.confirmExit();
                return;
            case 6:
                ActivityLanguage activityLanguage = (ActivityLanguage) this.target;
                // With interceptBack set, the screen handles the press itself through
                // handleBack(true); otherwise it closes.
                if (activityLanguage.interceptBack) {
                    activityLanguage.handleBack(true);
                    return;
                } else {
                    activityLanguage.finish();
                    return;
                }
            case 7:
                ActivityMultiPhotoStudio activityMultiPhotoStudio = (ActivityMultiPhotoStudio) this.target;
                activityMultiPhotoStudio.confirmExit();
                return;
            case 8:
                ((ActivityPageLayout) this.target).navigateToHomeOrFinish();
                return;
            case 9:
                ActivityPermissionStorage activityPermissionStorage = (ActivityPermissionStorage) this.target;
                // A screen that is the root of its task would end the task when it finishes, so
                // the dashboard is started first; finish runs in both cases.
                if (activityPermissionStorage.isTaskRoot()) {
                    activityPermissionStorage.startActivity(new Intent(activityPermissionStorage, ActivityDashboard.class));
                }
                activityPermissionStorage.finish();
                return;
            case 10:
                ActivityPosterStudio activityPosterStudio = (ActivityPosterStudio) this.target;
                activityPosterStudio.requestExit();
                return;
            case 11:
                ((ActivityPrinterSetup) this.target).finish();
                return;
            case 12:
                ActivityQuizCreate activityQuizCreate = (ActivityQuizCreate) this.target;
                int currentStep = activityQuizCreate.currentStep;
                // Steps above 1 go back one step, so step 3 shows step 2; at step 1 or lower the
                // screen closes.
                if (currentStep > 1) {
                    activityQuizCreate.showStep(currentStep - 1);
                    return;
                } else {
                    activityQuizCreate.finish();
                    return;
                }
            case 13:
                ActivityScanReview activityScanReview = (ActivityScanReview) this.target;
                activityScanReview.showDiscardDialog();
                return;
            case 14:
                ActivitySetting activitySetting = (ActivitySetting) this.target;
                // When the launching intent carries isFromCallEndSetting set to true, the
                // dashboard opens before this screen finishes; a missing extra counts as false.
                if (activitySetting.getIntent().getBooleanExtra("isFromCallEndSetting", false)) {
                    activitySetting.startActivity(new Intent(activitySetting, ActivityDashboard.class));
                    activitySetting.finish();
                    return;
                } else {
                    activitySetting.finish();
                    return;
                }
            case 15:
                ((ActivitySetupGuide) this.target).finish();
                return;
            case 16:
                ((ActivitySetupGuideStep) this.target).finish();
                return;
            case 17:
                ((ActivityTheme) this.target).finish();
                return;
            case 18:
                ActivityViewerImage activityViewerImage = (ActivityViewerImage) this.target;
                // An active mode is turned off first, so a second press, made with the mode off,
                // is needed to leave the viewer.
                if (activityViewerImage.modeActive) {
                    activityViewerImage.setModeActive(false);
                    return;
                } else {
                    activityViewerImage.navigateToHomeOrFinish();
                    return;
                }
            case 19:
                ActivityViewerPdf activityViewerPdf = (ActivityViewerPdf) this.target;
                if (activityViewerPdf.modeActive) {
                    activityViewerPdf.setModeActive(false);
                    return;
                } else {
                    activityViewerPdf.navigateToHomeOrFinish();
                    return;
                }
            case 20:
                ActivityWhatsNew activityWhatsNew = (ActivityWhatsNew) this.target;
                // finishOnBack closes the screen outright; otherwise goBack handles the press
                // inside it.
                if (activityWhatsNew.finishOnBack) {
                    activityWhatsNew.finish();
                    return;
                } else {
                    activityWhatsNew.goBack();
                    return;
                }
            case 21:
                // The fragment's mode ordinal picks the path. Ordinal 0 walks up the path list or
                // leaves. Ordinals 1 and 2 reset the mode to NORMAL. Any other ordinal throws
                // NoWhenBranchMatchedException.
                ViewMode viewMode = ViewMode.NORMAL;
                FileListFragment fileListFragment = (FileListFragment) this.target;
                int ordinal = fileListFragment.currentMode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Clears sortKey and switches to NORMAL, then shows again whatever
                            // file list the view model holds now.
                            fileListFragment.sortKey = null;
                            fileListFragment.setMode(viewMode);
                            FileViewModel fileViewModel = fileListFragment.viewModel;
                            if (fileViewModel == null) {
                                // Throws the uninitialized-property exception when viewModel was
                                // never assigned; the throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // No value yet counts as no data, so nothing is reshown.
                            Object value = fileViewModel.files.getValue();
                            ArrayList list = (ArrayList) value;
                            if (list != null) {
                                fileListFragment.showFiles(list);
                                return;
                            }
                            return;
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                    // Turns selection off on the adapter when one exists; the mode is reset even
                    // when the adapter is null.
                    FileAdapter fileAdapter = fileListFragment.adapter;
                    if (fileAdapter != null) {
                        fileAdapter.setSelectionEnabled(false);
                    }
                    fileListFragment.setMode(viewMode);
                    return;
                }
                int fileType = fileListFragment.fileType;
                FilePath filePath = null;
                // Only file types 14, 7, 8 and 9 use the path list; any other type leaves the
                // fragment at once.
                if (fileType != 14 && fileType != 7 && fileType != 8 && fileType != 9) {
                    // Disabling this callback first keeps the dispatcher from calling it again, so
                    // the press goes to the next enabled callback or the default handler instead
                    // of looping back here.
                    setEnabled(false);
                    fileListFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                MixedListAdapter mixedListAdapter = fileListFragment.pathAdapter;
                if (mixedListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPath");
                    throw null;
                }
                ArrayList arrayList = (ArrayList) mixedListAdapter.items;
                // The last path entry is removed only while more than one remains, so the first
                // entry always stays. For example, three entries become two and the files reload,
                // while a single entry leaves the fragment.
                if (arrayList.size() > 1) {
                    Object removeAt = arrayList.remove(arrayList.size() - 1);
                    filePath = (FilePath) removeAt;
                    mixedListAdapter.notifyDataSetChanged();
                }
                if (filePath != null) {
                    fileListFragment.loadFiles(true);
                    return;
                }
                setEnabled(false);
                fileListFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
