/*
 * Wraps the day header row and its label. inflate uses the parent only for layout parameters and
 * does not attach the row, so the caller must add it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;

/**
 * Views of item_print_job_header, the day header row of the Jobs tab list (ImportItemHolder).
 */
public final class PrintJobHeaderBinding {
    public final LinearLayout root;
    public final TextView label;

    private PrintJobHeaderBinding(LinearLayout root) {
        this.root = root;
        this.label = root.findViewById(R.id.tvHeader);
    }

    public static PrintJobHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PrintJobHeaderBinding((LinearLayout) inflater.inflate(R.layout.item_print_job_header, parent, false));
    }
}
