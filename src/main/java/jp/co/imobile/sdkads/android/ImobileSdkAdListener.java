/*
 * Empty callback base for ad events: every method does nothing, so a caller subclasses it and
 * overrides only the events it needs. The native ad data class calls
 * onNativeAdImageReciveCompleted directly when it already holds a bitmap.
 */
package jp.co.imobile.sdkads.android;

import android.graphics.Bitmap;

import java.util.List;

public class ImobileSdkAdListener {

    /**
     * 広告情報受信完了イベント
     */
    public void onAdReadyCompleted() {
    }

    /**
     * 広告情報受信エラーイベント
     */
    public void onFailed(FailNotificationReason reason) {
    }

    /**
     * 広告表示イベント
     */
    public void onAdShowCompleted() {
    }

    /**
     * 広告クリックイベント
     */
    public void onAdCliclkCompleted() {
    }

    /**
     * 広告を閉じた時のイベント
     */
    public void onAdCloseCompleted() {
    }
    
    /**
     * 全画面表示広告が閉じた時に呼ばれるイベント
     */
    public void onDismissAdScreen() {
   	}
    
    /**
     * onNativeAdDataReciveCompleted イベント
     */
    public void onNativeAdDataReciveCompleted(List<ImobileSdkAdsNativeAdData> adData) {
    }
    
    /**
     * onNativeAdImageReciveCompleted イベント
     */
    public void onNativeAdImageReciveCompleted(Bitmap image) {
    }

}
