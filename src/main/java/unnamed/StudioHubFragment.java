/*
 * Hosts a two-page ViewPager2 (templates and saved) whose page is switched only by a custom
 * segmented control with a sliding indicator, since swiping is turned off. selectTab moves the
 * pager and then calls updateTabs, which slides the indicator and restyles both labels. When no
 * view exists, the requested tab is parked in the static pendingTab and applied later in
 * onViewCreated or onResume. The binding lives from onCreateView to onDestroyView. tabJob is a
 * coroutine started on view creation and on each resume, and cancelled before every relaunch and
 * on view destruction.
 */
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

public final class StudioHubFragment extends androidx.fragment.app.Fragment {
    /**
     * Static, so it is shared by every instance and outlives any one fragment. It is cleared as
     * soon as it is consumed.
     */
    public static StudioTab pendingTab;
    /**
     * Null before onCreateView and after onDestroyView; selectTab and updateTabs check it before
     * use.
     */
    public FragmentStudioHubBinding binding;
    public StudioTab currentTab;
    /**
     * Only one job is kept, because each launch cancels the previous one first.
     */
    public Job tabJob;
    /**
     * Built on the first getValue, which happens in onResume, where it is cast to
     * StudioProjectRepository.
     */
    public final Lazy viewModel;

    public StudioHubFragment() {
        this.viewModel = LazyKt.lazy(new UiActionTask(25, this));
        this.currentTab = StudioTab.TEMPLATES;
    }

    /**
     * With no view yet, only currentTab and pendingTab change, and the pager and indicator catch
     * up once the view is created.
     */
    public final void selectTab(StudioTab studioTab, boolean animate) {
        this.currentTab = studioTab;
        FragmentStudioHubBinding binding = this.binding;
        if (binding == null) {
            pendingTab = studioTab;
            return;
        }
        // TEMPLATES is page 0; any other tab is page 1.
        int pageIndex = studioTab == StudioTab.TEMPLATES ? 0 : 1;
        // The page jumps without smooth scrolling even when animate is true; animate only affects
        // the indicator.
        if (binding.vpStudioHub.getCurrentItem() != pageIndex) {
            this.binding.vpStudioHub.setCurrentItem(pageIndex, false);
        }
        updateTabs(studioTab, animate);
    }

