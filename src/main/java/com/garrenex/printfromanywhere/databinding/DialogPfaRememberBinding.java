/*
 * Builds the holder for the remember dialog. inflate inflates dialog_pfa_remember and passes the
 * root to bind, which looks up a check box and three text views below the root. Once all are
 * found, bind gives them, with the root, to the private constructor.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garrenex.printfromanywhere.R;

/**
 * Typed handles to the views with an id in the dialog_pfa_remember layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class DialogPfaRememberBinding implements ViewBinding {
  /**
   * Same object as flContainer, because bind casts the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private DialogPfaRememberBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbRemember, @NonNull FrameLayout flContainer, @NonNull TextView tvMessage, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.cbRemember = cbRemember;
    this.flContainer = flContainer;
    this.tvMessage = tvMessage;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPfaRememberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPfaRememberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent but
    // returns the root itself, which bind needs. Attaching, if asked, follows as a separate
    // addView.
    View root = inflater.inflate(R.layout.dialog_pfa_remember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfaRememberBinding bind(@NonNull View rootView) {
    // Set before each search so the exception can name the view that failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so with cbRemember and tvNo both
      // absent only cbRemember is named.
      id = R.id.cbRemember;
      CheckBox cbRemember = ViewBindings.findChildViewById(rootView, id);
      if (cbRemember == null) {
        break missingId;
      }

      // The root needs no search. A root that is not a FrameLayout makes this cast throw
      // ClassCastException before tvMessage is looked up.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new DialogPfaRememberBinding((FrameLayout) rootView, cbRemember, flContainer, tvMessage, tvNo, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
