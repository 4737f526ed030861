/*
 * Runs a four-page onboarding screen with dot indicators, a badge, a trust line and a continue
 * button, after choosing a first-launch language. onCreate sets the language and jumps to the
 * dashboard when onboarding was completed and no forced show was asked for. Otherwise it binds the
 * required views, fills pages and wires the pager, back press and click listeners. updateForPage
 * keeps dots and texts in step with a page, and continueOnboarding advances the pager or ends
 * onboarding through completeOnboarding. The binding field doubles as state: it stays null on the
 * early exit, which openDashboard reads.
 */
package com.garrenex.printer.onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.activity.ActivityDashboard;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import unnamed.AppBaseActivity;
import unnamed.Analytics;
import unnamed.ActionHandler;
import unnamed.ThemeHelper;
import unnamed.LanguageHelper;
import unnamed.OnboardingBinding;
import unnamed.OnboardingItem;
import unnamed.OnboardingAdapter;
import unnamed.OnboardingClickListener;
import unnamed.TaggedPageChangeListener;
import unnamed.UiTaskRunnable;

public final class ActivityOnboarding extends AppBaseActivity {
    /**
     * Index of the page shown first. Its dot starts wide, and its badge and trust text are set
     * before any page change.
     */
    public static final int INITIAL_PAGE_INDEX = 0;
    /**
     * Holds OnboardingItem values in display order. Its size sets the dot count and decides which
     * index counts as the last page.
     */
    public final ArrayList pages = new ArrayList<>();
    /**
     * Null until every required view is found. openDashboard treats a non-null value as proof that
     * the pages were shown.
     */
    public OnboardingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setAutoApplyStatusBar(false);
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        // Content draws behind the system bars, and the insets listener below pads the top overlay
        // and bottom controls to compensate.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        Window lWindow = getWindow();

        View lDecorView = getWindow().getDecorView();

        // The compat controller picks the implementation for the API level itself.
        WindowInsetsControllerCompat lSystemBar = new WindowInsetsControllerCompat(lWindow, lDecorView);

        // Turn off the light appearance of both system bars
        lSystemBar.setAppearanceLightStatusBars(false);
        lSystemBar.setAppearanceLightNavigationBars(false);

