/*
 * Binds the dialog_pfa_feedback layout: a FrameLayout root and three TextViews named later, never
 * and write. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * the three ids in that order and either returns a complete binding or throws for the first
 * missing one.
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
 * Typed handles to the views with an id in the dialog_pfa_feedback layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class DialogPfaFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root under another name: bind passes the cast root both here and as rootView.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvNever;

  @NonNull
  public final TextView tvWrite;

  private DialogPfaFeedbackBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer, @NonNull TextView tvLater, @NonNull TextView tvNever, @NonNull TextView tvWrite) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvLater = tvLater;
    this.tvNever = tvNever;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the result is detached and has no parent-derived
   * layout params.
   */
  @NonNull
  public static DialogPfaFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPfaFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pfa_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfaFeedbackBinding bind(@NonNull View rootView) {
    // Not assigned until the first lookup, but every path to the error below passes through an
    // assignment first, which Java's definite-assignment rule requires for its use after the
    // block.
    int id;
    missingId: {
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvNever;
      TextView tvNever = ViewBindings.findChildViewById(rootView, id);
      if (tvNever == null) {
        break missingId;
      }

      id = R.id.tvWrite;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      // Reached only after tvLater, tvNever and tvWrite are all non-null, so no field of the
      // result is null.
      return new DialogPfaFeedbackBinding((FrameLayout) rootView, flContainer, tvLater, tvNever, tvWrite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
