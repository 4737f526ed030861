package unnamed;

import android.content.Context;

import com.garrenex.printer.model.PrintJobRecord;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrintHistoryAction implements Function0<Unit> {
    public final int kind;
    public final PrintJobsFragment owner;

    public PrintHistoryAction(PrintJobsFragment printJobsFragment, int kind) {
        this.kind = kind;
        this.owner = printJobsFragment;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        PrintJobsFragment printJobsFragment = this.owner;
        switch (this.kind) {
            case 0:
                printJobsFragment.activityLauncher.launch(new String[]{"*/*"});
                return unit;
            default:
                Context requireContext = printJobsFragment.requireContext();
                requireContext.getClass();
                // Thumbnails are deleted first, while the stored list can still supply their
                // paths; removing the preference key first would lose them.
                Iterator<PrintJobRecord> it = ((List<PrintJobRecord>) PrintHistoryManager.getPrintJobs(requireContext)).iterator();
                while (it.hasNext()) {
                    PrintHistoryManager.deleteThumbnail(it.next().getThumbnailPath());
                }
                // Only the job list key is removed; any other keys in pref_print_history are left
                // in place.
                requireContext.getSharedPreferences("pref_print_history", Context.MODE_PRIVATE).edit().remove("key_print_jobs_list").apply();
                printJobsFragment.collectJobs();
                return unit;
        }
    }
}
