package unnamed;

import android.view.View;

import com.garrenex.printer.printables.ActivityPrintablePreview;

/**
 * Buttons of the printable preview: 0 back, 1 save as PDF, 2 new sudoku puzzle, 3/4/5 grid size
 * presets of 5, 10 and 15 mm.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final ActivityPrintablePreview activity;
    public final int kind;

    public PreviewClickListener(ActivityPrintablePreview activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                activity.savePdf();
                return;
            case 2:
                // A new seed gives a new puzzle; the saved PDF uses the same seed as the preview.
                activity.options.put("seed", System.nanoTime());
                activity.binding.previewView.setContent(activity.template.getId(), activity.options);
                return;
            case 3:
                activity.setGridSize(5f);
                return;
            case 4:
                activity.setGridSize(10f);
                return;
            default:
                activity.setGridSize(15f);
        }
    }
}
