package com.garrenex.printer.projects.db

import unnamed.AlternateNames

/**
 * Each alternate name equals its property name. Both timestamp defaults are taken when each
 * instance is constructed, not once for the class.
 */
data class StudioProjectEntity(
    @AlternateNames("id")
    var id: Long = 0,
    @AlternateNames("studioType")
    val studioType: String = "POSTER",
    @AlternateNames("title")
    var title: String = "",
    @AlternateNames("thumbnailPath")
    var thumbnailPath: String? = null,
    @AlternateNames("configJson")
    var configJson: String = "{}",
    @AlternateNames("imagePathsJson")
    var imagePathsJson: String = "[]",
    @AlternateNames("isDefaultTemplate")
    var isDefaultTemplate: Boolean = false,
    @AlternateNames("templateCategory")
    var templateCategory: String = "General",
    @AlternateNames("createdAt")
    val createdAt: Long = System.currentTimeMillis(),
    @AlternateNames("updatedAt")
    var updatedAt: Long = System.currentTimeMillis()
)
