/*
 * Runs the app's main screen: a navigation drawer whose menu decides which content fragment fills
 * the container, along with ad-consent, analytics and banner setup. onCreate applies the theme,
 * binds the layout and runs initViews, which builds the drawer, picks the first screen from the
 * launching intent and logs an app-open event. Drawer clicks reach onNavigationItemClick or
 * onSubMenuItemClick through the two nested adapters. Both handlers funnel into showFragment,
 * which records a section number in the static selectedSection, sets the title, loads a banner and
 * swaps the fragment. onBackPressed reads selectedSection to decide where back leads, because
 * fragment swaps are not put on the back stack.
 */
package com.weldevex.nilesh.printfromanywhere.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.weldevex.nilesh.printfromanywhere.Model.NavigationMenu;
import com.weldevex.nilesh.printfromanywhere.R;
import com.weldevex.nilesh.printfromanywhere.utility.AdManager;
import com.weldevex.nilesh.printfromanywhere.utility.AppUtils;
import com.weldevex.nilesh.printfromanywhere.utility.NavigationState;
import com.weldevex.nilesh.printfromanywhere.utility.SettingsLoader;

import app.printing.main.ui.fragment.AboutFragment;
import app.printing.main.ui.fragment.DriveFragment;
import app.printing.main.ui.fragment.DropboxFragment;
import app.printing.main.ui.fragment.FeedbackFragment;
import app.printing.main.ui.fragment.FileListFragment;
import app.printing.main.ui.fragment.HomeFragment;
import app.printing.main.ui.fragment.LocalFragment;
import app.printing.main.ui.fragment.NotificationFragment;
import app.printing.main.ui.fragment.OneDriveFragment;
import app.printing.main.ui.fragment.SettingsFragment;
import app.printing.main.ui.fragment.WebFragment;
import app.printing.main.ui.listener.NavigationItemListener;
import app.printing.main.ui.listener.SubMenuItemListener;
import app.printing.main.ui.databinding.ActivityMainBinding;

import java.util.ArrayList;

/**
 * Implements both drawer listener interfaces itself, which is why it passes this as both listeners
 * when it builds NavigationAdapter.
 */
public class ActivityMain extends AppCompatActivity implements NavigationItemListener, SubMenuItemListener {
    /**
     * Number of the screen now shown, set by showFragment: 1 home, 2 PDF, 3 text, 4 image, 5
     * Drive, 6 Dropbox, 7 local files, 8 help, 9 feedback, 10 settings, 11 about, 12 privacy
     * policy, 14 notifications, 16 OneDrive, 17 terms. Because it is static, it keeps its value
     * across instances of this activity in the same process. These numbers are not the menu ids
     * that the click handlers switch on.
     */
    public static int selectedSection;
    public FirebaseAnalytics analytics;
    public ActivityMainBinding binding;
    private ActionBarDrawerToggle drawerToggle;
    private SettingsLoader preferences;
    private NavigationAdapter navigationAdapter;
    private AdManager adManager;
    /**
     * Filled by requestConsentInfo and read later inside loadConsentForm's callback to check
     * whether consent is still required.
     */
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;

