/*
 * Maps the dialog_pfa_detail_single layout to its FrameLayout root plus six TextView fields, named
 * for close, modified, name, path, size and type. inflate produces the view tree and bind resolves
 * it. bind casts the root, searches for the six ids in alphabetical field order and gives up at
 * the first miss. The binding itself only holds references; callers fill or wire the fields
 * afterwards.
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
 * Typed handles to the views with an id in the dialog_pfa_detail_single layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class DialogPfaDetailSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Aliases the root: the constructor receives the same FrameLayout twice, once as rootView and
   * once here.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvModified;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogPfaDetailSingleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer, @NonNull TextView tvClose, @NonNull TextView tvModified, @NonNull TextView tvName, @NonNull TextView tvPath, @NonNull TextView tvSize, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvClose = tvClose;
    this.tvModified = tvModified;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPfaDetailSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. Inflation never attaches by itself,
   * since false is always passed to the inflater.
   */
  @NonNull
  public static DialogPfaDetailSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pfa_detail_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfaDetailSingleBinding bind(@NonNull View rootView) {
    // Written before every lookup, so when one fails it still names that lookup. With tvPath
    // missing, tvClose, tvModified and tvName are found first and id ends as R.id.tvPath.
    int id;
    missingId: {
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvModified;
      TextView tvModified = ViewBindings.findChildViewById(rootView, id);
      if (tvModified == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new DialogPfaDetailSingleBinding((FrameLayout) rootView, flContainer, tvClose, tvModified, tvName, tvPath, tvSize, tvType);
    }
    // Resolves the int id to a readable resource name for the message. The view reported is always
    // the one whose lookup ran last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
