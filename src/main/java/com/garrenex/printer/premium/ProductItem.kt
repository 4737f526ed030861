/*
 * Turns Google Play Billing ProductDetails into a list of plan items, or supplies placeholder
 * items when no details are available. preload sends each ProductDetails through
 * fromProductDetails, which builds one item per known plan and leaves each item's selection off.
 * It then changes those same item instances in place: it fills in discount percentages measured
 * against the weekly price, rewrites titles and subtitles, marks one item as selected and sorts
 * the list. ProductItem has var fields so that preload can edit items after they are built.
 */
package com.garrenex.printer.premium

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.weldevex.nilesh.printfromanywhere.R
import java.util.Locale

/**
 * One purchasable plan. price is the per-period amount in currency units (micros divided by
 * 1,000,000), and weeklyPrice is a per-week figure cut to a whole number. formattedPrice1 is the
 * store string of the first pricing phase. formattedPrice2 is set only for a weekly plan with a
 * free trial, where it holds the paid price after the trial. isPlaceholder is true only on the
 * fallback items.
 */
data class ProductItem(
    val productId: String,
    val basePlanId: String,
    var title: String,
    var subTitle : String,
    val formattedPrice1: String,
    val formattedPrice2: String,
    var offPercentage: Int,
    var offerRemark: String,
    val weeklyPrice: Long,
    var showFreeTrial: Boolean,
    val activated: Boolean,
    val price: Double,
    var isSelected: Boolean,
    val isPlaceholder: Boolean = false
) {
    /**
     * Holds only factory functions and keeps no shared state, so each call builds new, independent
     * item instances.
     */
    companion object {
        /**
         * Creates and returns placeholder product items.
         */
        fun createFallbackProductItems(context: Context): ArrayList<ProductItem> {
            // Returns four placeholders in preload's default order (yearly, weekly, monthly,
            // lifetime) with yearly pre-selected, which matches preload's choice when no trial
            // exists. Prices are shown as "—" and numeric fields are zero.
            return arrayListOf(
                ProductItem(
                    productId = "pfa_subscription",
                    basePlanId = "yearlypfa",
                    title = context.getString(R.string.title_yearly_plan),
                    subTitle = "—",
                    formattedPrice1 = "—",
                    formattedPrice2 = "",
                    offPercentage = 0,
                    offerRemark = "",
                    weeklyPrice = 0L,
                    showFreeTrial = false,
                    activated = false,
                    price = 0.0,
                    isSelected = true,
                    isPlaceholder = true
                ),
                ProductItem(
                    productId = "pfa_subscription",
                    basePlanId = "weeklypfa",
                    title = context.getString(R.string.title_weekly_plan),
                    subTitle = "—",
                    formattedPrice1 = "—",
                    formattedPrice2 = "",
                    offPercentage = 0,
                    offerRemark = "",
                    weeklyPrice = 0L,
                    showFreeTrial = false,
                    activated = false,
                    price = 0.0,
                    isSelected = false,
                    isPlaceholder = true
                ),
                ProductItem(
                    productId = "pfa_subscription",
                    basePlanId = "monthlypfa",
                    title = context.getString(R.string.title_monthly_plan),
                    subTitle = "—",
                    formattedPrice1 = "—",
                    formattedPrice2 = "",
                    offPercentage = 0,
                    offerRemark = "",
                    weeklyPrice = 0L,
                    showFreeTrial = false,
                    activated = false,
                    price = 0.0,
                    isSelected = false,
                    isPlaceholder = true
                ),
                ProductItem(
                    productId = "lifetimepfa",
                    basePlanId = "lifetimepfa",
                    title = context.getString(R.string.title_lifetime_plan),
                    subTitle = context.getString(R.string.format_pay_once_forever),
                    formattedPrice1 = "—",
                    formattedPrice2 = "",
                    offPercentage = 0,
                    offerRemark = "",
                    weeklyPrice = 0L,
                    showFreeTrial = false,
                    activated = false,
                    price = 0.0,
                    isSelected = false,
                    isPlaceholder = true
                )
            )
        }

        /**
         * Builds the final list: real prices, a discount percentage for monthly and yearly,
         * subtitles for each plan, exactly one selected item if any items exist, and the yearly,
         * weekly, monthly, lifetime order first. If details is empty, it returns an empty list.
         */
        fun preload(context: Context, details: List<ProductDetails>): java.util.ArrayList<ProductItem> {
            // A single ProductDetails can give zero, one or several items, since the subscription
            // gives one item per base plan. Flattening merges them into one list whose items the
            // code below changes in place.
            val list = details.map { fromProductDetails(context, it) }
                .flatten()
                .toMutableList()

            // find returns the first match only. If two items share a base plan id, only the first
            // one gets the adjustments below, and the other is appended unchanged at the end.
            val weekly = list.find { it.basePlanId == "weeklypfa" }
            val monthly = list.find { it.basePlanId == "monthlypfa" }
            val yearly = list.find { it.basePlanId == "yearlypfa" }
            val lifetime = list.find { it.basePlanId == "lifetimepfa" }

            // Weekly is the reference price. A weekly price of zero skips the discount step, so
            // the division below never divides by zero. Example: weekly 2.99 gives 11.96 per
            // month, and monthly 7.99 gives (11.96 - 7.99) / 11.96 * 100 = 33.19, stored as 33.
            if (weekly != null && weekly.price > 0) {
                val weeklyPriceInMonth = weekly.price * 4.0
                if (monthly != null) {
                    val discount = ((weeklyPriceInMonth - monthly.price) / weeklyPriceInMonth) * 100.0
                    // Only a positive saving is stored, and toInt cuts it toward zero. Otherwise
                    // offPercentage keeps the 0 set by fromProductDetails.
                    if (discount > 0) {
                        monthly.offPercentage = discount.toInt()
                    }
                }

                // Example: weekly 2.99 gives 155.48 per year, and yearly 39.99 gives (155.48 -
                // 39.99) / 155.48 * 100 = 74.28, stored as 74.
                val weeklyPriceInYear = weekly.price * 52.0
                if (yearly != null) {
                    val discount = ((weeklyPriceInYear - yearly.price) / weeklyPriceInYear) * 100.0
                    if (discount > 0) {
                        yearly.offPercentage = discount.toInt()
                    }
                }
            }

            // Formatting the subtitles
            var currencySymbol = "$"
            // The currency symbol is the first character of the formatted price that is not a
            // digit, whitespace, '.' or ','. If the string has no such character, for example when
            // it is empty, it falls back to "$".
            if (yearly != null) {
                val context2 = if (yearly.formattedPrice2.isNotEmpty()) yearly.formattedPrice2 else yearly.formattedPrice1
                currencySymbol = context2.firstOrNull { !it.isDigit() && !it.isWhitespace() && it != '.' && it != ',' }?.toString() ?: "$"
                // Example: yearly 39.99 / 52 = 0.769, formatted as "€0.77" when the price string
                // starts with "€". The symbol is always put before the number, and the decimal
                // separator follows the device's default locale.
                val weeklyPrice = if (yearly.price > 0) (yearly.price / 52.0) else 0.0
                val weeklyPriceFormatted = String.format(Locale.getDefault(), "%s%.2f", currencySymbol, weeklyPrice)
                // Items built by fromProductDetails always have showFreeTrial false for yearly, so
                // for them the title and subtitle here are rebuilt from the locally computed
                // weekly amount.
                if (!yearly.showFreeTrial) {
                    yearly.title = context.getString(R.string.title_yearly_plan)
                    yearly.subTitle = context.getString(R.string.format_only_per_week, weeklyPriceFormatted)
                }
                yearly.offerRemark = ""
            }
            if (weekly != null) {
                // For a weekly plan with a trial, formattedPrice2 holds the paid price. In that
                // case the trial title and the subtitle set by fromProductDetails are kept, and
                // only offerRemark is cleared.
                val priceFormatted = if (weekly.formattedPrice2.isNotEmpty()) weekly.formattedPrice2 else weekly.formattedPrice1
                if (!weekly.showFreeTrial) {
                    weekly.title = context.getString(R.string.title_weekly_plan)
                    weekly.subTitle = context.getString(R.string.format_per_week, priceFormatted)
                }
                weekly.offerRemark = ""
            }
            if (monthly != null) {
                // The symbol is read again from monthly's own price, so a different currency on
                // monthly does not reuse yearly's symbol. Example: 6.00 / 4 gives "$1.50".
                val context2 = if (monthly.formattedPrice2.isNotEmpty()) monthly.formattedPrice2 else monthly.formattedPrice1
                currencySymbol = context2.firstOrNull { !it.isDigit() && !it.isWhitespace() && it != '.' && it != ',' }?.toString() ?: "$"
                val weeklyPrice = if (monthly.price > 0) (monthly.price / 4.0) else 0.0
                val weeklyPriceFormatted = String.format(Locale.getDefault(), "%s%.2f", currencySymbol, weeklyPrice)
                if (!monthly.showFreeTrial) {
                    monthly.title = context.getString(R.string.title_monthly_plan)
                    monthly.subTitle = context.getString(R.string.format_only_per_week, weeklyPriceFormatted)
                }
                monthly.offerRemark = ""
            }
            // Lifetime is always reset to its fixed title and subtitle, and its trial flag is
            // forced off, whatever was set earlier.
            if (lifetime != null) {
                lifetime.title = context.getString(R.string.title_lifetime_plan)
                lifetime.subTitle = context.getString(R.string.format_pay_once_forever)
                lifetime.showFreeTrial = false
                lifetime.offerRemark = ""
            }

            // Selects the free-trial item by default, else the yearly item, else the first item.
            list.forEach { it.isSelected = false }
            // The first item with a free trial wins. If there is none, yearly is chosen. If
            // neither exists, the first item in the flattened order is chosen.
            val preferred = list.find { it.showFreeTrial }
            if (preferred != null) {
                preferred.isSelected = true
            } else if (yearly != null) {
                yearly.isSelected = true
            } else {
                list.firstOrNull()?.isSelected = true
            }

            val sortedList = java.util.ArrayList<ProductItem>()

            // This is the same item as preferred. When the trial item is the weekly plan, this
            // branch gives the same order as the else branch. When the trial item is none of the
            // four plans, it is placed second, after yearly. Any plan equal to trialItem is not
            // added a second time.
            val trialItem = list.firstOrNull { it.showFreeTrial }
            if (trialItem != null && trialItem != yearly) {
                if (yearly != null) sortedList.add(yearly)
                sortedList.add(trialItem)
                if (weekly != null && weekly != trialItem) sortedList.add(weekly)
                if (monthly != null && monthly != trialItem) sortedList.add(monthly)
                if (lifetime != null) sortedList.add(lifetime)
            } else {
                if (yearly != null) sortedList.add(yearly)
                if (weekly != null) sortedList.add(weekly)
                if (monthly != null) sortedList.add(monthly)
                if (lifetime != null) sortedList.add(lifetime)
            }

            // Appends items that are not among the four plan references, keeping their flattened
            // order. contains uses data-class equality, so an item whose fields all equal an item
            // already present is not appended.
            list.forEach {
                if (!sortedList.contains(it)) sortedList.add(it)
            }

            return sortedList
        }

        /**
         * Maps one ProductDetails to items by productId. Any other productId returns an empty
         * list.
         */
        private fun fromProductDetails(context: Context, productDetails: ProductDetails): java.util.ArrayList<ProductItem> {
            val productItemsList = ArrayList<ProductItem>()
            when (productDetails.productId) {
                "lifetimepfa" -> {
                    // If there is no one-time offer, the result is an empty formatted price and a
                    // price of 0. preload then skips that item's discounts but still resets its
                    // text.
                    val formattedPrice = productDetails.oneTimePurchaseOfferDetails?.formattedPrice?.trim() ?: ""
                    val priceMicros = productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
                    // Converts micros to currency units. Example: 4,990,000 micros gives 4.99.
                    val price = priceMicros / 1_000_000.0

                    productItemsList.add(
                        ProductItem(
                            productId = productDetails.productId,
                            basePlanId = productDetails.productId,
                            title = context.getString(R.string.title_lifetime_plan),
                            subTitle = context.getString(R.string.format_pay_once_forever),
                            formattedPrice1 = formattedPrice,
                            formattedPrice2 = "",
                            offPercentage = 0,
                            offerRemark = "",
                            weeklyPrice = 0,
                            showFreeTrial = false,
                            activated = false,
                            price = price,
                            isSelected = false
                        )
                    )
                }
                "pfa_subscription" -> {
                    val offers = productDetails.subscriptionOfferDetails
                    // If subscription offers are null, an empty list is returned. groupBy gives
                    // one entry per base plan, each holding all offers for that plan, so every
                    // offersList has at least one element and first() below cannot throw.
                    val offersMap = offers?.groupBy { it.basePlanId } ?: return productItemsList

                    for ((planId, offersList) in offersMap) {
                        // Weekly prefers an offer with a free phase, which is a trial. Other plans
                        // prefer an offer with no free phase, so their price is the paid one. If
                        // no offer matches, the first offer is used.
                        val selectedOffer = if (planId == "weeklypfa") {
                            offersList.find { it.pricingPhases.pricingPhaseList.any { p -> p.priceAmountMicros == 0L } } ?: offersList.first()
                        } else {
                            offersList.find { it.pricingPhases.pricingPhaseList.all { p -> p.priceAmountMicros != 0L } } ?: offersList.first()
                        }

                        val priceInfo = when (planId) {
                            "yearlypfa" -> {
                                // Takes the first paid phase, or the first phase if every phase is
                                // free. If the phase list is empty, pricingPhase is null and the
                                // price becomes "" and 0.
                                val pricingPhase = selectedOffer.pricingPhases.pricingPhaseList.let { list -> list.firstOrNull { it.priceAmountMicros > 0L } ?: list.getOrNull(0) }
                                val priceFormatted = pricingPhase?.formattedPrice?.trim() ?: ""
                                val priceInYear = (pricingPhase?.priceAmountMicros ?: 0L) / 1_000_000.0
                                val currencySymbol = priceFormatted.firstOrNull { !it.isDigit() && !it.isWhitespace() && it != '.' && it != ',' }?.toString() ?: "$"
                                // Example: 39.99 gives 0.769 per week in the subtitle, while the
                                // weeklyPrice field cuts it to 0.
                                val weeklyPrice = if (priceInYear > 0) (priceInYear / 52.0) else 0.0
                                val weeklyPriceFormatted = String.format(Locale.getDefault(), "%s%.2f", currencySymbol, weeklyPrice)

                                ProductItem(
                                    productId = productDetails.productId,
                                    basePlanId = selectedOffer.basePlanId,
                                    title = context.getString(R.string.title_yearly_plan),
                                    subTitle = context.getString(R.string.format_only_per_week, weeklyPriceFormatted),
                                    formattedPrice1 = priceFormatted,
                                    formattedPrice2 = "",
                                    offPercentage = 0,
                                    offerRemark = "",
                                    weeklyPrice = (priceInYear / 52.0).toLong(),
                                    showFreeTrial = false,
                                    activated = false,
                                    price = priceInYear,
                                    isSelected = false
                                )
                            }
                            "monthlypfa" -> {
                                // Uses the same phase rule as yearly. The per-week figure uses
                                // four weeks per month, the same factor preload uses.
                                val pricingPhase = selectedOffer.pricingPhases.pricingPhaseList.let { list -> list.firstOrNull { it.priceAmountMicros > 0L } ?: list.getOrNull(0) }
                                val priceFormatted = pricingPhase?.formattedPrice?.trim() ?: ""
                                val priceMonthly = (pricingPhase?.priceAmountMicros ?: 0L) / 1_000_000.0
                                val currencySymbol = priceFormatted.firstOrNull { !it.isDigit() && !it.isWhitespace() && it != '.' && it != ',' }?.toString() ?: "$"
                                val weeklyPrice = if (priceMonthly > 0) (priceMonthly / 4.0) else 0.0
                                val weeklyPriceFormatted = String.format(Locale.getDefault(), "%s%.2f", currencySymbol, weeklyPrice)

                                ProductItem(
                                    productId = productDetails.productId,
                                    basePlanId = selectedOffer.basePlanId,
                                    title = context.getString(R.string.title_monthly_plan),
                                    subTitle = context.getString(R.string.format_only_per_week, weeklyPriceFormatted),
                                    formattedPrice1 = priceFormatted,
                                    formattedPrice2 = "",
                                    offPercentage = 0,
                                    offerRemark = "",
                                    weeklyPrice = (priceMonthly / 4.0).toLong(),
                                    showFreeTrial = false,
                                    activated = false,
                                    price = priceMonthly,
                                    isSelected = false
                                )
                            }
                            "weeklypfa" -> {
                                val pricingPhases = selectedOffer.pricingPhases.pricingPhaseList
                                // A zero-price phase marks a free trial.
                                val freePricingPhase = pricingPhases.find { it.priceAmountMicros == 0L }
                                val hasFreeTrial = freePricingPhase != null

                                // With a trial, the main phase is the first paid phase. If no
                                // phase is paid, it falls back to the second phase and then the
                                // first.
                                val mainPricingPhase = if (hasFreeTrial) {
                                    pricingPhases.firstOrNull { it.priceAmountMicros > 0L }
                                        ?: pricingPhases.getOrNull(1)
                                        ?: pricingPhases.getOrNull(0)
                                } else {
                                    pricingPhases.getOrNull(0)
                                }

                                val firstPricingPhase = pricingPhases.getOrNull(0)

                                // With a trial, price1 is the free phase's formatted string and
                                // price2 is the paid one. Without a trial, price2 is empty.
                                val price1 = firstPricingPhase?.formattedPrice?.trim() ?: ""
                                val price2 = if (hasFreeTrial) {
                                    mainPricingPhase?.formattedPrice?.trim() ?: ""
                                } else ""

                                val weeklyPrice = (mainPricingPhase?.priceAmountMicros ?: 0L) / 1_000_000.0

                                // The subtitle shows the paid price when a trial exists and price2
                                // is not empty.
                                val displayPriceToCalculate = if (hasFreeTrial && price2.isNotEmpty()) price2 else price1
                                val title = if (hasFreeTrial) {
                                    val daysFree = if (freePricingPhase != null) {
                                        val period = freePricingPhase.billingPeriod
                                        // billingPeriod is an ISO 8601 duration such as "P3D",
                                        // "P1W" or "P1M". All digits are joined together and the
                                        // unit letter scales them: "P1W" becomes 7 and "P1M"
                                        // becomes 30. An unknown unit, or no trial phase, gives 3.
                                        val num = period.filter { char -> char.isDigit() }.toIntOrNull()
                                        when {
                                            period.endsWith("D", ignoreCase = true) -> num ?: 3
                                            period.endsWith("W", ignoreCase = true) -> (num ?: 1) * 7
                                            period.endsWith("M", ignoreCase = true) -> (num ?: 1) * 30
                                            else -> 3
                                        }
                                    } else 3

                                    // Only 3 and 7 days use localized strings. Any other count is
                                    // built from a literal English template.
                                    when (daysFree) {
                                        3 -> context.getString(R.string.str_3_day_free)
                                        7 -> context.getString(R.string.str_7_day_free)
                                        else -> "$daysFree-day free"
                                    }
                                } else {
                                    context.getString(R.string.title_weekly_plan)
                                }

                                val subTitle = if (hasFreeTrial) {
                                    context.getString(R.string.format_then_per_week, displayPriceToCalculate)
                                } else {
                                    context.getString(R.string.format_per_week, displayPriceToCalculate)
                                }

                                // price and weeklyPrice both come from the main (paid) phase per
                                // week, so preload's discounts compare against the paid rate, not
                                // the trial.
                                ProductItem(
                                    productId = productDetails.productId,
                                    basePlanId = selectedOffer.basePlanId,
                                    title = title,
                                    subTitle = subTitle,
                                    formattedPrice1 = price1,
                                    formattedPrice2 = price2,
                                    offPercentage = 0,
                                    offerRemark = "",
                                    weeklyPrice = weeklyPrice.toLong(),
                                    showFreeTrial = hasFreeTrial,
                                    activated = false,
                                    price = weeklyPrice,
                                    isSelected = false
                                )
                            }
                            else -> null
                        }
                        // Base plans other than the three known ids map to null and are skipped.
                        priceInfo?.let { productItemsList.add(it) }
                    }
                }
            }
            // Items come out in the order groupBy met the base plans, not in display order.
            // preload decides the display order.
            return productItemsList
        }
    }
}
