/*
 * Holds final, typed references to the views of the activity_pfa_dashboard layout, so callers use
 * fields instead of looking views up by id. The inflate methods build the view tree from that
 * layout and pass its root to bind. bind finds each view by id in a fixed order and wraps each
 * included sub-layout in its own binding object. It then creates the instance through the private
 * constructor. The first id that is not found stops bind with a NullPointerException naming that
 * view's resource, so a returned binding has every field set. getRoot returns the LinearLayout
 * root.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garrenex.printfromanywhere.R;

public final class ActivityPfaDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same view passed to bind, cast to LinearLayout there, and kept
   * private so it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablBackground;

  @NonNull
  public final CollapsingToolbarLayout banner;

  @NonNull
  public final FrameLayout flBannerTop;

  /**
   * Holds a binding object for an included layout rather than a raw view, so the included layout's
   * own views are reached through this object's fields; eight fields share this type, each with
   * its own instance bound to a different included view.
   */
  @NonNull
  public final LayoutPfaCategoryListBinding ltCached;

  @NonNull
  public final LayoutPfaCategoryListBinding ltConverted;

  /**
   * Same pattern with LayoutPfaCategoryBinding: ltDoc, ltDownload, ltImage, ltPdf, ltPpt and ltTxt
   * each bind their own copy of that layout.
   */
  @NonNull
  public final LayoutPfaCategoryBinding ltDoc;

  @NonNull
  public final LayoutPfaCategoryBinding ltDownload;

  @NonNull
  public final LayoutPfaCategoryListBinding ltDownloaded;

  @NonNull
  public final LayoutPfaCategoryListBinding ltDrive;

  @NonNull
  public final LayoutPfaCategoryListBinding ltDropBox;

  @NonNull
  public final LayoutPfaCategoryBinding ltImage;

  @NonNull
  public final LayoutAdNativeBinding ltNative;

  @NonNull
  public final LayoutPfaCategoryListBinding ltOneDrive;

  @NonNull
  public final LayoutPfaCategoryBinding ltPdf;

  @NonNull
  public final LayoutPfaCategoryBinding ltPpt;

  @NonNull
  public final LayoutPfaCategoryListBinding ltSdCard;

  @NonNull
  public final LayoutPfaShimmerBannerBinding ltShimmerBanner;

  @NonNull
  public final LayoutPfaCategoryListBinding ltStorage;

  @NonNull
  public final LayoutPfaCategoryBinding ltTxt;

  @NonNull
  public final LoopingViewPager lvpBanner;

  @NonNull
  public final CustomShapePagerIndicator piBanner;

  @NonNull
  public final TabLayout tlTab;

  /**
   * A LayoutPfaToolbarBinding rather than a Toolbar view, so the toolbar's widgets sit one level
   * down, in that binding's fields.
   */
  @NonNull
  public final LayoutPfaToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after every reference has passed its null check;
   * callers may use each field without testing for null.
   */
  private ActivityPfaDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablBackground, @NonNull CollapsingToolbarLayout banner,
      @NonNull FrameLayout flBannerTop, @NonNull LayoutPfaCategoryListBinding ltCached,
      @NonNull LayoutPfaCategoryListBinding ltConverted, @NonNull LayoutPfaCategoryBinding ltDoc,
      @NonNull LayoutPfaCategoryBinding ltDownload,
      @NonNull LayoutPfaCategoryListBinding ltDownloaded,
      @NonNull LayoutPfaCategoryListBinding ltDrive,
      @NonNull LayoutPfaCategoryListBinding ltDropBox, @NonNull LayoutPfaCategoryBinding ltImage,
      @NonNull LayoutAdNativeBinding ltNative, @NonNull LayoutPfaCategoryListBinding ltOneDrive,
      @NonNull LayoutPfaCategoryBinding ltPdf, @NonNull LayoutPfaCategoryBinding ltPpt,
      @NonNull LayoutPfaCategoryListBinding ltSdCard,
      @NonNull LayoutPfaShimmerBannerBinding ltShimmerBanner,
      @NonNull LayoutPfaCategoryListBinding ltStorage, @NonNull LayoutPfaCategoryBinding ltTxt,
      @NonNull LoopingViewPager lvpBanner, @NonNull CustomShapePagerIndicator piBanner,
      @NonNull TabLayout tlTab, @NonNull LayoutPfaToolbarBinding toolbar) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on the
    // lookups in bind.
    this.rootView = rootView;
    this.ablBackground = ablBackground;
    this.banner = banner;
    this.flBannerTop = flBannerTop;
    this.ltCached = ltCached;
    this.ltConverted = ltConverted;
    this.ltDoc = ltDoc;
    this.ltDownload = ltDownload;
    this.ltDownloaded = ltDownloaded;
    this.ltDrive = ltDrive;
    this.ltDropBox = ltDropBox;
    this.ltImage = ltImage;
    this.ltNative = ltNative;
    this.ltOneDrive = ltOneDrive;
    this.ltPdf = ltPdf;
    this.ltPpt = ltPpt;
    this.ltSdCard = ltSdCard;
    this.ltShimmerBanner = ltShimmerBanner;
    this.ltStorage = ltStorage;
    this.ltTxt = ltTxt;
    this.lvpBanner = lvpBanner;
    this.piBanner = piBanner;
    this.tlTab = tlTab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is created with no parent and is not
   * attached, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityPfaDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfaDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent rather
    // than the new root when it attaches, and bind needs the new root; a given parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_pfa_dashboard, parent, false);
    // The root is attached by hand after inflation; passing attachToParent true with a null parent
    // fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated from this layout; it only looks views up and creates
   * nothing.
   */
  @NonNull
  public static ActivityPfaDashboardBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress; after a break it still names the view that was not
    // found, and the error path below reads it.
    int id;
    // Labeled block: each failed lookup breaks past the return into the throw below, so the first
    // missing id in this fixed order is the one reported and later views are never examined.
    missingId: {
      id = R.id.ablBackground;
      // findChildViewById returns null when no view with this id exists under rootView; a view of
      // a different class would instead fail the assignment with a ClassCastException.
      AppBarLayout ablBackground = ViewBindings.findChildViewById(rootView, id);
      if (ablBackground == null) {
        break missingId;
      }

      id = R.id.banner;
      CollapsingToolbarLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flBannerTop;
      FrameLayout flBannerTop = ViewBindings.findChildViewById(rootView, id);
      if (flBannerTop == null) {
        break missingId;
      }

      id = R.id.ltCached;
      // Included layouts are fetched as a plain View first, because only their root is needed
      // here; the matching binding class then resolves the views inside them.
      View ltCached = ViewBindings.findChildViewById(rootView, id);
      if (ltCached == null) {
        break missingId;
      }
      // This nested bind can throw on its own if the included layout lacks one of its required
      // views, before any later id in this method is checked.
      LayoutPfaCategoryListBinding binding_ltCached = LayoutPfaCategoryListBinding.bind(ltCached);

      id = R.id.ltConverted;
      View ltConverted = ViewBindings.findChildViewById(rootView, id);
      if (ltConverted == null) {
        break missingId;
      }
      LayoutPfaCategoryListBinding binding_ltConverted = LayoutPfaCategoryListBinding.bind(ltConverted);

      id = R.id.ltDoc;
      View ltDoc = ViewBindings.findChildViewById(rootView, id);
      if (ltDoc == null) {
        break missingId;
      }
      LayoutPfaCategoryBinding binding_ltDoc = LayoutPfaCategoryBinding.bind(ltDoc);

      id = R.id.ltDownload;
      View ltDownload = ViewBindings.findChildViewById(rootView, id);
      if (ltDownload == null) {
        break missingId;
      }
      LayoutPfaCategoryBinding binding_ltDownload = LayoutPfaCategoryBinding.bind(ltDownload);

      id = R.id.ltDownloaded;
      View ltDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (ltDownloaded == null) {
        break missingId;
      }
      LayoutPfaCategoryListBinding binding_ltDownloaded = LayoutPfaCategoryListBinding.bind(ltDownloaded);

      id = R.id.ltDrive;
      View ltDrive = ViewBindings.findChildViewById(rootView, id);
      if (ltDrive == null) {
        break missingId;
      }
      LayoutPfaCategoryListBinding binding_ltDrive = LayoutPfaCategoryListBinding.bind(ltDrive);

      id = R.id.ltDropBox;
      View ltDropBox = ViewBindings.findChildViewById(rootView, id);
      if (ltDropBox == null) {
        break missingId;
      }
      LayoutPfaCategoryListBinding binding_ltDropBox = LayoutPfaCategoryListBinding.bind(ltDropBox);

      id = R.id.ltImage;
      View ltImage = ViewBindings.findChildViewById(rootView, id);
      if (ltImage == null) {
        break missingId;
      }
      LayoutPfaCategoryBinding binding_ltImage = LayoutPfaCategoryBinding.bind(ltImage);

      // The ad layout is found and wrapped the same way as the category layouts, but through
      // LayoutAdNativeBinding.
      id = R.id.ltNative;
      View ltNative = ViewBindings.findChildViewById(rootView, id);
      if (ltNative == null) {
        break missingId;
      }
      LayoutAdNativeBinding binding_ltNative = LayoutAdNativeBinding.bind(ltNative);

      id = R.id.ltOneDrive;
      View ltOneDrive = ViewBindings.findChildViewById(rootView, id);
      if (ltOneDrive == null) {
        break missingId;
      }
      LayoutPfaCategoryListBinding binding_ltOneDrive = LayoutPfaCategoryListBinding.bind(ltOneDrive);

      id = R.id.ltPdf;
      View ltPdf = ViewBindings.findChildViewById(rootView, id);
      if (ltPdf == null) {
        break missingId;
      }
      LayoutPfaCategoryBinding binding_ltPdf = LayoutPfaCategoryBinding.bind(ltPdf);

      id = R.id.ltPpt;
      View ltPpt = ViewBindings.findChildViewById(rootView, id);
      if (ltPpt == null) {
        break missingId;
      }
      LayoutPfaCategoryBinding binding_ltPpt = LayoutPfaCategoryBinding.bind(ltPpt);

      id = R.id.ltSdCard;
      View ltSdCard = ViewBindings.findChildViewById(rootView, id);
      if (ltSdCard == null) {
        break missingId;
      }
      LayoutPfaCategoryListBinding binding_ltSdCard = LayoutPfaCategoryListBinding.bind(ltSdCard);

      id = R.id.ltShimmerBanner;
      View ltShimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (ltShimmerBanner == null) {
        break missingId;
      }
      LayoutPfaShimmerBannerBinding binding_ltShimmerBanner = LayoutPfaShimmerBannerBinding.bind(ltShimmerBanner);

      id = R.id.ltStorage;
      View ltStorage = ViewBindings.findChildViewById(rootView, id);
      if (ltStorage == null) {
        break missingId;
      }
      LayoutPfaCategoryListBinding binding_ltStorage = LayoutPfaCategoryListBinding.bind(ltStorage);

      id = R.id.ltTxt;
      View ltTxt = ViewBindings.findChildViewById(rootView, id);
      if (ltTxt == null) {
        break missingId;
      }
      LayoutPfaCategoryBinding binding_ltTxt = LayoutPfaCategoryBinding.bind(ltTxt);

      // Back to direct widgets: lvpBanner, piBanner and tlTab are stored as found, with no nested
      // binding.
      id = R.id.lvpBanner;
      LoopingViewPager lvpBanner = ViewBindings.findChildViewById(rootView, id);
      if (lvpBanner == null) {
        break missingId;
      }

      id = R.id.piBanner;
      CustomShapePagerIndicator piBanner = ViewBindings.findChildViewById(rootView, id);
      if (piBanner == null) {
        break missingId;
      }

      id = R.id.tlTab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      // toolbar is fetched as a View and then wrapped, to match its LayoutPfaToolbarBinding field
      // type.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutPfaToolbarBinding binding_toolbar = LayoutPfaToolbarBinding.bind(toolbar);

      // Reached only when every lookup has succeeded; the root itself is cast to LinearLayout, so
      // a root of any other type throws a ClassCastException here instead of the missing-view
      // error.
      return new ActivityPfaDashboardBinding((LinearLayout) rootView, ablBackground, banner,
          flBannerTop, binding_ltCached, binding_ltConverted, binding_ltDoc, binding_ltDownload,
          binding_ltDownloaded, binding_ltDrive, binding_ltDropBox, binding_ltImage, binding_ltNative,
          binding_ltOneDrive, binding_ltPdf, binding_ltPpt, binding_ltSdCard,
          binding_ltShimmerBanner, binding_ltStorage, binding_ltTxt, lvpBanner, piBanner, tlTab,
          binding_toolbar);
    }
    // Turns the numeric id into its full resource name (package, type and entry); for example, if
    // ltTxt were absent, id would still hold R.id.ltTxt and the message would end in ":id/ltTxt".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
