/*
 * Binds the views of the help layout, activity_pfa_help, to typed fields so callers can reach each
 * widget without their own id lookups. A caller gets an instance from inflate, which builds the
 * view tree and hands its root to bind, or calls bind directly on an existing tree. bind resolves
 * all eleven child views and only then calls the private constructor. The binding keeps no state
 * beyond final references into that one view tree, whose root getRoot returns.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garrenex.printfromanywhere.R;

public final class ActivityPfaHelpBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so a layout whose root
   * element is another type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablBackground;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TabLayout tlIntro;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final ViewPager vpIntro;

  private ActivityPfaHelpBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout ablBackground,
      @NonNull Button btnNext, @NonNull Button btnSkip, @NonNull CollapsingToolbarLayout ctlToolbar,
      @NonNull FrameLayout flBanner, @NonNull ImageView ivBack, @NonNull ImageView ivBackground,
      @NonNull TabLayout tlIntro, @NonNull Toolbar toolbar, @NonNull TextView tvDetail,
      @NonNull ViewPager vpIntro) {
    this.rootView = rootView;
    this.ablBackground = ablBackground;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.ctlToolbar = ctlToolbar;
    this.flBanner = flBanner;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.tlIntro = tlIntro;
    this.toolbar = toolbar;
    this.tvDetail = tvDetail;
    this.vpIntro = vpIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPfaHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfaHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root itself rather than the parent,
    // which is what bind must receive; a non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_pfa_help, parent, false);
    // Passing attachToParent true with a null parent makes parent.addView throw
    // NullPointerException, so that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPfaHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labeled block, skipping the constructor and falling
    // through to the exception below. Lookups run in field order, so the first absent id is the
    // one reported; for example, if both btnSkip and tlIntro are missing, the message names
    // btnSkip.
    missingId: {
      id = R.id.ablBackground;
      AppBarLayout ablBackground = ViewBindings.findChildViewById(rootView, id);
      if (ablBackground == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ctlToolbar;
      CollapsingToolbarLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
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

      id = R.id.tlIntro;
      TabLayout tlIntro = ViewBindings.findChildViewById(rootView, id);
      if (tlIntro == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.vpIntro;
      ViewPager vpIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpIntro == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityPfaHelpBinding((LinearLayout) rootView, ablBackground, btnNext, btnSkip,
          ctlToolbar, flBanner, ivBack, ivBackground, tlIntro, toolbar, tvDetail, vpIntro);
    }
    // id still holds the id of the lookup that failed; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
