package com.aspose.slides.internal.text;

import com.aspose.slides.ms.System.StringHelper;

/** Stand-in for the language table (not in the tree): written from its caller ParagraphBulletHelper. Right-to-left languages are StringHelper's. */
public final class LanguageInfo {
    private LanguageInfo() {
    }

    public static boolean isRtlLanguage(String languageId) {
        return StringHelper.isRightToLeftLanguage(languageId);
    }
}
