/*
 * Formats DebugLog messages, calling StringHelper.format only when arguments are passed, so a
 * message with no arguments is returned unchanged.
 */
package com.aspose.slides.internal.diagnostics;

import com.aspose.slides.ms.System.StringHelper;

final class DebugMessageFormatter extends com.aspose.slides.internal.logging.DebugLog.MessageFormatter {
   @Override
   public String format(String message, Object... args) {
      return args.length != 0 ? StringHelper.format(message, args) : message;
   }
}
