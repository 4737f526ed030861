/*
 * Binds the forced-update dialog layout to its root FrameLayout and its contact, exit and update
 * text views. Inflation always passes through bind, which checks the children in the order
 * contact, exit, update and stops at the first missing one.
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

public final class DialogPfaUpdateForceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView: bind fills it by casting the root.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvUpdate;

  private DialogPfaUpdateForceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView tvContact, @NonNull TextView tvExit,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvContact = tvContact;
    this.tvExit = tvExit;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPfaUpdateForceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPfaUpdateForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so bind sees the root either way; a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pfa_update_force, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfaUpdateForceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block to report its ID.
    int id;
    missingId: {
      // Casting first means a non-FrameLayout root raises ClassCastException rather than a
      // missing-ID error.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // All three lookups succeeded, so no field of the new binding is null.
      return new DialogPfaUpdateForceBinding((FrameLayout) rootView, flContainer, tvContact, tvExit,
          tvUpdate);
    }
    // If both tvExit and tvUpdate are absent, only tvExit is reported, because the block exits at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
