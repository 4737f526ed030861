/*
 * Gson type token that captures MultiPhotoProjectConfig, so its getType() can feed
 * StudioConfigParser.fromJson.
 */
package com.garrenex.printer.projects.engine;

import com.google.gson.reflect.TypeToken;
import com.garrenex.printer.projects.model.MultiPhotoProjectConfig;

public final class MultiPhotoProjectConfigToken extends TypeToken<MultiPhotoProjectConfig> {}
