package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;

/**
 * The text-input dialog of the current version (rename a file, name a project or a folder): a
 * title, the text prefilled with name, the fixed extension beside it, an error line and
 * Cancel/OK. OK hands the text to the callback, which closes the dialog when it is done.
 */
public final class InputFragment extends Dialog {
    public final String title;
    public final String name;
    public final String ext;
    public final RenameCallback callback;
    public Binding binding;

    public static final class Binding {
        public final View root;
        public final TextView titleText;
        public final EditText editText;
        public final TextView extText;
        public final TextView errorText;
        public final TextView cancelButton;
        public final TextView confirmButton;

        Binding(View root) {
            this.root = root;
            this.titleText = root.findViewById(R.id.tvInputTitle);
            this.editText = root.findViewById(R.id.etInputText);
            this.extText = root.findViewById(R.id.tvInputExtension);
            this.errorText = root.findViewById(R.id.tvInputError);
            this.cancelButton = root.findViewById(R.id.btnInputCancel);
            this.confirmButton = root.findViewById(R.id.btnInputConfirm);
        }
    }

    public InputFragment(Activity activity, String title, String name, String ext, RenameCallback callback) {
        super(activity);
        this.title = title;
        this.name = name;
        this.ext = ext;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.dialog_input, null, false));
        setContentView(binding.root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        binding.titleText.setText(title);
        binding.editText.setText(name);
        binding.editText.setSelection(binding.editText.getText().length());
        // The extension is shown beside the field and is not part of the editable text.
        boolean hasExt = ext != null && ext.length() > 0;
        binding.extText.setVisibility(hasExt ? View.VISIBLE : View.GONE);
        if (hasExt) binding.extText.setText("." + ext);
        binding.errorText.setVisibility(View.GONE);
        setConfirmEnabled(name != null && name.trim().length() > 0);
        binding.editText.addTextChangedListener(new MultiTextWatcher(12, this));
        binding.cancelButton.setOnClickListener(v -> callback.dismissDialog(this));
        binding.confirmButton.setOnClickListener(v -> callback.onRenameConfirmed(binding.editText.getText().toString(), this));
        binding.editText.requestFocus();
        binding.editText.postDelayed(new UiTaskRunnable(22, this), 100L);
    }

    /** Called as the text changes: blank text cannot be confirmed, and an old error goes away. */
    public void updateText(String text) {
        binding.errorText.setVisibility(View.GONE);
        setConfirmEnabled(text.trim().length() > 0);
    }

    public void showError(String message) {
        binding.errorText.setText(message);
        binding.errorText.setVisibility(View.VISIBLE);
    }

    public void setConfirmEnabled(boolean enabled) {
        binding.confirmButton.setEnabled(enabled);
        binding.confirmButton.setAlpha(enabled ? 1f : 0.5f);
    }
}
