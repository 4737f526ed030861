/*
 * Gson type token that captures PosterProjectConfig, so its getType() can feed
 * StudioConfigParser.fromJson.
 */
package com.garrenex.printer.projects.engine;

import com.google.gson.reflect.TypeToken;
import com.garrenex.printer.projects.model.PosterProjectConfig;

public final class PosterProjectConfigToken extends TypeToken<PosterProjectConfig> {}
