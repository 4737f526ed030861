/*
 * Shows the premium subscription paywall. Placeholder plans appear first, then billing product
 * details replace them, and the buy button and free-trial switch follow the selected plan. Network
 * state is watched the whole time: an overlay hides the paywall while offline, and billing is
 * reconnected when the connection returns with nothing loaded. When the screen is opened from
 * onboarding while offline, it closes at once. Every exit path ends in dismissAndNavigate, which
 * opens the dashboard first if this activity is the root of its task.
 */
package com.garrenex.printer.premium

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.ProductDetails
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.studioads.StudioAds
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityPremiumBinding
import unnamed.AppBaseActivity
import unnamed.Analytics
import unnamed.FileTypeUtils
import unnamed.PlanListAdapter
import unnamed.PurchasePremiumEvent
import unnamed.ThemeHelper

/**
 * Paywall activity. It holds the plan list, the billing connection and a network callback, and
 * releases the last two in onDestroy.
 */
class ActivityPremium : AppBaseActivity() {

    /**
     * Accumulated product details from billing, merged by productId in updateProducts. An empty
     * list is also what tells updateNetworkUi that billing still has to be (re)started.
     */
    private val products = ArrayList<ProductDetails>()
    /**
     * Only assigned in initBilling, which is skipped when onCreate exits early, so every use is
     * guarded with isInitialized.
     */
    lateinit var billingClientManager: BillingClientManager
    private lateinit var adapter: PlanListAdapter
    /**
     * Set while updateSelectedPlanUi changes the switch itself, so the switch listener ignores
     * that change instead of selecting a different plan and re-entering the UI update.
     */
    private var isUpdatingToggleProgrammatically = false
    /**
     * Becomes true the first time any plan with a real price arrives and is never reset. Until
     * then the buy button stays disabled and the trial toggle stays hidden.
     */
    private var hasLoadedRealProducts: Boolean = false
    /**
     * Ensures the CTA shimmer and shine animations are started at most once per activity instance.
     */
    private var isCtaAnimationStarted: Boolean = false
    private var isFromOnboarding: Boolean = false
    /**
     * Kept together with networkCallback so the same manager can unregister the callback in
     * onDestroy.
     */
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    lateinit var binding: ActivityPremiumBinding

