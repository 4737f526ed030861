/*
 * Runs the dashboard screen. onCreate first sends the user to the country, language,
 * storage-permission or intro screen and finishes if any of them is still pending. Otherwise it
 * inflates the layout, shows a native ad, calls initView to fill the category tiles, and wires
 * tile clicks that open file or cloud browsers. For non-premium users initView also requests
 * consent info, connects the billing client and caches the premium price for the premium prompts.
 * A purchase goes from purchaseItem through launchBillingFlow to onPurchasesUpdated and
 * handlePurchase, which stores premium status and sends a local broadcast that the receiver turns
 * into a toolbar refresh.
 */
package com.garrenex.printer.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.garrenex.printer.utility.PFAConfig
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.garrenex.printer.model.PFAPath
import com.garrenex.printer.utility.getAvailableSpace
import com.garrenex.printer.utility.getCachedPath
import com.garrenex.printer.utility.getConvertedPath
import com.garrenex.printer.utility.getDownloadedPath
import com.garrenex.printer.utility.getOneDrivePath
import com.garrenex.printer.utility.getRootPath
import com.garrenex.printer.utility.getSDPath
import com.garrenex.printer.utility.getTotalSpace
import com.garrenex.printer.utility.premiumDialog
import com.garrenex.printer.utility.showExitDialog
import com.garrenex.printer.utility.showToast
import com.garrenex.printer.utility.isCountryShowed
import com.garrenex.printer.utility.isIntroShowed
import com.garrenex.printer.utility.isLanguageShowed
import com.garrenex.printer.utility.isPremiumUser
import com.garrenex.printer.utility.isSetupGuideOpened
import com.garrenex.printer.utility.setPremiumUser
import com.garrenex.printer.utility.adUtil.feedback
import com.garrenex.printer.utility.adUtil.premium
import com.garrenex.printer.utility.adUtil.rate
import com.garrenex.printer.utility.adUtil.startActivityWithAd
import com.garrenex.printer.utility.adUtil.update
import com.garrenex.printer.utility.adUtil.updateForce
import com.garrenex.printer.utility.adUtil.PFAAdLoader
import com.garrenex.printfromanywhere.BaseApplication
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.ActivityPfaDashboardBinding

/**
 * Implements PurchasesUpdatedListener so the billing client built in setupBillingClient reports
 * purchase results back to onPurchasesUpdated on this activity.
 */
class PFAActivityDashboard: PFAActivityRoot(), PurchasesUpdatedListener {

    /**
     * Only created in setupBillingClient, which runs only for non-premium users, so it stays null
     * for premium users; purchaseItem checks for null before starting a purchase.
     */
    private var billingClient: BillingClient? = null
    /**
     * Used both to build the purchase query in purchaseItem and, in handlePurchase, to decide
     * whether a consumed purchase grants premium. A null value makes purchaseItem stop with a
     * support message.
     */
    private var selectedProductId: String? = "premium_pfa"

    /**
     * Assigned in initView right after setupBillingClient starts the connection. The setup
     * callback skips the price query while this is still null.
     */
    private var product1: QueryProductDetailsParams.Product? = null

    /**
     * Localized price text, null until the product details query answers. The premium() call in
     * initView runs before setupBillingClient is even called, so on that first pass it always
     * receives null.
     */
    private var premiumPrice: String? = null

    /**
     * Assigned only in initView's non-premium branch. loadForm reads it and is reached only from
     * that branch's success callback, so it is initialized whenever it is read.
     */
    private lateinit var consentInformation: ConsentInformation

    /**
     * Inflated in onCreate before the onboarding checks but attached with setContentView only
     * after all of them pass.
     */
    lateinit var binding: ActivityPfaDashboardBinding

    /**
     * Holds the most recently loaded form; loadForm replaces it on each reload.
     */
    private var consentForm: ConsentForm? = null

    companion object {
        /**
         * Request code that links the POST_NOTIFICATIONS request made here and in the rationale
         * dialog to its result in onRequestPermissionsResult.
         */
        const val POST_NOTIFICATION_REQUEST = 123
        fun newIntent(context: Context): Intent {
            return Intent(context, PFAActivityDashboard::class.java)
        }
    }

