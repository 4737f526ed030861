package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.premium.ExtensionPremiumKt;
import android.view.animation.DecelerateInterpolator;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Hosts two pages, TEMPLATES at index 0 and SAVED at index 1, under a segmented tab header with a
 * sliding indicator.
 */
public final class StudioHubFragment extends androidx.fragment.app.Fragment {
    /**
     * Static so a tab requested while no view exists survives until onViewCreated or onResume
     * consumes it and sets it back to null.
     */
    public static StudioTab pendingTab;
    public FragmentStudioHubBinding binding;
    public StudioTab currentTab;
    public Job tabJob;
    public final Lazy viewModel;

    public StudioHubFragment() {
        UiActionTask uiActionTask = new UiActionTask(25, this);
        this.viewModel = LazyKt.lazy(uiActionTask);
        // TEMPLATES is the default tab until a pending or selected tab replaces it.
        this.currentTab = StudioTab.TEMPLATES;
    }

    public final void selectTab(StudioTab studioTab, boolean z10) {
        this.currentTab = studioTab;
        FragmentStudioHubBinding binding = this.binding;
        if (binding == null) {
            // With no view the pager cannot be moved, so the tab is saved and applied when a view
            // exists.
            pendingTab = studioTab;
            return;
        }
        int i10 = studioTab == StudioTab.TEMPLATES ? 0 : 1;
        // The page is set only when it differs from the current one. It jumps without smooth
        // scrolling.
        if (((ViewPager2) binding.vpStudioHub).getCurrentItem() != i10) {
            ((ViewPager2) this.binding.vpStudioHub).setCurrentItem(i10, false);
        }
        updateTabs(studioTab, z10);
    }

