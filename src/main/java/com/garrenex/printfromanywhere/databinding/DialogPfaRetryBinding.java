/*
 * Binds the retry dialog layout: either inflate overload inflates it and passes the root to bind,
 * which resolves the three text views once and keeps them with the root. A binding is returned
 * only when every required child exists, so its fields are never null.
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

public final class DialogPfaRetryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRetry;

  private DialogPfaRetryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvMessage, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPfaRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPfaRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens through addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pfa_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfaRetryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block to report its ID.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails with ClassCastException before any child lookup.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      return new DialogPfaRetryBinding((FrameLayout) rootView, flContainer, tvCancel, tvMessage,
          tvRetry);
    }
    // Reached only by break, with id set to the lookup that failed; a missing tvRetry, for
    // example, yields a name of the form package:id/tvRetry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
