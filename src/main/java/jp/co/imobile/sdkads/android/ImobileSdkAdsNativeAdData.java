/*
 * Holds one native ad's title, description, sponsor text, image URL and ID, read from a JSON
 * object, together with its web view and params. When params enable image loading, the constructor
 * starts a background load thread. The getAdImage overloads either hand back the cached bitmap at
 * once or store a wrapper listener and start a load thread if none exists yet.
 */
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

public class ImobileSdkAdsNativeAdData {
    private String title = "";
    private String description = "";
    private String sponsored = "";
    /**
     * Stays null until assigned outside this class; the getAdImage overloads check it to choose
     * between an immediate callback and an asynchronous load.
     */
    Bitmap adImage = null;
    String imageUrl = null;
    String advertisementId = null;
    AdWebView webView = null;
    private ImobileNativeAdParams params = null;
    ImobileSdkAdListener imageListener = null;
    /**
     * Set by createLoadThread before any thread starts; a non-null value keeps the getAdImage
     * overloads from starting another load thread.
     */
    ImobileSdkAdListener loadTask = null;

    ImobileSdkAdsNativeAdData(JSONObject data, AdWebView webView, ImobileNativeAdParams params) throws AdException {
        this.title = JsonUtil.getString(data, "title");
        this.description = JsonUtil.getString(data, "description");
        this.sponsored = JsonUtil.getString(data, "sponsored");
        this.webView = webView;
        this.imageUrl = JsonUtil.getString(data, "imageUrl");
        this.advertisementId = JsonUtil.getString(data, "advertisementId");
        this.params = params;

        if(params.isLoadImage()) {
            createLoadThread().start();
        }
    }

    /**
     * Assigns loadTask first and returns the thread unstarted, so each caller must call start
     * itself.
     */
    private Thread createLoadThread() {

        this.loadTask =  new ImageLoadTask(this);
        Thread loadThread =new Thread(new ImageLoadRunnable(this));

        return loadThread;
    }

    final AdWebView getWebView() {
        return this.webView;
    }

    /**
     * Viewとクリックイベントをバインドします。
     */
    public void setClickEvent(final View imageView) {
        imageView.setOnClickListener(new ViewClickListener(this));
    }
    
    /**
     * ViewGroupをクリック可能にし、クリックイベントをバインドします。
     */
    public void setClickEvent(final ViewGroup viewGroup) {
        viewGroup.setClickable(true);
        viewGroup.setOnClickListener(new ViewGroupClickListener(this));
    }

    /**
     * Webviewを破棄します。
     */
    public void destroy() {
        if (this.webView != null) {
            this.webView.destroyWebView();
        }
    }
    
    /**
     * テキスト系ネイティブ広告のクリックイベントを取得します。<br />
     * Runnableをクリックイベントとして渡してください。
     */
    public Runnable getClickEvent() {
        return new ClickEventRunnable(ImobileSdkAdsNativeAdData.this);
    }
    
    /**
     * タイトルを取得します。
     */
    public String getTitle() {
        return this.title;
    }
    
    /**
     * 詳細テキストを取得します。
     */
    public String getDescription() {
        return this.description;
    }
    
    /**
     * 広告主表記を取得します。
     */
    public String getSponsored() {
        return this.sponsored;
    }
    
    /**
     * 広告画像を取得します。
     * この広告データを画面に表示したい場合、このアイテムがnullかどうかを確認してから表示を行ってください。
     */
    public Bitmap getAdImage() {
        // Null means no image has been stored yet; the warning is only logged and null is still
        // returned.
        if(this.adImage == null) {
            ImobileLog.warn("NativeData.", "Native ad image is null. Please check 'Native ad image load flag' is 'true'.");
        }
        return this.adImage;
    }

    /**
     * 広告画像を取得し、Activityを介してリスナーに通知します。
     * 画像が未取得の場合は非同期で読み込みます。
     */
    public void getAdImage(Activity activity, ImobileSdkAdListener imageListener) {
        // With a cached bitmap the listener runs at once on the calling thread; if nothing is
        // cached and image loading is off, the listener is never called.
        if(this.adImage != null) {
            imageListener.onNativeAdImageReciveCompleted(this.adImage);
        } else if(this.params.isLoadImage() == true) {
            // Replaces any earlier wrapper, so only the latest caller's listener is kept for the
            // pending load.
            this.imageListener = new AdImageListener(this, activity, imageListener);
            if(loadTask == null) {
                createLoadThread().start();
            }
        }
    }

    /**
     * 非同期で画像を読み込みます。結果はHandlerを介してリスナーに通知されます。
     */
    public void getAdImage(Handler handler, ImobileSdkAdListener imageListener) {
        if(this.adImage != null) {
            imageListener.onNativeAdImageReciveCompleted(this.adImage);
        } else if(this.params.isLoadImage() == true) {
            this.imageListener = new AdImageHandlerListener(this, handler, imageListener);
            if(loadTask == null) {
                createLoadThread().start();
            }
        }
    }
    
}