    /**
     * Asks the user-messaging platform for the current consent status; nothing is set on the debug
     * builder beyond the context. Only when the update succeeds and a form is available does it go
     * on to loadConsentForm. A failed update is dropped silently, and no form is shown.
     */
    private void requestConsentInfo() {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .build();
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setConsentDebugSettings(debugSettings)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                (ConsentInformation.OnConsentInfoUpdateSuccessListener) () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        loadConsentForm();
                    }
                },
                (ConsentInformation.OnConsentInfoUpdateFailureListener) requestConsentError -> {
                });
    }

    /**
     * Sets up the activity in an order that matters. adManager must exist before any showFragment
     * call, because each named screen loads a banner through it. preferences must exist before
     * onBackPressed or the rate-prompt check reads it. Consent is requested first, but its
     * callbacks arrive later and do not hold up the rest.
     */
    private void initViews() {
        adManager = new AdManager(this);
        requestConsentInfo();
        preferences = new SettingsLoader(this);
        analytics = FirebaseAnalytics.getInstance(this);
        // The version label and the menu list live inside the drawer's header view (index 0), not
        // in the activity layout, so they are looked up there.
        TextView mVersion = binding.navigationView.getHeaderView(0).findViewById(R.id.mVersion);
        RecyclerView rvList = binding.navigationView.getHeaderView(0).findViewById(R.id.rvList);
        mVersion.setText("v" + AppUtils.getVersionName());
        navigationAdapter = new NavigationAdapter(this, this, this);
        rvList.setAdapter(navigationAdapter);
        setSupportActionBar(binding.toolbar);
        // The drawer width is the screen width minus the _70sdp dimension, which leaves a strip of
        // content visible. For example, a 1080 px wide screen with the dimension resolving to 210
        // px gives an 870 px drawer; the int cast drops any fractional pixel.
        binding.navigationView.getLayoutParams().width = (int) (getResources().getDisplayMetrics().widthPixels - getResources().getDimension(R.dimen._70sdp));
        // The returned toggle is the same object createDrawerToggle already stored in the field;
        // onCreate registers it as the drawer listener after this method returns.
        drawerToggle = createDrawerToggle();
        // Launch routing. Shared text (EXTRA_TEXT) opens the local-file screen with that text
        // passed on as its argument. A notification title (EXTRA_TITLE) opens the detail activity
        // on top while home is set up beneath it, so back from the detail lands on home. Otherwise
        // home is shown. EXTRA_TEXT wins if both extras are present.
        if (getIntent() != null && getIntent().hasExtra(Intent.EXTRA_TEXT)) {
            Bundle bundle = new Bundle();
            bundle.putString(Intent.EXTRA_TEXT, getIntent().getStringExtra(Intent.EXTRA_TEXT));
            showFragment("LocalFragment", bundle);
        } else if (getIntent() != null && getIntent().hasExtra(Intent.EXTRA_TITLE)) {
            Intent intent = new Intent(this, NotificationDetailActivity.class);
            intent.putExtra(Intent.EXTRA_TITLE, getIntent().getStringExtra(Intent.EXTRA_TITLE));
            startActivity(intent);
            showFragment("FragmentHome", null);
        } else {
            showFragment("FragmentHome", null);
        }
        // The app-open event carries the version name, the device model and the messaging token
        // under the custom FCM_TOKEN key.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, AppUtils.getVersionName());
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, Build.MODEL);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text");
        params.putString("FCM_TOKEN", FirebaseInstanceId.getInstance().getToken());
        analytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, params);
        // Subscribes to the pfa messaging topic on every launch, so messages sent to that topic
        // reach this device.
        FirebaseMessaging.getInstance().subscribeToTopic("pfa");
        // The flag is saved before the prompt is shown, so the prompt appears at most once even if
        // the app stops while it is open.
        if (!preferences.isRatePromptShown()) {
            preferences.setRatePromptShown(true);
            AppUtils.showRatePrompt(this, preferences);
        }
    }

    /**
     * Connects the toolbar's drawer icon to the drawer layout; syncState sets the icon to match
     * whether the drawer is open. It stores the toggle in the field and also returns it.
     */
    private ActionBarDrawerToggle createDrawerToggle() {
        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.open_drawer, R.string.close_drawer);
        drawerToggle.syncState();
        drawerToggle.setDrawerIndicatorEnabled(true);
        return drawerToggle;
    }

    /**
     * Handles top-level drawer items that have no sub-menu. The drawer closes 300 ms after the
     * click. Each case skips showFragment when its screen is already shown, so tapping the current
     * item neither rebuilds it nor reloads its banner. Ids map to sections by a separate table: id
     * 2 checks section 7 and id 7 checks 14. Any id without a case does nothing.
     */
    @Override
    public void onNavigationItemClick(NavigationMenu navigationMenu, int position) {
        binding.drawerLayout.postDelayed(() -> binding.drawerLayout.closeDrawers(), 300);
        switch (navigationMenu.getId()) {
            case 1:
                if (selectedSection != 1) {
                    showFragment("FragmentHome", null);
                }
                break;
            case 2:
                if (selectedSection != 7) {
                    showFragment("LocalFragment", null);
                }
                break;
            case 7:
                if (selectedSection != 14) {
                    showFragment("FragmentNotification", null);
                }
                break;
            case 8:
                if (selectedSection != 11) {
                    showFragment("FragmentAbout", null);
                }
                break;
            case 10:
                // Id 10 leaves the current screen and selectedSection as they are and hands the
                // package name to AppUtils.openAppPage.
                AppUtils.openAppPage(this, "com.example.printfromanywherepro");
                break;
        }
    }

    /**
     * Handles sub-menu rows the same way: a delayed drawer close, then a screen switch that is
     * skipped when that screen is already shown. The three local-file entries pass file_type
     * values 2, 3 and 4, which equal the section numbers they set. A bundle is made on every
     * click, but only the local-file and help cases fill it; the other cases pass null.
     */
    @Override
    public void onSubMenuItemClick(NavigationMenu.SubMenu subMenu, int position) {
        binding.drawerLayout.postDelayed(() -> binding.drawerLayout.closeDrawers(), 300);
        Bundle bundle = new Bundle();
        switch (subMenu.getId()) {
            case 31:
                if (selectedSection != 2) {
                    bundle.putInt("file_type", 2);
                    showFragment("FragmentLocalPDFFile", bundle);
                }
                break;
            case 32:
                if (selectedSection != 3) {
                    bundle.putInt("file_type", 3);
                    showFragment("FragmentLocalTextFile", bundle);
                }
                break;
            case 33:
                if (selectedSection != 4) {
                    bundle.putInt("file_type", 4);
                    showFragment("FragmentLocalImageFile", bundle);
                }
                break;
            case 41:
                if (selectedSection != 5) {
                    showFragment("FragmentDrive", null);
                }
                break;
            case 42:
                if (selectedSection != 6) {
                    showFragment("FragmentDropbox", null);
                }
                break;
            case 43:
                if (selectedSection != 16) {
                    showFragment("FragmentOneDrive", null);
                }
                break;
            case 51:
                if (selectedSection != 13) {
                    // Instructions open as a separate activity, so selectedSection and the current
                    // fragment stay as they are.
                    startActivity(new Intent(this, ActivityInstruction.class));
                }
                break;
            case 52:
                if (selectedSection != 8) {
                    // The help screen is a WebFragment that receives its page address through
                    // EXTRA_TEXT in its arguments.
                    bundle.putString(Intent.EXTRA_TEXT, "https://support.google.com/cloudprint/answer/1686197");
                    showFragment("FragmentHelp", bundle);
                }
                break;
            case 61:
                if (selectedSection != 10) {
                    showFragment("FragmentSetting", null);
                }
                break;
            case 62:
                if (selectedSection != 9) {
                    showFragment("FragmentFeedback", null);
                }
                break;
        }
    }

    /**
     * Back first closes an open drawer. Otherwise, because fragment swaps are not on the back
     * stack, the section number decides where back goes. Every listed inner screen returns to
     * home. Section 12 returns to settings or about, depending on NavigationState.lastSection.
     * super.onBackPressed is never called, so the activity only ends through the exit dialog.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
        } else {
            switch (selectedSection) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 14:
                case 16:
                    showFragment("FragmentHome", null);
                    break;
                case 12:
                    // Only 10 and 11 are handled; any other lastSection value leaves section 12 on
                    // screen.
                    switch (NavigationState.lastSection) {
                        case 10:
                            showFragment("FragmentSetting", null);
                            break;
                        case 11:
                            showFragment("FragmentAbout", null);
                            break;
                    }
                    break;
                // Any section not listed above, home (1) and terms (17) included, is treated as
                // top level.
                default:
                    // The first back press at top level opens the drawer as a hint and records
                    // that it did so; every later press asks whether to quit.
                    if (!preferences.isDrawerHintShown()) {
                        preferences.setDrawerHintShown(true);
                        binding.drawerLayout.openDrawer(GravityCompat.START);
                    } else {
                        showExitDialog();
                    }
                    break;
            }
        }
    }

    /**
     * The theme is applied before super.onCreate so that the views created below use it. initViews
     * must run before addDrawerListener, because it is what creates drawerToggle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initViews();
        binding.drawerLayout.addDrawerListener(drawerToggle);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner's ad view before teardown; the null checks cover a banner that was
        // never created.
        if (adManager != null && adManager.getAdView() != null) {
            adManager.getAdView().destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses the ad view while the activity is not in front; onResume resumes it.
        if (adManager != null && adManager.getAdView() != null) {
            adManager.getAdView().pause();
        }
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Re-syncs the drawer icon after restored state is applied, so the icon matches whether
        // the drawer is open.
        drawerToggle.syncState();
        super.onPostCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onResume() {
        if (adManager != null && adManager.getAdView() != null) {
            adManager.getAdView().resume();
        }
        super.onResume();
    }

    /**
     * Loads the consent form and shows it only while the status is REQUIRED. When a shown form is
     * dismissed, its callback calls this method again, which loads a fresh form and shows it only
     * if the status is still REQUIRED. Load failures are ignored.
     */
    public void loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(this,
                consentFormParam -> {
                    this.consentForm = consentFormParam;
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        consentForm.show(ActivityMain.this,
                                formError -> loadConsentForm()
                        );
                    }
                },
                (UserMessagingPlatform.OnConsentFormLoadFailureListener) formError -> {
                });
    }

    /**
     * Quit dialog with three choices. Exit finishes the activity. No has a null listener, so it
     * only closes the dialog. The neutral button calls AppUtils.openRateApp without closing the
     * activity.
     */
    public void showExitDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.quit_dialog);
        dialog.setPositiveButton(R.string.exit, (dialog1, which) -> finish());
        dialog.setNegativeButton(R.string.no, null);
        dialog.setNeutralButton(R.string.rate_us, (dialog12, which) -> AppUtils.openRateApp(ActivityMain.this));
        dialog.show();
    }

    /**
     * Replaces whatever fragment is in llContainer without adding to the back stack, so the old
     * fragment is discarded and back navigation is left to onBackPressed.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.llContainer, fragment);
        transaction.commit();
    }

    /**
     * Central screen switch. Each known name sets selectedSection, the title, a banner in
     * contentFrame and a new fragment; data is then attached as the fragment's arguments. Home
     * uses loadBanner's default overload, while every other named screen passes
     * bannerStringIds[1]. An unknown name shows an empty Fragment and leaves the section, title
     * and banner unchanged. For example, showFragment("Foo", null) blanks the container while back
     * still acts on the previous section.
     */
    public void showFragment(String name, Bundle data) {
        Fragment fragment;
        switch (name) {
            case "FragmentHome":
                selectedSection = 1;
                setTitle(R.string.home);
                fragment = new HomeFragment();
                adManager.loadBanner(binding.contentFrame);
                break;
            case "FragmentNotification":
                selectedSection = 14;
                setTitle(R.string.notification);
                fragment = new NotificationFragment();
                adManager.loadBanner(binding.contentFrame, getString(AdManager.bannerStringIds[1]));
                break;
            case "LocalFragment":
                selectedSection = 7;
                setTitle(R.string.local_file);
                fragment = new LocalFragment();
                adManager.loadBanner(binding.contentFrame, getString(AdManager.bannerStringIds[1]));
                break;
            case "FragmentSetting":
                selectedSection = 10;
                setTitle(R.string.setting);
                fragment = new SettingsFragment();
                adManager.loadBanner(binding.contentFrame, getString(AdManager.bannerStringIds[1]));
                break;
            case "FragmentAbout":
                selectedSection = 11;
                setTitle(R.string.about);
                fragment = new AboutFragment();
                adManager.loadBanner(binding.contentFrame, getString(AdManager.bannerStringIds[1]));
                break;
            case "FragmentDrive":
                selectedSection = 5;
                setTitle(R.string.drive_files);
                fragment = new DriveFragment();
                adManager.loadBanner(binding.contentFrame, getString(AdManager.bannerStringIds[1]));
                break;
            case "FragmentDropbox":
                selectedSection = 6;
                setTitle(R.string.dropbox_files);
                fragment = new DropboxFragment();
                adManager.loadBanner(binding.contentFrame, getString(AdManager.bannerStringIds[1]));
                break;
            // All three local-file cases build the same FileListFragment; what sets them apart is
            // the file_type value in data.
            case "FragmentLocalPDFFile":
                selectedSection = 2;
                setTitle(R.string.pdf_files);
                fragment = new FileListFragment();
                adManager.loadBanner(binding.contentFrame, getString(AdManager.bannerStringIds[1]));
                break;
            case "FragmentLocalTextFile":
                selectedSection = 3;
                setTitle(R.string.text_files);
                fragment = new FileListFragment();
                adManager.loadBanner(binding.contentFrame, getString(AdManager.bannerStringIds[1]));
                break;
            case "FragmentLocalImageFile":
                selectedSection = 4;
                setTitle(R.string.image_files);
                fragment = new FileListFragment();
                adManager.loadBanner(binding.contentFrame, getString(AdManager.bannerStringIds[1]));
                break;
            case "FragmentHelp":
                selectedSection = 8;
                setTitle(R.string.help);
                fragment = new WebFragment();
                adManager.loadBanner(binding.contentFrame, getString(AdManager.bannerStringIds[1]));
                break;
            case "FragmentFeedback":
                selectedSection = 9;
                setTitle(R.string.feedback);
                fragment = new FeedbackFragment();
                adManager.loadBanner(binding.contentFrame, getString(AdManager.bannerStringIds[1]));
                break;
            // Section 12 is the one onBackPressed sends back to settings or about. Section 17 has
            // no case there, so back from terms is handled as top level.
            case "FragmentPrivacyPolicy":
                selectedSection = 12;
                setTitle(R.string.privacy_policy);
                fragment = new WebFragment();
                adManager.loadBanner(binding.contentFrame, getString(AdManager.bannerStringIds[1]));
                break;
            case "FragmentTermCondition":
                selectedSection = 17;
                setTitle(R.string.terms_condition);
                fragment = new WebFragment();
                adManager.loadBanner(binding.contentFrame, getString(AdManager.bannerStringIds[1]));
                break;
            case "FragmentOneDrive":
                selectedSection = 16;
                setTitle(R.string.onedrive_files);
                fragment = new OneDriveFragment();
                adManager.loadBanner(binding.contentFrame, getString(AdManager.bannerStringIds[1]));
                break;
            default:
                fragment = new Fragment();
                break;
        }
        // Arguments are set before the transaction commits the fragment; a null data leaves it
        // with no arguments.
        fragment.setArguments(data);
        replaceFragment(fragment);
    }

    /**
     * Drawer list of top-level items from NavigationMenu.getMenu. Items with sub-menus expand in
     * place to show a nested SubMenuAdapter list, while leaf items report clicks to the item
     * listener. The expanded state is kept on the NavigationMenu object itself, so a rebound row
     * restores whether it is open or closed.
     */
    public static class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.NavigationViewHolder> {

        private Context context;
        private NavigationItemListener itemListener;
        private SubMenuItemListener subItemListener;
        private ArrayList<NavigationMenu> menus;

        public NavigationAdapter(Context context, NavigationItemListener itemListener, SubMenuItemListener subItemListener) {
            this.context = context;
            this.menus = NavigationMenu.getMenu(context);
            this.itemListener = itemListener;
            this.subItemListener = subItemListener;
        }

        @Override
        public void onBindViewHolder(@NonNull NavigationViewHolder holder, int position) {
            final NavigationMenu navigationMenu = menus.get(position);
            holder.titleView.setText(navigationMenu.getTitle());
            // For leaf items the arrow is INVISIBLE, not GONE, so it keeps its space. Expandable
            // rows rotate the arrow to 90 degrees when open and to 0 when closed, animated over
            // 100 ms.
            if (navigationMenu.getSubMenus().size() == 0) {
                holder.arrowView.setVisibility(View.INVISIBLE);
            } else {
                holder.arrowView.setVisibility(View.VISIBLE);
                if (navigationMenu.isExpand()) {
                    holder.subMenuList.setVisibility(View.VISIBLE);
                    holder.arrowView.animate().rotation(90).setDuration(100).start();
                } else {
                    holder.subMenuList.setVisibility(View.GONE);
                    holder.arrowView.animate().rotation(0).setDuration(100).start();
                }
            }
            // A new SubMenuAdapter is built on every bind, so the nested rows always show this
            // item's current sub-menu list.
            holder.subMenuList.setAdapter(new SubMenuAdapter(context, navigationMenu.getSubMenus(), subItemListener));
            // Badge rules: item 9 shows a badge until the feedback tag is seen, and item 6 shows
            // one until the new tag is seen. Item 10 overrides both and always shows the badge,
            // using the install drawable. Every other item gets the new-dot drawable, which also
            // resets a recycled row that last showed item 10.
            if (navigationMenu.getId() == 9 && !new SettingsLoader(context).isFeedbackTagSeen()) {
                holder.newTagView.setVisibility(View.VISIBLE);
            } else if (navigationMenu.getId() == 6 && !new SettingsLoader(context).isNewTagSeen()) {
                holder.newTagView.setVisibility(View.VISIBLE);
            } else {
                holder.newTagView.setVisibility(View.GONE);
            }
            if (navigationMenu.getId() == 10) {
                holder.newTagView.setVisibility(View.VISIBLE);
                holder.newTagView.setImageResource(R.drawable.background_install_dot);
            } else {
                holder.newTagView.setImageResource(R.drawable.background_new_dot);
            }
            // The click changes this holder's views directly instead of notifying the adapter, so
            // no rebind happens. With no item listener, clicks are ignored entirely, expansion
            // included. The select flag flips on every click, leaf or not.
            holder.container.setOnClickListener(view -> {
                if (itemListener != null) {
                    if (navigationMenu.getSubMenus().size() == 0) {
                        itemListener.onNavigationItemClick(navigationMenu, position);
                    } else {
                        navigationMenu.setExpand(!navigationMenu.isExpand());
                        if (navigationMenu.isExpand()) {
                            holder.subMenuList.setVisibility(View.VISIBLE);
                            holder.arrowView.animate().rotation(90).setDuration(100).start();
                        } else {
                            holder.subMenuList.setVisibility(View.GONE);
                            holder.arrowView.animate().rotation(0).setDuration(100).start();
                        }
                    }
                    navigationMenu.setSelect(!navigationMenu.isSelect());
                }
            });
        }

        @NonNull
        @Override
        public NavigationAdapter.NavigationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_navigation_view, viewGroup, false);
            return new NavigationViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Returns 0 when menus is null.
            return menus == null ? 0 : menus.size();
        }

        /**
         * Views are looked up inside the row, so the llContainer and rvList ids resolve to the
         * row's own views and not to the activity's views that use the same ids.
         */
        public class NavigationViewHolder extends RecyclerView.ViewHolder {
            LinearLayout container;
            TextView titleView;
            ImageView newTagView, arrowView;
            RecyclerView subMenuList;

            public NavigationViewHolder(@NonNull View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.llContainer);
                titleView = itemView.findViewById(R.id.tvTitle);
                newTagView = itemView.findViewById(R.id.ivNewTag);
                arrowView = itemView.findViewById(R.id.ivNavigation);
                subMenuList = itemView.findViewById(R.id.rvList);
            }
        }
    }

    /**
     * Nested list for one item's sub-menus. Each row shows a title and an icon and passes clicks
     * to the sub-menu listener, which is the activity in this file.
     */
    public static class SubMenuAdapter extends RecyclerView.Adapter<SubMenuAdapter.SubMenuViewHolder> {

        private Context context;
        private SubMenuItemListener listener;
        private ArrayList<NavigationMenu.SubMenu> subMenus;

        public SubMenuAdapter(Context context, ArrayList<NavigationMenu.SubMenu> menus, SubMenuItemListener listener) {
            this.context = context;
            this.subMenus = menus;
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(@NonNull SubMenuViewHolder holder, int position) {
            final NavigationMenu.SubMenu subMenu = subMenus.get(position);
            holder.titleView.setText(subMenu.getTitle());
            holder.iconView.setImageResource(subMenu.getIconRes());
            // Only entry 61 carries a badge, shown until the new-tag flag is seen; the same flag
            // badges top-level item 6.
            if (subMenu.getId() == 61 && !new SettingsLoader(context).isNewTagSeen()) {
                holder.newTagView.setVisibility(View.VISIBLE);
            } else {
                holder.newTagView.setVisibility(View.GONE);
            }
            // The listener runs before the select flag flips; with no listener, the click does
            // nothing.
            holder.container.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onSubMenuItemClick(subMenu, position);
                    subMenu.setSelect(!subMenu.isSelect());
                }
            });
        }

        @NonNull
        @Override
        public SubMenuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_navigation_sub_view, viewGroup, false);
            return new SubMenuViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return subMenus == null ? 0 : subMenus.size();
        }

        public class SubMenuViewHolder extends RecyclerView.ViewHolder {
            LinearLayout container;
            TextView titleView;
            ImageView newTagView, arrowView, iconView;

            public SubMenuViewHolder(@NonNull View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.llContainer);
                iconView = itemView.findViewById(R.id.ivIcon);
                titleView = itemView.findViewById(R.id.tvTitle);
                newTagView = itemView.findViewById(R.id.ivNewTag);
                arrowView = itemView.findViewById(R.id.ivNavigation);
            }
        }
    }
}
