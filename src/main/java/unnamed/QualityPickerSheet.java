package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weldevex.nilesh.printfromanywhere.R;

import kotlin.jvm.functions.Function2;

/**
 * Picker of the studio output quality ("BottomSheetStudioQuality"): one radio row per ImageQuality,
 * the current one checked. Choosing a row stores it as the global studio quality when the sheet was
 * opened with applyToAll, reports (quality, applyToAll) to onQualityChanged and closes the sheet.
 */
public final class QualityPickerSheet extends BottomSheetDialogFragment {
    public final ImageQuality current;
    public final boolean applyToAll;
    public final Function2 onQualityChanged;

    public QualityPickerSheet() {
        this(null, false, null);
    }

    public QualityPickerSheet(ImageQuality current, boolean applyToAll, Function2 onQualityChanged) {
        this.current = current;
        this.applyToAll = applyToAll;
        this.onQualityChanged = onQualityChanged;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_sheet_studio_quality, container, false);
        RadioGroup group = root.findViewById(R.id.rgQualityOptions);
        for (ImageQuality quality : ImageQuality.values()) {
            RadioButton button = new RadioButton(requireContext());
            button.setId(View.generateViewId());
            button.setText(quality.labelRes);
            button.setChecked(quality == current);
            button.setOnClickListener(v -> {
                // The global choice is stored where the studios read it ("pfa_studio_prefs").
                if (applyToAll) {
                    requireContext().getSharedPreferences("pfa_studio_prefs", Context.MODE_PRIVATE).edit()
                            .putString("key_global_studio_quality", quality.key).apply();
                }
                if (onQualityChanged != null) {
                    onQualityChanged.invoke(quality, Boolean.valueOf(applyToAll));
                }
                dismiss();
            });
            group.addView(button);
        }
        return root;
    }
}
