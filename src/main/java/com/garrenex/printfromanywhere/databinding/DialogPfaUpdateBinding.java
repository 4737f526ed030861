/*
 * Binds the update dialog layout, keeping its root FrameLayout with the cancel and update text
 * views. Both inflate overloads end in bind, which finds each child once and throws if the layout
 * lacks one, so a returned binding has every field set.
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

public final class DialogPfaUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points at the root itself, not a child, so this field and getRoot return the same view.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUpdate;

  private DialogPfaUpdateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvCancel = tvCancel;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPfaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root, inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPfaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps a single attach path; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pfa_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfaUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block to report its ID.
    int id;
    missingId: {
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new DialogPfaUpdateBinding((FrameLayout) rootView, flContainer, tvCancel, tvUpdate);
    }
    // Runs only after a failed lookup; id still holds it, so a missing tvUpdate is reported by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
