package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.garrenex.printfromanywhere.R;

/**
 * Typed handles to the views with an id in the dialog_ad_loading layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class DialogAdLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogAdLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLoadingBinding bind(@NonNull View rootView) {
    return new DialogAdLoadingBinding((LinearLayout) rootView);
  }
}
