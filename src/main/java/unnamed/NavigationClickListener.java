/*
 * Click handler for one home-screen tile, whose action is fixed by the index given at
 * construction. Index 0, and any index outside 0 to 8, logs a cross_promo_click event naming
 * another app's package and asks the fragment to open that app. Index 1 opens settings. Indexes 2
 * to 7 log a tool click and start the matching PDF or OCR tool screen. Index 8 logs a tool click
 * and launches a document picker for adding a watermark.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.pdftools.ActivityIdCardPrint;
import com.garrenex.printer.pdftools.ActivityOcrExtract;
import com.garrenex.printer.pdftools.ActivityPdfCompress;
import com.garrenex.printer.pdftools.ActivityPdfMerge;
import com.garrenex.printer.pdftools.ActivityPdfSplit;
import com.garrenex.printer.pdftools.ActivityPdfToImage;
import com.garrenex.printer.settings.ActivitySetting;

import java.util.Collections;
import java.util.Map;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Negative values also fall to the default branch.
     */
    public final int index;
    public final HomeFragment fragment;

    public NavigationClickListener(HomeFragment fragment, int t) {
        this.index = t;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int t = index;
        HomeFragment fragment = this.fragment;
        Map map;
        switch (t) {
            case 0:
                // singletonMap gives an immutable one-entry map with the target package under
                // target_app, and that map becomes the event's parameters.
                map = Collections.singletonMap("target_app", "com.garrenex.doc2pdf");
                map.getClass();
                Analytics.logEvent("cross_promo_click", map);
                fragment.openApp("com.garrenex.doc2pdf");
                return;
            case 1:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click that arrives after detach fails here before any screen starts.
                Context context = fragment.requireContext();
                // getClass() on the context only acts as a null check, and the same pattern recurs
                // in every tool branch.
                context.getClass();
                fragment.startActivity(new Intent(context, ActivitySetting.class));
                return;
            case 2:
                Analytics.logToolClick("pdf_merge");
                context = fragment.requireContext();
                context.getClass();
                fragment.startActivity(new Intent(context, ActivityPdfMerge.class));
                return;
            case 3:
                Analytics.logToolClick("pdf_split");
                context = fragment.requireContext();
                context.getClass();
                fragment.startActivity(new Intent(context, ActivityPdfSplit.class));
                return;
            case 4:
                Analytics.logToolClick("pdf_compress");
                context = fragment.requireContext();
                context.getClass();
                fragment.startActivity(new Intent(context, ActivityPdfCompress.class));
                return;
            case 5:
                Analytics.logToolClick("pdf_to_image");
                context = fragment.requireContext();
                context.getClass();
                fragment.startActivity(new Intent(context, ActivityPdfToImage.class));
                return;
            case 6:
                Analytics.logToolClick("ocr_extract");
                context = fragment.requireContext();
                context.getClass();
                fragment.startActivity(new Intent(context, ActivityOcrExtract.class));
                return;
            case 7:
                Analytics.logToolClick("id_card_print");
                context = fragment.requireContext();
                context.getClass();
                fragment.startActivity(new Intent(context, ActivityIdCardPrint.class));
                return;
            case 8:
                Analytics.logToolClick("pdf_watermark");
                context = fragment.requireContext();
                context.getClass();
                // Unlike the other tools, watermarking asks for a document first. The picker
                // intent carries the watermark title string and the type_documents tag, and it is
                // launched through the fragment's documentPickerLauncher.
                Intent intent = FramePdfRenderer.createMediaPickerIntent(context, fragment.getString(R.string.title_add_watermark), "type_documents");
                fragment.documentPickerLauncher.launch(intent, null);
                return;
            default:
                map = Collections.singletonMap("target_app", "com.garrenex.quickscanner");
                map.getClass();
                Analytics.logEvent("cross_promo_click", map);
                fragment.openApp("com.garrenex.quickscanner");
                return;
        }
    }
}