    public final void updateTabs(StudioTab studioTab, boolean animate) {
        this.currentTab = studioTab;
        if (this.binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The mapping is reversed from selectTab: here templatesSelected is 1 for TEMPLATES.
        int templatesSelected = studioTab == StudioTab.TEMPLATES ? 1 : 0;
        // Inner width of the segmented container. For example, width 400 with padding 20 on each
        // side gives 360, so halfWidth is 180 and the SAVED tab puts the indicator at x = 180.
        int width = (this.binding.flSegmentedContainer.getWidth() - this.binding.flSegmentedContainer.getPaddingLeft()) - this.binding.flSegmentedContainer.getPaddingRight();
        float halfWidth = width > 0 ? width / 2.0f : 0.0f;
        float indicatorX = templatesSelected != 0 ? 0.0f : halfWidth;
        // Before layout the width is 0, so the indicator is left where it is rather than moved to
        // 0.
        if (halfWidth > 0.0f) {
            // Animating a detached view is skipped in favour of an immediate move; the animation
            // runs 240 ms and decelerates.
            if (animate && this.binding.vTabIndicator.isAttachedToWindow()) {
                this.binding.vTabIndicator.animate().translationX(indicatorX).setDuration(240L).setInterpolator(new DecelerateInterpolator()).start();
            } else {
                this.binding.vTabIndicator.setTranslationX(indicatorX);
            }
        }
        int selectedColor = context.getColor(R.color.colorPrimary);
        int unselectedColor = context.getColor(R.color.textSubColor);
        this.binding.tvTabTemplatesText.setTextColor(templatesSelected != 0 ? selectedColor : unselectedColor);
        this.binding.tvTabTemplatesText.setTypeface(templatesSelected != 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        this.binding.tvTabSavedText.setTextColor(templatesSelected != 0 ? unselectedColor : selectedColor);
        // The SAVED label is bold only when TEMPLATES is not selected, mirroring the templates
        // label above.
        TextView savedTabText = this.binding.tvTabSavedText;
        Typeface typeface = Typeface.DEFAULT;
        if (templatesSelected == 0) {
            typeface = Typeface.DEFAULT_BOLD;
        }
        savedTabText.setTypeface(typeface);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View hubView = layoutInflater.inflate(R.layout.fragment_studio_hub, viewGroup, false);
        // missingId follows each lookup so that the error names the first required view that is
        // missing.
        int missingId = R.id.flSegmentedContainer;
        FrameLayout flSegmentedContainer = (FrameLayout) ViewBindings.findChildViewById(hubView, R.id.flSegmentedContainer);
        if (flSegmentedContainer != null) {
            missingId = R.id.ivPremium;
            ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(hubView, R.id.ivPremium);
            if (ivPremium != null) {
                missingId = R.id.ivSetting;
                ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(hubView, R.id.ivSetting);
                if (ivSetting != null) {
                    missingId = R.id.llSegmentedTabs;
                    // This view and tvHeaderTitle must exist, but neither is stored in the
                    // binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(hubView, R.id.llSegmentedTabs) != null) {
                        missingId = R.id.llTabSaved;
                        LinearLayout llTabSaved = (LinearLayout) ViewBindings.findChildViewById(hubView, R.id.llTabSaved);
                        if (llTabSaved != null) {
                            missingId = R.id.llTabTemplates;
                            FrameLayout llTabTemplates = (FrameLayout) ViewBindings.findChildViewById(hubView, R.id.llTabTemplates);
                            if (llTabTemplates != null) {
                                missingId = R.id.tvHeaderTitle;
                                if ((TextView) ViewBindings.findChildViewById(hubView, R.id.tvHeaderTitle) != null) {
                                    missingId = R.id.tvSavedCountBadge;
                                    TextView tvSavedCountBadge = (TextView) ViewBindings.findChildViewById(hubView, R.id.tvSavedCountBadge);
                                    if (tvSavedCountBadge != null) {
                                        missingId = R.id.tvTabSavedText;
                                        TextView tvTabSavedText = (TextView) ViewBindings.findChildViewById(hubView, R.id.tvTabSavedText);
                                        if (tvTabSavedText != null) {
                                            missingId = R.id.tvTabTemplatesText;
                                            TextView tvTabTemplatesText = (TextView) ViewBindings.findChildViewById(hubView, R.id.tvTabTemplatesText);
                                            if (tvTabTemplatesText != null) {
                                                missingId = R.id.vTabIndicator;
                                                View vTabIndicator = ViewBindings.findChildViewById(hubView, R.id.vTabIndicator);
                                                if (vTabIndicator != null) {
                                                    missingId = R.id.vpStudioHub;
                                                    ViewPager2 vpStudioHub = (ViewPager2) ViewBindings.findChildViewById(hubView, R.id.vpStudioHub);
                                                    if (vpStudioHub != null) {
                                                        // The layout's root must be a LinearLayout, or this
                                                        // cast throws.
                                                        LinearLayout root = (LinearLayout) hubView;
                                                        this.binding = new FragmentStudioHubBinding(root, flSegmentedContainer, ivPremium, ivSetting, llTabSaved, llTabTemplates, tvSavedCountBadge, tvTabSavedText, tvTabTemplatesText, vTabIndicator, vpStudioHub);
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
        // Reached only when a lookup failed; missingId then holds the ID of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(hubView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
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
        // The premium badge is set up again on every resume, as well as in onViewCreated.
        ImageView imageView = (ImageView) this.binding.ivPremium;
        Context requireContext = requireContext();
        ExtensionPremiumKt.setupToolbarPremiumBadge(imageView, requireContext);
        ((StudioProjectRepository) this.viewModel.getValue()).refresh();
        // Cancels the job launched in onViewCreated, or in an earlier resume, before a new one
        // starts.
        Job job = this.tabJob;
        if (job != null) {
            job.cancel(null);
        }
        this.tabJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask3(this, null, 11));
        // A pending request from StudioIntents takes priority and forces SAVED; in that case
        // pendingTab is left untouched for a later resume.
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
        this.binding.ivSetting.setOnClickListener(new StudioHubClickListener(this, 0));
        StudioPagerAdapter studioPagerAdapter = new StudioPagerAdapter(getChildFragmentManager(), getLifecycle());
        this.binding.vpStudioHub.setAdapter(studioPagerAdapter);
        // Keeps one neighbouring page alive. With user input off, only the tab clicks below change
        // the page.
        this.binding.vpStudioHub.setOffscreenPageLimit(1);
        this.binding.vpStudioHub.setUserInputEnabled(false);
        this.binding.flSegmentedContainer.post(new UiTaskRunnable(27, this));
        this.binding.llTabTemplates.setOnClickListener(new StudioHubClickListener(this, 1));
        this.binding.llTabSaved.setOnClickListener(new StudioHubClickListener(this, 2));
        // A parked tab is applied here, before the pager is positioned, so the first frame already
        // shows the requested page.
        StudioTab studioTab = pendingTab;
        if (studioTab != null) {
            pendingTab = null;
            this.currentTab = studioTab;
        }
        // Same mapping as selectTab: page 0 for TEMPLATES, 1 for SAVED.
        this.binding.vpStudioHub.setCurrentItem(this.currentTab == StudioTab.TEMPLATES ? 0 : 1, false);
        updateTabs(this.currentTab, false);
        // Because onResume also relaunches the job, a resume right after view creation replaces
        // this one.
        Job job = this.tabJob;
        if (job != null) {
            job.cancel(null);
        }
        this.tabJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask3(this, null, 11));
    }
}
