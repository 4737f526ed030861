/*
 * Builds the holder for the rename dialog. inflate inflates dialog_pfa_rename and hands the root
 * to bind, which finds an EditText and three text views under it before building the holder, so a
 * holder exists only with every view present.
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
 * Typed handles to the views with an id in the dialog_pfa_rename layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class DialogPfaRenameBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as flContainer, since bind casts the same root view for
   * both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etFileName;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvTitle;

  private DialogPfaRenameBinding(@NonNull FrameLayout rootView, @NonNull EditText etFileName, @NonNull FrameLayout flContainer, @NonNull TextView tvCancel, @NonNull TextView tvRename, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFileName = etFileName;
    this.flContainer = flContainer;
    this.tvCancel = tvCancel;
    this.tvRename = tvRename;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPfaRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPfaRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns its parent argument when attaching, so attaching stays false here and the
    // addView below does it, leaving bind with the layout's own root.
    View root = inflater.inflate(R.layout.dialog_pfa_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfaRenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etFileName is searched first, so if it is absent the message names it even when later
      // views are also missing.
      id = R.id.etFileName;
      EditText etFileName = ViewBindings.findChildViewById(rootView, id);
      if (etFileName == null) {
        break missingId;
      }

      // The root is used as flContainer without a lookup, since findChildViewById only searches
      // below the root.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPfaRenameBinding((FrameLayout) rootView, etFileName, flContainer, tvCancel, tvRename, tvTitle);
    }
    // Resolves the int id to its "package:type/name" form, such as
    // com.garrenex.printfromanywhere:id/tvRename, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
