/*
 * Holds typed references to the views of the activity_pfa_file_cloud layout, including a Play
 * services SignInButton, a MaterialButton, a FrameLayout and the list, path and search views. The
 * inflate overloads inflate that layout and pass the result to bind, which looks up each required
 * view below the root in a fixed order, wraps each include in its own binding, and calls the
 * private constructor. The first missing id stops construction with a NullPointerException that
 * names it, so no caller receives a binding with a null field.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.garrenex.printfromanywhere.R;

public final class ActivityPfaFileCloudBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the tree; the same object is also exposed as llContainer and
   * returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablBackground;

  @NonNull
  public final MaterialButton btnSignDropbox;

  /**
   * Typed as the Play services SignInButton, so bind throws ClassCastException if the layout puts
   * a view of another class under btnSignIn's id.
   */
  @NonNull
  public final SignInButton btnSignIn;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivOverflow;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Not a separate view: bind sets it to the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Nested binding for the included empty-content layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutPfaEmptyContentBinding llEmpty;

  @NonNull
  public final LinearLayout llLoginDrive;

  @NonNull
  public final LinearLayout llLoginDropbox;

  /**
   * Nested binding for the included ad layout found under the ltNative id.
   */
  @NonNull
  public final LayoutAdNativeBinding ltNative;

  @NonNull
  public final ImageView myImageView;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPath;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Bound from R.id.text_info, so the field name does not match the resource id; a search of the
   * layout for textInfo finds nothing.
   */
  @NonNull
  public final TextView textInfo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way in, and by then all arguments have passed their null checks.
   */
  private ActivityPfaFileCloudBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablBackground, @NonNull MaterialButton btnSignDropbox,
      @NonNull SignInButton btnSignIn, @NonNull CollapsingToolbarLayout ctlToolbar,
      @NonNull EditText etSearch, @NonNull FrameLayout flBanner, @NonNull ImageView ivBack, @NonNull ImageView ivBackground,
      @NonNull ImageView ivLogout, @NonNull ImageView ivOption, @NonNull ImageView ivOverflow,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llContainer,
      @NonNull LayoutPfaEmptyContentBinding llEmpty, @NonNull LinearLayout llLoginDrive,
      @NonNull LinearLayout llLoginDropbox, @NonNull LayoutAdNativeBinding ltNative,
      @NonNull ImageView myImageView, @NonNull NestedScrollView nsvContainer,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvPath,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textInfo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablBackground = ablBackground;
    this.btnSignDropbox = btnSignDropbox;
    this.btnSignIn = btnSignIn;
    this.ctlToolbar = ctlToolbar;
    this.etSearch = etSearch;
    this.flBanner = flBanner;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivLogout = ivLogout;
    this.ivOption = ivOption;
    this.ivOverflow = ivOverflow;
    this.ivSearch = ivSearch;
    this.llContainer = llContainer;
    this.llEmpty = llEmpty;
    this.llLoginDrive = llLoginDrive;
    this.llLoginDropbox = llLoginDropbox;
    this.ltNative = ltNative;
    this.myImageView = myImageView;
    this.nsvContainer = nsvContainer;
    this.rvList = rvList;
    this.rvPath = rvPath;
    this.swipeRefresh = swipeRefresh;
    this.textInfo = textInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPfaFileCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no layout params from a
    // container until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfaFileCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; parent only supplies layout params, and the manual addView
    // below does the attaching so that the new root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_pfa_file_cloud, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPfaFileCloudBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for the error: whichever required view is checked first and found missing is
      // the one named, and every view after it goes unchecked.
      id = R.id.ablBackground;
      AppBarLayout ablBackground = ViewBindings.findChildViewById(rootView, id);
      if (ablBackground == null) {
        break missingId;
      }

      id = R.id.btnSignDropbox;
      MaterialButton btnSignDropbox = ViewBindings.findChildViewById(rootView, id);
      if (btnSignDropbox == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      SignInButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.ctlToolbar;
      CollapsingToolbarLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.ivOverflow;
      ImageView ivOverflow = ViewBindings.findChildViewById(rootView, id);
      if (ivOverflow == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Taken from the root by a cast, since findChildViewById does not match the root itself; a
      // root of another class throws ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llEmpty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      LayoutPfaEmptyContentBinding binding_llEmpty = LayoutPfaEmptyContentBinding.bind(llEmpty);

      id = R.id.llLoginDrive;
      LinearLayout llLoginDrive = ViewBindings.findChildViewById(rootView, id);
      if (llLoginDrive == null) {
        break missingId;
      }

      id = R.id.llLoginDropbox;
      LinearLayout llLoginDropbox = ViewBindings.findChildViewById(rootView, id);
      if (llLoginDropbox == null) {
        break missingId;
      }

      id = R.id.ltNative;
      View ltNative = ViewBindings.findChildViewById(rootView, id);
      if (ltNative == null) {
        break missingId;
      }
      // The include must be found and null-checked as a View before its binding class wraps it.
      LayoutAdNativeBinding binding_ltNative = LayoutAdNativeBinding.bind(ltNative);

      id = R.id.myImageView;
      ImageView myImageView = ViewBindings.findChildViewById(rootView, id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvPath;
      RecyclerView rvPath = ViewBindings.findChildViewById(rootView, id);
      if (rvPath == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // On failure here the message names text_info, the resource id, not the textInfo field.
      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPfaFileCloudBinding((LinearLayout) rootView, ablBackground,
          btnSignDropbox, btnSignIn, ctlToolbar, etSearch, flBanner, ivBack, ivBackground, ivLogout, ivOption,
          ivOverflow, ivSearch, llContainer, binding_llEmpty, llLoginDrive, llLoginDropbox,
          binding_ltNative, myImageView, nsvContainer, rvList, rvPath, swipeRefresh, textInfo,
          toolbar);
    }
    // Only a break reaches this line, and id still holds the failed lookup; getResourceName gives
    // the full resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
