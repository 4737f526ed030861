/*
 * Single-method contract producing a formatted string for a TextRun.
 */
package com.aspose.slides;

interface TextProvider {
    String formatText(TextRun txtRun);
}
