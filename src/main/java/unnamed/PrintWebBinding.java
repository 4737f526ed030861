/*
 * Inflates activity_print_web without a parent and resolves its six child views by id once, in the
 * private constructor, so every public field is non-null after inflate returns. A missing id stops
 * construction with a NullPointerException naming the resource, and getRoot hands back the
 * inflated LinearLayout for the caller to attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldevex.nilesh.printfromanywhere.R;

/** View binding of activity_print_web. */
public final class PrintWebBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView btnBack;
    public final EditText etUrl;
    public final MaterialButton btnGo;
    public final ProgressBar pbPageLoading;
    public final WebView webView;
    public final MaterialButton btnPrintPage;

    private PrintWebBinding(LinearLayout rootView) {
        this.rootView = rootView;
        btnBack = find(rootView, R.id.btnBack);
        etUrl = find(rootView, R.id.etUrl);
        btnGo = find(rootView, R.id.btnGo);
        pbPageLoading = find(rootView, R.id.pbPageLoading);
        webView = find(rootView, R.id.webView);
        btnPrintPage = find(rootView, R.id.btnPrintPage);
    }

    /**
     * The view type is inferred from the field being assigned, so a layout view of another class
     * fails with ClassCastException in the constructor.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PrintWebBinding inflate(LayoutInflater inflater) {
        // The root is cast to LinearLayout, so the layout's root element must be one.
        return new PrintWebBinding((LinearLayout) inflater.inflate(R.layout.activity_print_web, null, false));
    }
}
