/*
 * Binds the dialog_pfa_password layout: an EditText, four TextViews and the FrameLayout root.
 * inflate builds the tree and bind resolves it. bind looks up etPassword before it casts the root,
 * then finds tvClose, tvMessage, tvSubmit and tvTitle. Fields are final references into the tree,
 * so text typed into etPassword stays in that view and callers read it from there.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garrenex.printfromanywhere.R;

/**
 * Typed handles to the views with an id in the dialog_pfa_password layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class DialogPfaPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only editable view in this binding; the other children are TextViews.
   */
  @NonNull
  public final EditText etPassword;

  /**
   * Same object as rootView: it is the cast root, not a separate child.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogPfaPasswordBinding(@NonNull FrameLayout rootView, @NonNull EditText etPassword, @NonNull FrameLayout flContainer, @NonNull TextView tvClose, @NonNull TextView tvMessage, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.flContainer = flContainer;
    this.tvClose = tvClose;
    this.tvMessage = tvMessage;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPfaPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater make fitting layout params for the root. The root is
   * attached only by the addView call below, which needs a non-null parent.
   */
  @NonNull
  public static DialogPfaPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pfa_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfaPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the first lookup comes before the root cast, so a missing etPassword is reported even
      // when the root is also not a FrameLayout.
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this point, once etPassword has been
      // found.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPfaPasswordBinding((FrameLayout) rootView, etPassword, flContainer, tvClose, tvMessage, tvSubmit, tvTitle);
    }
    // id holds the lookup that failed. For example, with tvSubmit absent the message ends with the
    // resource name of tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
