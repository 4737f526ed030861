/*
 * Builds the multi-file detail view from its layout, wires Close to the callback, and then starts
 * a thread that gets this dialog and the activity. The labels it updates are reached through
 * binding, so the thread starts only after binding is set.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrenex.printer.model.CustomFile;
import com.weldevex.nilesh.printfromanywhere.R;

import java.util.ArrayList;

/**
 * Details of several selected files: how many files and folders, and their total size. The totals
 * are counted on a worker thread (ActionRunnable 23) that posts running values to the labels.
 */
public final class DetailMultipleDialog extends Dialog {
    public final AppBaseActivity activity;
    /**
     * Holds the CustomFile list passed to the constructor, stored as a raw list.
     */
    public final ArrayList files;
    public final DetailMultipleCallback callback;
    /**
     * Null until onCreate runs.
     */
    public Binding binding;

    public static final class Binding {
        public final View root;
        public final FrameLayout container;
        public final TextView primaryText;
        public final TextView secondaryText;
        public final TextView closeButton;

        /**
         * Looks up each view by id in the inflated root.
         */
        Binding(View root) {
            this.root = root;
            this.container = root.findViewById(R.id.flDetailContainer);
            this.primaryText = root.findViewById(R.id.tvDetailCount);
            this.secondaryText = root.findViewById(R.id.tvDetailTotalSize);
            this.closeButton = root.findViewById(R.id.btnDetailMultipleClose);
        }
    }

    public DetailMultipleDialog(AppBaseActivity activity, ArrayList<CustomFile> files, DetailMultipleCallback callback) {
        super(activity);
        this.activity = activity;
        this.files = files;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.dialog_detail_multiple, null, false));
        setContentView(binding.root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Close only tells the callback; dismissing is left to it.
        binding.closeButton.setOnClickListener(v -> callback.onDetailClosed(this));
        // A new thread is started on every onCreate.
        new Thread(new ActionRunnable(23, this, activity)).start();
    }
}