        // Initialize and apply language before inflating layouts and view elements
        SharedPreferences langPrefs = this.getSharedPreferences("language_prefs", Context.MODE_PRIVATE);
        // The flag defaults to false, so detection runs on the first launch only and is then
        // marked done below.
        boolean langCodeFirstTime = langPrefs.getBoolean("language_code_first_time", false);
        if (!langCodeFirstTime) {
            // The device's language: AppBaseActivity has already set the default locale to the
            // stored app language ("en" before any choice).
            String systemLang = android.content.res.Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
            // Lower-casing with Locale.ROOT keeps the code unchanged under locales with special
            // casing rules.
            String lowerLang = systemLang.toLowerCase(Locale.ROOT);
            Set supportedLanguageCodes = SetsKt.setOf(new String[]{"en", "hi", "es", "fr", "de", "pt", "ar", "ja", "in", "id", "it"});
            String targetLang;
            // "id" is turned into "in" before the set check, and any unsupported language falls
            // back to "en". So "fr" stays "fr" and "ko" becomes "en".
            if (lowerLang.equals("id")) {
                targetLang = "in";
            } else if (supportedLanguageCodes.contains(lowerLang)) {
                targetLang = lowerLang;
            } else {
                targetLang = "en";
            }
            LanguageHelper.setLanguage(this, targetLang);
            // The done flag is written only after the language has been set, using apply, which
            // commits asynchronously.
            SharedPreferences lPreference = this.getSharedPreferences("language_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor lEditor = lPreference.edit();
            lEditor.putBoolean("language_code_first_time", true);
            lEditor.apply();
        } else {
            SharedPreferences langPrefs2 = this.getSharedPreferences("language_prefs", Context.MODE_PRIVATE);
            langPrefs2.getString("language_code", "en");
        }

        // Callers can pass this extra to show onboarding again. Without it, a user who finished
        // before goes straight to the dashboard.
        boolean isForceShow = getIntent().getBooleanExtra("extra_force_show", false);
        if (!isForceShow) {
            SharedPreferences prefs = getSharedPreferences("onboarding_prefs", Context.MODE_PRIVATE);
            boolean onboardingCompleted = prefs.getBoolean("key_onboarding_completed", false);
            if (onboardingCompleted) {
                // binding is still null at this point, so openDashboard leaves out the
                // premium-on-start extra for this returning user.
                openDashboard();
                finish();
                return;
            }
        }

        // Inflated without a parent, and the root is attached later by setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        OnboardingBinding viewBinding = null;
        ConstraintLayout rootLayout = null;
        // Look up each required child view; remember the first missing id for the error message
        int missingViewId = R.id.flBtnNext;
        FrameLayout flBtnNext = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flBtnNext);
        if (flBtnNext != null) {
            // Each found view moves missingViewId on to the next id, so when the chain stops it
            // names the first absent view. For example, a missing llDotsContainer leaves its id
            // there. ivTrustIcon is required but is not kept.
            missingViewId = R.id.ivTrustIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivTrustIcon) != null) {
                missingViewId = R.id.llBottomControls;
                LinearLayout llBottomControls = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llBottomControls);
                if (llBottomControls != null) {
                    missingViewId = R.id.llDotsContainer;
                    LinearLayout llDotsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llDotsContainer);
                    if (llDotsContainer != null) {
                        missingViewId = R.id.llTrustContainer;
                        LinearLayout llTrustContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTrustContainer);
                        if (llTrustContainer != null) {
                            missingViewId = R.id.rlTopOverlay;
                            RelativeLayout rlTopOverlay = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlTopOverlay);
                            if (rlTopOverlay != null) {
                                missingViewId = R.id.tvBtnText;
                                TextView tvBtnText = (TextView) ViewBindings.findChildViewById(view, R.id.tvBtnText);
                                if (tvBtnText != null) {
                                    missingViewId = R.id.tvHighlightBadge;
                                    TextView tvHighlightBadge = (TextView) ViewBindings.findChildViewById(view, R.id.tvHighlightBadge);
                                    if (tvHighlightBadge != null) {
                                        missingViewId = R.id.tvSkip;
                                        TextView tvSkip = (TextView) ViewBindings.findChildViewById(view, R.id.tvSkip);
                                        if (tvSkip != null) {
                                            missingViewId = R.id.tvTrustText;
                                            TextView tvTrustText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTrustText);
                                            if (tvTrustText != null) {
                                                missingViewId = R.id.vpOnboarding;
                                                ViewPager2 vpOnboarding = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vpOnboarding);
                                                if (vpOnboarding != null) {
                                                    // The cast assumes the layout root is a
                                                    // ConstraintLayout.
                                                    rootLayout = (ConstraintLayout) view;
                                                    viewBinding = new OnboardingBinding();
                                                    viewBinding.rootView = rootLayout;
                                                    viewBinding.flBtnNext = flBtnNext;
                                                    viewBinding.llBottomControls = llBottomControls;
                                                    viewBinding.llDotsContainer = llDotsContainer;
                                                    viewBinding.llTrustContainer = llTrustContainer;
                                                    viewBinding.rlTopOverlay = rlTopOverlay;
                                                    viewBinding.tvBtnText = tvBtnText;
                                                    viewBinding.tvHighlightBadge = tvHighlightBadge;
                                                    viewBinding.tvSkip = tvSkip;
                                                    viewBinding.tvTrustText = tvTrustText;
                                                    viewBinding.vpOnboarding = vpOnboarding;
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
        // viewBinding stays null if any lookup failed, and the message carries the resource name
        // of the first missing id.
        if (viewBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        }
        this.binding = viewBinding;
        setContentView(rootLayout);

        // Logged only on runs that show the pages, forced ones included, because the completed
        // case returned above.
        Analytics.logEvent("onboarding_start", MapsKt.emptyMap());

        OnboardingBinding binding = this.binding;
        // Handle window insets
        ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.rootView, (v, insets) -> {
            // The top overlay clears the status bar and the bottom controls clear the navigation bar.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Only the overlay's top padding and the controls' bottom padding change, and other
            // padding is kept. The insets are returned unconsumed.
            View top = (View) this.binding.rlTopOverlay;
            top.setPadding(top.getPaddingLeft(), bars.top, top.getPaddingRight(), top.getPaddingBottom());
            View bottom = (View) this.binding.llBottomControls;
            bottom.setPadding(bottom.getPaddingLeft(), bottom.getPaddingTop(), bottom.getPaddingRight(), bars.bottom);
            return insets;
        });

        ArrayList portions = this.pages;
        // Cleared first so the list ends up holding exactly the four pages added below, in order.
        portions.clear();


        String titleIntro = getString(R.string.onboarding_title_1);

        String descIntro = getString(R.string.onboarding_subtitle_1);

        String badgeIntro = getString(R.string.onboarding_badge_1);

        String trustIntro = getString(R.string.onboarding_trust_1);

        // The leading number runs from 1 to 4 in insertion order, one more than each page's list
        // index.
        portions.add(new OnboardingItem(
                1,
                titleIntro,
                descIntro,
                badgeIntro,
                R.drawable.img_onboarding_print,
                trustIntro));


        String titleFax = getString(R.string.onboarding_title_2);

        String descFax = getString(R.string.onboarding_subtitle_2);

        String badgeFax = getString(R.string.onboarding_badge_2);

        String trustFax = getString(R.string.onboarding_trust_2);


        portions.add(new OnboardingItem(
                2,
                titleFax,
                descFax,
                badgeFax,
                R.drawable.img_onboarding_fax,
                trustFax));

        String titleScan = getString(R.string.onboarding_title_3);

        String descScan = getString(R.string.onboarding_subtitle_3);

        String badgeScan = getString(R.string.onboarding_badge_3);

        String trustScan = getString(R.string.onboarding_trust_3);


        portions.add(new OnboardingItem(
                3,
                titleScan,
                descScan,
                badgeScan,
                R.drawable.img_onboarding_scanner,
                trustScan
        ));

        String titleStudio = getString(R.string.onboarding_title_4);

        String descStudio = getString(R.string.onboarding_subtitle_4);

        String badgeStudio = getString(R.string.onboarding_badge_4);

        String trustStudio = getString(R.string.onboarding_trust_4);


        portions.add(new OnboardingItem(
                4,
                titleStudio,
                descStudio,
                badgeStudio,
                R.drawable.img_onboarding_studios,
                trustStudio));

        // The adapter receives the same list object that pages refers to.
        OnboardingAdapter adapter = new OnboardingAdapter(this, portions);
        OnboardingBinding binding2 = this.binding;
        ((ViewPager2) binding2.vpOnboarding).setAdapter(adapter);


        OnboardingBinding binding3 = this.binding;
        ((TextView) binding3.tvHighlightBadge).setText(((OnboardingItem) portions.get(INITIAL_PAGE_INDEX)).highlightBadge);

        OnboardingBinding binding4 = this.binding;
        ((TextView) binding4.tvTrustText).setText(((OnboardingItem) portions.get(INITIAL_PAGE_INDEX)).trustText);

        createIndicatorDots();
        // createIndicatorDots already marks the first dot active, so this call re-applies the same
        // sizes and backgrounds.
        updateIndicator(INITIAL_PAGE_INDEX);

        OnboardingBinding binding5 = this.binding;
        ((ViewPager2) binding5.vpOnboarding).registerOnPageChangeCallback(new TaggedPageChangeListener(1, this));


        OnboardingBinding binding6 = this.binding;
        ((LinearLayout) binding6.llDotsContainer).post(new UiTaskRunnable(5, this));

        ActionHandler backAction = new ActionHandler(6, this);
        // Created enabled, so while it stays enabled back presses go to the action handler instead
        // of the default handling.
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backAction.invoke(this);
            }
        });

        OnboardingBinding binding7 = this.binding;
        ((TextView) binding7.tvSkip).setOnClickListener(new OnboardingClickListener(this, 0));
        OnboardingBinding binding8 = this.binding;
        ((FrameLayout) binding8.flBtnNext).setOnClickListener(new OnboardingClickListener(this, 1));
    }

    /**
     * Rebuilds one dot per page. The dot at INITIAL_PAGE_INDEX is _22sdp wide and the rest are
     * _7sdp, all _7sdp high with _3sdp on each side, so four pages give one wide and three small
     * dots.
     */
    public final void createIndicatorDots() {
        OnboardingBinding binding = this.binding;
        ((LinearLayout) binding.llDotsContainer).removeAllViews();

        int size = pages.size();
        for (int i = 0; i < size; i++) {
            View view = new View(this);
            boolean isActive = i == INITIAL_PAGE_INDEX;
            int width = isActive ? getResources().getDimensionPixelSize(R.dimen._22sdp) : getResources().getDimensionPixelSize(R.dimen._7sdp);
            int height = getResources().getDimensionPixelSize(R.dimen._7sdp);
            int margin = getResources().getDimensionPixelSize(R.dimen._3sdp);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.setMarginStart(margin);
            params.setMarginEnd(margin);
            view.setLayoutParams(params);
            view.setBackgroundResource(isActive ? R.drawable.bg_onboarding_dot_primary_active : R.drawable.bg_onboarding_dot_primary_inactive);




            OnboardingBinding binding2 = this.binding;
            ((LinearLayout) binding2.llDotsContainer).addView(view);
        }
    }

    /**
     * Restyles every dot for the given position, first rebuilding the row if its child count no
     * longer equals the page count. A position outside the range leaves every dot in the inactive
     * style.
     */
    public final void updateIndicator(int position) {
        OnboardingBinding binding = this.binding;
        // For example, zero children against four pages triggers a rebuild.
        if (((LinearLayout) binding.llDotsContainer).getChildCount() != pages.size()) {
            createIndicatorDots();
        }

        OnboardingBinding binding2 = this.binding;
        int count = ((LinearLayout) binding2.llDotsContainer).getChildCount();

        for (int i = 0; i < count; i++) {
            OnboardingBinding binding3 = this.binding;
            View child = ((LinearLayout) binding3.llDotsContainer).getChildAt(i);
            if (child != null) {
                boolean isActive = i == position;
                int width = isActive ? getResources().getDimensionPixelSize(R.dimen._22sdp) : getResources().getDimensionPixelSize(R.dimen._7sdp);
                int height = getResources().getDimensionPixelSize(R.dimen._7sdp);
                int margin = getResources().getDimensionPixelSize(R.dimen._3sdp);

                ViewGroup.LayoutParams lp = child.getLayoutParams();
                LinearLayout.LayoutParams params = null;
                // Existing LinearLayout params are reused when present, while other or missing
                // params are replaced. setLayoutParams makes the new size take effect.
                if (lp instanceof LinearLayout.LayoutParams) {
                    params = (LinearLayout.LayoutParams) lp;
                }
                if (params == null) {
                    params = new LinearLayout.LayoutParams(width, height);
                }
                params.width = width;
                params.height = height;
                params.setMarginStart(margin);
                params.setMarginEnd(margin);
                child.setLayoutParams(params);
                child.setBackgroundResource(isActive ? R.drawable.bg_onboarding_dot_primary_active : R.drawable.bg_onboarding_dot_primary_inactive);
            }
        }
    }


    /**
     * Shows the state of page position: dots, badge, trust line and the button label (the last
     * page says get started).
     */
    public final void updateForPage(int position) {
        // Guards pages.get below, and an empty list also returns here.
        if (position < 0 || position >= pages.size()) return;
        updateIndicator(position);
        OnboardingItem item = (OnboardingItem) pages.get(position);
        ((TextView) binding.tvHighlightBadge).setText(item.highlightBadge);
        ((TextView) binding.tvTrustText).setText(item.trustText);
        ((TextView) binding.tvBtnText).setText(getString(position == pages.size() - 1 ? R.string.btn_get_started_now : R.string.continue_));
    }

    /** Next page, or on the last page the end of onboarding. */
    public final void continueOnboarding() {
        ViewPager2 pager = (ViewPager2) binding.vpOnboarding;
        int current = pager.getCurrentItem();
        // With four pages, index 2 moves to 3 with a smooth scroll, while index 3 ends onboarding.
        if (current < pages.size() - 1) {
            pager.setCurrentItem(current + 1, true);
        } else {
            // Logged here rather than in completeOnboarding, so other callers of that method don't
            // record it.
            Analytics.logEvent("onboarding_complete", MapsKt.emptyMap());
            completeOnboarding();
        }
    }

    public final void openDashboard() {
        Intent intent = new Intent(this, ActivityDashboard.class);
        // CLEAR_TOP finishes activities above an existing dashboard in the task instead of
        // stacking another one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Leaving the onboarding pages (not the skip of a returning user) offers the paywall once.
        if (binding != null) intent.putExtra("extra_open_premium_on_start", true);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Stores the flag that onCreate checks, so later launches without the force extra skip the
     * pages. finish then removes onboarding from the back stack.
     */
    public final void completeOnboarding() {
        SharedPreferences prefs = getSharedPreferences("onboarding_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor lEditor = prefs.edit();
        lEditor.putBoolean("key_onboarding_completed", true);
        // apply writes asynchronously, so the flag may reach disk after the dashboard has started.
        lEditor.apply();
        openDashboard();
        finish();
    }
}
