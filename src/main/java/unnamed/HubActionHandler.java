/*
 * Handles three kinds of click from a PrinterFragment, chosen by kind: 0 prints a test page, and 1
 * opens a featured slide's studio or the studio hub. Any other value opens a saved studio project.
 * invoke casts its argument to the type that kind expects and logs analytics where it applies. It
 * then starts the matching activity using the fragment's context and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.projects.db.StudioProjectEntity;
import com.garrenex.printer.projects.model.StudioType;
import com.garrenex.printer.projects.ui.ActivityStudioHub;
import com.garrenex.printer.scan.ActivityScanReview;

import java.io.File;
import java.util.Locale;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HubActionHandler implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke; an argument of the wrong type for that branch fails with
     * ClassCastException.
     */
    public final int kind;
    public final PrinterFragment fragment;

    public HubActionHandler(PrinterFragment printerFragment, int i) {
        this.kind = i;
        this.fragment = printerFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        androidx.fragment.app.Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ((View) value).getClass();
                Analytics.logEvent("test_page_print_click", MapsKt.emptyMap());
                try {
                    Context requireContext = fragment.requireContext();
                    requireContext.getClass();
                    // Generates the test PDF, then opens it in the scan review screen by its
                    // absolute path.
                    File generateTestPdf = FileOpenResult.generateTestPdf(requireContext);
                    int defaultMode = ActivityScanReview.DEFAULT_MODE;
                    Context requireContext2 = fragment.requireContext();
                    requireContext2.getClass();
                    String path = generateTestPdf.getAbsolutePath();
                    path.getClass();
                    fragment.startActivity(ScanReviewLauncher.newIntent(requireContext2, path));
                } catch (Exception e) {
                    e.printStackTrace();
                    Context requireContext3 = fragment.requireContext();
                    String code = e.getMessage();
                    if (code == null) {
                        code = "";
                    }
                    String message = fragment.getString(R.string.msg_unable_generate_test_page, code);
                    Toast.makeText(requireContext3, message, Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 1:
                HomeFeaturedSlide slide = (HomeFeaturedSlide) value;
                slide.getClass();
                // Explore-all slides and slides with no studio type both fall through to the
                // studio hub.
                if (!slide.isExploreAll && slide.studioType != null) {
                    StudioType type = slide.studioType;
                    // Locale.ROOT keeps the event name independent of the device language, so a
                    // constant named X_Y logs featured_slide_x_y.
                    String lowercase = type.name().toLowerCase(Locale.ROOT);
                    lowercase.getClass();
                    Analytics.logFeatureClick("featured_slide_".concat(lowercase));
                    // Opening the studio runs in a coroutine bound to the fragment's lifecycle
                    // scope, so it is cancelled when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CoroutineStepTask(fragment, slide, null, 0));
                    return unit;
                }
                Analytics.logFeatureClick("creative_studios_explore_all");
                Context requireContext4 = fragment.requireContext();
                requireContext4.getClass();
                fragment.startActivity(StudioHubIntents.createIntent(requireContext4, null));
                return unit;
            default:
                StudioProjectEntity project = (StudioProjectEntity) value;
                project.getClass();
                StudioType projectType = StudioType.Companion.fromKey(project.getStudioType());
                // getContext is used instead of requireContext, so a detached fragment simply does
                // nothing instead of throwing.
                Context it = fragment.getContext();
                if (it != null) {
                    fragment.startActivity(StudioIntents.create(it, projectType, project.getId()));
                }
                return unit;
        }
    }
}
