/*
 * Gson type token that captures CalendarProjectConfig, so its getType() can feed
 * StudioConfigParser.fromJson.
 */
package com.garrenex.printer.projects.engine;

import com.google.gson.reflect.TypeToken;
import com.garrenex.printer.projects.model.CalendarProjectConfig;

public final class CalendarProjectConfigToken extends TypeToken<CalendarProjectConfig> {}