    /**
     * One receiver serves both local actions. initView registers it once per action filter, and
     * onDestroy's single unregister call removes every registration.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or any other action is ignored.
            if (intent != null) {
                when (intent.action) {
                    "PremiumPurchased" -> {
                        // Re-reads the stored premium flag, so the toolbar premium icon hides once
                        // handlePurchase has saved the purchase.
                        updatePremium()
                    }

                    "SetupGuideOpened" -> {
                        // Refreshes the setup-guide dot when another screen reports that the guide
                        // was opened.
                        notifyIcon()
                    }
                }
            }
        }
    }

    /**
     * Called for every purchase in onPurchasesUpdated. Pending or unspecified purchases return
     * here untouched, so only completed ones are consumed and can grant premium.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        // The purchase token identifies which purchase the consume call applies to.
        val consumeParams =
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

        // The UI work inside is posted with runOnUiThread, so the toast and broadcast run on the
        // main thread whichever thread delivers this callback. A failed consume grants nothing.
        billingClient?.consumeAsync(consumeParams)
        { billingResult, message ->
            if (billingResult != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Premium is granted only for this product id; a consumed purchase of any other id
                // changes nothing here.
                if (selectedProductId == "premium_pfa") {
                    // Saved before the broadcast so updatePremium, run by the receiver, reads true
                    // and hides the icon.
                    this.setPremiumUser(true)
                    runOnUiThread {
                        this.showToast(getString(R.string.you_have_successfully_purchased_premium))

                        // The receiver listens for this action only when initView ran as a
                        // non-premium user, which is the only case in which billing and purchases
                        // exist.
                        LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(Intent("PremiumPurchased"))
                    }
                }
            }
        }
    }

    /**
     * Sets up, in order: back handling, consent, the version-driven prompts, messaging topics,
     * billing, receivers, tile text, the premium icon, the notification request and the setup dot.
     * A forced update returns early and skips everything after the prompts.
     */
    private fun initView() {
        // A back press opens the exit dialog instead of finishing the activity directly.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The qualified this is needed because a plain this would refer to the callback
                // object, not the activity.
                this@PFAActivityDashboard.showExitDialog()
            }
        })
        // The consent flow runs only for non-premium users; premium users never see a consent
        // form.
        if (!this.isPremiumUser()) {
            // Built with no test devices or debug geography, so the debug settings change nothing.
            val debugSettings = ConsentDebugSettings.Builder(this)
                .build()
            val params = ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .setTagForUnderAgeOfConsent(false).build()
            consentInformation = UserMessagingPlatform.getConsentInformation(this)
            // On success the form is loaded only if one is available. The failure callback is
            // empty, so the dashboard continues with no form.
            consentInformation.requestConsentInfoUpdate(this, params, {
                if (consentInformation.isConsentFormAvailable) {
                    loadForm()
                }
            },
                {
                })
        }

        when {
            // Only the first true flag in this when runs. For example, if force_update and rate
            // are both true, only updateForce runs, and the return leaves the tiles, receivers and
            // billing unset.
            BaseApplication.instance.version.force_update -> {
                this.updateForce()
                return
            }

            BaseApplication.instance.version.update -> {
                this.update()
            }

            BaseApplication.instance.version.premium -> {
                this.premium(premiumPrice)
            }

            BaseApplication.instance.version.rate -> {
                this.rate()
            }

            BaseApplication.instance.version.feedback -> {
                this.feedback()
            }
        }

        // Builds the previous topic name by appending "release" to prev_version; a prev_version of
        // 5 gives "5release".
        val topicPrevious = "${BaseApplication.instance.version.prev_version}release"
        // Subscribes to the fixed topic, then drops the topic built for the previous version.
        FirebaseMessaging.getInstance().subscribeToTopic("60004release")
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topicPrevious)

        // Billing and the premium receiver are set up only for non-premium users, so billingClient
        // stays null for premium users.
        if (!this.isPremiumUser()) {
            setupBillingClient()
            product1 =
                QueryProductDetailsParams.Product.newBuilder().setProductId("premium_pfa")
                    .setProductType(BillingClient.ProductType.INAPP).build()
            // This is the only registration for the premium action, which matches the only branch
            // in which a purchase can be made.
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(receiver, IntentFilter("PremiumPurchased"))
        }

        // Registered for all users, since the setup-guide dot shows regardless of premium status.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, IntentFilter("SetupGuideOpened"))

        // Every category tile reuses the same include layout, so each one gets only its title and
        // icon set here.
        binding.ltPdf.tvCat.text = getString(R.string.pdf_files)
        binding.ltPdf.sivCat.setImageResource(R.drawable.ic_pfa_cat_pdf)

        binding.ltDoc.tvCat.text = getString(R.string.doc_files)
        binding.ltDoc.sivCat.setImageResource(R.drawable.ic_pfa_cat_doc)

        binding.ltPpt.tvCat.text = getString(R.string.ppt_files)
        binding.ltPpt.sivCat.setImageResource(R.drawable.ic_pfa_cat_ppt)

        binding.ltTxt.tvCat.text = getString(R.string.text_files)
        binding.ltTxt.sivCat.setImageResource(R.drawable.ic_pfa_cat_txt)

        binding.ltDownload.tvCat.text = getString(R.string.downloads)
        binding.ltDownload.sivCat.setImageResource(R.drawable.ic_pfa_cat_download)

        binding.ltImage.tvCat.text = getString(R.string.images)
        binding.ltImage.sivCat.setImageResource(R.drawable.ic_pfa_cat_image)

        binding.ltStorage.tvCatTitle.text = getString(R.string.internal_storage)
        binding.ltStorage.sivCat.setImageResource(R.drawable.ic_pfa_cat_storage)
        // The subtitle shows free space over total space for the root path, in the form "available
        // / total".
        binding.ltStorage.tvCatSub.text =
            getAvailableSpace(getRootPath()) + " / " + getTotalSpace(getRootPath())

        // The SD card tile is hidden when getSDPath returns null. Its click handler checks the
        // path again, so a card removed later only makes the tap do nothing.
        val sdPath = this.getSDPath()
        if (sdPath != null) {
            binding.ltSdCard.tvCatTitle.text = getString(R.string.external_storage)
            binding.ltSdCard.sivCat.setImageResource(R.drawable.ic_pfa_cat_storage_ext)
            binding.ltSdCard.tvCatSub.text =
                getAvailableSpace(sdPath) + " / " + getTotalSpace(sdPath)
            binding.ltSdCard.root.visibility = View.VISIBLE
        } else {
            binding.ltSdCard.root.visibility = View.GONE
        }

        binding.ltDownloaded.tvCatTitle.text = getString(R.string.offline_saved)
        binding.ltDownloaded.sivCat.setImageResource(R.drawable.ic_pfa_cat_downloaded)
        binding.ltDownloaded.tvCatSub.text = getString(R.string.get_offline_saved_cloud_files)

        binding.ltConverted.tvCatTitle.text = getString(R.string.converted_pdf)
        binding.ltConverted.sivCat.setImageResource(R.drawable.ic_pfa_cat_converted)
        binding.ltConverted.tvCatSub.text = getString(R.string.get_converted_pdf_files)

        binding.ltCached.tvCatTitle.text = getString(R.string.generated_cache)
        binding.ltCached.sivCat.setImageResource(R.drawable.ic_pfa_cat_cached)
        binding.ltCached.tvCatSub.text = getString(R.string.get_generated_cache_files)
        binding.ltCached.vCatDivider.visibility = View.INVISIBLE

        binding.ltOneDrive.tvCatTitle.text = getString(R.string.onedrive)
        binding.ltOneDrive.sivCat.setImageResource(R.drawable.ic_pfa_cat_onedrive)
        binding.ltOneDrive.tvCatSub.text = getString(R.string.get_onedrive_files)

        binding.ltDropBox.tvCatTitle.text = getString(R.string.dropbox)
        binding.ltDropBox.sivCat.setImageResource(R.drawable.ic_pfa_cat_dropbox)
        binding.ltDropBox.tvCatSub.text = getString(R.string.get_dropbox_files)
        binding.ltDropBox.vCatDivider.visibility = View.INVISIBLE

        binding.ltDrive.tvCatTitle.text = getString(R.string.google_drive)
        binding.ltDrive.sivCat.setImageResource(R.drawable.ic_pfa_cat_drive)
        binding.ltDrive.tvCatSub.text = getString(R.string.get_drive_files)
        // Sets the premium icon from the stored flag on each initView; later purchases update it
        // through the receiver.
        updatePremium()
        // The notification prompt runs only when storage access is granted and the device runs API
        // 33 or later. The version check also meets the RequiresApi rule on
        // checkNotificationPermission, and its return value is ignored.
        if (checkPermissionStorage()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checkNotificationPermission()
            }
        }

        // Sets the initial state of the dot; later changes arrive through the SetupGuideOpened
        // broadcast.
        notifyIcon()
    }

    /**
     * On each load it stores the form and shows it only while consent status is REQUIRED.
     * Dismissing the shown form calls loadForm again, so the form keeps coming back until the
     * status changes. A load error ends the loop quietly.
     */
    private fun loadForm() {
        UserMessagingPlatform.loadConsentForm(this,
            { consentForm ->
                this.consentForm = consentForm
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(this) {
                        loadForm()
                    }
                }
            },
            { formError ->
            })
    }

    /**
     * The toolbar dot stays visible until the setup guide has been marked as opened.
     */
    private fun notifyIcon() {
        if (!this.isSetupGuideOpened()) {
            binding.toolbar.vNotify.visibility = View.VISIBLE
        } else {
            binding.toolbar.vNotify.visibility = View.GONE
        }
    }

    private fun setupBillingClient() {
        // Registering this activity as the listener sends every purchase result to
        // onPurchasesUpdated.
        billingClient =
            BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Skips the price query if the activity is finishing or the product descriptor is
                // not set yet.
                if (!isFinishing && product1 != null) {
                    val params = QueryProductDetailsParams.newBuilder()
                        .setProductList(listOf(product1!!)).build()
                    billingClient?.queryProductDetailsAsync(params)
                    { billingResult, productDetailsList ->
                        if (productDetailsList.isNotEmpty()) {
                            // The price is assigned on the main thread and is read only from the
                            // first returned product. If that product has no one-time offer, also
                            // still assigns null.
                            runOnUiThread {
                                productDetailsList[0].oneTimePurchaseOfferDetails?.formattedPrice.also {
                                    premiumPrice = it
                                }
                            }
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Shows the toolbar premium icon only to non-premium users; tapping it opens the premium
     * dialog.
     */
    private fun updatePremium() {
        if (this.isPremiumUser()) {
            binding.toolbar.ivPremium.visibility = View.GONE
        } else {
            binding.toolbar.ivPremium.visibility = View.VISIBLE
        }
    }

    /**
     * Returns true when the permission is already granted. Returns false after it has shown the
     * rationale dialog or started the system request.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun checkNotificationPermission(): Boolean {
        var shouldRequest = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                // When the system asks for a rationale, the request waits until the user accepts
                // the explanation dialog.
                showNotificationRationalDialog()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    POST_NOTIFICATION_REQUEST
                )
            }
            // False tells the caller that a prompt is now showing, whichever path was taken.
            shouldRequest = false
        }
        return shouldRequest
    }

    /**
     * The onboarding gates are checked in the order country, language, storage permission, intro.
     * Each one starts its screen, finishes this activity and returns before setContentView, so
     * initView and the click listeners never run on that pass.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPfaDashboardBinding.inflate(layoutInflater)
        if (!this.isCountryShowed()) {
            // Country and language use the same screen and differ only in the last argument.
            startActivity(PFAActivityLanguageCountry.newIntent(this, false, false))
            this.finish()
            return
        }

        if (!this.isLanguageShowed()) {
            startActivity(PFAActivityLanguageCountry.newIntent(this, false, true))
            this.finish()
            return
        }

        if (!checkPermissionStorage()) {
            startActivity(PFAActivityPermissionStorage.newIntent(this))
            this.finish()
            return
        }

        if (!this.isIntroShowed()) {
            startActivity(PFAActivityIntro.newIntent(this))
            this.finish()
            return
        }

        // Reached only after every onboarding gate has passed.
        setContentView(binding.root)
        // The native ad is placed in the ltNative container of the layout that was just attached.
        PFAAdLoader.instance.showNativeSmall2(this, binding.ltNative)
        initView()

        binding.toolbar.ivSetting.setOnClickListener {
            // Every navigation from the dashboard goes through startActivityWithAd instead of
            // plain startActivity.
            this.startActivityWithAd(PFAActivitySetting.newIntent(this))
        }
        binding.toolbar.ivPremium.setOnClickListener {
            // Passes the cached price, which is null for premium users and until the details query
            // answers.
            this.premiumDialog(premiumPrice)
        }

        binding.ltPdf.flCat.setOnClickListener {
            // Type-only tiles open the file screen without a starting path.
            this.startActivityWithAd(PFAActivityFile.newIntent(this, PFAConfig.TYPE_FILE_PDF))
        }
        binding.ltDoc.flCat.setOnClickListener {
            this.startActivityWithAd(PFAActivityFile.newIntent(this, PFAConfig.TYPE_FILE_DOC))
        }
        binding.ltPpt.flCat.setOnClickListener {
            this.startActivityWithAd(PFAActivityFile.newIntent(this, PFAConfig.TYPE_FILE_PPT))
        }
        binding.ltTxt.flCat.setOnClickListener {
            this.startActivityWithAd(PFAActivityFile.newIntent(this, PFAConfig.TYPE_FILE_TEXT))
        }
        binding.ltDownload.flCat.setOnClickListener {
            // Opens the public Downloads directory, labelled with the root string; the !! throws
            // if that directory is null.
            val path = PFAPath(
                getString(R.string.root),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)!!.path
            )
            this.startActivityWithAd(PFAActivityFile.newIntent(this, PFAConfig.TYPE_FILE_DOWNLOAD, path))
        }
        binding.ltStorage.flCat.setOnClickListener {
            val path = PFAPath(
                getString(R.string.root),
                getRootPath()
            )
            this.startActivityWithAd(PFAActivityFile.newIntent(this, PFAConfig.TYPE_FILE_INTERNAL_STORAGE, path))
        }

        // Reads the SD path again at tap time instead of using the one from initView, and does
        // nothing if it is null.
        binding.ltSdCard.flCat.setOnClickListener {
            val sdPath = this.getSDPath()
            if (sdPath != null) {
                val path = PFAPath(
                    getString(R.string.root),
                    sdPath
                )
                this@PFAActivityDashboard.startActivityWithAd(PFAActivityFile.newIntent(this@PFAActivityDashboard, PFAConfig.TYPE_FILE_EXTERNAL_STORAGE, path))
            }
        }
        binding.ltOneDrive.flCat.setOnClickListener {
            // Each folder tile pairs the root label with its own directory and a matching type
            // constant.
            val path = PFAPath(
                getString(R.string.root),
                this.getOneDrivePath()
            )
            this.startActivityWithAd(PFAActivityFile.newIntent(this, PFAConfig.TYPE_FILE_ONE_DRIVE, path))
        }

        binding.ltDownloaded.flCat.setOnClickListener {
            val path = PFAPath(
                getString(R.string.root),
                this.getDownloadedPath()
            )
            this.startActivityWithAd(PFAActivityFile.newIntent(this, PFAConfig.TYPE_FILE_OFFLINE_SAVED, path))
        }

        binding.ltConverted.flCat.setOnClickListener {
            val path = PFAPath(
                getString(R.string.root),
                this.getConvertedPath()
            )
            this.startActivityWithAd(PFAActivityFile.newIntent(this, PFAConfig.TYPE_FILE_CONVERTED_PDF, path))
        }
        binding.ltCached.flCat.setOnClickListener {
            val path = PFAPath(
                getString(R.string.root),
                this.getCachedPath()
            )
            this.startActivityWithAd(PFAActivityFile.newIntent(this, PFAConfig.TYPE_FILE_GENERATED_CACHE, path))
        }
        binding.ltDrive.flCat.setOnClickListener {
            // Drive and Dropbox open the cloud browser with only a type and no local path.
            this.startActivityWithAd(PFAActivityFileCloud.newIntent(this, PFAConfig.TYPE_FILE_DRIVE))
        }
        binding.ltDropBox.flCat.setOnClickListener {
            this.startActivityWithAd(PFAActivityFileCloud.newIntent(this, PFAConfig.TYPE_FILE_DROPBOX))
        }
        binding.ltImage.flCat.setOnClickListener {
            this.startActivityWithAd(PFAActivityFile.newIntent(this, PFAConfig.TYPE_FILE_IMAGE))
        }
    }

    /**
     * Also runs after an onboarding redirect, when the receiver was never registered;
     * LocalBroadcastManager ignores a receiver it does not hold.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    /**
     * Each purchase in an OK result goes to handlePurchase. A cancel shows a short notice. Any
     * other code, including OK with a null list, shows the support message.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(this, getString(R.string.canceled), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, getString(R.string.please_contact_our_support_team), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the notification request code is checked here; every other code goes to the
        // superclass.
        if (requestCode == POST_NOTIFICATION_REQUEST) {
            // An interrupted request delivers empty results
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Catches storage permission revoked while the app was in the background by redirecting to the
     * permission screen and finishing; super.onResume is still called, as the lifecycle requires.
     */
    override fun onResume() {
        if (!checkPermissionStorage()) {
            startActivity(PFAActivityPermissionStorage.newIntent(this))
            this.finish()
        }
        super.onResume()
    }

    /**
     * Queries the selected product again instead of reusing the price query, then launches the
     * purchase flow. The outcome arrives later through onPurchasesUpdated.
     */
    fun purchaseItem() {
        // Null for premium users, and for any caller reaching this before initView has set up
        // billing.
        if (billingClient == null) {
            Toast.makeText(this, getString(R.string.please_wait_and_try_again), Toast.LENGTH_SHORT)
                .show()
            return
        }
        if (selectedProductId == null) {
            Toast.makeText(this, getString(R.string.please_contact_our_support_team), Toast.LENGTH_SHORT)
                .show()
            return
        }
        val productIDList =
            listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId(selectedProductId!!)
                    .setProductType(BillingClient.ProductType.INAPP).build()
            )

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productIDList)

        billingClient?.queryProductDetailsAsync(queryProductDetailsParams.build())
        { result, productDetailsList ->

            if (productDetailsList.isNotEmpty()) {
                // Only the first returned product is offered for purchase.
                val productDetails: ProductDetails = productDetailsList[0]
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                // Opens the billing flow on top of this activity; its result goes to the listener
                // set in setupBillingClient.
                billingClient?.launchBillingFlow(this@PFAActivityDashboard, billingFlowParams)
            } else {
                // An empty product list gets this message instead of a purchase sheet.
                Toast.makeText(
                    this,
                    getString(R.string.no_google_found_please_add_one_and_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * Explains why notifications are wanted before the system prompt is shown. Only the positive
     * button starts the request; skipping or cancelling leaves the permission unrequested until
     * checkNotificationPermission runs again.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showNotificationRationalDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setTitle(getString(R.string.get_notified))
        builder.setMessage(getString(R.string.stay_on_top_when_daily_new_gifts_better_offer_or_personalized_suggestions_are_found))
        builder.setPositiveButton(
            R.string.im_in,
            DialogInterface.OnClickListener { dialog, id ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    POST_NOTIFICATION_REQUEST
                )
            })
        // Skip only closes the dialog; a null listener adds no other action.
        builder.setNegativeButton(R.string.skip, null)
        val dialog = builder.create()
        dialog.show()
    }


}
