package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of dialog_fax_sending_progress, the dialog shown while a fax is transmitted: the percent
 * bar and its text, the destination line, the raw stage badge, the stage title and the detail
 * line below it.
 */
public final class FaxProgressBinding {
    public final LinearLayout root;
    public final ProgressBar progressBar;
    public final TextView destinationView;
    public final TextView progressText;
    public final TextView stageView;
    public final TextView detailView;
    public final TextView stageLabelView;

    public FaxProgressBinding(LinearLayout root, ProgressBar progressBar, TextView destinationView, TextView progressText,
                              TextView stageView, TextView detailView, TextView stageLabelView) {
        this.root = root;
        this.progressBar = progressBar;
        this.destinationView = destinationView;
        this.progressText = progressText;
        this.stageView = stageView;
        this.detailView = detailView;
        this.stageLabelView = stageLabelView;
    }
}
