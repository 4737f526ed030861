/*
 * Builds the holder for the view-mode dialog from dialog_pfa_view_mode. inflate inflates the
 * layout and hands its root to bind, which searches eighteen ids under the root in a fixed order.
 * Plain views are kept as found. The eight include ids are turned into nested bindings by the
 * included layout's own bind, so those fields hold typed holders rather than views. The root
 * itself doubles as flContainer, and the private constructor receives all twenty values only after
 * every lookup succeeds.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garrenex.printfromanywhere.R;

/**
 * Typed handles to the views with an id in the dialog_pfa_view_mode layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class DialogPfaViewModeBinding implements ViewBinding {
  /**
   * Same view as flContainer, since both come from the one cast of the root in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * flSortDown, llSortDown, ivSortDown and tvSortDown are four separate views, each found by its
   * own id, and the SortUp fields mirror them.
   */
  @NonNull
  public final FrameLayout flSortDown;

  @NonNull
  public final FrameLayout flSortUp;

  @NonNull
  public final ImageView ivSortDown;

  @NonNull
  public final ImageView ivSortUp;

  @NonNull
  public final LinearLayout llSortDown;

  @NonNull
  public final LinearLayout llSortUp;

  /**
   * Seven of the include fields share LayoutPfaOptionBinding. Only ltHiddenFile uses
   * LayoutPfaSettingItemSwitchBinding, so its nested handles differ.
   */
  @NonNull
  public final LayoutPfaOptionBinding ltDate;

  @NonNull
  public final LayoutPfaSettingItemSwitchBinding ltHiddenFile;

  @NonNull
  public final LayoutPfaOptionBinding ltIcon;

  @NonNull
  public final LayoutPfaOptionBinding ltList;

  @NonNull
  public final LayoutPfaOptionBinding ltListDetail;

  @NonNull
  public final LayoutPfaOptionBinding ltSize;

  @NonNull
  public final LayoutPfaOptionBinding ltTitle;

  @NonNull
  public final LayoutPfaOptionBinding ltType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSortDown;

  @NonNull
  public final TextView tvSortUp;

  /**
   * Argument order matches the field order, and rootView and flContainer arrive as the same
   * object.
   */
  private DialogPfaViewModeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer, @NonNull FrameLayout flSortDown, @NonNull FrameLayout flSortUp, @NonNull ImageView ivSortDown, @NonNull ImageView ivSortUp, @NonNull LinearLayout llSortDown, @NonNull LinearLayout llSortUp, @NonNull LayoutPfaOptionBinding ltDate, @NonNull LayoutPfaSettingItemSwitchBinding ltHiddenFile, @NonNull LayoutPfaOptionBinding ltIcon, @NonNull LayoutPfaOptionBinding ltList, @NonNull LayoutPfaOptionBinding ltListDetail, @NonNull LayoutPfaOptionBinding ltSize, @NonNull LayoutPfaOptionBinding ltTitle, @NonNull LayoutPfaOptionBinding ltType, @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvSortDown, @NonNull TextView tvSortUp) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flSortDown = flSortDown;
    this.flSortUp = flSortUp;
    this.ivSortDown = ivSortDown;
    this.ivSortUp = ivSortUp;
    this.llSortDown = llSortDown;
    this.llSortUp = llSortUp;
    this.ltDate = ltDate;
    this.ltHiddenFile = ltHiddenFile;
    this.ltIcon = ltIcon;
    this.ltList = ltList;
    this.ltListDetail = ltListDetail;
    this.ltSize = ltSize;
    this.ltTitle = ltTitle;
    this.ltType = ltType;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSortDown = tvSortDown;
    this.tvSortUp = tvSortUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPfaViewModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPfaViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the dialog's root rather than the parent, which
    // bind needs. Attaching, when asked, is the addView below.
    View root = inflater.inflate(R.layout.dialog_pfa_view_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfaViewModeBinding bind(@NonNull View rootView) {
    // Always holds the id being searched, so a break leaves the failing id for the message built
    // after the block.
    int id;
    missingId: {
      // The root is taken as flContainer without a search or null check, since findChildViewById
      // looks only below the root. A root that is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout flContainer = (FrameLayout) rootView;

      // Lookups run in field order and stop at the first miss, so with both flSortUp and tvSave
      // absent only flSortUp is reported.
      id = R.id.flSortDown;
      FrameLayout flSortDown = ViewBindings.findChildViewById(rootView, id);
      if (flSortDown == null) {
        break missingId;
      }

      id = R.id.flSortUp;
      FrameLayout flSortUp = ViewBindings.findChildViewById(rootView, id);
      if (flSortUp == null) {
        break missingId;
      }

      id = R.id.ivSortDown;
      ImageView ivSortDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDown == null) {
        break missingId;
      }

      id = R.id.ivSortUp;
      ImageView ivSortUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSortUp == null) {
        break missingId;
      }

      id = R.id.llSortDown;
      LinearLayout llSortDown = ViewBindings.findChildViewById(rootView, id);
      if (llSortDown == null) {
        break missingId;
      }

      id = R.id.llSortUp;
      LinearLayout llSortUp = ViewBindings.findChildViewById(rootView, id);
      if (llSortUp == null) {
        break missingId;
      }

      id = R.id.ltDate;
      // Found as a plain View, since this include's root is handed on to
      // LayoutPfaOptionBinding.bind rather than kept.
      View ltDate = ViewBindings.findChildViewById(rootView, id);
      if (ltDate == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found and before later ids are searched, so an
      // error raised inside it comes ahead of any later missing id.
      LayoutPfaOptionBinding binding_ltDate = LayoutPfaOptionBinding.bind(ltDate);

      id = R.id.ltHiddenFile;
      View ltHiddenFile = ViewBindings.findChildViewById(rootView, id);
      if (ltHiddenFile == null) {
        break missingId;
      }
      LayoutPfaSettingItemSwitchBinding binding_ltHiddenFile = LayoutPfaSettingItemSwitchBinding.bind(ltHiddenFile);

      id = R.id.ltIcon;
      View ltIcon = ViewBindings.findChildViewById(rootView, id);
      if (ltIcon == null) {
        break missingId;
      }
      LayoutPfaOptionBinding binding_ltIcon = LayoutPfaOptionBinding.bind(ltIcon);

      id = R.id.ltList;
      View ltList = ViewBindings.findChildViewById(rootView, id);
      if (ltList == null) {
        break missingId;
      }
      LayoutPfaOptionBinding binding_ltList = LayoutPfaOptionBinding.bind(ltList);

      id = R.id.ltListDetail;
      View ltListDetail = ViewBindings.findChildViewById(rootView, id);
      if (ltListDetail == null) {
        break missingId;
      }
      LayoutPfaOptionBinding binding_ltListDetail = LayoutPfaOptionBinding.bind(ltListDetail);

      id = R.id.ltSize;
      View ltSize = ViewBindings.findChildViewById(rootView, id);
      if (ltSize == null) {
        break missingId;
      }
      LayoutPfaOptionBinding binding_ltSize = LayoutPfaOptionBinding.bind(ltSize);

      id = R.id.ltTitle;
      View ltTitle = ViewBindings.findChildViewById(rootView, id);
      if (ltTitle == null) {
        break missingId;
      }
      LayoutPfaOptionBinding binding_ltTitle = LayoutPfaOptionBinding.bind(ltTitle);

      id = R.id.ltType;
      View ltType = ViewBindings.findChildViewById(rootView, id);
      if (ltType == null) {
        break missingId;
      }
      LayoutPfaOptionBinding binding_ltType = LayoutPfaOptionBinding.bind(ltType);

      // The four text views after the includes are checked last, so they are reported only when
      // every earlier id was found.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSortDown;
      TextView tvSortDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDown == null) {
        break missingId;
      }

      id = R.id.tvSortUp;
      TextView tvSortUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSortUp == null) {
        break missingId;
      }

      // Passes the nested bindings, not the found include views, for the eight lt fields.
      return new DialogPfaViewModeBinding((FrameLayout) rootView, flContainer, flSortDown, flSortUp, ivSortDown, ivSortUp, llSortDown, llSortUp, binding_ltDate, binding_ltHiddenFile, binding_ltIcon, binding_ltList, binding_ltListDetail, binding_ltSize, binding_ltTitle, binding_ltType, tvCancel, tvSave, tvSortDown, tvSortUp);
    }
    // getResourceName gives the "package:type/name" form, such as
    // com.garrenex.printfromanywhere:id/ltHiddenFile when that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
