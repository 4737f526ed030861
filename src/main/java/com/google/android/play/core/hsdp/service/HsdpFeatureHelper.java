/*
 * Decides whether HSDP-related features may be used on this device. isFeatureEnabled checks three
 * conditions in order and stops at the first that fails. First comes the feature's named flag in
 * FeatureFlags. Next, the com.android.vending package must be installed, enabled, carry an
 * accepted signature and meet a minimum versionCode. Last, at least one service must resolve the
 * intent from HsdpDeepLinkServiceFactory. The four shouldAttempt methods expose the flag checks
 * alone.
 */
package com.google.android.play.core.hsdp.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import unnamed.FeatureFlags;
import unnamed.PackageSignatureUtils;
import unnamed.SignatureConfig;

public final class HsdpFeatureHelper {

  private HsdpFeatureHelper() {}

  public static boolean shouldAttemptServiceBasedHsdp(final Context context) {
    return FeatureFlags.isEnabled(context, "flag_enable_hsdp_service");
  }

  public static boolean shouldAttemptHpoa(final Context context) {
    return FeatureFlags.isEnabled(context, "flag_enable_hpoa");
  }

  public static boolean shouldAttemptServiceBasedHpoa(final Context context) {
    return FeatureFlags.isEnabled(context, "flag_enable_hpoa_in_hsdp_service");
  }

  public static boolean shouldAttemptPrewarm(final Context context) {
    return FeatureFlags.isEnabled(context, "flag_enable_hsdp_service_prewarm");
  }

  public static boolean isFeatureEnabled(
      final Context context, final HsdpFeature feature) {
    HsdpFeature serviceBacked = HsdpFeature.SERVICE_BASED_HSDP;
    boolean shouldAttempt;
    // The ordinal selects the flag: 0 service HSDP, 1 prewarm, 2 HPOA, 3 service HPOA; any other
    // ordinal throws. Reordering the HsdpFeature constants would change which flag gates which
    // feature.
    switch (feature.ordinal()) {
      case 0:
        shouldAttempt = shouldAttemptServiceBasedHsdp(context);
        break;
      case 1:
        shouldAttempt = shouldAttemptPrewarm(context);
        break;
      case 2:
        shouldAttempt = shouldAttemptHpoa(context);
        break;
      case 3:
        shouldAttempt = shouldAttemptServiceBasedHpoa(context);
        break;
      default:
        throw new RuntimeException(null, null);
    }

    if (!shouldAttempt) {
      return false;
    }

    // The flag check runs first and the package and service lookups only after it passes, so a
    // disabled flag never reaches PackageManager.
    if (!isServiceBasedHsdpSupported(context)) {
      return false;
    }

    return isServiceAvailable(context);
  }

  private static boolean isServiceAvailable(final Context context) {
    Intent serviceIntent = HsdpDeepLinkServiceFactory.createHsdpServiceIntent();
    PackageManager packageManager = context.getPackageManager();
    // A null or empty result means no handler exists, so the feature is reported unavailable.
    List<ResolveInfo> servicesResolved = packageManager.queryIntentServices(serviceIntent, 0);
    return servicesResolved != null && !servicesResolved.isEmpty();
  }

  private static boolean isServiceBasedHsdpSupported(final Context context) {
    SignatureConfig signatureConfig = PackageSignatureUtils.signatureConfig;
    PackageManager packageManager = context.getPackageManager();

    // Every failure path leaves this at 0, which is below the threshold, so the check returns
    // false.
    int installedVersion = 0;
    try {
      PackageInfo playPackageInfo =
          packageManager.getPackageInfo("com.android.vending", PackageManager.GET_SIGNATURES);

      // A missing or disabled application counts the same as an absent package.
      if (playPackageInfo.applicationInfo == null || !playPackageInfo.applicationInfo.enabled) {
        installedVersion = 0;
      } else if (!PackageSignatureUtils.isValidSignature(playPackageInfo.signatures)) {
        installedVersion = 0;
      } else {
        installedVersion = playPackageInfo.versionCode;
      }
    } catch (PackageManager.NameNotFoundException e) {
      installedVersion = 0;
    }

    int minimumSupportedVersion = 80512000;

    // For example, a versionCode of 80511999 returns false, while 80512000 returns true.
    return installedVersion >= minimumSupportedVersion;
  }
}
