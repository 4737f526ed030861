/*
 * Groups an app's remote-style settings into one immutable value: version numbers, API keys,
 * policy, package and contact strings, on/off flags for update, rate, feedback, premium and
 * several ad placements, integer counters, and one AdUnitNew per ad format. Every property is a
 * read-only val with a default.
 */
package com.garrenex.printer.utility.adUtil.model

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, and each
 * ad-format property starts as a fresh AdUnitNew() built from its own defaults.
 */
class VersionNew(

    val version: Long = 0L,
    val production: Boolean = false,
    val key_api_dropbox: String = "YOUR_DROPBOX_APP_KEY",
    val key_api_onedrive: String = "YOUR_ONEDRIVE_CLIENT_ID",
    val prev_version: Long = 60002L,
    val policy_url: String = "https://policy.example/privacy-policy",
    val terms_url: String = "https://policy.example/terms-of-use",
    val app_package: String = "com.color.world",
    val contact: String = "contact@app.example",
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
    val count_impression_back: Int = 0,
    val count_start_impression: Int = 0,
    val count_start_impression_back: Int = 0,
    val native_preload: Boolean = false,
    val native_exit: Boolean = false,
    val appopen_splash: Boolean = false,
    val appopen_resume: Boolean = false,
    val test_ad: Boolean = false,
    val banner: AdUnitNew = AdUnitNew(),
    val interstitial: AdUnitNew = AdUnitNew(),
    val native: AdUnitNew = AdUnitNew(),
    val reward: AdUnitNew = AdUnitNew(),
    val appopen: AdUnitNew = AdUnitNew()

)
