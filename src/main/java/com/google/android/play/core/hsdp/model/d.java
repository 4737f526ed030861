/*
 * Builder for EngagementPanelDisplayConfig that collects three float settings and two object
 * values. autoBuild creates e only when all five were supplied. A float field cannot hold an unset
 * state, so the float setters record their presence in the bitmask f. The object setters reject
 * null through ProtoSerializationDispatcher.throwNullPointer. When a value is missing, autoBuild
 * logs each missing name through ErrorLogger and returns null. Setters may be called in any order,
 * and a repeated call overwrites the earlier value.
 */
package com.google.android.play.core.hsdp.model;

import unnamed.ErrorLogger;
import unnamed.ProtoSerializationDispatcher;

public final class d extends EngagementPanelDisplayConfig.Builder {
  // Bit 1: callerHeightRatio, bit 2: callerWidthRatio, bit 4: dismissThreshold.
  public byte f = 0;
  public LayoutGravity d;
  public float a;
  public float b;
  public CornerStyle e;
  public float c;
  public d() {
  }

  @Override
  public EngagementPanelDisplayConfig.Builder setLandscapeAnchoring(final LayoutGravity landscapeAnchoring) {
    if (landscapeAnchoring == null) {
      ProtoSerializationDispatcher.throwNullPointer("Null landscapeAnchoring");
      return null;
    } else {
      this.d = landscapeAnchoring;
      return this;
    }
  }

  @Override
  public EngagementPanelDisplayConfig.Builder setCallerHeightRatio(final float callerHeightRatio) {
    this.a = callerHeightRatio;
    // OR keeps the bits set by other setters; the cast is needed because | widens to int.
    this.f = (byte)(this.f | 1);
    return this;
  }

  @Override
  public EngagementPanelDisplayConfig.Builder setCallerWidthRatio(final float callerWidthRatio) {
    this.b = callerWidthRatio;
    this.f = (byte)(this.f | 2);
    return this;
  }

  @Override
  public EngagementPanelDisplayConfig.Builder setCornerStyle(final CornerStyle cornerStyle) {
    if (cornerStyle == null) {
      ProtoSerializationDispatcher.throwNullPointer("Null cornerStyle");
      return null;
    } else {
      this.e = cornerStyle;
      return this;
    }
  }

  @Override
  public EngagementPanelDisplayConfig.Builder setDismissThreshold(final float dismissThreshold) {
    this.c = dismissThreshold;
    this.f = (byte)(this.f | 4);
    return this;
  }

  @Override
  public EngagementPanelDisplayConfig autoBuild() {
    // A value of 7 means bits 1, 2 and 4 are all set; for example, setting only height and width
    // gives 3, so dismissThreshold is reported as missing.
    if (this.f == 7 && this.d != null && this.e != null) {
      return new e(this.a, this.b, this.c, this.d, this.e);
    } else {
  // Each name carries a leading space, giving messages such as "Missing required properties:
  // callerWidthRatio cornerStyle".
  StringBuilder missing = new StringBuilder();
      if ((this.f & 1) == 0) {
        missing.append(" callerHeightRatio");
      }

      if ((this.f & 2) == 0) {
        missing.append(" callerWidthRatio");
      }

      if ((this.f & 4) == 0) {
        missing.append(" dismissThreshold");
      }

      if (this.d == null) {
        missing.append(" landscapeAnchoring");
      }

      if (this.e == null) {
        missing.append(" cornerStyle");
      }
      ErrorLogger
          .logError("Missing required properties:"
              + missing);
      return null;
    }
  }

}
