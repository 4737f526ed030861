/*
 * Connects the activity_pfacountry_language layout to code. inflate builds the tree, and bind
 * finds eight views by id in this order: etSearch, ivBack, ivCheck, ivClear, llSearch, ltNative,
 * rvCountries, tvTitle. It hands them to the private constructor. ltNative is turned into a nested
 * LayoutAdNativeBinding during bind, and the root, like llSearch, is a LinearLayout.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garrenex.printfromanywhere.R;

/**
 * Typed handles to the views with an id in the activity_pfacountry_language layout, in the form of the other binding
 * classes of this package. bind throws, naming the id, when a view is missing.
 */
public final class ActivityPfacountryLanguageBinding implements ViewBinding {
  /**
   * The view that bind received, cast; getRoot returns this same object each time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClear;

  /**
   * A LinearLayout found by id, distinct from the root even though both share the type.
   */
  @NonNull
  public final LinearLayout llSearch;

  /**
   * Holds the nested binding built in bind, not the found view.
   */
  @NonNull
  public final LayoutAdNativeBinding ltNative;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind reaches this, and only when all eight lookups succeeded.
   */
  private ActivityPfacountryLanguageBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivCheck, @NonNull ImageView ivClear, @NonNull LinearLayout llSearch, @NonNull LayoutAdNativeBinding ltNative, @NonNull RecyclerView rvCountries, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
    this.ltNative = ltNative;
    this.rvCountries = rvCountries;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPfacountryLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's XML layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfacountryLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching waits for addView so that bind
    // gets the layout root.
    View root = inflater.inflate(R.layout.activity_pfacountry_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPfacountryLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: with ivClear and tvTitle both missing, only ivClear is
    // named.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ltNative;
      View ltNative = ViewBindings.findChildViewById(rootView, id);
      if (ltNative == null) {
        break missingId;
      }
      // Runs only after ltNative was found; rvCountries and tvTitle are checked after it.
      LayoutAdNativeBinding binding_ltNative = LayoutAdNativeBinding.bind(ltNative);

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, after every id check has passed.
      return new ActivityPfacountryLanguageBinding((LinearLayout) rootView, etSearch, ivBack, ivCheck, ivClear, llSearch, binding_ltNative, rvCountries, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, for example one ending in
    // "id/llSearch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
