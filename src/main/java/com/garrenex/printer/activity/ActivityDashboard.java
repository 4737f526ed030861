/*
 * Runs the main five-tab screen: onCreate binds the layout by hand, wires a ViewPager2 with
 * swiping disabled to the tab rows, registers with EventBus and then passes the launch intent to
 * the file-import, initial-goal, target-feature and premium/notification handlers, which
 * onNewIntent repeats for later intents. Four activity-result launchers are registered in the
 * constructor, for scanning, import, export and the notification permission. Counters and a
 * timestamp in SharedPreferences decide when the custom notification dialog may appear, and they
 * are reset once the permission is granted. Most follow-up work is posted to the main looper after
 * a short delay.
 */
package com.garrenex.printer.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanner;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.premium.BillingClientManager;
import com.garrenex.printer.premium.ExtensionPremiumKt;
import com.garrenex.printer.projects.model.StudioType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.ActivityDashboardBinding;
import unnamed.Analytics;
import unnamed.ActionClickListener;
import unnamed.AppBaseActivity;
import unnamed.DismissState;
import unnamed.ActionRunnable;
import unnamed.BillingCallbackAdapter;
import unnamed.DashboardAction;
import unnamed.DashboardPagerAdapter;
import unnamed.DashboardResultHandler;
import unnamed.DashboardRunnable;
import unnamed.DispatchRunnable;
import unnamed.LanguageChangeEvent;
import unnamed.ListenerHolder;
import unnamed.PrintTaskCoroutine2;
import unnamed.ProjectDialogFragment;
import unnamed.PurchasePremiumEvent;
import unnamed.StudioHubFragment;
import unnamed.StudioIntents;
import unnamed.StudioTab;
import unnamed.TabClickListener;
import unnamed.TaggedPageChangeListener;
import unnamed.UiActionTask;

/**
 * Every method that calls getBinding must run after onCreate has built the binding, otherwise it
 * throws.
 */
public final class ActivityDashboard extends AppBaseActivity {
    public static final int defaultTab = 0;
    public ActivityDashboardBinding binding;
    public DashboardPagerAdapter pagerAdapter;
    /**
     * Starts at -1, outside the 0..4 tab range, so the first updateTabSelection call never takes
     * the early return and always animates the selected icon.
     */
    public int currentTab = -1;
    public boolean permissionCheckDone;
    public final ActivityResultLauncher notificationPermissionLauncher;
    /**
     * Kept so onResume can close the dialog once the permission is granted and onDestroy can
     * dismiss it before the window goes away; null when no dialog has been built.
     */
    public Dialog notificationDialog;
    public final long delayMillis = 2000L;
    public long lastActionTime;
    public final ArrayList pendingItems;
    public final ActivityResultLauncher importFileLauncher;
    public final ActivityResultLauncher exportFileLauncher;
    public final ActivityResultLauncher scanLauncher;

