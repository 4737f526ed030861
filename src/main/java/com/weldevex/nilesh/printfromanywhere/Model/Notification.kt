/*
 * Holds one notification as Gson maps it from snake_case JSON keys; every field defaults to an
 * empty string, which the detail screen treats as no image or no link.
 */
package com.weldevex.nilesh.printfromanywhere.Model

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("short_message")
    var shortMessage: String= "",

    @SerializedName("long_message")
    var longMessage: String= "",

    @SerializedName("version")
    var version: String= "",

    @SerializedName("url_image")
    var urlImage: String= "",

    @SerializedName("url_link")
    var urlLink: String= ""
)
