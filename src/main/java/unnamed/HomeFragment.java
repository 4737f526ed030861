/*
 * Inflates the More tab's layout and attaches one NavigationClickListener to each entry, passing
 * as index the entry's position in ENTRY_IDS. It also offers openApp, which starts an installed
 * app or falls back to its store page. A result launcher forwards a picked document to
 * ActivityPdfWatermark.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.garrenex.printer.pdftools.ActivityPdfWatermark;
import com.weldevex.nilesh.printfromanywhere.R;

/**
 * The dashboard's "More" tab: PDF tools, settings and two cross-promotions. Each entry is wired to
 * a NavigationClickListener whose index picks the action.
 */
public final class HomeFragment extends Fragment {
    /** Entries in NavigationClickListener index order. */
    private static final int[] ENTRY_IDS = {
            R.id.cvPromoDoc2Pdf, R.id.llMoreSettings, R.id.cvToolPdfMerge, R.id.cvToolPdfSplit,
            R.id.cvToolPdfCompress, R.id.cvToolPdfToImage, R.id.cvToolOcr, R.id.cvToolIdCard,
            R.id.cvToolWatermark, R.id.cvPromoQuickScanner};

    /** The media picker's document, handed to the watermark tool. */
    public final ActivityResultLauncher<Intent> documentPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDocumentPicked);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reordering ENTRY_IDS changes which action each entry performs. An id that is missing
        // from fragment_home makes findViewById return null, and the setOnClickListener call then
        // throws NullPointerException.
        for (int i = 0; i < ENTRY_IDS.length; i++) {
            view.findViewById(ENTRY_IDS[i]).setOnClickListener(new NavigationClickListener(this, i));
        }
    }

    /** Opens the app packageName if it is installed, else its store page. */
    public final void openApp(String packageName) {
        Context context = requireContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch == null) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        try {
            startActivity(launch);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the intent, the exception is only printed, so the tap ends
            // with no visible response.
            e.printStackTrace();
        }
    }

    private void onDocumentPicked(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) return;
        String path = data.getStringExtra("extra_selected_path");
        String uri = data.getStringExtra("extra_selected_uri");
        // Either extra is enough. The URI, when present, becomes the intent data, and the path
        // extra is set even when it is null.
        if (path == null && uri == null) return;
        Intent intent = new Intent(requireContext(), ActivityPdfWatermark.class);
        if (uri != null) intent.setData(Uri.parse(uri));
        intent.putExtra("extra_file_path", path);
        startActivity(intent);
    }
}
