/*
 * Builds its rows in onCreate from PrintHistoryManager.getPrintJobs and places them in a
 * ScrollView, so the list shows the history as it was when the dialog was first created. Each row
 * listener receives the dialog itself along with its record and extension.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garrenex.printer.model.PrintJobRecord;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Picks a file from the print history: one row per recorded job whose file still exists. A tap
 * closes the dialog and hands the file, as a CustomFile, to onFileSelected (ActionClickListener
 * case 7).
 */
public final class PrintHistoryDialog extends Dialog {
    public Function1 onFileSelected;

    public PrintHistoryDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This call must come before super.onCreate and setContentView, because window features
        // cannot be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // This is 16 dp in pixels; rows use half of it above and below.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(padding, padding, padding, padding);
        for (PrintJobRecord record : (List<PrintJobRecord>) PrintHistoryManager.getPrintJobs(context)) {
            // Jobs whose file no longer exists are skipped; if none are left, the dialog shows an
            // empty list.
            if (!new File(record.getFilePath()).exists()) {
                continue;
            }
            TextView row = new TextView(context);
            row.setText(record.getFileName());
            row.setPadding(0, padding / 2, 0, padding / 2);
            row.setOnClickListener(new ActionClickListener(7, this, record, FileTypeUtils.getExtension(record.getFileName())));
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        setContentView(scroll);
    }
}