    /**
     * All four launchers are registered while the activity is being constructed, as the AndroidX
     * result API requires; registering once the activity has started throws.
     */
    public ActivityDashboard() {
        this.pendingItems = new ArrayList<>();
        // The document scanner's IntentSender result goes to handler 1, a permission answer to
        // handler 4.
        DashboardResultHandler handler = new DashboardResultHandler(this, 1);
        this.scanLauncher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), handler);

        // Handlers 2 and 3 receive the plain activity results of the import and export launchers;
        // the index alone tells the shared handler class which result it is handling.
        handler = new DashboardResultHandler(this, 2);
        this.importFileLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), handler);

        handler = new DashboardResultHandler(this, 3);
        this.exportFileLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), handler);

        handler = new DashboardResultHandler(this, 4);
        this.notificationPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), handler);
    }

    /**
     * Zeroes all four values in app_permission_prefs so the custom-dialog schedule starts over;
     * onResume and the permission check both call it whenever POST_NOTIFICATIONS is found granted.
     * Each put returns the same editor, and the single apply writes them together in the
     * background.
     */
    public static void resetNotificationPrefs(SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        editor = editor.putInt("notification_denied_count", 0);
        editor = editor.putInt("custom_notif_dialog_dismiss_count", 0);
        editor = editor.putInt("app_launch_count_since_custom_dialog", 0);
        editor = editor.putLong("last_custom_notif_dialog_time", 0L);
        editor.apply();
    }

    /**
     * Two dismissals end it for good: once custom_notif_dialog_dismiss_count reaches 2 this always
     * returns false. Because && binds tighter than ||, a zero timestamp returns true without
     * looking at the launch count. Example: one dismissal, last shown 80 hours ago, 5 launches
     * since gives true; the same with 4 launches gives false.
     */
    public static boolean shouldShowCustomNotifDialog(SharedPreferences prefs) {
        if (prefs.getInt("custom_notif_dialog_dismiss_count", 0) < 2) {
            long lastShown = prefs.getLong("last_custom_notif_dialog_time", 0L);
            // Never shown, or at least 72 hours and five launches since it was last shown.
            if (lastShown == 0L || System.currentTimeMillis() - lastShown >= 259200000L
                    && prefs.getInt("app_launch_count_since_custom_dialog", 0) >= 5) {
                return true;
            }
        }
        return false;
    }

    /**
     * Acts only on a fresh start (null saved state) and only on API 33+, where POST_NOTIFICATIONS
     * is a runtime permission, so a rotation or recreate never prompts again. Fewer than two
     * recorded denials posts DashboardRunnable 2; two or more switches to the launch-counted
     * custom-dialog path.
     */
    public final void requestNotificationPermissionIfNeeded(Bundle savedInstanceState) {

        if (savedInstanceState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int hasPermission = (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) ? 1 : 0;

            SharedPreferences prefs = this.getSharedPreferences("app_permission_prefs", Context.MODE_PRIVATE);
            // A granted permission clears every counter and returns without posting anything.
            if (hasPermission != 0) {
                resetNotificationPrefs(prefs);
                return;
            }

            // Only read here; nothing in this file increases it, and the resets set it back to 0.
            int systemDenialCount = prefs.getInt("notification_denied_count", 0);

            if (systemDenialCount >= 2) {
                // The launch counter is bumped before shouldShowCustomNotifDialog reads it, so
                // this launch counts: a stored 4 becomes 5 and meets the five-launch rule if 72
                // hours have also passed. apply updates the in-memory values at once, so the
                // following read sees the new number.
                int launchesSinceCustom = prefs.getInt("app_launch_count_since_custom_dialog", 0);
                prefs.edit().putInt("app_launch_count_since_custom_dialog", launchesSinceCustom + 1).apply();
                if (shouldShowCustomNotifDialog(prefs)) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Posted 600 ms later on the main looper, so it runs after onCreate and the
                    // rest of the launch-intent handling have returned.
                    handler.postDelayed(new DashboardRunnable(this, 1), 600L);
                }
            } else {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DashboardRunnable(this, 2), 600L);
            }
        }
    }

    /**
     * Behaves like a Kotlin lateinit property: before onCreate assigns binding, any call throws
     * UninitializedPropertyAccessException naming the field instead of returning null.
     */
    public final ActivityDashboardBinding getBinding() {
        ActivityDashboardBinding current = this.binding;

        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return current;
    }

    /**
     * Accepts only VIEW and SEND intents that carry a URI; anything else, including a null intent,
     * is ignored. The extension check lowercases the path with Locale.ROOT so it does not depend
     * on the device language, e.g. /Download/Backup.PFABACKUP matches. A URI with no path becomes
     * the empty string and goes to the preview dialog.
     */
    public final void handleIncomingFile(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();

            Uri data = intent.getData();

            if (data == null) {
                // EXTRA_STREAM is read only when the intent has no data URI, so a data URI takes
                // precedence over an attached stream.
                data = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
            }

            if (("android.intent.action.VIEW".equals(action) || "android.intent.action.SEND".equals(action))
                    && data != null) {
                String path = data.getPath();
                String lowerPath;
                if (path != null) {
                    Locale locale = Locale.ROOT;
                    lowerPath = path.toLowerCase(locale);
                } else {
                    lowerPath = "";
                }

                if (StringsKt.endsWith(lowerPath, ".pfabackup", false)) {
                    // Backups are handed to PrintTaskCoroutine2 on a new main-dispatcher scope
                    // that is not tied to this activity, so nothing here cancels it if the
                    // activity is destroyed.
                    PrintTaskCoroutine2 restoreTask = new PrintTaskCoroutine2(this, data, null, 5);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, restoreTask);
                    return;
                }

                // Every other file opens the preview dialog; uri is set before show so the
                // fragment has it when it is created.
                ProjectDialogFragment preview = new ProjectDialogFragment();
                preview.uri = data;
                preview.show(this.getSupportFragmentManager(), "StudioProjectImportPreview");
            }
        }
    }

    /**
     * Removes extra_initial_goal before acting, so the same intent read again through getIntent
     * after a recreate does not replay the goal. A missing or empty goal does nothing; otherwise
     * ActionRunnable 2 runs 400 ms later on the main looper.
     */
    public final void handleInitialGoal(Intent intent) {
        String goal = intent != null ? intent.getStringExtra("extra_initial_goal") : null;

        if (goal == null || goal.length() == 0) {
            return;
        }

        intent.removeExtra("extra_initial_goal");

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ActionRunnable(2, this, goal), 400L);
    }

    /**
     * Consumes extra_open_premium_on_start once. For a non-premium user on an internet-capable
     * network it posts DashboardRunnable 0 after 250 ms and returns, so the notification
     * permission flow is skipped on that launch; premium users, offline devices and intents
     * without the flag fall through to requestNotificationPermissionIfNeeded.
     */
    public final void checkPremiumOnStart(Intent intent, Bundle bundle) {
        boolean openPremium = false;
        if (intent != null) {
            openPremium = intent.getBooleanExtra("extra_open_premium_on_start", false);
        }

        if (openPremium && intent != null) {
            intent.removeExtra("extra_open_premium_on_start");
        }

        if (openPremium && !ExtensionPremiumKt.isPremiumUser(this)) {
            boolean isConnected = false;

            NetworkCapabilities caps;
            Network activeNetwork;

            // A missing or unexpected service leaves manager null, which counts as offline.
            Object service = this.getSystemService(Context.CONNECTIVITY_SERVICE);
            ConnectivityManager manager = null;

            if (service instanceof ConnectivityManager) {
                manager = (ConnectivityManager) service;
            }

            // Connected means the active network reports NET_CAPABILITY_INTERNET; no active
            // network or no capabilities leaves it false. NET_CAPABILITY_VALIDATED is not checked.
            if (manager != null && (activeNetwork = manager.getActiveNetwork()) != null
                    && (caps = manager.getNetworkCapabilities(activeNetwork)) != null) {
                isConnected = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }

            if (isConnected) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DashboardRunnable(this, 0), 250L);
                return;
            }
        }

        requestNotificationPermissionIfNeeded(bundle);
    }

    /**
     * A non-empty extra_target_feature is logged as a notification click, removed from the intent
     * so a later read does not log or dispatch it twice, and handed with the intent to
     * DispatchRunnable 1 after 400 ms.
     */
    public final void handleTargetFeature(Intent intent) {
        if (intent != null) {
            String feature = intent.getStringExtra("extra_target_feature");

            if (feature != null && feature.length() != 0) {
                Analytics.logNotificationAction("click", feature);
                intent.removeExtra("extra_target_feature");
                Handler handler = new Handler(Looper.getMainLooper());
                DispatchRunnable runnable = new DispatchRunnable(1, this, feature, intent);
                handler.postDelayed(runnable, 400L);
            }
        }
    }

    /**
     * Builds scanner options allowing up to 100 pages, gallery import and both JPEG and PDF
     * results, then asks Play services for the IntentSender that starts a scan. The request is
     * asynchronous: success passes the sender to DashboardAction 1, a later failure goes to
     * DashboardResultHandler 0, and only exceptions thrown while building the request reach the
     * catch.
     */
    public final void startScanner() {
        try {
            GmsDocumentScannerOptions.Builder builder = new GmsDocumentScannerOptions.Builder();
            builder.setPageLimit(100);
            builder.setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG, GmsDocumentScannerOptions.RESULT_FORMAT_PDF);
            builder.setGalleryImportAllowed(true);

            GmsDocumentScannerOptions options = builder.build();
            GmsDocumentScanner scanner = GmsDocumentScanning.getClient(options);

            Task scanTask = scanner.getStartScanIntent(this);
            DashboardAction action = new DashboardAction(this, 1);
            // Registering with the activity makes these Task listeners drop off automatically when
            // the activity stops, so a late result is not delivered to a stopped screen.
            scanTask.addOnSuccessListener(this, sender -> action.invoke(sender));
            DashboardResultHandler fail = new DashboardResultHandler(this, 0);
            scanTask.addOnFailureListener(this, fail);
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg = e.getMessage();

            // A null exception message becomes an empty string so the formatted toast never shows
            // the word null.
            if (errorMsg == null) {
                errorMsg = "";
            }

            Toast.makeText(this, this.getString(R.string.msg_scanner_error, errorMsg), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Switches the pager to page 2 without animation, sets StudioHubFragment.pendingTab to SAVED
     * and looks for the first StudioHubFragment among this activity's fragments. If one is
     * attached, it selects the saved tab and, when type is non-null, starts the intent
     * StudioIntents builds from the hub's context; otherwise an ActionRunnable carrying type is
     * posted to the pager.
     */
    public final void openStudioTab(StudioType type) {
        if (this.getBinding().vpMain.getCurrentItem() != 2) {
            this.getBinding().vpMain.setCurrentItem(2, false);
        }

        // pendingTab is assigned before the search, so it holds SAVED even when no hub is found.
        StudioTab savedTab = StudioHubFragment.pendingTab = StudioTab.SAVED;

        List fragments = this.getSupportFragmentManager().getFragments();

        Iterable candidates = fragments;

        ArrayList hubs = new ArrayList<>();

        for (Object fragment : candidates) {
            if (fragment instanceof StudioHubFragment) {
                hubs.add(fragment);
            }
        }

        // Only the first match is used; with no match, firstOrNull gives null and the posted
        // fallback below runs.
        StudioHubFragment hub = (StudioHubFragment) CollectionsKt.firstOrNull(hubs);

        if (hub != null && hub.isAdded()) {
            hub.selectTab(savedTab, true);

            if (type != null) {
                Context ctx = hub.getContext();

                if (ctx != null) {
                    Intent intent = StudioIntents.createIntent(ctx, type);

                    hub.startActivity(intent);
                }
            }
            return;
        }

        ViewPager2 vp = this.getBinding().vpMain;

        // post queues the runnable on the main thread rather than running it now, so it runs after
        // the page switch requested above.
        ActionRunnable runnable = new ActionRunnable(this, type);

        vp.post(runnable);
    }

    /**
     * Order matters: the binding must exist before setContentView and every getBinding call, the
     * EventBus registration pairs with onDestroy, the tab bar is styled before the listeners are
     * added, and the launch intent is processed last, once the pager and back handling are ready.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.logUserEnvironment(this);
        Analytics.logScreenView("dashboard", "ActivityDashboard");

        View root = this.getLayoutInflater().inflate(R.layout.activity_dashboard, null, false);

        // missingId is advanced before each lookup, so when one returns null the
        // NullPointerException at the end names that view; e.g. a layout lacking ivTabMore reports
        // the resource name of R.id.ivTabMore.
        int missingId = R.id.ivTabImports;
        ImageView ivTabImports = (ImageView) ViewBindings.findChildViewById(root, R.id.ivTabImports);
        if (ivTabImports != null) {
            missingId = R.id.ivTabMore;
            ImageView ivTabMore = (ImageView) ViewBindings.findChildViewById(root, R.id.ivTabMore);
            if (ivTabMore != null) {
                missingId = R.id.ivTabPrinter;
                ImageView ivTabPrinter = (ImageView) ViewBindings.findChildViewById(root, R.id.ivTabPrinter);
                if (ivTabPrinter != null) {
                    missingId = R.id.ivTabStorage;
                    ImageView ivTabStorage = (ImageView) ViewBindings.findChildViewById(root, R.id.ivTabStorage);
                    if (ivTabStorage != null) {
                        missingId = R.id.ivTabTemplates;
                        ImageView ivTabTemplates = (ImageView) ViewBindings.findChildViewById(root, R.id.ivTabTemplates);
                        if (ivTabTemplates != null) {
                            missingId = R.id.llTabImports;
                            LinearLayout llTabImports = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llTabImports);
                            if (llTabImports != null) {
                                missingId = R.id.llTabMore;
                                LinearLayout llTabMore = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llTabMore);
                                if (llTabMore != null) {
                                    missingId = R.id.llTabPrinter;
                                    LinearLayout llTabPrinter = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llTabPrinter);
                                    if (llTabPrinter != null) {
                                        missingId = R.id.llTabStorage;
                                        LinearLayout llTabStorage = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llTabStorage);
                                        if (llTabStorage != null) {
                                            missingId = R.id.llTabTemplates;
                                            LinearLayout llTabTemplates = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llTabTemplates);
                                            if (llTabTemplates != null) {
                                                missingId = R.id.tvTabImports;
                                                TextView tvTabImports = (TextView) ViewBindings.findChildViewById(root, R.id.tvTabImports);
                                                if (tvTabImports != null) {
                                                    missingId = R.id.tvTabMore;
                                                    TextView tvTabMore = (TextView) ViewBindings.findChildViewById(root, R.id.tvTabMore);
                                                    if (tvTabMore != null) {
                                                        missingId = R.id.tvTabPrinter;
                                                        TextView tvTabPrinter = (TextView) ViewBindings.findChildViewById(root, R.id.tvTabPrinter);
                                                        if (tvTabPrinter != null) {
                                                            missingId = R.id.tvTabStorage;
                                                            TextView tvTabStorage = (TextView) ViewBindings.findChildViewById(root, R.id.tvTabStorage);
                                                            if (tvTabStorage != null) {
                                                                missingId = R.id.tvTabTemplates;
                                                                TextView tvTabTemplates = (TextView) ViewBindings.findChildViewById(root,
                                                                        R.id.tvTabTemplates);
                                                                if (tvTabTemplates != null) {
                                                                    missingId = R.id.vpMain;
                                                                    ViewPager2 vpMain = (ViewPager2) ViewBindings.findChildViewById(root,
                                                                            R.id.vpMain);
                                                                    if (vpMain != null) {
                                                                        // The root view is cast to FrameLayout, so the
                                                                        // layout's root must be one.
                                                                        this.binding = new ActivityDashboardBinding((FrameLayout) root, ivTabImports,
                                                                                ivTabMore, ivTabPrinter, ivTabStorage, ivTabTemplates, llTabImports,
                                                                                llTabMore, llTabPrinter, llTabStorage, llTabTemplates, tvTabImports,
                                                                                tvTabMore, tvTabPrinter, tvTabStorage, tvTabTemplates, vpMain);

                                                                        this.setContentView(this.getBinding().root);
                                                                        // EventBus throws if the same subscriber registers
                                                                        // twice, so this must stay paired with the
                                                                        // unregister in onDestroy.
                                                                        EventBus.getDefault().register(this);
                                                                        this.pagerAdapter = new DashboardPagerAdapter(this);
                                                                        ViewPager2 viewPager = this.getBinding().vpMain;
                                                                        DashboardPagerAdapter adapter = this.pagerAdapter;
                                                                        if (adapter == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                                                                            throw null;
                                                                        }
                                                                        viewPager.setAdapter(adapter);
                                                                        // With swipes disabled, pages change only through
                                                                        // setCurrentItem from code and the tab rows. An
                                                                        // offscreen limit of 3 keeps up to three pages on
                                                                        // each side of the current one alive.
                                                                        this.getBinding().vpMain.setUserInputEnabled(false);
                                                                        this.getBinding().vpMain.setOffscreenPageLimit(3);
                                                                        int selectedTab;
                                                                        // Restores the page saved under KEY_SELECTED_TAB in
                                                                        // onSaveInstanceState; a fresh start opens page 0.
                                                                        if (savedInstanceState != null) {
                                                                            selectedTab = savedInstanceState.getInt("KEY_SELECTED_TAB", 0);
                                                                        } else {
                                                                            selectedTab = 0;
                                                                        }

                                                                        this.getBinding().vpMain.setCurrentItem(selectedTab, false);
                                                                        // The page-change callback is registered only after
                                                                        // this, so the initial setCurrentItem does not reach
                                                                        // it and the tab bar is updated directly.
                                                                        this.updateTabSelection(selectedTab);
                                                                        this.getBinding().vpMain
                                                                                .registerOnPageChangeCallback(new TaggedPageChangeListener(0, this));

                                                                        this.getBinding().llTabPrinter.setOnClickListener(new TabClickListener(this, 4));
                                                                        this.getBinding().llTabStorage.setOnClickListener(new TabClickListener(this, 0));
                                                                        this.getBinding().llTabTemplates.setOnClickListener(new TabClickListener(this, 1));
                                                                        this.getBinding().llTabImports.setOnClickListener(new TabClickListener(this, 2));
                                                                        this.getBinding().llTabMore.setOnClickListener(new TabClickListener(this, 3));

                                                                        // The callback is created enabled and nothing here
                                                                        // disables it, so the system's default back action
                                                                        // never runs while this screen handles back;
                                                                        // DashboardAction 0 receives the callback itself and
                                                                        // decides what back does.
                                                                        DashboardAction backAction = new DashboardAction(this, 0);
                                                                                this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                                                                                    @Override
                                                                                    public void handleOnBackPressed() {
                                                                                        backAction.invoke(this);
                                                                                    }
                                                                                });

                                                                        // Premium users only: the billing client is placed
                                                                        // in holder before startConnection, so the restore
                                                                        // callback can reach it through ActionRunnable 0. A
                                                                        // failure to construct or connect is printed and the
                                                                        // dashboard carries on.
                                                                        if (ExtensionPremiumKt.isPremiumUser(this)) {
                                                                            try {
                                                                                ListenerHolder holder = new ListenerHolder(0);
                                                                                    BillingClientManager manager = new BillingClientManager(this,
                                                                                            new BillingCallbackAdapter());
                                                                                    holder.value = manager;
                                                                                    // Product lists are not needed here; the restore at the
                                                                                    // end of the connection re-checks premium (ActionRunnable 0).
                                                                                    manager.startConnection(products -> Unit.INSTANCE, products -> Unit.INSTANCE,
                                                                                            restored -> {
                                                                                                // runOnUiThread runs ActionRunnable 0 on the main
                                                                                                // thread whatever thread delivers the restore
                                                                                                // callback.
                                                                                                runOnUiThread(new ActionRunnable(0, this, holder));
                                                                                                return Unit.INSTANCE;
                                                                                            });
                                                                            } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                        }

                                                                        // Recorded on every create, including recreates, but
                                                                        // not on onNewIntent or onResume.
                                                                        long now = System.currentTimeMillis();
                                                                        SharedPreferences retentionPrefs = this.getSharedPreferences("pfa_retention_prefs", Context.MODE_PRIVATE);
                                                                        retentionPrefs.edit().putLong("key_last_app_open_time", now).apply();
                                                                        try {
                                                                            // Clears notification 8004 if it is still posted; a
                                                                            // failure is printed rather than stopping startup.
                                                                            NotificationManagerCompat.from(this).cancel(8004);
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                        }

                                                                        // The intent handlers run after the pager and back
                                                                        // callback exist; onNewIntent repeats the same order
                                                                        // for later intents.
                                                                        this.handleIncomingFile(this.getIntent());
                                                                        this.handleInitialGoal(this.getIntent());
                                                                        this.handleTargetFeature(this.getIntent());
                                                                        this.checkPremiumOnStart(this.getIntent(), savedInstanceState);
                                                                        return;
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
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the custom dialog so its window is not left attached to a destroyed activity,
        // then drops the reference.
        Dialog dialog = this.notificationDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        this.notificationDialog = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventLanguageChange(LanguageChangeEvent event) {
        // recreate rebuilds the activity for the new language; the current page survives through
        // onSaveInstanceState and KEY_SELECTED_TAB.
        this.recreate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventPurchasePremium(PurchasePremiumEvent event) {
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent makes getIntent return the new intent, which the handlers above rely on after
        // a recreate. The null bundle lets requestNotificationPermissionIfNeeded treat this as a
        // fresh start.
        this.setIntent(intent);
        this.handleIncomingFile(intent);
        this.handleInitialGoal(intent);
        this.handleTargetFeature(intent);
        this.checkPremiumOnStart(intent, null);
    }

    /**
     * Covers a permission granted outside this screen, such as in system settings: once it is
     * granted, the counters reset and a showing custom dialog is closed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Analytics.logUserEnvironment(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            int status = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS");

            if (status == PackageManager.PERMISSION_GRANTED) {
                SharedPreferences prefs = this.getSharedPreferences("app_permission_prefs", Context.MODE_PRIVATE);
                resetNotificationPrefs(prefs);

                Dialog notifDialog = this.notificationDialog;
                if (notifDialog != null && notifDialog.isShowing()) {
                    notifDialog = this.notificationDialog;
                    if (notifDialog != null) {
                        notifDialog.dismiss();
                    }
                }
            }
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the pager's page rather than currentTab; onCreate reads it back with a default of
        // 0.
        int selectedTab = this.getBinding().vpMain.getCurrentItem();

        outState.putInt("KEY_SELECTED_TAB", selectedTab);
    }

    /**
     * Does nothing once the activity is finishing or destroyed, or while a dialog is already
     * showing. The timestamp and launch counter are written before the dialog appears, so the
     * 72-hour and five-launch limits in shouldShowCustomNotifDialog count from this showing.
     * UiActionTask 2 is the grant action and UiActionTask 3 holds the prefs for the dismiss
     * action.
     */
    public final void showNotificationPermissionDialog() {
        if (!this.isFinishing() && !this.isDestroyed()) {
            Dialog current = this.notificationDialog;
            if (current == null || !current.isShowing()) {
                SharedPreferences prefs = this.getSharedPreferences("app_permission_prefs", Context.MODE_PRIVATE);
                prefs.edit().putLong("last_custom_notif_dialog_time", System.currentTimeMillis())
                        .putInt("app_launch_count_since_custom_dialog", 0).apply();
                UiActionTask onGrant = new UiActionTask(2, this);
                UiActionTask onDismiss = new UiActionTask(3, prefs);
                View content = LayoutInflater.from(this).inflate(R.layout.dialog_notification_permission, null, false);
                int missingId = R.id.btnCancel;
                // Same manual binding as onCreate: the message and title views are only checked
                // for presence, while the two buttons get click listeners.
                View btnCancel = (TextView) ViewBindings.findChildViewById(content, R.id.btnCancel);
                if (btnCancel != null) {
                    missingId = R.id.btnGrant;
                    View btnGrant = (TextView) ViewBindings.findChildViewById(content, R.id.btnGrant);
                    if (btnGrant != null) {
                        missingId = R.id.dialogMessage;
                        if ((TextView) ViewBindings.findChildViewById(content, R.id.dialogMessage) != null) {
                            missingId = R.id.tvTitle;
                            if ((TextView) ViewBindings.findChildViewById(content, R.id.tvTitle) != null) {
                                FrameLayout layout = (FrameLayout) content;
                                DismissState dismissState = new DismissState(0);
                                Dialog dialog = new Dialog(this);
                                // The transparent background leaves only the layout's own shape
                                // visible.
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(layout);
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.setCancelable(true);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    DisplayMetrics metrics = this.getResources().getDisplayMetrics();
                                    // Width is 88% of the screen; e.g. a 1080 px screen gives 950
                                    // px. On a 600dp+ screen with density 2.0 and 1600 px width,
                                    // 1408 px is capped to 880 px.
                                    int width = (int) (metrics.widthPixels * 0.88F);
                                    // Cap the dialog width at 440dp on tablets.
                                    if (this.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                                        int maxWidth = (int) (440.0F * metrics.density);
                                        if (width > maxWidth) {
                                            width = maxWidth;
                                        }
                                    }
                                    window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    window.setGravity(Gravity.CENTER);
                                }
                                // The grant listener gets dismissState and the dialog as well as
                                // the grant action; the cancel listener below reads
                                // dismissState.value.
                                btnGrant.setOnClickListener(new ActionClickListener(9, dismissState, dialog, onGrant));
                                // dismiss does not fire the cancel listener, so pressing Cancel
                                // runs onDismiss exactly once, here.
                                btnCancel.setOnClickListener(v -> {

                                    dialog.dismiss();

                                    onDismiss.invoke();

                                });
                                // Runs on back press or an outside touch, both allowed by the two
                                // setters above.
                                dialog.setOnCancelListener(d -> {

                                    // A cancel after Grant is not a dismissal.

                                    if (!dismissState.value) onDismiss.invoke();

                                });
                                dialog.show();
                                // Stored only after show, so a missing view above leaves the field
                                // untouched.
                                this.notificationDialog = dialog;
                                return;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Restyles icon, colour and weight for all five tabs on every call, then animates only when
     * the position has changed. Positions: 0 printer (home icon), 1 storage, 2 templates, 3
     * imports (jobs icon), 4 more. A position outside 0..4 leaves every tab unselected but still
     * animates ivTabPrinter.
     */
    public final void updateTabSelection(int pos) {
        int activeColor = this.getColor(R.color.nav_active);
        int inactiveColor = this.getColor(R.color.nav_inactive);

        this.getBinding().ivTabPrinter
                .setImageResource(pos == 0 ? R.drawable.ic_tab_home_selected : R.drawable.ic_tab_home);
        this.getBinding().tvTabPrinter.setTextColor(pos == 0 ? activeColor : inactiveColor);
        this.getBinding().tvTabPrinter.setTypeface(pos == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        this.getBinding().ivTabStorage
                .setImageResource(pos == 1 ? R.drawable.ic_tab_storage_selected : R.drawable.ic_tab_storage);
        this.getBinding().tvTabStorage.setTextColor(pos == 1 ? activeColor : inactiveColor);
        this.getBinding().tvTabStorage.setTypeface(pos == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        this.getBinding().ivTabTemplates
                .setImageResource(pos == 2 ? R.drawable.ic_tab_templates_selected : R.drawable.ic_tab_templates);
        this.getBinding().tvTabTemplates.setTextColor(pos == 2 ? activeColor : inactiveColor);
        this.getBinding().tvTabTemplates.setTypeface(pos == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        this.getBinding().ivTabImports.setImageResource(pos == 3 ? R.drawable.ic_tab_jobs_selected : R.drawable.ic_tab_jobs);
        this.getBinding().tvTabImports.setTextColor(pos == 3 ? activeColor : inactiveColor);
        this.getBinding().tvTabImports.setTypeface(pos == 3 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        this.getBinding().ivTabMore
                .setImageResource(pos == 4 ? R.drawable.ic_tab_more_selected : R.drawable.ic_tab_more);
        this.getBinding().tvTabMore.setTextColor(pos != 4 ? inactiveColor : activeColor);
        this.getBinding().tvTabMore.setTypeface(pos == 4 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        // A repeated position stops here, after restyling, so it does not restart the scale
        // animation.
        if (pos == this.currentTab) {
            return;
        }

        this.currentTab = pos;

        View selectedIcon;
        if (pos != 0) {
            if (pos != 1) {
                if (pos != 2) {
                    if (pos != 3) {
                        if (pos != 4) {
                            selectedIcon = this.getBinding().ivTabPrinter;
                        } else {
                            selectedIcon = this.getBinding().ivTabMore;
                        }
                    } else {
                        selectedIcon = this.getBinding().ivTabImports;
                    }
                } else {
                    selectedIcon = this.getBinding().ivTabTemplates;
                }
            } else {
                selectedIcon = this.getBinding().ivTabStorage;
            }
        } else {
            selectedIcon = this.getBinding().ivTabPrinter;
        }

        // Pop the newly selected icon, then reset the scale of all other icons.
        selectedIcon.animate().cancel();
        // Starts at 0.8 and grows to 1.0 in 280 ms; OvershootInterpolator with tension 2.5 carries
        // it briefly past 1.0 before it settles.
        selectedIcon.setScaleX(0.8F);
        selectedIcon.setScaleY(0.8F);
        selectedIcon.animate().scaleX(1.0F).scaleY(1.0F).setDuration(280L)
                .setInterpolator(new OvershootInterpolator(2.5F)).start();

        Iterable icons = CollectionsKt.listOf(new ImageView[]{
                this.getBinding().ivTabPrinter,
                this.getBinding().ivTabStorage,
                this.getBinding().ivTabTemplates,
                this.getBinding().ivTabImports,
                this.getBinding().ivTabMore});

        // The other four icons are found by comparison with selectedIcon; each has its running
        // animation cancelled and is snapped to scale 1.0, so an icon interrupted mid-animation by
        // a quick tab change is not left small.
        ArrayList others = new ArrayList<>();
        for (Object icon : icons) {
            if (!Intrinsics.areEqual((ImageView) icon, selectedIcon)) {
                others.add(icon);
            }
        }

        int size = others.size();
        int index = 0;
        while (index < size) {
            Object next = others.get(index);
            index++;
            View view = (ImageView) next;
            view.animate().cancel();
            view.setScaleX(1.0F);
            view.setScaleY(1.0F);
        }
    }
}
