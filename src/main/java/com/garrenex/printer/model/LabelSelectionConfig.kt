/*
 * Mutable, serializable label choice that defaults to a circle shape and template id 1, with an
 * optional image URI and cropped path.
 */
package com.garrenex.printer.model

import java.io.Serializable

data class LabelSelectionConfig(
    var shapeType: LabelShapeType = LabelShapeType.CIRCLE,
    var templateId: Int = 1,
    var imageUriString: String? = null,
    var croppedImagePath: String? = null
) : Serializable
