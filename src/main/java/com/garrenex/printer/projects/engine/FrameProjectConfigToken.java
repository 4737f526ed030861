/*
 * Gson type token that captures FrameProjectConfig, so its getType() can feed
 * StudioConfigParser.fromJson.
 */
package com.garrenex.printer.projects.engine;

import com.google.gson.reflect.TypeToken;
import com.garrenex.printer.projects.model.FrameProjectConfig;

public final class FrameProjectConfigToken extends TypeToken<FrameProjectConfig> {}
