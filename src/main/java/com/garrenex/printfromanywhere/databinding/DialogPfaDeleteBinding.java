/*
 * Binds the views of the dialog_pfa_delete layout: a FrameLayout root with three TextViews for
 * cancel, delete and message. inflate creates the tree from the layout and passes it to bind. bind
 * checks tvCancel, tvDelete and tvMessage in that order and builds the instance only once all
 * three are found.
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
 * Typed handles to the views with an id in the dialog_pfa_delete layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class DialogPfaDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself, so flContainer == getRoot() holds for every instance, since bind
   * passes the same cast view for both.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMessage;

  private DialogPfaDeleteBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer, @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPfaDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly. In both cases the parent is still given to the inflater for layout params.
   */
  @NonNull
  public static DialogPfaDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pfa_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfaDeleteBinding bind(@NonNull View rootView) {
    // Each step stores its id before searching, so after a break id names the view that was not
    // found. For example, it is R.id.tvDelete when only that view is absent.
    int id;
    missingId: {
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogPfaDeleteBinding((FrameLayout) rootView, flContainer, tvCancel, tvDelete, tvMessage);
    }
    // The message reads "Missing required view with ID: " followed by the resource name, which
    // ends in id/tvMessage when that is the view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
