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
        View inflate = inflater.inflate(R.layout.bottom_sheet_open_as, container, false);
        int i = R.id.btnActionImage;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnActionImage);
        if (linearLayout != null) {
            i = R.id.btnActionMusic;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnActionMusic);
            if (linearLayout2 != null) {
                i = R.id.btnActionOther;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnActionOther);
                if (linearLayout3 != null) {
                    i = R.id.btnActionText;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnActionText);
                    if (linearLayout4 != null) {
                        i = R.id.btnActionVideo;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnActionVideo);
                        if (linearLayout5 != null) {
                            i = R.id.btnCancel;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
                            if (textView != null) {
                                LinearLayout linearLayout6 = (LinearLayout) inflate;
                                OpenAsBinding binding = new OpenAsBinding();
                                binding.btnActionImage = linearLayout;
                                binding.btnActionMusic = linearLayout2;
                                binding.btnActionOther = linearLayout3;
                                binding.btnActionText = linearLayout4;
                                binding.btnActionVideo = linearLayout5;
                                binding.btnCancel = textView;
                                this.binding = binding;
                                linearLayout6.getClass();
                                return linearLayout6;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        LifecycleEvent lifecycleEvent = this.viewModel;
        if (lifecycleEvent == null) {
            lifecycleEvent = new LifecycleEvent(Objects.requireNonNull(requireContext()), this.contentView);
        }
        final LifecycleEvent viewModel = lifecycleEvent;
        OpenAsBinding binding = this.binding;
        binding.getClass();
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
