/*
 * Fills the single-file view from fileItem once in onCreate: name, type, path and last change date
 * are set directly, while the size label is set by a task posted to that label. The two buttons
 * only report to the callback, and Open location also passes the file.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garrenex.printer.model.CustomFile;
import com.weldevex.nilesh.printfromanywhere.R;

import java.text.DateFormat;
import java.util.Date;

/** Details of one file: name, type, location, last change and size, with Open location and Close. */
public final class DetailSingleDialog extends Dialog {
    public final CustomFile fileItem;
    public final DetailSingleCallback callback;
    public Binding binding;

    public static final class Binding {
        public final View root;
        public final TextView nameText;
        public final TextView typeText;
        public final TextView pathText;
        public final TextView dateText;
        public final TextView sizeText;
        public final TextView openLocationButton;
        public final TextView closeButton;

        Binding(View root) {
            this.root = root;
            this.nameText = root.findViewById(R.id.tvDetailName);
            this.typeText = root.findViewById(R.id.tvDetailType);
            this.pathText = root.findViewById(R.id.tvDetailPath);
            this.dateText = root.findViewById(R.id.tvDetailDate);
            this.sizeText = root.findViewById(R.id.tvDetailSize);
            this.openLocationButton = root.findViewById(R.id.btnDetailOpenLocation);
            this.closeButton = root.findViewById(R.id.btnDetailClose);
        }
    }

    public DetailSingleDialog(Activity activity, CustomFile file, DetailSingleCallback callback) {
        super(activity);
        this.fileItem = file;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.dialog_detail_single, null, false));
        setContentView(binding.root);
        // getWindow can be null here, so the background is changed only when a window exists.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        binding.nameText.setText(fileItem.getTitle());
        // A folder shows the folder label instead of a MIME type.
        binding.typeText.setText(fileItem.getDirectory() ? getContext().getString(R.string.str_folder) : fileItem.getMimeType());
        binding.pathText.setText(fileItem.getPath());
        // lastModified is read as milliseconds since the epoch and shown in the default locale's
        // date and time style.
        binding.dateText.setText(DateFormat.getDateTimeInstance().format(new Date(fileItem.getLastModified())));
        // The size line is filled after layout, like the other labels that change as totals grow.
        binding.sizeText.post(new UiTaskRunnable(21, this));
        // Passes the same fileItem that fills the labels.
        binding.openLocationButton.setOnClickListener(v -> callback.onOpenLocation(this, fileItem));
        binding.closeButton.setOnClickListener(v -> callback.onDetailClosed(this));
    }
}
