/*
 * Binds the country-language item layout, whose root is a MaterialCardView, to seven looked-up
 * child fields plus the root. bind finds ivFlag, ivSelect, ivTag, llContainer, mcvFlag, tvSubTitle
 * and tvTitle in that order and throws at the first missing one, so a returned binding has no null
 * field.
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

import com.google.android.material.card.MaterialCardView;
import com.garrenex.printfromanywhere.R;

public final class LayoutItemCountryLanguageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Same object as rootView: bind takes it from the root by cast, not by lookup, so it and getRoot
   * return one view.
   */
  @NonNull
  public final MaterialCardView mcvContainer;

  /**
   * A separate MaterialCardView found by ID under the root, not the root card.
   */
  @NonNull
  public final MaterialCardView mcvFlag;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemCountryLanguageBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivFlag, @NonNull ImageView ivSelect, @NonNull ImageView ivTag,
      @NonNull LinearLayout llContainer, @NonNull MaterialCardView mcvContainer,
      @NonNull MaterialCardView mcvFlag, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivSelect = ivSelect;
    this.ivTag = ivTag;
    this.llContainer = llContainer;
    this.mcvContainer = mcvContainer;
    this.mcvFlag = mcvFlag;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCountryLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCountryLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_country_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCountryLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block to report its ID.
    int id;
    missingId: {
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a MaterialCardView throws
      // ClassCastException here, after the first four children were found, rather than a
      // missing-ID error.
      MaterialCardView mcvContainer = (MaterialCardView) rootView;

      id = R.id.mcvFlag;
      MaterialCardView mcvFlag = ViewBindings.findChildViewById(rootView, id);
      if (mcvFlag == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts give the same object
      // as mcvContainer.
      return new LayoutItemCountryLanguageBinding((MaterialCardView) rootView, ivFlag, ivSelect,
          ivTag, llContainer, mcvContainer, mcvFlag, tvSubTitle, tvTitle);
    }
    // id names the failed lookup; a layout without tvSubTitle is reported as that ID's resource
    // name even if tvTitle is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
