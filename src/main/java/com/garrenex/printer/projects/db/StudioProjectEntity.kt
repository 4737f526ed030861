/*
 * Describes one saved studio project for Gson, with JSON field names that match the property
 * names.
 */
package com.garrenex.printer.projects.db

import com.google.gson.annotations.SerializedName

/**
 * configJson and imagePathsJson hold raw JSON text, defaulting to an empty object and an empty
 * array; both timestamps default to construction time in epoch milliseconds.
 */
data class StudioProjectEntity(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("studioType")
    val studioType: String = "POSTER",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("thumbnailPath")
    var thumbnailPath: String? = null,
    @SerializedName("configJson")
    var configJson: String = "{}",
    @SerializedName("imagePathsJson")
    var imagePathsJson: String = "[]",
    @SerializedName("isDefaultTemplate")
    var isDefaultTemplate: Boolean = false,
    @SerializedName("templateCategory")
    var templateCategory: String = "General",
    @SerializedName("createdAt")
    val createdAt: Long = System.currentTimeMillis(),
    @SerializedName("updatedAt")
    var updatedAt: Long = System.currentTimeMillis()
)
