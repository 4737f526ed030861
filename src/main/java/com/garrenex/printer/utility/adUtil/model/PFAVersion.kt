/*
 * Groups one set of app settings: version numbers, policy and terms links, two API key strings, a
 * contact, on/off flags and counts for update, rate, feedback and premium prompts, an impression
 * count, and ten ad unit fields. Every property has a default (zero, false, empty string or a
 * blank PFAAdUnit), so an instance can be built with no arguments.
 */
package com.garrenex.printer.utility.adUtil.model

/**
 * Default expressions run again on each construction, so the ad unit fields never share one
 * PFAAdUnit object, within an instance or across instances.
 */
class PFAVersion(
    val version: Long = 0L,
    val policy_url: String = "",
    val terms_url: String = "",
    val key_api_dropbox: String = "",
    val key_api_onedrive: String = "",
    val contact: String = "",
    val prev_version: Long = 0L,
    val update: Boolean = false,
    val force_update: Boolean = false,
    val rate: Boolean = false,
    val feedback: Boolean = false,
    val premium: Boolean = false,
    val count_update: Int = 0,
    val count_rate: Int = 0,
    val count_feedback: Int = 0,
    val count_premium: Int = 0,
    val count_impression: Int = 0,
    val banner_1: PFAAdUnit = PFAAdUnit(),
    val banner_2: PFAAdUnit = PFAAdUnit(),
    val banner_3: PFAAdUnit = PFAAdUnit(),
    val banner_4: PFAAdUnit = PFAAdUnit(),
    val interstitial_1: PFAAdUnit = PFAAdUnit(),
    val interstitial_2: PFAAdUnit = PFAAdUnit(),
    val interstitial_3: PFAAdUnit = PFAAdUnit(),
    val interstitial_4: PFAAdUnit = PFAAdUnit(),
    val native_1: PFAAdUnit = PFAAdUnit(),
    val appopen: PFAAdUnit = PFAAdUnit()
)
