/*
 * One click listener class serves several buttons of the smart-crop screen and picks its behavior
 * from the action code given at construction. Code 0 cancels and closes the activity, 1 undoes the
 * slider rotation, 2 turns the image a quarter turn, 3 clears the rotation and resets the image,
 * and any other code starts a single crop-and-save. Before each use the activity's binding is read
 * again, and a null binding raises the Kotlin uninitialized-property exception.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.garrenex.printer.pdftools.ActivitySmartCrop;
import com.yalantis.ucrop.view.UCropView;

public final class CropActivityClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0 to 3 means crop.
     */
    public final int action;
    public final ActivitySmartCrop activity;

    public CropActivityClickListener(ActivitySmartCrop crop, int action) {
        this.action = action;
        this.activity = crop;
    }

    @Override
    public final void onClick(View view) {
        ActivitySmartCrop activitySmartCrop = this.activity;

        switch (this.action) {
            case 0:
                int i = ActivitySmartCrop.stability;
                // setResult with only a code returns RESULT_CANCELED and no data, so the caller
                // gets no cropped image.
                activitySmartCrop.setResult(Activity.RESULT_CANCELED);
                activitySmartCrop.finish();
                return;

            case 1:
                // Negating the stored angle undoes the slider rotation: a stored 15 gives dx -15,
                // and postRotate(-15) cancels it. Quarter turns from action 2 are not stored in
                // rotationAngle, so they stay.
                float dx = -activitySmartCrop.rotationAngle; // Rotate back to the original position
                // The stored angle, the slider and the label are all reset together, so they agree
                // once the undo is done.
                activitySmartCrop.rotationAngle = 0f;
                SmartCropBinding cropBinding = activitySmartCrop.binding;
                if (cropBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Never reached, because the Intrinsics call always throws first.
                    throw null;
                } else {
                    cropBinding.rotationSlider.setValue(0f);
                    SmartCropBinding cropBinding2 = activitySmartCrop.binding;
                    if (cropBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        cropBinding2.angleText.setText("");
                        // Skips the rotate and the re-fit when nothing was rotated, for example
                        // when the slider was already at 0.
                        if (dx != 0.0f) {
                            SmartCropBinding cropBinding3 = activitySmartCrop.binding;
                            if (cropBinding3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                cropBinding3.cropView.getCropImageView().postRotate(dx);
                                SmartCropBinding cropBinding4 = activitySmartCrop.binding;
                                if (cropBinding4 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    // Makes the rotated image cover the crop bounds again.
                                    cropBinding4.cropView.getCropImageView().setImageToWrapCropBounds();
                                }
                            }
                        }
                        return;
                    }
                }

            case 2:
                SmartCropBinding cropBinding5 = activitySmartCrop.binding;
                if (cropBinding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // A fixed 90 degree turn that does not touch rotationAngle or the slider.
                    cropBinding5.cropView.getCropImageView().postRotate(90.0f);
                    SmartCropBinding cropBinding6 = activitySmartCrop.binding;
                    if (cropBinding6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        cropBinding6.cropView.getCropImageView().setImageToWrapCropBounds();
                        return;
                    }
                }

            case 3:
                // Clears the stored angle and the controls as action 1 does, but then leaves the
                // image to resetImage instead of rotating it back.
                activitySmartCrop.rotationAngle = 0f;
                SmartCropBinding cropBinding7 = activitySmartCrop.binding;
                if (cropBinding7 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    cropBinding7.rotationSlider.setValue(0f);
                    SmartCropBinding cropBinding8 = activitySmartCrop.binding;
                    if (cropBinding8 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        cropBinding8.angleText.setText("");
                        activitySmartCrop.resetImage();
                        return;
                    }
                }

            default:
                // The flag stops a second tap from starting another crop; this listener sets it
                // and disables the button but never clears either.
                if (!activitySmartCrop.cropInProgress) {
                    activitySmartCrop.cropInProgress = true;
                    SmartCropBinding cropBinding9 = activitySmartCrop.binding;
                    if (cropBinding9 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cropBinding9.cropButton.setEnabled(false);
                    SmartCropBinding cropBinding10 = activitySmartCrop.binding;
                    if (cropBinding10 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Saves as JPEG at quality 95, with a DispatchHolder over the activity passed
                    // as the completion callback.
                    cropBinding10.cropView.getCropImageView().cropAndSaveImage(Bitmap.CompressFormat.JPEG, 95, new DispatchHolder(6, activitySmartCrop));
                }
                return;
        }
    }
}
