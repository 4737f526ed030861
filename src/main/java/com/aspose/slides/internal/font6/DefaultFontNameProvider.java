/*
 * Supplies an empty font name for any parser, ignoring the argument.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.ms.System.StringHelper;

class DefaultFontNameProvider extends FontNameProviderBase
{

  public final String getName(AbstractParser parser)
  {
    return StringHelper.Empty;
  }
}
