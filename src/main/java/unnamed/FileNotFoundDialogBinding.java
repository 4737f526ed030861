/*
 * Binds the confirm dialog layout's title, message and two buttons. Each view is checked while
 * inflating, so a layout without one of them fails at once with its id named, not on first use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.weldevex.nilesh.printfromanywhere.R;

/**
 * Views of the two-button confirm dialog (dialog_pfa_confirm), used for confirmations and the
 * print-history "file not found" prompt.
 */
public final class FileNotFoundDialogBinding {
    public final FrameLayout root;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final TextView btnPrimary;
    public final TextView btnSecondary;

    public FileNotFoundDialogBinding(FrameLayout root, TextView tvTitle, TextView tvMessage, TextView btnPrimary, TextView btnSecondary) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
    }

    /**
     * Inflated without a parent; the caller hosts root in its dialog.
     */
    public static FileNotFoundDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_pfa_confirm, null, false);
        // id always holds the view currently being looked up. The exception therefore names the
        // first missing one: if tvTitle is found but tvMessage is not, the message names
        // tvMessage.
        int id = R.id.tvTitle;
        // Lookups run in the order title, message, primary, secondary, and stop at the first null.
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.tvMessage;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message != null) {
                id = R.id.btnPrimary;
                TextView primary = ViewBindings.findChildViewById(view, id);
                if (primary != null) {
                    id = R.id.btnSecondary;
                    TextView secondary = ViewBindings.findChildViewById(view, id);
                    if (secondary != null) {
                        // The layout's top view must be a FrameLayout for this cast.
                        return new FileNotFoundDialogBinding((FrameLayout) view, title, message, primary, secondary);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
