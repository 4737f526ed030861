/*
 * Binds the layout_pfa_setting_item_label resource, a setting row with an icon, a title and an
 * extra label TextView. Inflation goes through bind, which finds ivIcon, tvLabel and tvTitle by id
 * in that order. The first absent view aborts with a NullPointerException carrying its resource
 * name. The container field is the LinearLayout root cast directly, so it is the same object that
 * getRoot returns.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.printfromanywhere.R;

public final class LayoutPfaSettingItemLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Found by id like the other text view. Mixing up tvLabel and tvTitle would compile, since both
   * are TextViews.
   */
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private LayoutPfaSettingItemLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContainer, @NonNull TextView tvLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPfaSettingItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPfaSettingItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root. When attachToParent
    // is true the root is added to parent afterwards, before binding.
    View root = inflater.inflate(R.layout.layout_pfa_setting_item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPfaSettingItemLabelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Aliases the root instead of searching for a child, so this field cannot be missing.
      LinearLayout llContainer = (LinearLayout) rootView;

      // Checked before tvTitle, so a layout lacking both reports tvLabel.
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPfaSettingItemLabelBinding((LinearLayout) rootView, ivIcon, llContainer,
          tvLabel, tvTitle);
    }
    // The id left by the last assignment before the break identifies which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
