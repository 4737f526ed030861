/*
 * Wraps an inflated dialog_pfa_action view tree: a FrameLayout root holding four option rows and a
 * close label, so callers reach them through fields instead of repeated lookups. Both inflate
 * overloads build the tree and hand it to bind. bind casts the root, finds each id in a fixed
 * order and wraps each option row in its own LayoutPfaOptionBinding. The instance holds only these
 * final references, so one binding serves for the life of the view tree it was built from.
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
 * Typed handles to the views with an id in the dialog_pfa_action layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class DialogPfaActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself to fill this field instead of
   * searching for a child.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Each of the four option fields wraps the included row found under its id. They share the
   * LayoutPfaOptionBinding type, so their inner views are reached through that nested binding's
   * own fields.
   */
  @NonNull
  public final LayoutPfaOptionBinding ltDirectory;

  @NonNull
  public final LayoutPfaOptionBinding ltPreview;

  @NonNull
  public final LayoutPfaOptionBinding ltPrint;

  @NonNull
  public final LayoutPfaOptionBinding ltShare;

  @NonNull
  public final TextView tvClose;

  private DialogPfaActionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer, @NonNull LayoutPfaOptionBinding ltDirectory, @NonNull LayoutPfaOptionBinding ltPreview, @NonNull LayoutPfaOptionBinding ltPrint, @NonNull LayoutPfaOptionBinding ltShare, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ltDirectory = ltDirectory;
    this.ltPreview = ltPreview;
    this.ltPrint = ltPrint;
    this.ltShare = ltShare;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPfaActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params from it, and
   * attaching is done here by addView. Passing true for attachToParent with a null parent
   * therefore throws NullPointerException.
   */
  @NonNull
  public static DialogPfaActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pfa_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfaActionBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so when a lookup fails and the block is left, the message below
    // names that view. For example, a missing ltPrint leaves id at R.id.ltPrint.
    int id;
    missingId: {
      // Casting first means a root that is not a FrameLayout fails with ClassCastException before
      // any lookup.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.ltDirectory;
      View ltDirectory = ViewBindings.findChildViewById(rootView, id);
      if (ltDirectory == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so anything it throws surfaces
      // ahead of a missing ltPreview, ltPrint, ltShare or tvClose.
      LayoutPfaOptionBinding binding_ltDirectory = LayoutPfaOptionBinding.bind(ltDirectory);

      id = R.id.ltPreview;
      View ltPreview = ViewBindings.findChildViewById(rootView, id);
      if (ltPreview == null) {
        break missingId;
      }
      LayoutPfaOptionBinding binding_ltPreview = LayoutPfaOptionBinding.bind(ltPreview);

      id = R.id.ltPrint;
      View ltPrint = ViewBindings.findChildViewById(rootView, id);
      if (ltPrint == null) {
        break missingId;
      }
      LayoutPfaOptionBinding binding_ltPrint = LayoutPfaOptionBinding.bind(ltPrint);

      id = R.id.ltShare;
      View ltShare = ViewBindings.findChildViewById(rootView, id);
      if (ltShare == null) {
        break missingId;
      }
      LayoutPfaOptionBinding binding_ltShare = LayoutPfaOptionBinding.bind(ltShare);

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogPfaActionBinding((FrameLayout) rootView, flContainer, binding_ltDirectory, binding_ltPreview, binding_ltPrint, binding_ltShare, tvClose);
    }
    // Reached only through break missingId. getResourceName turns the int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