    public final void updateTabs(StudioTab studioTab, boolean z10) {
        this.currentTab = studioTab;
        if (this.binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The mapping is reversed from selectTab: here i10 is 1 for TEMPLATES.
        int i10 = studioTab == StudioTab.TEMPLATES ? 1 : 0;
        int width = (((FrameLayout) this.binding.flSegmentedContainer).getWidth() - ((FrameLayout) this.binding.flSegmentedContainer).getPaddingLeft()) - ((FrameLayout) this.binding.flSegmentedContainer).getPaddingRight();
        // The indicator covers half of the padded content width. For example, width 600 with 20
        // padding on each side gives 560, so the indicator moves 0 for TEMPLATES and 280 for
        // SAVED.
        float f10 = width > 0 ? width / 2.0f : 0.0f;
        float f11 = i10 != 0 ? 0.0f : f10;
        // Before layout the width is 0, so the indicator is not moved.
        if (f10 > 0.0f) {
            // The 240 ms animation runs only when requested and the indicator is attached.
            // Otherwise the indicator jumps.
            if (z10 && ((View) this.binding.vTabIndicator).isAttachedToWindow()) {
                ((View) this.binding.vTabIndicator).animate().translationX(f11).setDuration(240L).setInterpolator(new DecelerateInterpolator()).start();
            } else {
                ((View) this.binding.vTabIndicator).setTranslationX(f11);
            }
        }
        // The selected label is drawn in the primary color and bold. The other label uses the sub
        // text color and a regular weight.
        int color = context.getColor(R.color.colorPrimary);
        int color2 = context.getColor(R.color.textSubColor);
        ((TextView) this.binding.tvTabTemplatesText).setTextColor(i10 != 0 ? color : color2);
        ((TextView) this.binding.tvTabTemplatesText).setTypeface(i10 != 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        ((TextView) this.binding.tvTabSavedText).setTextColor(i10 != 0 ? color2 : color);
        TextView textView = (TextView) this.binding.tvTabSavedText;
        Typeface typeface = Typeface.DEFAULT;
        if (i10 == 0) {
            typeface = Typeface.DEFAULT_BOLD;
        }
        textView.setTypeface(typeface);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_studio_hub, viewGroup, false);
        // i10 follows each lookup so that the error names the first required view that is missing.
        int i10 = R.id.flSegmentedContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flSegmentedContainer);
        if (frameLayout != null) {
            i10 = R.id.ivPremium;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPremium);
            if (imageView != null) {
                i10 = R.id.ivSetting;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSetting);
                if (imageView2 != null) {
                    i10 = R.id.llSegmentedTabs;
                    // llSegmentedTabs and tvHeaderTitle are only checked for presence and are not
                    // kept in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSegmentedTabs) != null) {
                        i10 = R.id.llTabSaved;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llTabSaved);
                        if (linearLayout2 != null) {
                            i10 = R.id.llTabTemplates;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.llTabTemplates);
                            if (frameLayout2 != null) {
                                i10 = R.id.tvHeaderTitle;
                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tvHeaderTitle) != null) {
                                    i10 = R.id.tvSavedCountBadge;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSavedCountBadge);
                                    if (textView2 != null) {
                                        i10 = R.id.tvTabSavedText;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTabSavedText);
                                        if (textView3 != null) {
                                            i10 = R.id.tvTabTemplatesText;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTabTemplatesText);
                                            if (textView4 != null) {
                                                i10 = R.id.vTabIndicator;
                                                View findView = ViewBindings.findChildViewById(inflate, R.id.vTabIndicator);
                                                if (findView != null) {
                                                    i10 = R.id.vpStudioHub;
                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.vpStudioHub);
                                                    if (viewPager2 != null) {
                                                        LinearLayout root = (LinearLayout) inflate;
                                                        this.binding = new FragmentStudioHubBinding(root, frameLayout, imageView, imageView2, linearLayout2, frameLayout2, textView2, textView3, textView4, findView, viewPager2);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from fragment_studio_hub.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public void onDestroyView() {
        // The tab job is cancelled and the binding cleared, so a later selectTab stores a pending
        // tab instead of touching released views.
        super.onDestroyView();
        Job tabJob = this.tabJob;
        if (tabJob != null) {
            tabJob.cancel(null);
        }
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // binding is assumed non-null here because onResume follows onViewCreated.
        ImageView imageView = (ImageView) this.binding.ivPremium;
        Context requireContext = requireContext();
        ExtensionPremiumKt.setupToolbarPremiumBadge(imageView, requireContext);
        ((StudioProjectRepository) this.viewModel.getValue()).refresh();
        // Any previous tab job is cancelled first so only one job runs at a time.
        Job job = this.tabJob;
        if (job != null) {
            job.cancel(null);
        }
        this.tabJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask3(this, null, 11));
        // A pending saved-tab request from StudioIntents takes priority over pendingTab. In that
        // case pendingTab is left set for a later consume.
        if (StudioIntents.pendingSavedTab != null) {
            StudioIntents.pendingSavedTab = null;
            selectTab(StudioTab.SAVED, false);
        } else {
            StudioTab studioTab = pendingTab;
            if (studioTab != null) {
                pendingTab = null;
                selectTab(studioTab, false);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView imageView = (ImageView) this.binding.ivPremium;
        Context requireContext = requireContext();
        ExtensionPremiumKt.setupToolbarPremiumBadge(imageView, requireContext);
        ((ImageView) this.binding.ivSetting).setOnClickListener(new StudioHubClickListener(this, 0));
        StudioPagerAdapter studioPagerAdapter = new StudioPagerAdapter(getChildFragmentManager(), getLifecycle());
        ((ViewPager2) this.binding.vpStudioHub).setAdapter(studioPagerAdapter);
        ((ViewPager2) this.binding.vpStudioHub).setOffscreenPageLimit(1);
        ((ViewPager2) this.binding.vpStudioHub).setUserInputEnabled(false);
        ((FrameLayout) this.binding.flSegmentedContainer).post(new UiTaskRunnable(27, this));
        ((FrameLayout) this.binding.llTabTemplates).setOnClickListener(new StudioHubClickListener(this, 1));
        ((LinearLayout) this.binding.llTabSaved).setOnClickListener(new StudioHubClickListener(this, 2));
        // A pending tab becomes currentTab before the pager page and tab styling are applied.
        StudioTab studioTab = pendingTab;
        if (studioTab != null) {
            pendingTab = null;
            this.currentTab = studioTab;
        }
        ((ViewPager2) this.binding.vpStudioHub).setCurrentItem(this.currentTab == StudioTab.TEMPLATES ? 0 : 1, false);
        updateTabs(this.currentTab, false);
        Job job = this.tabJob;
        if (job != null) {
            job.cancel(null);
        }
        // onResume cancels this job and launches a new one.
        this.tabJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask3(this, null, 11));
    }
}
