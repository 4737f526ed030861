/*
 * Holds typed references to the views of the activity_pfa_file layout so callers can reach them
 * without their own lookups. Instances come only from bind, either on an already inflated tree or
 * through the inflate overloads, which inflate the layout and then call bind. bind looks up each
 * required view below the root in a fixed order, wraps each included sub-layout in its own binding
 * object, and hands everything to the private constructor. The first view it cannot find stops
 * construction with a NullPointerException naming that id, so a caller never receives a partly
 * filled binding. All fields are final, so a binding always reflects the one tree it was built
 * from.
 */
package com.garrenex.printfromanywhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garrenex.printfromanywhere.R;

public final class ActivityPfaFileBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree; getRoot hands out this same object, and it is stored a
   * second time as llContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablBackground;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivOverflow;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Wraps the included empty-content layout found under the llEmpty id; that layout's inner views
   * are reached through this nested binding, not through fields of this class.
   */
  @NonNull
  public final LayoutPfaEmptyContentBinding llEmpty;

  /**
   * This and the other option entries of type LayoutPfaNavOptionBinding are separate includes of
   * one sub-layout, told apart only by the id each was found under.
   */
  @NonNull
  public final LayoutPfaNavOptionBinding ltDelete;

  @NonNull
  public final LayoutPfaNavOptionBinding ltDetail;

  @NonNull
  public final LayoutPfaNavOptionBinding ltInterval;

  @NonNull
  public final LayoutAdNativeBinding ltNative;

  @NonNull
  public final LayoutPfaNavOptionBinding ltOpenAs;

  @NonNull
  public final LayoutPfaNavOptionBinding ltRename;

  @NonNull
  public final LayoutPfaNavOptionBinding ltSelect;

  @NonNull
  public final LayoutPfaNavOptionBinding ltShare;

  @NonNull
  public final LayoutPfaNavOptionBinding ltSwap;

  @NonNull
  public final MaterialCardView mcvBottomToolbar;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPath;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null before calling here.
   */
  private ActivityPfaFileBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout ablBackground,
      @NonNull CollapsingToolbarLayout ctlToolbar, @NonNull EditText etSearch,
      @NonNull FloatingActionButton fabCreate, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull ImageView ivOption, @NonNull ImageView ivOverflow,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llContainer,
      @NonNull LayoutPfaEmptyContentBinding llEmpty, @NonNull LayoutPfaNavOptionBinding ltDelete,
      @NonNull LayoutPfaNavOptionBinding ltDetail, @NonNull LayoutPfaNavOptionBinding ltInterval,
      @NonNull LayoutAdNativeBinding ltNative, @NonNull LayoutPfaNavOptionBinding ltOpenAs,
      @NonNull LayoutPfaNavOptionBinding ltRename, @NonNull LayoutPfaNavOptionBinding ltSelect,
      @NonNull LayoutPfaNavOptionBinding ltShare, @NonNull LayoutPfaNavOptionBinding ltSwap,
      @NonNull MaterialCardView mcvBottomToolbar, @NonNull NestedScrollView nsvContainer,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvPath,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablBackground = ablBackground;
    this.ctlToolbar = ctlToolbar;
    this.etSearch = etSearch;
    this.fabCreate = fabCreate;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivOption = ivOption;
    this.ivOverflow = ivOverflow;
    this.ivSearch = ivSearch;
    this.llContainer = llContainer;
    this.llEmpty = llEmpty;
    this.ltDelete = ltDelete;
    this.ltDetail = ltDetail;
    this.ltInterval = ltInterval;
    this.ltNative = ltNative;
    this.ltOpenAs = ltOpenAs;
    this.ltRename = ltRename;
    this.ltSelect = ltSelect;
    this.ltShare = ltShare;
    this.ltSwap = ltSwap;
    this.mcvBottomToolbar = mcvBottomToolbar;
    this.nsvContainer = nsvContainer;
    this.rvList = rvList;
    this.rvPath = rvPath;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; it is the object the tree was bound from.
    return rootView;
  }

  @NonNull
  public static ActivityPfaFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfaFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent serves only to
    // build layout params and the new root, not the parent, is returned; attaching is done by hand
    // on the next step.
    View root = inflater.inflate(R.layout.activity_pfa_file, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root
    // already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPfaFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order; if ablBackground is missing, the break leaves id at
      // R.id.ablBackground and no later view is looked up, so only the first missing view is ever
      // reported.
      id = R.id.ablBackground;
      // findChildViewById searches only below the root, and its generic result is cast at this
      // assignment, so a view with this id but of another class throws ClassCastException instead
      // of breaking out.
      AppBarLayout ablBackground = ViewBindings.findChildViewById(rootView, id);
      if (ablBackground == null) {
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

      id = R.id.fabCreate;
      FloatingActionButton fabCreate = ViewBindings.findChildViewById(rootView, id);
      if (fabCreate == null) {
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

      // The root cannot be found by a child search, so it is cast directly; this throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llEmpty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // An include is found as a plain View first, and only after the null check is it handed to
      // the sub-layout's own binding class.
      LayoutPfaEmptyContentBinding binding_llEmpty = LayoutPfaEmptyContentBinding.bind(llEmpty);

      id = R.id.ltDelete;
      View ltDelete = ViewBindings.findChildViewById(rootView, id);
      if (ltDelete == null) {
        break missingId;
      }
      LayoutPfaNavOptionBinding binding_ltDelete = LayoutPfaNavOptionBinding.bind(ltDelete);

      id = R.id.ltDetail;
      View ltDetail = ViewBindings.findChildViewById(rootView, id);
      if (ltDetail == null) {
        break missingId;
      }
      LayoutPfaNavOptionBinding binding_ltDetail = LayoutPfaNavOptionBinding.bind(ltDetail);

      id = R.id.ltInterval;
      View ltInterval = ViewBindings.findChildViewById(rootView, id);
      if (ltInterval == null) {
        break missingId;
      }
      LayoutPfaNavOptionBinding binding_ltInterval = LayoutPfaNavOptionBinding.bind(ltInterval);

      id = R.id.ltNative;
      View ltNative = ViewBindings.findChildViewById(rootView, id);
      if (ltNative == null) {
        break missingId;
      }
      // Unlike the neighbouring option entries, this include is wrapped in LayoutAdNativeBinding.
      LayoutAdNativeBinding binding_ltNative = LayoutAdNativeBinding.bind(ltNative);

      id = R.id.ltOpenAs;
      View ltOpenAs = ViewBindings.findChildViewById(rootView, id);
      if (ltOpenAs == null) {
        break missingId;
      }
      LayoutPfaNavOptionBinding binding_ltOpenAs = LayoutPfaNavOptionBinding.bind(ltOpenAs);

      id = R.id.ltRename;
      View ltRename = ViewBindings.findChildViewById(rootView, id);
      if (ltRename == null) {
        break missingId;
      }
      LayoutPfaNavOptionBinding binding_ltRename = LayoutPfaNavOptionBinding.bind(ltRename);

      id = R.id.ltSelect;
      View ltSelect = ViewBindings.findChildViewById(rootView, id);
      if (ltSelect == null) {
        break missingId;
      }
      LayoutPfaNavOptionBinding binding_ltSelect = LayoutPfaNavOptionBinding.bind(ltSelect);

      id = R.id.ltShare;
      View ltShare = ViewBindings.findChildViewById(rootView, id);
      if (ltShare == null) {
        break missingId;
      }
      LayoutPfaNavOptionBinding binding_ltShare = LayoutPfaNavOptionBinding.bind(ltShare);

      id = R.id.ltSwap;
      View ltSwap = ViewBindings.findChildViewById(rootView, id);
      if (ltSwap == null) {
        break missingId;
      }
      LayoutPfaNavOptionBinding binding_ltSwap = LayoutPfaNavOptionBinding.bind(ltSwap);

      id = R.id.mcvBottomToolbar;
      MaterialCardView mcvBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mcvBottomToolbar == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here, giving the same
      // object as llContainer.
      return new ActivityPfaFileBinding((LinearLayout) rootView, ablBackground, ctlToolbar,
          etSearch, fabCreate, ivBack, ivBackground, ivOption, ivOverflow, ivSearch, llContainer,
          binding_llEmpty, binding_ltDelete, binding_ltDetail, binding_ltInterval, binding_ltNative,
          binding_ltOpenAs, binding_ltRename, binding_ltSelect, binding_ltShare, binding_ltSwap,
          mcvBottomToolbar, nsvContainer, rvList, rvPath, swipeRefresh, toolbar);
    }
    // Control arrives here only through a break, with id holding the first missing view;
    // getResourceName turns that integer into the full resource name for the message, and throwing
    // keeps the non-null return contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
