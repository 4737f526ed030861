package unnamed;

import com.garrenex.printer.model.CustomFile;

/** Buttons of a DetailSingleDialog: open the file's folder, or close. */
public interface DetailSingleCallback {
    void onOpenLocation(DetailSingleDialog dialog, CustomFile file);

    void onDetailClosed(DetailSingleDialog dialog);
}
