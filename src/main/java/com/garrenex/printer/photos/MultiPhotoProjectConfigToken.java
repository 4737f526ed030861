/*
 * Gson TypeToken that captures the MultiPhotoProjectConfig type for JSON conversion.
 */
package com.garrenex.printer.photos;

import com.google.gson.reflect.TypeToken;
import com.garrenex.printer.projects.model.MultiPhotoProjectConfig;

public final class MultiPhotoProjectConfigToken extends TypeToken<MultiPhotoProjectConfig> {
}
