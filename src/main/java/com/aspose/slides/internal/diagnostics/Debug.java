/*
 * Static debug helpers: the assertion methods are gated by a constant switch, and message output
 * goes to the internal DebugLog logger. writeFormatted formats its arguments with the single
 * DebugMessageFormatter built in the static initializer.
 */
package com.aspose.slides.internal.diagnostics;

public class Debug {
   /**
    * Because this is a constant true, fail, assertTrue and assertTrueMessage never throw; their
    * AssertionError branches run only if it is set to false.
    */
   private static final boolean assertionsOff = true;
   private static int flags;
   private static boolean enabled = true;
   private static int indentLevel;
   private static Debug.Level level;
   private static final com.aspose.slides.internal.logging.DebugLog.MessageFormatter formatter;

   public static void fail(String message) {
      if (!assertionsOff) {
         throw new AssertionError(message);
      }
   }

   public static void writeFormatted(String message, Object... args) {
      com.aspose.slides.internal.logging.DebugLog.debug(formatter, message, args);
   }

   public static void assertTrue(boolean condition) {
      if (!assertionsOff && !condition) {
         throw new AssertionError();
      }
   }

   public static void assertTrueMessage(boolean condition, String message) {
      if (!assertionsOff && !condition) {
         throw new AssertionError(message);
      }
   }

   public static void writeLine(String message) {
      com.aspose.slides.internal.logging.DebugLog.debugMessage(message);
   }

   /**
    * warn and info add no level marker; both end up as plain writeLine output.
    */
   public static void warn(String message) {
      writeLine(message);
   }

   public static void info(String message) {
      writeLine(message);
   }

   static {
      level = Debug.Level.Full;
      formatter = new DebugMessageFormatter();
   }

   public static enum Level {
      None,
      Message,
      Full;
   }
}
