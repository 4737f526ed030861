/*
 * Collects the image viewer's views from an inflated activity_viewer_image tree into fields and
 * adds a ZoomImageView in code. getRoot hands back that inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.weldevex.nilesh.printfromanywhere.R;

/** Views of activity_viewer_image; the zoomable image view is created in code into its container. */
public final class ViewerImageBinding implements ViewBinding {
    public final LinearLayout root;
    public final View header;
    public final TextView titleText;
    public final FrameLayout imageContainer;
    public final ZoomImageView imageView;

    public ViewerImageBinding(View view) {
        // The cast holds only if the layout's root element is a LinearLayout; otherwise
        // construction throws ClassCastException.
        this.root = (LinearLayout) view;
        this.header = view.findViewById(R.id.llHeader);
        this.titleText = view.findViewById(R.id.tvTitle);
        this.imageContainer = view.findViewById(R.id.flImage);
        // Each construction makes a new ZoomImageView that fills flImage. If flImage is missing,
        // addView throws NullPointerException.
        this.imageView = new ZoomImageView(view.getContext());
        imageContainer.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
