/*
 * Shows a confirmation built from its own layout, with the name filled into the message. Both
 * buttons only report to the callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;

/** Asks whether name should be deleted; Delete and Cancel go to the callback. */
public final class DeleteDialog extends Dialog {
    public final String name;
    public final DeleteCallback callback;
    public View root;

    public DeleteDialog(Activity activity, String name, DeleteCallback callback) {
        super(activity);
        this.name = name;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before content is set, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        root = getLayoutInflater().inflate(R.layout.dialog_delete, null, false);
        setContentView(root);
        if (getWindow() != null) {
            // The transparent window lets the layout's own background shape show.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        ((TextView) root.findViewById(R.id.tvDeleteMessage)).setText(getContext().getString(R.string.msg_delete_confirm, name));
        // Neither button dismisses the dialog itself; the callback must do that.
        root.findViewById(R.id.btnDeleteCancel).setOnClickListener(v -> callback.onDeleteCancelled(this));
        root.findViewById(R.id.btnDeleteConfirm).setOnClickListener(v -> callback.onDeleteConfirmed(this));
    }
}
