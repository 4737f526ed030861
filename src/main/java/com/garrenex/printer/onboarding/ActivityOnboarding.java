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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.activity.ActivityDashboard;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.AppBaseActivity;
import unnamed.Analytics;
import unnamed.ActionHandler;
import unnamed.ThemeHelper;
import unnamed.WindowCompatHelper;
import unnamed.WindowViewHolder;
import unnamed.SystemBarController;
import unnamed.SystemBarControllerApi35;
import unnamed.SystemBarControllerApi30;
import unnamed.SystemBarControllerApi26;
import unnamed.LegacySystemUiController;
import unnamed.LocaleHelper;
import unnamed.LanguageHelper;
import unnamed.SetFactory;
import unnamed.OnboardingBinding;
import unnamed.OnboardingItem;
import unnamed.OnboardingAdapter;
import unnamed.OnboardingClickListener;
import unnamed.InsetsListener;
import unnamed.TaggedPageChangeListener;
import unnamed.UiTaskRunnable;
import unnamed.ViewCompatHelper;
import unnamed.ViewCompatStore;
import unnamed.ViewFinder;
import unnamed.BackPressedHelper;
import unnamed.AnalyticsParams;
import unnamed.Logger3;

/**
 * First-run screen. It applies the initial language once and skips to the dashboard once
 * onboarding is completed, unless extra_force_show is set. Otherwise it shows four swipeable pages
 * with dot indicators.
 */
public final class ActivityOnboarding extends AppBaseActivity {
    public static final int INITIAL_PAGE_INDEX = 0;
    /**
     * Rebuilt in onCreate. Its order sets both the pager pages and the dot count.
     */
    public final ArrayList pages = new ArrayList<>();
    public OnboardingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class already sees it during its own onCreate.
        setAutoApplyStatusBar(false);
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        WindowCompatHelper.setDecorFits(getWindow(), false);

        Window lWindow = getWindow();

        View lDecorView = getWindow().getDecorView();

        WindowViewHolder themeHost = new WindowViewHolder(lDecorView);
        SystemBarController lSystemBar;

