/*
 * Registers language identifier names with their numeric codes as a plain, non-flag Integer
 * enumeration; this stub lists only some of the identifiers that the EMF+ format defines.
 */
package com.aspose.slides.internal.emfplusenums;

import com.aspose.slides.ms.System.EnumHelper;

/** Stand-in for the metafile library's LanguageIdentifier enumeration (values of the published EMF/EMF+/WMF formats), not in the tree: written from its callers under com/aspose. */
public final class LanguageIdentifier extends EnumHelper {
    static {
        register(new PlainEnumInfo(LanguageIdentifier.class, Integer.class) {{
            addConstant("Neutral", 0L);
            addConstant("Invariant", 127L);
            addConstant("SystemDefault", 2048L);
            addConstant("UserDefault", 1024L);
            addConstant("Arabic_SaudiArabia", 1025L);
            addConstant("Chinese_Taiwan", 1028L);
            addConstant("Czech_CzechRepublic", 1029L);
            addConstant("Danish_Denmark", 1030L);
            addConstant("German_Germany", 1031L);
            addConstant("Greek_Greece", 1032L);
            addConstant("English_US", 1033L);
            addConstant("Spanish_Spain", 1034L);
            addConstant("Finnish_Finland", 1035L);
            addConstant("French_France", 1036L);
            addConstant("Hebrew_Israel", 1037L);
            addConstant("Hungarian_Hungary", 1038L);
            addConstant("Italian_Italy", 1040L);
            addConstant("Japanese_Japan", 1041L);
            addConstant("Korean_Korea", 1042L);
            addConstant("Dutch_Netherlands", 1043L);
            addConstant("Norwegian_Bokmal", 1044L);
            addConstant("Polish_Poland", 1045L);
            addConstant("Portuguese_Brazil", 1046L);
            addConstant("Russian_Russia", 1049L);
            addConstant("Swedish_Sweden", 1053L);
            addConstant("Thai_Thailand", 1054L);
            addConstant("Turkish_Turkey", 1055L);
            addConstant("Chinese_China", 2052L);
            addConstant("English_UK", 2057L);
            addConstant("Portuguese_Portugal", 2070L);
        }});
    }

    private LanguageIdentifier() {
    }
}
