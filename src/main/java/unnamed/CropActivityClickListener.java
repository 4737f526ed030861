package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.garrenex.printer.pdftools.ActivitySmartCrop;
import com.yalantis.ucrop.view.UCropView;

public final class CropActivityClickListener implements View.OnClickListener {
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
                activitySmartCrop.setResult(0);
                activitySmartCrop.finish();
                return;

            case 1:
                float dx = -activitySmartCrop.rotationAngle; // Rotate back to the original position
                activitySmartCrop.rotationAngle = 0f;
                FaxCoverPageBinding faxCoverPageBinding = activitySmartCrop.binding;
                if (faxCoverPageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((Slider) faxCoverPageBinding.rotationSlider).setValue(0f);
                    FaxCoverPageBinding faxCoverPageBinding2 = activitySmartCrop.binding;
                    if (faxCoverPageBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        faxCoverPageBinding2.angleText.setText("");
                        if (dx != 0.0f) {
                            FaxCoverPageBinding faxCoverPageBinding3 = activitySmartCrop.binding;
                            if (faxCoverPageBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                ((UCropView) faxCoverPageBinding3.cropView).getCropImageView().postRotate(dx);
                                FaxCoverPageBinding faxCoverPageBinding4 = activitySmartCrop.binding;
                                if (faxCoverPageBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    ((UCropView) faxCoverPageBinding4.cropView).getCropImageView().setImageToWrapCropBounds();
                                }
                            }
                        }
                        return;
                    }
                }

            case 2:
                FaxCoverPageBinding faxCoverPageBinding5 = activitySmartCrop.binding;
                if (faxCoverPageBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((UCropView) faxCoverPageBinding5.cropView).getCropImageView().postRotate(90.0f);
                    FaxCoverPageBinding faxCoverPageBinding6 = activitySmartCrop.binding;
                    if (faxCoverPageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        ((UCropView) faxCoverPageBinding6.cropView).getCropImageView().setImageToWrapCropBounds();
                        return;
                    }
                }

            case 3:
                activitySmartCrop.rotationAngle = 0f;
                FaxCoverPageBinding faxCoverPageBinding7 = activitySmartCrop.binding;
                if (faxCoverPageBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((Slider) faxCoverPageBinding7.rotationSlider).setValue(0f);
                    FaxCoverPageBinding faxCoverPageBinding8 = activitySmartCrop.binding;
                    if (faxCoverPageBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        faxCoverPageBinding8.angleText.setText("");
                        activitySmartCrop.resetImage();
                        return;
                    }
                }

            default:
                if (!activitySmartCrop.isSaving) {
                    activitySmartCrop.isSaving = true;
                    FaxCoverPageBinding faxCoverPageBinding9 = activitySmartCrop.binding;
                    if (faxCoverPageBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) faxCoverPageBinding9.saveButton).setEnabled(false);
                    FaxCoverPageBinding faxCoverPageBinding10 = activitySmartCrop.binding;
                    if (faxCoverPageBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((UCropView) faxCoverPageBinding10.cropView).getCropImageView().cropAndSaveImage(Bitmap.CompressFormat.JPEG, 95, new DispatchHolder(6, activitySmartCrop));
                }
                return;
        }
    }
}
