/*
 * Sends debug messages to a log4j Logger found by reflection, so log4j is needed only at run time.
 * Logging is decided once, at class load. It is turned on when the debug system property, or
 * failing that an environment variable of the same name, equals "enabled" in any case. It then
 * stays on only if the logger class, its methods and the logger instance all resolve. Every
 * failure while loading or logging is swallowed.
 */
package com.aspose.slides.internal.logging;

import com.aspose.slides.exceptions.FormatException;

import java.lang.reflect.Method;

public final class DebugLog {
    private static boolean enabled;
    private static Method getLoggerMethod;
    private static Method debugMethod;
    private static Method debugThrowableMethod;
    private static Object logger;

    static {
        try {
            String ival = System.getProperty("aspose.debug");
            if (ival == null) {
                ival = System.getenv("aspose.debug");
            }

            // For example, "ENABLED" turns logging on, while "true" or an unset value leaves it
            // off.
            enabled = ival != null && ival.equalsIgnoreCase("enabled");
        } catch (Exception e) {
            // do nothing
        }

        if (enabled) {
            try {
                Class<?> loggerClass = Class.forName("org.apache.log4j.Logger");
                getLoggerMethod = loggerClass.getMethod("getLogger", String.class);
                debugMethod = loggerClass.getMethod("debug", Object.class);
                debugThrowableMethod = loggerClass.getMethod("debug", Object.class, Throwable.class);
                logger = getLoggerMethod.invoke(null, "Aspose");
            } catch (Exception e) {
            }
        }

        // Drops back to off when log4j is absent or getLogger failed, so the debug methods never
        // invoke null reflection handles.
        enabled = enabled && logger != null;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void debug(MessageFormatter formatter, String format, Object... args) {
        if (isEnabled()) {
            try {
                try {
                    // The formatter runs only when logging is enabled. If formatting throws
                    // FormatException, that exception is logged with its stack trace instead of
                    // the message.
                    debugMethod.invoke(logger, formatter.format(format, args));
                } catch (FormatException fe) {
                    debugThrowableMethod.invoke(logger, fe.toString(), fe);
                }
            } catch (Exception e) {
            }
        }
    }

    public static void debugMessage(String message) {
        if (isEnabled()) {
            try {
                debugMethod.invoke(logger, message);
            } catch (Exception e) {
            }
        }
    }

    public static abstract class MessageFormatter {
        public abstract String format(String format, Object... args);
    }
}
