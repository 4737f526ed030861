/*
 * Bottom sheet offering open-as choices for image, music, video, text, other and cancel.
 * onCreateView inflates the layout and fills an OpenAsBinding, onViewCreated wires each button to
 * an OpenAsClickListener, and onDestroyView drops the binding, so the binding is valid only
 * between those callbacks. viewModel and contentView are public fields read in onViewCreated; when
 * viewModel is null, a LifecycleEvent is built from the context and contentView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weldevex.nilesh.printfromanywhere.R;

import java.util.Objects;

public final class OpenAsBottomSheet extends BottomSheetDialogFragment {
    public OpenAsBinding binding;
    public MacProvider contentView;
    public LifecycleEvent viewModel;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View root = inflater.inflate(R.layout.bottom_sheet_open_as, container, false);
        // i always holds the id being looked up, so the failure below names the first view the
        // layout lacks.
        int i = R.id.btnActionImage;
        LinearLayout imageButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnActionImage);
        if (imageButton != null) {
            i = R.id.btnActionMusic;
            LinearLayout musicButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnActionMusic);
            if (musicButton != null) {
                i = R.id.btnActionOther;
                LinearLayout otherButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnActionOther);
                if (otherButton != null) {
                    i = R.id.btnActionText;
                    LinearLayout textButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnActionText);
                    if (textButton != null) {
                        i = R.id.btnActionVideo;
                        LinearLayout videoButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnActionVideo);
                        if (videoButton != null) {
                            i = R.id.btnCancel;
                            TextView cancelButton = (TextView) ViewBindings.findChildViewById(root, R.id.btnCancel);
                            if (cancelButton != null) {
                                // Each find must succeed, as every binding field is later
                                // dereferenced without a null check.
                                LinearLayout rootLayout = (LinearLayout) root;
                                OpenAsBinding binding = new OpenAsBinding();
                                binding.btnActionImage = imageButton;
                                binding.btnActionMusic = musicButton;
                                binding.btnActionOther = otherButton;
                                binding.btnActionText = textButton;
                                binding.btnActionVideo = videoButton;
                                binding.btnCancel = cancelButton;
                                this.binding = binding;
                                rootLayout.getClass();
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the error carries the resource name for id i.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets the view hierarchy be collected while the fragment lives on;
        // binding stays null until the next onCreateView.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        LifecycleEvent lifecycleEvent = this.viewModel;
        if (lifecycleEvent == null) {
            // A model built here is local only; it is not stored in viewModel, so each view
            // creation builds a new one when none was supplied.
            lifecycleEvent = new LifecycleEvent(Objects.requireNonNull(requireContext()), this.contentView);
        }
        final LifecycleEvent viewModel = lifecycleEvent;
        OpenAsBinding binding = this.binding;
        // Fails fast if onCreateView did not run or the view was already destroyed.
        binding.getClass();
        // The int tells the shared listener class which button fired: 0 cancel, 1 music, 2 video,
        // 3 image, 4 text, 5 other. Every listener gets this fragment and the same model.
        binding.btnCancel.setOnClickListener(new OpenAsClickListener(this, viewModel, 0));
        binding.getClass();
        binding.btnActionMusic.setOnClickListener(new OpenAsClickListener(this, viewModel, 1));
        binding.getClass();
        binding.btnActionVideo.setOnClickListener(new OpenAsClickListener(this, viewModel, 2));
        binding.getClass();
        binding.btnActionImage.setOnClickListener(new OpenAsClickListener(this, viewModel, 3));
        binding.getClass();
        binding.btnActionText.setOnClickListener(new OpenAsClickListener(this, viewModel, 4));
        binding.getClass();
        binding.btnActionOther.setOnClickListener(new OpenAsClickListener(this, viewModel, 5));
    }
}
