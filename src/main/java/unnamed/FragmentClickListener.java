/*
 * Routes each tap on a Home tab entry for the PrinterFragment it holds, with kind choosing the
 * case. Most cases first log a feature-click event. They then start an activity, launch one of the
 * fragment's registered result launchers, or call into ActivityDashboard when that is the host.
 * Fax and advanced formats also set a visited flag in shared preferences before opening.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garrenex.printer.activity.ActivityDashboard;
import com.garrenex.printer.fax.ui.ActivityFaxSend;
import com.garrenex.printer.photos.ActivityAdvancedFormat;
import com.garrenex.printer.printables.ActivityPrintableCategory;
import com.garrenex.printer.printables.ActivityQuizCreate;
import com.garrenex.printer.settings.ActivitySetting;
import com.garrenex.printer.setup.ActivityPrinterSetup;
import com.garrenex.printer.webmail.ActivityMailProvider;
import com.garrenex.printer.webmail.ActivityPrintWeb;

/**
 * Cards and buttons of the Home tab (PrinterFragment). kind: 0 fax, 1 web page, 2 quizzes, 3 all
 * recent projects, 4 printer setup, 5 change printer, 6 documents, 7 photos, 8 advanced formats,
 * 9 scanner, 10 settings, 11 printables, 12 e-mails.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final PrinterFragment fragment;
    /**
     * Fixed at construction, so a given listener always performs the same action.
     */
    public final int kind;

    public FragmentClickListener(PrinterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this may
     * run only while it is. The activity is then started from the fragment itself.
     */
    private void open(Class<?> screen) {
        Context context = fragment.requireContext();
        fragment.startActivity(new Intent(context, screen));
    }

    /** The "new" tags of fax and creative studios go away once the feature was opened. */
    private void markVisited(String key) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // The flag is set before the activity starts, so it is stored even if starting the
        // activity fails.
        fragment.requireContext().getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).edit().putBoolean(key, true).apply();
    }

    @Override
    public void onClick(View view) {
        // Any kind outside 0 to 11 falls to default and opens the e-mail provider screen.
        switch (kind) {
            case 0:
                Analytics.logFeatureClick("home_fax");
                markVisited("key_visited_fax");
                open(ActivityFaxSend.class);
                return;
            case 1:
                Analytics.logFeatureClick("home_web_page");
                open(ActivityPrintWeb.class);
                return;
            case 2:
                Analytics.logFeatureClick("home_quizzes");
                open(ActivityQuizCreate.class);
                return;
            case 3: {
                Analytics.logFeatureClick("home_recent_projects_see_all");
                FragmentActivity activity = fragment.getActivity();
                // The saved projects live in the Templates tab of the dashboard.
                if (activity instanceof ActivityDashboard) {
                    ((ActivityDashboard) activity).openStudioTab(null);
                }
                // Outside the dashboard, the tap only logs the event and does nothing else.
                return;
            }
            case 4:
                Analytics.logFeatureClick("home_printer_setup");
                open(ActivityPrinterSetup.class);
                return;
            case 5:
                Analytics.logFeatureClick("home_printer_change");
                // This opens the same screen as kind 4; the two entries differ only in the
                // analytics event name.
                open(ActivityPrinterSetup.class);
                return;
            case 6:
                Analytics.logFeatureClick("home_documents");
                // The MIME types are passed as an array, which limits the picker to PDFs, images
                // and plain text. The picked result goes to the fragment's launcher callback.
                fragment.documentPickResult.launch(new String[]{"application/pdf", "image/*", "text/plain"});
                return;
            case 7:
                Analytics.logFeatureClick("home_photos");
                fragment.photoPickResult.launch("image/*");
                return;
            case 8:
                Analytics.logFeatureClick("home_advanced_formats");
                markVisited("key_visited_creative_studios");
                open(ActivityAdvancedFormat.class);
                return;
            case 9: {
                Analytics.logFeatureClick("home_scanner");
                FragmentActivity activity = fragment.getActivity();
                // The document scanner belongs to the dashboard; elsewhere photos are picked instead.
                if (activity instanceof ActivityDashboard) {
                    ((ActivityDashboard) activity).startScanner();
                } else {
                    fragment.scanPickResult.launch("image/*");
                }
                return;
            }
            case 10:
                // The only case that logs no analytics event.
                open(ActivitySetting.class);
                return;
            case 11:
                Analytics.logFeatureClick("home_printables");
                open(ActivityPrintableCategory.class);
                return;
            default:
                Analytics.logFeatureClick("home_emails");
                open(ActivityMailProvider.class);
        }
    }
}
