package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.studioads.StudioAds$attachCallEndAd$1$1$1;

public final class PasswordConfirmAction implements Action {
    public final int kind;

    public final Object holder;
    public final Object errorCallback;
    public final Object context;
    public final Object submit;
    public final Object dialog;

    public PasswordConfirmAction(Object holder, Object errorCallback, Object context, Object submit, Object dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.errorCallback = errorCallback;
        this.context = context;
        this.submit = submit;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PasswordViewHolder passwordViewHolder = (PasswordViewHolder) this.holder;
                SpotlightCallback showError = (SpotlightCallback) this.errorCallback;
                Context context = (Context) this.context;
                Function3 onConfirm = (Function3) this.submit;
                Dialog dialog = (Dialog) this.dialog;

                AppCompatEditText input = (TextInputEditText) passwordViewHolder.passwordInput;
                TextView confirmBtn = (TextView) passwordViewHolder.confirmButton;

                Editable et = input.getText();
                String entered = et != null ? et.toString() : "";
                if (StringUtils.trim(entered).toString().length() == 0) {
                    String msg = context.getString(R.string.msg_password_empty);
                    showError.invoke(msg);
                } else {
                    ((TextView) passwordViewHolder.errorText).setVisibility(View.GONE);
                    confirmBtn.setEnabled(false);
                    confirmBtn.setAlpha(0.65f);
                    onConfirm.invoke(entered, dialog, showError);
                }
                return Unit.INSTANCE;
            }
            default: {
                AdView adView = (AdView) this.holder;
                FrameLayout slot = (FrameLayout) this.errorCallback;
                View banner = (View) this.context;
                View skeleton = (View) this.submit;
                Callback2 callback = (Callback2) this.dialog;
                return StudioAds$attachCallEndAd$1$1$1.b(adView, slot, banner, skeleton, callback);
            }
        }
    }
}
