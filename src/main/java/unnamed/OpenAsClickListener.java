/*
 * One instance per sheet button. The provider is read from the view model at click time, so a
 * provider set after the listener was created is still used.
 */
package unnamed;

import android.view.View;

/**
 * Buttons of the "open as" sheet: 0 cancel, 1 audio, 2 video, 3 image, 4 text, 5 any type. The
 * provider opens the file and closes the sheet.
 */
public final class OpenAsClickListener implements View.OnClickListener {
    private final OpenAsBottomSheet sheet;
    private final LifecycleEvent viewModel;
    private final int kind;

    public OpenAsClickListener(OpenAsBottomSheet sheet, LifecycleEvent viewModel, int kind) {
        this.sheet = sheet;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MacProvider provider = viewModel.provider;
        // Without a provider, every kind just closes the sheet.
        if (provider == null) {
            sheet.dismiss();
            return;
        }
        switch (kind) {
            case 0:
                // Cancel goes through the provider rather than dismissing here.
                provider.dismissPicker(sheet);
                return;
            case 1:
                provider.pickAudioFile(sheet);
                return;
            case 2:
                provider.pickVideoFile(sheet);
                return;
            case 3:
                provider.pickImageFile(sheet);
                return;
            case 4:
                provider.pickTextFile(sheet);
                return;
            // Kind 5 and any unlisted value pick a file of any type.
            default:
                provider.pickFileForAnyType(sheet);
        }
    }
}
