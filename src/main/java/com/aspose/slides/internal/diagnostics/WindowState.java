/*
 * Window display states with numeric codes. Each constant registers itself in a lazily created
 * code-to-constant map, because its constructor runs before the enum's other static fields are
 * initialized.
 */
package com.aspose.slides.internal.diagnostics;

import java.util.HashMap;

public enum WindowState {
   Hidden(1),
   Maximized(3),
   Minimized(2),
   Normal(0);

   private int value;
   private static HashMap<Integer, WindowState> valueMap;

   private WindowState(int value) {
      this.value = value;
      getValueMap().put(value, this);
   }

   private static synchronized HashMap<Integer, WindowState> getValueMap() {
      if (valueMap == null) {
         valueMap = new HashMap();
      }

      return valueMap;
   }
}
