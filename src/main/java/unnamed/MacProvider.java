package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * What the "Open as" sheet does with the file it was opened for: each pick opens the file with a
 * MIME filter of its kind, and dismissPicker closes the sheet.
 */
public interface MacProvider {
    void pickFileForAnyType(DialogFragment sheet);

    void pickImageFile(DialogFragment sheet);

    void pickAudioFile(DialogFragment sheet);

    void pickTextFile(DialogFragment sheet);

    void pickVideoFile(DialogFragment sheet);

    void dismissPicker(DialogFragment sheet);
}