        // Picks the system bar controller by API level, newest first: 35+, 30+, 26+, then the
        // legacy one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            lSystemBar = new SystemBarControllerApi35(lWindow, themeHost);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            lSystemBar = new SystemBarControllerApi30(lWindow, themeHost);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            lSystemBar = new SystemBarControllerApi26(lWindow, themeHost);
        } else {
            lSystemBar = new LegacySystemUiController(lWindow, themeHost);
        }

        // Turn off the light appearance of both system bars
        lSystemBar.setAppearanceLightStatusBars(false);
        lSystemBar.setAppearanceLightNavigationBars(false);

        // Initialize and apply language before inflating layouts and view elements
        SharedPreferences langPrefs = this.getSharedPreferences("language_prefs", Context.MODE_PRIVATE);
        // The language choice runs only once per install. The flag is set after the first choice,
        // and later launches leave the saved language untouched.
        boolean langCodeFirstTime = langPrefs.getBoolean("language_code_first_time", false);
        if (!langCodeFirstTime) {
            String systemLang = Locale.getDefault().getLanguage();
            String lowerLang = LocaleHelper.toLowerCase(Locale.ROOT, systemLang, Locale.ROOT);
            Set supportedLanguageCodes = SetFactory.create(new String[]{"en", "hi", "es", "fr", "de", "pt", "ar", "ja", "in", "id", "it"});
            String targetLang;
            // Indonesian is normalised to "in", the legacy code Java's Locale uses for it. This
            // check comes before the set, so "id" from the set is never chosen. Any language
            // outside the set falls back to "en".
            if (lowerLang.equals("id")) {
                targetLang = "in";
            } else if (supportedLanguageCodes.contains(lowerLang)) {
                targetLang = lowerLang;
            } else {
                targetLang = "en";
            }
            LanguageHelper.setLanguage(this, targetLang);
            SharedPreferences lPreference = this.getSharedPreferences("language_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor lEditor = lPreference.edit();
            lEditor.putBoolean("language_code_first_time", true);
            lEditor.apply();
        } else {
            SharedPreferences langPrefs2 = this.getSharedPreferences("language_prefs", Context.MODE_PRIVATE);
            langPrefs2.getString("language_code", "en");
        }

        // extra_force_show reopens onboarding even after it was completed.
        boolean isForceShow = getIntent().getBooleanExtra("extra_force_show", false);
        if (!isForceShow) {
            SharedPreferences prefs = getSharedPreferences("onboarding_prefs", Context.MODE_PRIVATE);
            boolean onboardingCompleted = prefs.getBoolean("key_onboarding_completed", false);
            if (onboardingCompleted) {
                // Returns before any layout is inflated, so a user who already completed
                // onboarding never logs onboarding_start.
                openDashboard();
                finish();
                return;
            }
        }

        View view = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        OnboardingBinding viewBinding = null;
        ConstraintLayout rootLayout = null;
        // Look up each required child view; remember the first missing id for the error message
        int missingViewId = R.id.flBtnNext;
        FrameLayout flBtnNext = (FrameLayout) ViewFinder.findChildViewById(view, R.id.flBtnNext);
        if (flBtnNext != null) {
            missingViewId = R.id.ivTrustIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.ivTrustIcon) != null) {
                missingViewId = R.id.llBottomControls;
                LinearLayout llBottomControls = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llBottomControls);
                if (llBottomControls != null) {
                    missingViewId = R.id.llDotsContainer;
                    LinearLayout llDotsContainer = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llDotsContainer);
                    if (llDotsContainer != null) {
                        missingViewId = R.id.llTrustContainer;
                        LinearLayout llTrustContainer = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llTrustContainer);
                        if (llTrustContainer != null) {
                            missingViewId = R.id.rlTopOverlay;
                            RelativeLayout rlTopOverlay = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rlTopOverlay);
                            if (rlTopOverlay != null) {
                                missingViewId = R.id.tvBtnText;
                                TextView tvBtnText = (TextView) ViewFinder.findChildViewById(view, R.id.tvBtnText);
                                if (tvBtnText != null) {
                                    missingViewId = R.id.tvHighlightBadge;
                                    TextView tvHighlightBadge = (TextView) ViewFinder.findChildViewById(view, R.id.tvHighlightBadge);
                                    if (tvHighlightBadge != null) {
                                        missingViewId = R.id.tvSkip;
                                        TextView tvSkip = (TextView) ViewFinder.findChildViewById(view, R.id.tvSkip);
                                        if (tvSkip != null) {
                                            missingViewId = R.id.tvTrustText;
                                            TextView tvTrustText = (TextView) ViewFinder.findChildViewById(view, R.id.tvTrustText);
                                            if (tvTrustText != null) {
                                                missingViewId = R.id.vpOnboarding;
                                                ViewPager2 vpOnboarding = (ViewPager2) ViewFinder.findChildViewById(view, R.id.vpOnboarding);
                                                if (vpOnboarding != null) {
                                                    // The layout root is cast directly, so it must be a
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
        // Unless every required view is found, the method stops here with no content view, pages
        // or listeners set.
        if (viewBinding == null) {
            Logger3.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
            return;
        }
        this.binding = viewBinding;
        setContentView(rootLayout);

        Analytics.logEvent("onboarding_start", AnalyticsParams.DEFAULT);

        OnboardingBinding binding = this.binding;
        // Handle window insets
        WeakHashMap viewMap = ViewCompatStore.viewMap;
        ViewCompatHelper.setInsetsListener((ConstraintLayout) binding.rootView, new InsetsListener(11, this));

        ArrayList portions = this.pages;
        // Cleared first so a repeated onCreate on the same instance does not append duplicate
        // pages.
        portions.clear();


        String titleIntro = getString(R.string.onboarding_title_1);

        String descIntro = getString(R.string.onboarding_subtitle_1);

        String badgeIntro = getString(R.string.onboarding_badge_1);

        String trustIntro = getString(R.string.onboarding_trust_1);

        // Pages are numbered 1 to 4 in display order. Index 0 of this list is the initial page.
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

        OnboardingAdapter adapter = new OnboardingAdapter(this, portions);
        OnboardingBinding binding2 = this.binding;
        ((ViewPager2) binding2.vpOnboarding).setAdapter(adapter);


        OnboardingBinding binding3 = this.binding;
        ((TextView) binding3.tvHighlightBadge).setText(((OnboardingItem) portions.get(INITIAL_PAGE_INDEX)).badge);

        OnboardingBinding binding4 = this.binding;
        ((TextView) binding4.tvTrustText).setText(((OnboardingItem) portions.get(INITIAL_PAGE_INDEX)).trust);

        // Called only after the list is filled, since the dot count comes from pages.size().
        createIndicatorDots();
        updateIndicator(INITIAL_PAGE_INDEX);

        OnboardingBinding binding5 = this.binding;
        ((ViewPager2) binding5.vpOnboarding).registerOnPageChangeCallback(new TaggedPageChangeListener(1, this));


        OnboardingBinding binding6 = this.binding;
        ((LinearLayout) binding6.llDotsContainer).post(new UiTaskRunnable(5, this));

        BackPressedHelper.addCallback(this.getOnBackPressedDispatcher(), this, new ActionHandler(6, this));

        OnboardingBinding binding7 = this.binding;
        ((TextView) binding7.tvSkip).setOnClickListener(new OnboardingClickListener(this, 0));
        OnboardingBinding binding8 = this.binding;
        ((FrameLayout) binding8.flBtnNext).setOnClickListener(new OnboardingClickListener(this, 1));
    }

    /**
     * Always rebuilds one dot per page and marks INITIAL_PAGE_INDEX active, whatever page is
     * showing. updateIndicator then moves the active state.
     */
    public final void createIndicatorDots() {
        OnboardingBinding binding = this.binding;
        ((LinearLayout) binding.llDotsContainer).removeAllViews();

        int size = pages.size();
        for (int i = 0; i < size; i++) {
            View view = new View(this);
            boolean isActive = i == INITIAL_PAGE_INDEX;
            // The active dot is 22sdp wide and inactive dots are 7sdp wide. All dots are 7sdp tall
            // with 3sdp margins on each side, leaving 6sdp between neighbours.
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
     * Rebuilds the dots if their count no longer matches the pages, then restyles each one. A
     * position outside 0 to size-1 leaves every dot inactive.
     */
    public final void updateIndicator(int position) {
        OnboardingBinding binding = this.binding;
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
                // Reuses the child's existing LinearLayout params when present. Otherwise new
                // params are made with the same sizes.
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


    public final void openDashboard() {
        Intent intent = new Intent(this, ActivityDashboard.class);
        // If a dashboard is already in the task, CLEAR_TOP clears the activities above it instead
        // of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The flag is written with apply(), which returns before the write reaches disk. Later
     * launches without extra_force_show go straight to the dashboard.
     */
    public final void completeOnboarding() {
        SharedPreferences prefs = getSharedPreferences("onboarding_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor lEditor = prefs.edit();
        lEditor.putBoolean("key_onboarding_completed", true);
        lEditor.apply();
        openDashboard();
        finish();
    }
}
