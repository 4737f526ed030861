/*
 * Binds the dialog_pfa_premium layout, whose root is a LinearLayout holding two MaterialButtons
 * and a TextView named for the price. Unlike the FrameLayout dialogs here, it keeps no field
 * aliasing the root, so the root is reached only through getRoot. bind looks for btnBuy, btnClose
 * and tvPrice in that order and throws on the first one missing.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garrenex.printfromanywhere.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the views with an id in the dialog_pfa_premium layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class DialogPfaPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view of another type under this id causes ClassCastException when bind assigns the generic
   * lookup result to this MaterialButton type.
   */
  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextView tvPrice;

  private DialogPfaPremiumBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBuy, @NonNull MaterialButton btnClose, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPfaPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView. With a parent, the root is still
   * inflated unattached first.
   */
  @NonNull
  public static DialogPfaPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pfa_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfaPremiumBinding bind(@NonNull View rootView) {
    // Tracks the id under search, so a break leaves it naming the first view not found. With
    // btnClose missing, the error names btnClose and tvPrice is never looked up.
    int id;
    missingId: {
      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      return new DialogPfaPremiumBinding((LinearLayout) rootView, btnBuy, btnClose, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
