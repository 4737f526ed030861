/*
 * Wraps a Google Play BillingClient to load product details, start purchase flows for a one-time
 * product and for subscription base plans, and record premium status through the Context helpers
 * setPremiumUser and getActivePlanId. startConnection must run first; when setup succeeds, it
 * fetches product details and restores existing purchases. purchaseItem stores the chosen plan in
 * lastPurchasedPlanId, re-queries that product and launches the Play purchase flow. The outcome
 * then arrives in the client's purchases listener, which passes it to handlePurchase for
 * acknowledgement and granting. The restore methods chain an in-app query and then a subscription
 * query, and choose which plan id to store as active.
 */
package com.garrenex.printer.premium

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import org.json.JSONObject

/**
 * Each instance owns one BillingClient, so every purchase update, connection and acknowledgement
 * for this manager goes through that single client.
 */
class BillingClientManager(
    private val context: Context,
    private val billingClientCallback: BillingClientCallback
) {

    /**
     * Reports purchase outcomes and connection loss to the caller; failure messages are text meant
     * to be shown to the user.
     */
    interface BillingClientCallback {
        fun onPurchaseSuccess()
        fun onPurchaseFailure(message: String)
        fun onBillingServiceDisconnected()
    }

    /**
     * Enables pending purchases for one-time products, so a purchase can arrive in the PENDING
     * state before it becomes PURCHASED, and handlePurchase has to deal with both.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
        .setListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Each purchase in an update is handled separately, so an update carrying two
            // purchases can call onPurchaseSuccess twice.
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else {
            // Any non-OK response code, or an OK result with a null list, is reported as
            // "Canceled", whatever the actual code was.
            billingClientCallback.onPurchaseFailure("Canceled")
        }
    }.build()


    private fun revokePremiumAccess() {
        context.setPremiumUser(false)
    }

    private fun grantPremiumAccess() {
        // Passes the plan chosen in purchaseItem. It is null unless purchaseItem has run on this
        // instance before the purchase update arrived.
        context.setPremiumUser(true, lastPurchasedPlanId)
    }

    /**
     * Pairs each queried product id with its Play product type; getProductLists splits this list
     * by type for the two detail queries.
     */
    private val productList =
        listOf(
            Pair("lifetimepfa", BillingClient.ProductType.INAPP),
            Pair("pfa_subscription", BillingClient.ProductType.SUBS),
        )

    /**
     * Written by purchaseItem before a purchase flow starts and read by grantPremiumAccess when
     * the result comes back, so it links the two steps.
     */
    private var lastPurchasedPlanId: String? = null

    /**
     * SUBSCRIPTION_SKU is queried as a product, while the weekly, monthly and yearly values are
     * matched against base plan ids inside it; ONE_TIME_PRODUCT_SKU is both a product id and a
     * value purchaseItem matches against basePlanId.
     */
    companion object {
        const val ONE_TIME_PRODUCT_SKU = "lifetimepfa"
        const val SUBSCRIPTION_SKU = "pfa_subscription"
        const val WEEKLY_SUBSCRIPTION_SKU = "weeklypfa"
        const val MONTHLY_SUBSCRIPTION_SKU = "monthlypfa"
        const val YEARLY_SUBSCRIPTION_SKU = "yearlypfa"
    }

    /**
     * Any entry whose type is not SUBS goes into the in-app list; onComplete runs synchronously
     * before this method returns.
     */
    private fun getProductLists(onComplete: (List<QueryProductDetailsParams.Product>, List<QueryProductDetailsParams.Product>) -> Unit) {
        val subsList = ArrayList<QueryProductDetailsParams.Product>()
        val inAppList = ArrayList<QueryProductDetailsParams.Product>()

        productList.forEach { item ->
            val id = item.first
            val type = item.second
            if (type == BillingClient.ProductType.SUBS) {
                subsList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id)
                        .setProductType(type)
                        .build()
                )
            } else {
                inAppList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id)
                        .setProductType(type)
                        .build()
                )
            }
        }
        onComplete(subsList, inAppList)
    }

    fun startConnection(
        onSubFetched: (List<ProductDetails>) -> Unit,
        onInAppFetched: (List<ProductDetails>) -> Unit,
        callbackPurchases: (List<String>) -> Unit
    ) {
        // A disconnect is only forwarded to the callback; nothing here reconnects, so the caller
        // has to call startConnection again.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                billingClientCallback.onBillingServiceDisconnected()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // If setup does not return OK, neither callback is ever called, and purchaseItem
                // keeps failing while isReady stays false.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails(onSubFetched, onInAppFetched)
                    // Both steps are asynchronous and start together, so product details and
                    // restored purchases can come back in either order.
                    restorePurchases(callbackPurchases)
                }
            }
        })
    }

    /**
     * Each callback runs only for an OK, non-empty result; on an error or an empty result nothing
     * is called, so the caller cannot tell a failure from a pending answer.
     */
    fun queryProductDetails(
        onSubFetched: (List<ProductDetails>) -> Unit,
        onInAppFetched: (List<ProductDetails>) -> Unit
    ) {
        getProductLists { subsList, inAppList ->
            billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(subsList).build()
            ) { billingResult, productDetailsResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsResult.isNotEmpty()) {
                    onSubFetched.invoke(productDetailsResult)
                }
            }
            billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(inAppList).build()
            ) { billingResult, productDetailsResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsResult.isNotEmpty()) {
                    onInAppFetched.invoke(productDetailsResult)
                }
            }
        }
    }

    fun purchaseItem(activity: Activity, item: ProductItem) {
        if (!billingClient.isReady) {
            billingClientCallback.onPurchaseFailure("Google Play Billing is connecting. Please try again.")
            return
        }

        // Set before the plan id is checked, so an unknown basePlanId still overwrites the stored
        // plan, even though no flow is launched and no callback fires.
        lastPurchasedPlanId = item.basePlanId

        when (item.basePlanId) {
            ONE_TIME_PRODUCT_SKU -> {
                launchPurchaseFlow(activity, item.productId)
            }

            WEEKLY_SUBSCRIPTION_SKU, MONTHLY_SUBSCRIPTION_SKU, YEARLY_SUBSCRIPTION_SKU -> {
                launchPurchaseFlowSubs(
                    activity,
                    item.productId,
                    item.basePlanId,
                    item.showFreeTrial
                )
            }
        }
    }

    /**
     * Queries details again for this single in-app product and launches one billing flow for each
     * ProductDetails returned.
     */
    private fun launchPurchaseFlow(
        activity: Activity,
        productId: String
    ) {
        val querySkuDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()

        billingClient.queryProductDetailsAsync(querySkuDetailsParams) { billingResult, productDetailsResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsResult.isNotEmpty()) {
                for (productDetails in productDetailsResult) {
                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
                    )

                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()

                    billingClient.launchBillingFlow(activity, billingFlowParams)
                }
            } else {
                billingClientCallback.onPurchaseFailure("Failed to fetch product details: ${billingResult.debugMessage}")
            }
        }

    }

    /**
     * Picks one offer token for the requested base plan from the subscription's details, then
     * launches a flow with it.
     */
    private fun launchPurchaseFlowSubs(
        activity: Activity,
        productId: String,
        basePlanId: String,
        showFreeTrial: Boolean
    ) {
        val querySkuDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            .build()

        billingClient.queryProductDetailsAsync(querySkuDetailsParams) { billingResult, productDetailsResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsResult.isNotEmpty()) {
                for (productDetails in productDetailsResult) {
                    val offers = productDetails.subscriptionOfferDetails

                    // With a free trial, prefer an offer that has a free phase; otherwise one without any
                    val selectedOfferToken =
                        offers?.filter { it.basePlanId.equals(basePlanId, ignoreCase = true) }
                            ?.find { offer ->
                                val phases = offer.pricingPhases.pricingPhaseList
                                if (showFreeTrial) {
                                    // Example: offers A with phases [0, 4990000] and B with
                                    // [4990000] on the same base plan. With showFreeTrial true, A
                                    // is picked; with false, B is picked.
                                    phases.isNotEmpty() && phases.any { it.priceAmountMicros == 0L }
                                } else {
                                    phases.isEmpty() || phases.all { it.priceAmountMicros != 0L }
                                }
                            } ?: offers?.filter { it.basePlanId.equals(basePlanId, ignoreCase = true) }
                            ?.lastOrNull()

                    // If no offer matches the base plan at all, continue skips this product; if
                    // every product is skipped, no flow starts and no callback is made.
                    val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setOfferToken(selectedOfferToken?.offerToken ?: continue)
                        .setProductDetails(productDetails)
                        .build()

                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(productDetailsParams))
                        .build()

                    billingClient.launchBillingFlow(activity, billingFlowParams)
                    // Stops after the first launched flow, so at most one purchase screen opens
                    // per call.
                    return@queryProductDetailsAsync
                }
            } else {
                billingClientCallback.onPurchaseFailure("Failed to fetch product details: ${billingResult.debugMessage}")
                return@queryProductDetailsAsync
            }
        }
    }



    /**
     * Grants premium only for PURCHASED. A PENDING purchase leaves the premium flag unchanged, and
     * any other state revokes it.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                // Premium is granted only once the acknowledgement returns OK; if acknowledgement
                // fails, neither success nor failure is reported.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        grantPremiumAccess()
                        billingClientCallback.onPurchaseSuccess()
                    }
                }
            } else {
                grantPremiumAccess()
                billingClientCallback.onPurchaseSuccess()
            }
        } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            billingClientCallback.onPurchaseFailure("Payment is pending approval by Google Play or your bank.")
        } else {
            revokePremiumAccess()
            billingClientCallback.onPurchaseFailure("Canceled")
        }
    }

    /**
     * Always calls callback exactly once. When the client is not ready, it calls it synchronously
     * with an empty list.
     */
    fun restoreInApp(callback: (List<String>) -> Unit) {
        val restoredProducts = ArrayList<String>()
        if (!billingClient.isReady) {
            callback(restoredProducts)
            return
        }
        val queryInAppParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        billingClient.queryPurchasesAsync(queryInAppParams) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.isNotEmpty()) {
                for (purchase in purchases) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        // All product ids of each PURCHASED purchase are collected; PENDING
                        // purchases are left out.
                        restoredProducts.addAll(purchase.products)
                        if (!purchase.isAcknowledged) {
                            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            // The acknowledgement result is ignored here, so restored products
                            // count even if acknowledgement fails.
                            billingClient.acknowledgePurchase(acknowledgeParams) { _ -> }
                        }
                    }
                }
            }
            callback(restoredProducts)
        }
    }

    /**
     * Runs the in-app query first and the subscription query only inside its callback, so this
     * callback fires once, after both queries, with the combined list.
     */
    fun restorePurchases(callback: (List<String>) -> Unit) {
        val restoredProducts = ArrayList<String>()
        restoreInApp { inAppProducts ->
            restoredProducts.addAll(inAppProducts)
            restoreSubscription { subProducts ->
                restoredProducts.addAll(subProducts)

                if (restoredProducts.isEmpty()) {
                    // An empty combined list, including when the client was not ready, clears
                    // premium status.
                    context.setPremiumUser(false, null)
                } else {
                    var plan = context.getActivePlanId()
                    // Example: stored plan "yearlypfa" with restored ["lifetimepfa"] becomes
                    // "lifetimepfa". If every restored entry is SUBSCRIPTION_SKU, the plan becomes
                    // YEARLY_SUBSCRIPTION_SKU. A stored plan that appears in the restored list,
                    // other than SUBSCRIPTION_SKU, is kept.
                    if (plan.isNullOrEmpty() || plan == SUBSCRIPTION_SKU || plan !in restoredProducts) {
                        plan = restoredProducts.find { it != SUBSCRIPTION_SKU } ?: YEARLY_SUBSCRIPTION_SKU
                    }
                    context.setPremiumUser(true, plan)
                }

                callback(restoredProducts)
            }
        }
    }

    /**
     * Works like restoreInApp for subscriptions, and it also always calls callback exactly once.
     */
    fun restoreSubscription(callback: (List<String>) -> Unit) {
        val restoredProducts = ArrayList<String>()
        if (!billingClient.isReady) {
            callback(restoredProducts)
            return
        }
        val querySubParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient.queryPurchasesAsync(querySubParams) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.isNotEmpty()) {
                for (purchase in purchases) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        val productIds = purchase.products
                        restoredProducts.addAll(productIds)

                        // Also add the productId found in the purchase's original JSON
                        try {
                            // The list is not deduplicated, so an id found both in products and in
                            // the JSON is added twice. A JSON error is only printed, and the
                            // purchase still counts through its products.
                            val json = JSONObject(purchase.originalJson)
                            if (json.has("productId")) {
                                val offerId = json.getString("productId")
                                restoredProducts.add(offerId)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        if (!purchase.isAcknowledged) {
                            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            billingClient.acknowledgePurchase(acknowledgeParams) { _ -> }
                        }
                    }
                }
            }

            callback(restoredProducts)
        }
    }

    /**
     * Ends the connection started by startConnection; after this, the isReady checks send
     * purchases and restores down their not-ready paths.
     */
    fun endConnection() {
        billingClient.endConnection()
    }
}
