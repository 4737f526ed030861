package com.aspose.slides.internal.emfenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's PublicCommentIdentifier enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class PublicCommentIdentifier extends EnumHelper {
    static {
        register(new PlainEnumInfo(PublicCommentIdentifier.class, Long.class) {{
            addConstant("EMR_COMMENT_WINDOWS_METAFILE", 2147483649L);
            addConstant("EMR_COMMENT_BEGINGROUP", 2L);
            addConstant("EMR_COMMENT_ENDGROUP", 3L);
            addConstant("EMR_COMMENT_MULTIFORMATS", 1073741828L);
            addConstant("EMR_COMMENT_UNICODE_STRING", 64L);
            addConstant("EMR_COMMENT_UNICODE_END", 128L);
        }});
    }

    private PublicCommentIdentifier() {
    }
}
