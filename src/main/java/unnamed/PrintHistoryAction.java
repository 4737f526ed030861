package unnamed;

import android.content.Context;

import com.garrenex.printer.model.PrintJobRecord;

import java.util.Iterator;
import java.util.List;

public final class PrintHistoryAction implements Action {
    public final int kind;
    public final PrintJobsFragment owner;

    public PrintHistoryAction(PrintJobsFragment printJobsFragment, int i) {
        this.kind = i;
        this.owner = printJobsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        PrintJobsFragment printJobsFragment = this.owner;
        switch (i) {
            case 0:
                printJobsFragment.activityLauncher.launch(new String[]{"*/*"}, null);
                return unit;
            default:
                HistoryStore historyStore = PrintHistory.gson;
                Context requireContext = printJobsFragment.requireContext();
                requireContext.getClass();
                Iterator<PrintJobRecord> it = ((List<PrintJobRecord>) PrintHistory.getPrintJobs(requireContext)).iterator();
                while (it.hasNext()) {
                    PrintHistory.deleteThumbnail(it.next().getThumbnailPath());
                }
                requireContext.getSharedPreferences("pref_print_history", 0).edit().remove("key_print_jobs_list").apply();
                printJobsFragment.collectJobs();
                return unit;
        }
    }
}
