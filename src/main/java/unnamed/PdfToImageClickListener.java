/*
 * One click listener class serves several buttons of the PDF-to-image screen; the variant picks
 * whether a click closes the screen, opens the PDF picker or, once a file is chosen, runs a task
 * behind the premium check.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.pdftools.ActivityPdfToImage;
import com.garrenex.printer.premium.PremiumGatekeeper;

public final class PdfToImageClickListener implements View.OnClickListener {
    public final int variant;
    public final ActivityPdfToImage activity;

    public PdfToImageClickListener(ActivityPdfToImage activityPdfToImage, int i) {
        this.variant = i;
        this.activity = activityPdfToImage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        ActivityPdfToImage activityPdfToImage = this.activity;
        switch (i) {
            case 0:
                activityPdfToImage.finish();
                return;
            case 1:
                activityPdfToImage.pickPdf();
                return;
            // Variants 1 and 2 both open the picker, so two buttons can share the same action.
            case 2:
                activityPdfToImage.pickPdf();
                return;
            default:
                if (activityPdfToImage.selectedFile != null) {
                    PremiumGatekeeper.INSTANCE.checkAndRun(activityPdfToImage, new UiActionTask(12, activityPdfToImage));
                    return;
                } else {
                    // Without a selected file the user gets a short toast, since duration 0 is
                    // Toast.LENGTH_SHORT, and nothing runs.
                    Toast.makeText(activityPdfToImage, activityPdfToImage.getString(R.string.msg_select_pdf_compress), 0).show();
                    return;
                }
        }
    }
}
