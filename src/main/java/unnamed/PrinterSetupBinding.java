/*
 * Inflates activity_printer_setup without a parent and resolves its sixteen child views by id in
 * the private constructor, so a binding that exists has every public field set. The lookups run
 * one after another and the first missing id throws a NullPointerException naming the resource, so
 * no partly filled binding escapes. getRoot returns the inflated LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldevex.nilesh.printfromanywhere.R;

/** View binding of activity_printer_setup (printer discovery and selection). */
public final class PrinterSetupBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView btnBack;
    public final TextView btnAdvancedSetup;
    public final LinearLayout scanningLayout;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final LinearLayout resultsLayout;
    public final TextView titleText;
    public final TextView textFound;
    public final RecyclerView rvPrinters;
    public final LinearLayout emptyStateLayout;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final Button scanAgainButton;
    public final Button btnWifiSettings;
    public final Button btnAddPrinterIp;
    public final Button btnCheckPrinter;

    private PrinterSetupBinding(LinearLayout rootView) {
        this.rootView = rootView;
        btnBack = find(rootView, R.id.btnBack);
        btnAdvancedSetup = find(rootView, R.id.btnAdvancedSetup);
        scanningLayout = find(rootView, R.id.scanningLayout);
        progressBar = find(rootView, R.id.progressBar);
        statusText = find(rootView, R.id.statusText);
        resultsLayout = find(rootView, R.id.resultsLayout);
        titleText = find(rootView, R.id.titleText);
        textFound = find(rootView, R.id.textFound);
        rvPrinters = find(rootView, R.id.rvPrinters);
        emptyStateLayout = find(rootView, R.id.emptyStateLayout);
        subtitleText = find(rootView, R.id.subtitleText);
        descriptionText = find(rootView, R.id.descriptionText);
        scanAgainButton = find(rootView, R.id.scanAgainButton);
        btnWifiSettings = find(rootView, R.id.btnWifiSettings);
        btnAddPrinterIp = find(rootView, R.id.btnAddPrinterIp);
        btnCheckPrinter = find(rootView, R.id.btnCheckPrinter);
    }

    /**
     * ViewBindings.findChildViewById searches the root's descendants, not the root itself. The
     * returned type is inferred from the receiving field, so a view of another class fails as a
     * ClassCastException in the constructor.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its resource name, so the message names
            // the missing view.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PrinterSetupBinding inflate(LayoutInflater inflater) {
        // The null parent with attachToRoot false leaves attaching to the caller; the cast
        // requires the layout's root element to be a LinearLayout.
        return new PrinterSetupBinding((LinearLayout) inflater.inflate(R.layout.activity_printer_setup, null, false));
    }
}