    companion object {
        const val EXTRA_IS_FROM_ONBOARDING = "extra_is_from_onboarding"

        /**
         * The extra is only written when true. Readers default to false, so omitting it and
         * passing false behave the same.
         */
        fun newIntent(context: Context, isFromOnboarding: Boolean = false): Intent {
            return Intent(context, ActivityPremium::class.java).apply {
                if (isFromOnboarding) {
                    putExtra(EXTRA_IS_FROM_ONBOARDING, true)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        autoApplyStatusBar = false
        super.onCreate(savedInstanceState)
        ThemeHelper.applyTheme(this)
        // With decor fitting disabled, content draws under the system bars, which is why
        // setupEdgeToEdgeInsets later pushes views away from them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val root = window.decorView
        // The compat controller picks the implementation for the API level itself.
        val controller = WindowInsetsControllerCompat(window, root)
        // The result of isLightMode drives the light-bar appearance flags, so status and
        // navigation bar icons follow it.
        val isDark = FileTypeUtils.isLightMode(this)
        controller.isAppearanceLightStatusBars = isDark
        controller.isAppearanceLightNavigationBars = isDark

        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Needs binding, so it must come after setContentView.
        setupEdgeToEdgeInsets()
        applyTabletPortraitPolish()

        // Must be read before the offline check just below, which depends on it.
        isFromOnboarding = intent.getBooleanExtra(EXTRA_IS_FROM_ONBOARDING, false)

        // Caller may override the title by passing a paywall reason extra
        intent.getStringExtra("extra_paywall_reason")?.takeIf { it.isNotBlank() }
            ?.let { binding.tvTitle.text = it }

        // An offline launch from onboarding leaves before initView, so no billing client or
        // network callback is created. onDestroy copes with both being absent.
        if (isFromOnboarding && !isNetworkConnected()) {
            dismissAndNavigate()
            return
        }

        initView()
        registerNetworkCallback()

        // Back, both close icons and a successful purchase or restore all leave through
        // dismissAndNavigate, so the dashboard fallback and fade transition are applied the same
        // way each time.
        onBackPressedDispatcher.addCallback(this) {
            dismissAndNavigate()
        }

        binding.ivClose.setOnClickListener { dismissAndNavigate() }
        binding.ivNoInternetClose.setOnClickListener { dismissAndNavigate() }
        binding.mcvBuy.setOnClickListener { onSubscribeClicked(it) }
        binding.tvTerms.setOnClickListener { onTermsClicked(it) }
        binding.tvPrivacy.setOnClickListener { onPrivacyClicked(it) }
        binding.tvBottomRestore.setOnClickListener { onRestoreClicked(it) }
    }

    /**
     * On devices with smallestScreenWidthDp of at least 600 in portrait, it gives the main
     * sections a common centred width. Landscape and phones are left untouched.
     */
    private fun applyTabletPortraitPolish() {
        val isTablet = resources.configuration.smallestScreenWidthDp >= 600
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        if (isTablet && !isLandscape) {
            // Restrict width on tablets in portrait so all sections match
            val screenWidth = resources.displayMetrics.widthPixels
            // Worked example at density 2 with widthPixels 1600: margins are 96, desired is 1080
            // and max is 1504, so each view becomes 1080 px wide.
            val horizontalMargins = (48f * resources.displayMetrics.density).toInt()
            val desiredWidth = (540f * resources.displayMetrics.density).toInt()
            val maxWidth = screenWidth - horizontalMargins
            val finalWidth = if (desiredWidth > maxWidth) maxWidth else desiredWidth

            val views = listOf(binding.mcvFeatureCard, binding.rvAdapter, binding.mcvFreeTrialToggle, binding.mcvBuy)
            views.forEach { view ->
                val lp = view.layoutParams as? LinearLayout.LayoutParams
                if (lp != null) {
                    lp.width = finalWidth
                    lp.gravity = Gravity.CENTER_HORIZONTAL
                    view.layoutParams = lp
                }
            }

            // Push content down
            val topBoost = (28f * resources.displayMetrics.density).toInt()
            val titleLp = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
            // Adds to the existing margin rather than replacing it, so the XML top margin is kept.
            titleLp.topMargin += topBoost
            binding.tvTitle.layoutParams = titleLp
        }
    }

    /**
     * If this activity is the only one in its task, finishing alone would leave no screen, so the
     * dashboard is started with CLEAR_TOP and NEW_TASK first. Otherwise the previous activity
     * underneath is revealed.
     */
    fun dismissAndNavigate() {
        if (isTaskRoot) {
            val intent = Intent(this, ActivityDashboard::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        }
        finish()
        // Called after finish so the fade replaces the default exit animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun initBilling() {
        // The purchase callback is wrapped in runOnUiThread because it may arrive off the main
        // thread. Success posts PurchasePremiumEvent for other listeners before leaving the
        // screen.
        billingClientManager = BillingClientManager(this, object : BillingClientManager.BillingClientCallback {
            override fun onPurchaseSuccess() {
                runOnUiThread {
                    FileTypeUtils.showToast(this@ActivityPremium, getString(R.string.you_have_successfully_purchased_premium))
                    EventBus.getDefault().post(PurchasePremiumEvent())
                    dismissAndNavigate()
                }
            }

            override fun onPurchaseFailure(reason: String) {
                // A failure reason equal to "Canceled", ignoring case, gets no toast. Any other
                // reason text is shown to the user as is.
                if (!reason.equals("Canceled", ignoreCase = true)) {
                    runOnUiThread { FileTypeUtils.showToast(this@ActivityPremium, reason) }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
        // With no network, the connection is not started here. updateNetworkUi starts it later,
        // once connectivity returns and products is still empty.
        if (isNetworkConnected()) {
            billingClientManager.startConnection(
                { products -> runOnUiThread { updateProducts(products) } },
                { products -> runOnUiThread { updateProducts(products) } },
                { refreshed -> refreshAdapterPlans(refreshed) }
            )
        }
    }

    /**
     * Restore outcome: a non-empty list is treated like a purchase (event, then exit), while an
     * empty list only shows a no-subscription toast and keeps the paywall open.
     */
    private fun applyRestoredPurchases(restored: List<*>) {
        if (restored.isNotEmpty()) {
            FileTypeUtils.showToast(this@ActivityPremium, getString(R.string.msg_purchases_restored_success))
            EventBus.getDefault().post(PurchasePremiumEvent())
            dismissAndNavigate()
        } else {
            FileTypeUtils.showToast(this@ActivityPremium, getString(R.string.msg_no_active_subscription_found))
        }
    }

    /**
     * Passes the refreshed ids to the adapter's setPurchasedIds on the main thread.
     */
    private fun refreshAdapterPlans(refreshed: List<String>) {
        runOnUiThread {
            adapter.setPurchasedIds(refreshed)
        }
    }

    private fun initView() {
        // Selecting a row in the adapter calls updateSelectedPlanUi, so the button and toggle
        // follow the list selection.
        adapter = PlanListAdapter(this) { item -> updateSelectedPlanUi(item) }

        binding.rvAdapter.layoutManager = LinearLayoutManager(this)
        binding.rvAdapter.setHasFixedSize(false)
        binding.rvAdapter.adapter = adapter

        binding.switchFreeTrial.setOnCheckedChangeListener { _, isChecked ->
            if (isUpdatingToggleProgrammatically) return@setOnCheckedChangeListener

            // Turning the switch on selects the first trial plan. Turning it off tries, in order:
            // a "yearlypfa" plan without a trial, any "yearlypfa" plan, any non-trial plan, then
            // the first item. If the list is empty, nothing is selected.
            val targetPlan = if (isChecked) {
                adapter.items.firstOrNull { it.showFreeTrial }
            } else {
                adapter.items.firstOrNull { it.basePlanId == "yearlypfa" && !it.showFreeTrial }
                    ?: adapter.items.firstOrNull { it.basePlanId == "yearlypfa" }
                    ?: adapter.items.firstOrNull { !it.showFreeTrial }
                    ?: adapter.items.firstOrNull()
            }
            targetPlan?.let { adapter.selectPlan(it) }
        }

        // Tapping anywhere on the card flips the switch, which then runs the listener above.
        binding.mcvFreeTrialToggle.setOnClickListener {
            binding.switchFreeTrial.toggle()
        }

        val displayMetrics = resources.displayMetrics
        // Worked example: 1920 px at density 3.0 gives 640 dp, below 650, so the feature card's
        // top margin shrinks to 4 dp (12 px).
        val screenHeightDp = displayMetrics.heightPixels / displayMetrics.density
        if (screenHeightDp < 650f) {
            val cardLayoutParams = binding.mcvFeatureCard.layoutParams as? ViewGroup.MarginLayoutParams
            cardLayoutParams?.topMargin = (4f * displayMetrics.density).toInt()
            binding.mcvFeatureCard.layoutParams = cardLayoutParams
        }

        // Placeholder plans fill the list before billing answers, so the layout is complete
        // offline. Because hasLoadedRealProducts is still false here, updateSelectedPlanUi keeps
        // the button in its loading state.
        val fallbackPlans = ProductItem.createFallbackProductItems(this)
        adapter.setItems(fallbackPlans)
        binding.mcvFreeTrialToggle.visibility =
            if (fallbackPlans.isNotEmpty() && fallbackPlans.any { it.showFreeTrial }) View.VISIBLE else View.GONE
        // Prefers the item marked selected and falls back to the first one. With an empty list, no
        // UI update happens.
        fallbackPlans.firstOrNull { it.isSelected }?.let { updateSelectedPlanUi(it) }
            ?: fallbackPlans.firstOrNull()?.let { updateSelectedPlanUi(it) }

        // Runs last, because its callbacks use adapter, which must already exist.
        initBilling()
    }

    private fun updateProducts(list: List<ProductDetails>) {
        runOnUiThread {
            // Replace previously loaded details of the same products with the new ones
            products.removeAll { p -> list.any { it.productId == p.productId } }
            products.addAll(list)
            // Rebuilds the plans from the whole merged list, not only the new batch.
            val uiPlans = ProductItem.preload(this@ActivityPremium, products)
            if (uiPlans.any { !it.isPlaceholder && it.price > 0.0 }) {
                hasLoadedRealProducts = true
            }
            adapter.setItems(uiPlans)
            binding.mcvFreeTrialToggle.visibility =
                if (hasLoadedRealProducts && uiPlans.any { it.showFreeTrial }) View.VISIBLE else View.GONE
            val selectedPlan = uiPlans.firstOrNull { it.isSelected } ?: uiPlans.firstOrNull()
            selectedPlan?.let { updateSelectedPlanUi(it) }
        }
    }

    private fun updateSelectedPlanUi(selectedItem: ProductItem) {
        // The same test appears in onSubscribeClicked: no real prices loaded yet, a placeholder
        // row, or a price of zero or below all count as loading.
        val isPlaceholderOrLoading = !hasLoadedRealProducts || selectedItem.isPlaceholder || selectedItem.price <= 0.0

        val hasFreeTrial = !isPlaceholderOrLoading && adapter.items.any { it.showFreeTrial }
        binding.mcvFreeTrialToggle.visibility = if (hasFreeTrial) View.VISIBLE else View.GONE
        // The switch is only synced while the toggle is shown. The guard flag keeps this
        // programmatic change from running the selection listener.
        hasFreeTrial.let {
            if (it) {
                isUpdatingToggleProgrammatically = true
                binding.switchFreeTrial.isChecked = selectedItem.showFreeTrial
                isUpdatingToggleProgrammatically = false
            }
        }

        // The "no payment now" line is shown only for a real plan that offers a free trial. The
        // tint is cleared so the icon's own colours appear.
        if (!isPlaceholderOrLoading && selectedItem.showFreeTrial) {
            binding.llCtaReassurance.visibility = View.VISIBLE
            binding.ivReassuranceIcon.setImageResource(R.drawable.ic_premium_check_green)
            binding.ivReassuranceIcon.imageTintList = null
            binding.tvReassuranceText.text = getString(R.string.str_no_payment_now)
            binding.tvReassuranceText.setTextColor(getColor(R.color.premium_feat_check_stroke))
        } else {
            binding.llCtaReassurance.visibility = View.GONE
        }

        if (isPlaceholderOrLoading) {
            binding.mcvBuy.isEnabled = false
            binding.mcvBuy.alpha = 0.5f
            // Hides the shimmer overlay while loading. Once the animations have started, only the
            // loading path hides it again, since the flag stops them from restarting.
            binding.ivShimmerCrossed.visibility = View.GONE
            binding.tvBuy.text = getString(R.string.btn_loading_plans)
        } else {
            // A plan marked activated keeps the button disabled at a slightly higher alpha than
            // the loading state, and shows that the subscription is active.
            if (selectedItem.activated) {
                binding.mcvBuy.isEnabled = false
                binding.mcvBuy.alpha = 0.6f
                binding.tvBuy.text = getString(R.string.str_subscription_active)
            } else {
                binding.mcvBuy.isEnabled = true
                binding.mcvBuy.alpha = 1f
                binding.tvBuy.text = getString(if (selectedItem.showFreeTrial) R.string.str_start_free_trial else R.string.btn_continue_to_pro)
                startCtaAnimationsIfNeeded()
            }
        }
    }

    private fun startCtaAnimationsIfNeeded() {
        if (isCtaAnimationStarted) return
        isCtaAnimationStarted = true
        // Animation loading failures are only printed, so the paywall still works without the
        // effects.
        try {
            val shimmerAnim = AnimationUtils.loadAnimation(this, R.anim.anim_shimmer_cross_sweep)
            binding.ivShimmerCrossed.visibility = View.VISIBLE
            binding.ivShimmerCrossed.startAnimation(shimmerAnim)
            val shineAnim = AnimationUtils.loadAnimation(this, R.anim.anim_shine_pulse)
            binding.mcvBuy.startAnimation(shineAnim)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports whether the active network claims internet capability. A missing service, network or
     * capabilities object counts as offline.
     */
    private fun isNetworkConnected(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun registerNetworkCallback() {
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Sets the overlay from the current state immediately, since callbacks report only later
        // changes.
        updateNetworkUi(isNetworkConnected())

        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: android.net.Network) {
                updateNetworkUi(true)
            }

            override fun onLost(network: android.net.Network) {
                updateNetworkUi(false)
            }

            // Capability changes can switch the overlay either way without the network being lost,
            // for example when a network stays up but loses internet.
            override fun onCapabilitiesChanged(network: android.net.Network, networkCapabilities: NetworkCapabilities) {
                val hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                updateNetworkUi(hasInternet)
            }
        }

        // If registering on the default network throws, the code falls back to a request-based
        // callback for networks with internet capability.
        try {
            connectivityManager?.registerDefaultNetworkCallback(networkCallback!!)
        } catch (e: Exception) {
            val builder = android.net.NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager?.registerNetworkCallback(builder, networkCallback!!)
        }
    }

    /**
     * Runs on the main thread because network callbacks arrive elsewhere. Each report of
     * connectivity with no products loaded starts the billing connection again.
     */
    fun updateNetworkUi(isConnected: Boolean) {
        runOnUiThread {
            binding.clNoInternet.visibility = if (isConnected) View.GONE else View.VISIBLE
            if (isConnected && products.isEmpty() && ::billingClientManager.isInitialized) {
                billingClientManager.startConnection(
                    { products -> runOnUiThread { updateProducts(products) } },
                    { products -> runOnUiThread { updateProducts(products) } },
                    { refreshed -> refreshAdapterPlans(refreshed) }
                )
            }
        }
    }

    /**
     * Any exception from unregistering is swallowed, so onDestroy always continues to the billing
     * cleanup.
     */
    private fun unregisterNetworkCallback() {
        networkCallback?.let {
            try {
                connectivityManager?.unregisterNetworkCallback(it)
            } catch (e: Exception) {
            }
        }
    }

    private fun setupEdgeToEdgeInsets() {
        // The top bars get the status-bar height as top margin, and the bottom container gets the
        // navigation-bar height plus 8sdp as bottom padding. The insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            val topActionsParams = binding.rlTopActions.layoutParams as ViewGroup.MarginLayoutParams
            topActionsParams.topMargin = statusBars.top
            binding.rlTopActions.layoutParams = topActionsParams

            val noInternetParams = binding.rlNoInternetTopActions.layoutParams as ViewGroup.MarginLayoutParams
            noInternetParams.topMargin = statusBars.top
            binding.rlNoInternetTopActions.layoutParams = noInternetParams

            binding.llBottomActionContainer.setPadding(
                binding.llBottomActionContainer.paddingLeft,
                binding.llBottomActionContainer.paddingTop,
                binding.llBottomActionContainer.paddingRight,
                navBars.bottom + resources.getDimensionPixelSize(R.dimen._8sdp)
            )
            insets
        }
    }

    private fun onTermsClicked(view: View) =
        FileTypeUtils.openUrl(this, StudioAds.getTermsUrl(this))

    private fun onPrivacyClicked(view: View) =
        FileTypeUtils.openUrl(this, StudioAds.getPrivacyPolicyUrl(this))

    private fun onRestoreClicked(view: View) {
        // Restore needs the billing client. If initBilling never ran, only a connecting toast is
        // shown.
        if (::billingClientManager.isInitialized) {
            FileTypeUtils.showToast(this, getString(R.string.msg_checking_previous_purchases))
            billingClientManager.restorePurchases { restored ->
                runOnUiThread {
                    applyRestoredPurchases(restored)
                }
            }
        } else {
            FileTypeUtils.showToast(this, getString(R.string.msg_connecting_google_play))
        }
    }

    private fun onSubscribeClicked(view: View) {
        val selectedItem = adapter.items.firstOrNull { it.isSelected } ?: adapter.items.firstOrNull()
        // Taps while plans are loading or are placeholders do nothing.
        val isPlaceholderOrLoading = !hasLoadedRealProducts || selectedItem == null || selectedItem.isPlaceholder || selectedItem.price <= 0.0

        if (isPlaceholderOrLoading) return

        selectedItem?.let { item ->
            val productId = item.productId

            // The plan_id key is added only when the product id is non-empty. The analytics event
            // is logged before the purchase is attempted, even if billing is not ready.
            val actionParams = buildMap<String, String> {
                put("action", "paywall_click_subscribe".lowercase(Locale.ROOT))
                if (productId.isNotEmpty()) {
                    put("plan_id", productId)
                }
            }
            Analytics.logEvent("paywall_action", actionParams)

            if (::billingClientManager.isInitialized) {
                billingClientManager.purchaseItem(this, item)
            } else {
                FileTypeUtils.showToast(this, getString(R.string.msg_connecting_google_play))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both cleanups are guarded, so this also works after the early offline return in
        // onCreate, when neither the callback nor the billing client was created.
        unregisterNetworkCallback()
        if (::billingClientManager.isInitialized) {
            billingClientManager.endConnection()
        }
    }
}
