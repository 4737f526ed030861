/*
 * Holds the smart-crop screen's views, each looked up once by id under the root in the
 * constructor, so callers read fields instead of repeating lookups; getRoot returns that same
 * root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.weldevex.nilesh.printfromanywhere.R;
import com.yalantis.ucrop.view.UCropView;

/** Views of activity_smart_crop. */
public final class SmartCropBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final UCropView cropView;
    public final Slider rotationSlider;
    public final TextView angleText;
    public final View resetRotationButton;
    public final View rotateButton;
    public final View resetButton;
    public final MaterialButton cropButton;

    public SmartCropBinding(View view) {
        // The cast needs the inflated layout's top view to be a LinearLayout; any other root type
        // throws ClassCastException here.
        root = (LinearLayout) view;
        // findViewById returns null when the id is not under this view, so a field is null if the
        // layout lacks that view.
        backButton = view.findViewById(R.id.ivBack);
        titleText = view.findViewById(R.id.tvTitle);
        cropView = view.findViewById(R.id.cropView);
        rotationSlider = view.findViewById(R.id.sliderRotation);
        angleText = view.findViewById(R.id.tvAngle);
        resetRotationButton = view.findViewById(R.id.btnResetRotation);
        // The rotate and reset controls are typed as plain View, so only View methods such as
        // click listeners are reachable without a cast.
        rotateButton = view.findViewById(R.id.btnRotate90);
        resetButton = view.findViewById(R.id.btnReset);
        cropButton = view.findViewById(R.id.btnCrop);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
