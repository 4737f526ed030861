/*
 * Binds the dialog_pfa_exit layout: an included layout bound through LayoutAdNativeBinding,
 * alongside three TextViews in a FrameLayout root. bind checks ltNative first and binds it at
 * once, then looks for tvExit, tvNo and tvRateUs. inflate only produces the tree and delegates to
 * bind.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garrenex.printfromanywhere.R;

/**
 * Typed handles to the views with an id in the dialog_pfa_exit layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class DialogPfaExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A binding of its own rather than a view, so views inside the included layout are reached
   * through its fields.
   */
  @NonNull
  public final LayoutAdNativeBinding ltNative;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRateUs;

  private DialogPfaExitBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer, @NonNull LayoutAdNativeBinding ltNative, @NonNull TextView tvExit, @NonNull TextView tvNo, @NonNull TextView tvRateUs) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ltNative = ltNative;
    this.tvExit = tvExit;
    this.tvNo = tvNo;
    this.tvRateUs = tvRateUs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPfaExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. addView does it here when asked, which needs a
   * non-null parent.
   */
  @NonNull
  public static DialogPfaExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pfa_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfaExitBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block. If tvNo is absent, id is
    // R.id.tvNo when the error is built.
    int id;
    missingId: {
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.ltNative;
      View ltNative = ViewBindings.findChildViewById(rootView, id);
      if (ltNative == null) {
        break missingId;
      }
      // Runs before tvExit is searched for, so an exception from the nested bind is thrown first
      // and the remaining labels are not checked.
      LayoutAdNativeBinding binding_ltNative = LayoutAdNativeBinding.bind(ltNative);

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      return new DialogPfaExitBinding((FrameLayout) rootView, flContainer, binding_ltNative, tvExit, tvNo, tvRateUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The labeled block ends only by return or by break, so this throw is reached exactly when one
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
