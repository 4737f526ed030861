/*
 * Ties the page layout screen's view tree to typed, final fields so callers reach each child
 * without their own lookups. Both inflate overloads build the tree from
 * R.layout.activity_pfa_page_layout and pass its root to bind. bind searches the tree for every
 * required id in a fixed order and throws on the first one it cannot find. When all are present,
 * bind calls the private constructor, and the nested ltNative layout is stored as its own
 * LayoutAdNativeBinding rather than as a View. The root LinearLayout is held twice, as rootView
 * for getRoot and as llContainer.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garrenex.printfromanywhere.R;

public final class ActivityPfaPageLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llContainer, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablBackground;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final FloatingActionButton fabPrint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RadioGroup layoutMarginRadioGroup;

  @NonNull
  public final RadioGroup layoutRadioGroup;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Holds the binding of the nested layout, so its inner views are reached through this object
   * rather than through a View field.
   */
  @NonNull
  public final LayoutAdNativeBinding ltNative;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RadioButton rbCenter;

  @NonNull
  public final RadioButton rbCenterTop;

  @NonNull
  public final RadioButton rbCenterTopLeft;

  @NonNull
  public final RadioButton rbCrop;

  @NonNull
  public final RadioButton rbFit;

  @NonNull
  public final RadioButton rbInch;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbTopOnly;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCaption;

  /**
   * Private, so instances come only from bind after every looked-up view has been found; arguments
   * follow field order.
   */
  private ActivityPfaPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablBackground, @NonNull CollapsingToolbarLayout ctlToolbar,
      @NonNull FloatingActionButton fabPrint, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull ImageView ivGuide, @NonNull ImageView ivHelp,
      @NonNull RadioGroup layoutMarginRadioGroup, @NonNull RadioGroup layoutRadioGroup,
      @NonNull LinearLayout llContainer, @NonNull LayoutAdNativeBinding ltNative,
      @NonNull NestedScrollView nsvContainer, @NonNull RadioButton rbCenter,
      @NonNull RadioButton rbCenterTop, @NonNull RadioButton rbCenterTopLeft,
      @NonNull RadioButton rbCrop, @NonNull RadioButton rbFit, @NonNull RadioButton rbInch,
      @NonNull RadioButton rbNone, @NonNull RadioButton rbTopOnly, @NonNull Toolbar toolbar,
      @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.ablBackground = ablBackground;
    this.ctlToolbar = ctlToolbar;
    this.fabPrint = fabPrint;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivGuide = ivGuide;
    this.ivHelp = ivHelp;
    this.layoutMarginRadioGroup = layoutMarginRadioGroup;
    this.layoutRadioGroup = layoutRadioGroup;
    this.llContainer = llContainer;
    this.ltNative = ltNative;
    this.nsvContainer = nsvContainer;
    this.rbCenter = rbCenter;
    this.rbCenterTop = rbCenterTop;
    this.rbCenterTopLeft = rbCenterTopLeft;
    this.rbCrop = rbCrop;
    this.rbFit = rbFit;
    this.rbInch = rbInch;
    this.rbNone = rbNone;
    this.rbTopOnly = rbTopOnly;
    this.toolbar = toolbar;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * adding getRoot to a view tree is left to the caller.
   */
  @NonNull
  public static ActivityPfaPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfaPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. Passing parent only lets
    // the inflater build layout params that suit it, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_pfa_page_layout, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that holds every required id among its descendants. A missing
   * view gives a NullPointerException naming that id, and a different root type gives a
   * ClassCastException.
   */
  @NonNull
  public static ActivityPfaPageLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first miss. If everything up to ltNative is found but nsvContainer is
    // absent, the block exits with id equal to R.id.nsvContainer, and the radio buttons, toolbar
    // and tvCaption are never searched.
    missingId: {
      id = R.id.ablBackground;
      AppBarLayout ablBackground = ViewBindings.findChildViewById(rootView, id);
      if (ablBackground == null) {
        break missingId;
      }

      id = R.id.ctlToolbar;
      CollapsingToolbarLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
        break missingId;
      }

      id = R.id.fabPrint;
      FloatingActionButton fabPrint = ViewBindings.findChildViewById(rootView, id);
      if (fabPrint == null) {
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

      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layoutMarginRadioGroup;
      RadioGroup layoutMarginRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarginRadioGroup == null) {
        break missingId;
      }

      id = R.id.layoutRadioGroup;
      RadioGroup layoutRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioGroup == null) {
        break missingId;
      }

      // llContainer is the root itself, taken by cast with no lookup and no id assigned, so it can
      // never be the view reported missing. A root that is not a LinearLayout fails this cast
      // before the remaining lookups run.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ltNative;
      View ltNative = ViewBindings.findChildViewById(rootView, id);
      if (ltNative == null) {
        break missingId;
      }
      // The nested layout is found as a plain View and handed to LayoutAdNativeBinding.bind for
      // its own children; the ltNative field keeps that nested binding.
      LayoutAdNativeBinding binding_ltNative = LayoutAdNativeBinding.bind(ltNative);

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rbCenter;
      RadioButton rbCenter = ViewBindings.findChildViewById(rootView, id);
      if (rbCenter == null) {
        break missingId;
      }

      id = R.id.rbCenterTop;
      RadioButton rbCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (rbCenterTop == null) {
        break missingId;
      }

      id = R.id.rbCenterTopLeft;
      RadioButton rbCenterTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbCenterTopLeft == null) {
        break missingId;
      }

      id = R.id.rbCrop;
      RadioButton rbCrop = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop == null) {
        break missingId;
      }

      id = R.id.rbFit;
      RadioButton rbFit = ViewBindings.findChildViewById(rootView, id);
      if (rbFit == null) {
        break missingId;
      }

      id = R.id.rbInch;
      RadioButton rbInch = ViewBindings.findChildViewById(rootView, id);
      if (rbInch == null) {
        break missingId;
      }

      id = R.id.rbNone;
      RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rbTopOnly;
      RadioButton rbTopOnly = ViewBindings.findChildViewById(rootView, id);
      if (rbTopOnly == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last of the checks; reaching the constructor call means every looked-up view was non-null.
      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and, through llContainer, as a separate
      // field, so the two fields refer to one LinearLayout.
      return new ActivityPfaPageLayoutBinding((LinearLayout) rootView, ablBackground, ctlToolbar,
          fabPrint, ivBack, ivBackground, ivGuide, ivHelp, layoutMarginRadioGroup, layoutRadioGroup,
          llContainer, binding_ltNative, nsvContainer, rbCenter, rbCenterTop, rbCenterTopLeft,
          rbCrop, rbFit, rbInch, rbNone, rbTopOnly, toolbar, tvCaption);
    }
    // Reached only by a break. getResourceName turns the integer id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
