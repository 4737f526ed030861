/*
 * Gives typed access to the dialog_pfa_detail_multiple layout: three TextViews named for close,
 * count and size, inside a FrameLayout root. bind is the single point that resolves views, and
 * both inflate overloads end there. It tests tvClose, tvCount and tvSize in turn and stops at the
 * first one missing.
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
 * Typed handles to the views with an id in the dialog_pfa_detail_multiple layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class DialogPfaDetailMultipleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: it is the root view cast to FrameLayout, so anything done to it is done
   * to getRoot().
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSize;

  private DialogPfaDetailMultipleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer, @NonNull TextView tvClose, @NonNull TextView tvCount, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvClose = tvClose;
    this.tvCount = tvCount;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are made for the root. The caller
   * attaches it wherever it is shown.
   */
  @NonNull
  public static DialogPfaDetailMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPfaDetailMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pfa_detail_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfaDetailMultipleBinding bind(@NonNull View rootView) {
    // Stays at the id of the view being looked up. break missingId jumps past the return with id
    // intact, and the lines after the block use it to build the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new DialogPfaDetailMultipleBinding((FrameLayout) rootView, flContainer, tvClose, tvCount, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException marks a layout that lacks an expected id, not a null argument. For
    // example, without tvCount the text ends with the resource name of tvCount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
