/*
 * Exception whose text is looked up by integer key in MessageTable and formatted again on each
 * getMessage call. applyReplacements rewrites the table's native placeholders into
 * java.util.Formatter syntax through the ordered regex list. formatMessage then formats the result
 * with the current locale and the format arguments.
 */
package com.aspose.slides.internal.errors;

import com.aspose.slides.exceptions.ExternalException;
import com.aspose.slides.internal.util.ConsoleRedirect;
import com.aspose.slides.internal.messages.MessageTable;
import com.aspose.slides.ms.System.NativeLocale;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.Iterator;
import java.util.List;

public class FormattedException extends ExternalException {
   private Object[] formatArgs;
   private final int messageKey;
   // pairs of (regex, replacement) turning native format specifiers into java.util.Formatter ones
   private static List<FormattedException.Replacement> REPLACEMENTS = FormattedException.Replacement.of("(\\%\\d+)(!s!|!hs!)", "$1\\$s", "(\\%\\d+)(!lx!)", "$1\\$x", "(\\%\\d+)(!d!|!ld!)", "$1\\$d", "(\\%\\d+)(]|\\))", "$1\\$s$2", "(\\%\\d+)(\\s|,|\\.)", "$1\\$s$2", "(\\%)(wZ)", "$1s", "(0x)(\\%\\d+)(!)(\\d+)(lx!|x!)", "$1$2\\$$4X", "(\\%\\d+)[^d^s^x^]^\\)\\w]", "$1\\$s");

   public FormattedException(int messageKey) {
      this.messageKey = messageKey;
   }

   public int getMessageKey() {
      return this.messageKey;
   }

   /**
    * For example %1!s! failed becomes %1$s failed before formatting. Each call also prints the
    * result to ConsoleRedirect.redirectedOut.
    */
   String formatMessage(String template) {
      String converted = this.applyReplacements(template);
      StringBuilder builder = new StringBuilder();
      Formatter formatter = new Formatter(builder);
      formatter.format(NativeLocale.getCurrentLocale(), converted, this.getFormatArgs());
      formatter.close();
      ConsoleRedirect.redirectedOut.println("result string = " + builder.toString());
      return builder.toString();
   }

   public FormattedException(int messageKey, String message) {
      super(message);
      this.messageKey = messageKey;
   }

   /**
    * Patterns run in list order, each over the output of the one before, so the specific forms
    * come ahead of the general ones. %1 items matches only the whitespace rule and becomes %1$s
    * items, and 0x%1!8lx! becomes 0x%1$8X.
    */
   String applyReplacements(String text) {
      Iterator iterator = REPLACEMENTS.iterator();

      while(iterator.hasNext()) {
         FormattedException.Replacement replacement = (FormattedException.Replacement)iterator.next();
         text = text.replaceAll(replacement.getPattern(), replacement.getReplacement());
      }

      return text;
   }

   /**
    * Replaces a null array with an empty one, so the formatter always receives an array.
    */
   public Object[] getFormatArgs() {
      if (this.formatArgs == null) {
         this.formatArgs = new Object[0];
      }

      return this.formatArgs;
   }

   @Override
   public String getMessage() {
      return this.formatMessage(MessageTable.getMessage(this.messageKey));
   }

   static class Replacement {
      String pattern;
      String replacement;

      public String getPattern() {
         return this.pattern;
      }

      /**
       * Reads its arguments as pattern and replacement pairs; an odd count throws
       * ArrayIndexOutOfBoundsException on the last pattern.
       */
      static List<FormattedException.Replacement> of(String... values) {
         ArrayList list = new ArrayList();

         for(int index = 0; index < values.length; index += 2) {
            String pattern = values[index];
            String replacement = values[index + 1];
            FormattedException.Replacement entry = new FormattedException.Replacement(pattern, replacement);
            list.add(entry);
         }

         return list;
      }

      Replacement(String pattern, String replacement) {
         this.pattern = pattern;
         this.replacement = replacement;
      }

      public String getReplacement() {
         return this.replacement;
      }
   }
}
