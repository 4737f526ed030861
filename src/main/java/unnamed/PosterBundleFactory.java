package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * Steps of the poster studio's spotlight tour (shown once on first open and again from the help
 * button): the live preview, the page bar, the tools, export and print.
 */
public abstract class PosterBundleFactory {
    public static List createBundle(Activity activity, PosterStudioBinding binding) {
        return StudioRenderer.steps(binding.flCanvasContainer, binding.llTopDocumentBar, binding.bottomToolbarPoster,
                binding.btnExportHeader, binding.btnDirectPrintHeader);
    }
}
