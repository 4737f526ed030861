/*
 * Binds the layout_pfa_setting_item_switch resource, a setting row made of an icon and a
 * SwitchCompat inside a LinearLayout root. inflate builds the tree and delegates to bind, which
 * looks up ivIcon and then scItem by id. A missing view makes bind throw a NullPointerException
 * with that view's resource name. llContainer is the root itself, not a separate child.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.printfromanywhere.R;

public final class LayoutPfaSettingItemSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The lookup is generic, so the view with this id must be a SwitchCompat or a subclass; any
   * other class fails with a ClassCastException at bind rather than the missing-view error.
   */
  @NonNull
  public final SwitchCompat scItem;

  private LayoutPfaSettingItemSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContainer,
      @NonNull SwitchCompat scItem) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.scItem = scItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPfaSettingItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPfaSettingItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate addView
    // so that bind receives the layout root.
    View root = inflater.inflate(R.layout.layout_pfa_setting_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPfaSettingItemSwitchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Cast from the root, so the binding holds the root under two names: llContainer and
      // getRoot().
      LinearLayout llContainer = (LinearLayout) rootView;

      // Looked up after ivIcon; when both are absent the message names ivIcon.
      id = R.id.scItem;
      SwitchCompat scItem = ViewBindings.findChildViewById(rootView, id);
      if (scItem == null) {
        break missingId;
      }

      return new LayoutPfaSettingItemSwitchBinding((LinearLayout) rootView, ivIcon, llContainer,
          scItem);
    }
    // Converts the last assigned id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
