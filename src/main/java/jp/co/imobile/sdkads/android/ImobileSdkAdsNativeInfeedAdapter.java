/*
 * Wraps a ListAdapter and interleaves native ad rows with its items, modelling the merged list as
 * booleans where true marks an ad slot. Construction and each notifyDataSetChanged rebuild that
 * list with no ads. They then either schedule one refill callback, when the config is not started
 * and no ads are held, or insert ad slots and request that many ads. getView binds ad rows or
 * delegates to the wrapped adapter at a shifted index.
 */
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;

public class ImobileSdkAdsNativeInfeedAdapter<T extends ListAdapter> extends BaseAdapter {

	AdConfig adConfig;
	ImobileNativeAdParams params;
	AtomicBoolean loading;
	AtomicBoolean initialized;
	/**
	 * Keeps repeated rebuilds from registering more than one ScheduledRefillTask.
	 */
	AtomicBoolean retryScheduled;
	Context context;

	List<ImobileSdkAdsNativeAdData> adDataList = new ArrayList<ImobileSdkAdsNativeAdData>();
	List<Boolean> adPositions;
	LayoutInflater inflater;
	T originalAdapter;

	int layoutId;

	ImobileSdkAdsNativeInfeedAdapter(Context context, AdConfig adConfig, ImobileNativeAdParams params,
			T originalAdapter, int layoutId) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.loading = new AtomicBoolean();
		this.initialized = new AtomicBoolean();
		this.retryScheduled = new AtomicBoolean();
		this.context = context;
		this.adConfig = adConfig;
		this.params = params;
		this.layoutId = layoutId;
		this.originalAdapter = originalAdapter;

		this.initialized.set(false);
		this.retryScheduled.set(false);
		this.initPositions();
	}

	/**
	 * Counts true entries from index 0 up to and including position, so on an ad row the result is
	 * that ad's 1-based ordinal: for F,F,T,F, positions 2 and 3 both give 1.
	 */
	private int countAdsBefore(int position) {
		int count = 0;
		ListIterator<Boolean> iter = this.adPositions.listIterator();
		while (iter.hasNext()) {
			if (iter.next()) {
				count++;
			}

			if (iter.nextIndex() > position) {
				break;
			}
		}
		return count;
	}

	private void initPositions() {

		this.adPositions = new LinkedList<Boolean>();
		for (int i = 0; i < this.originalAdapter.getCount(); ++i) {
			this.adPositions.add(false);
		}

		if (this.initialized.get()) {
			return;
		}

		if (AdState.START != this.adConfig.getState() && this.adDataList.size() <= 0) {
			if (!this.retryScheduled.get()) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(new Date());
				int adReloadInterval = this.adConfig.getReloadInterval();
				// A zero or negative interval leaves reloadDate null instead of a future time.
				if (adReloadInterval > 0) {
					cal.add(Calendar.SECOND, adReloadInterval);
				}
				Date reloadDate = null;
				if (adReloadInterval > 0) {
					reloadDate = cal.getTime();
				}

				this.adConfig.registerCallback(new ScheduledRefillTask(this, reloadDate));
			}
			this.retryScheduled.set(true);
		} else {
			this.setupAdPositions();
		}
	}

	final void setupAdPositions() {
		int adCount = 0;
		// 順番指定配置をセットする処理
		if (false == (this.adConfig.getOrderedPositions().equals(""))) {
			// Positions are 1-based and inserted in turn, so each later number is measured against
			// the already grown list; with 5 items, "3" inserts at index 2 and the size becomes 6.
			// Positions past the end are skipped.
			String[] positions = this.adConfig.getOrderedPositions().split(",", 0);
			for (int i = 0; i < positions.length; i++) {
				int index = Integer.parseInt(positions[i]);
				index--;
				if (this.adPositions.size() > index) {
					this.adPositions.add(index, true);
					adCount++;
				}
			}
		}
		// 等間隔配置をセットする処理
		if (!this.adConfig.getIntervalPosition().equals("")) {
			int start = Integer.parseInt(this.adConfig.getIntervalPosition()) - 1;
			int iterator = Integer.parseInt(this.adConfig.getIntervalPosition());
			// The bound reads the growing size, so an ad follows every interval-1 items: with 10
			// items and interval 4, ads land at indices 3, 7 and 11, and the loop stops at 15 with
			// size 13.
			for (int i = start; i < this.adPositions.size(); i += iterator) {
				this.adPositions.add(i, true);
				adCount++;
			}
		}

		// Requests exactly as many ads as slots were inserted, and only while no ad data is held.
		if (this.adDataList.size() == 0) {
			this.loading.set(true);
			this.params.setRequestAdCount(adCount);
			ImobileSdkAd.getNativeAdData((Activity) context, this.adConfig.getSpotId(), this.params, new AdLoadCallback(this));
		}
	}

	@Override
	public int getCount() {
		return this.adPositions.size();
	}

	@Override
	public Object getItem(int position) {
		return this.adPositions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		boolean isNativeAd = (Boolean) this.getItem(position);

		// ネイティブ広告は型0、元のAdapterの型は1つずらす
		if (isNativeAd) {
			return 0;
		}

		// Wrapped types shift up by one to leave type 0 for ads, which matches getViewTypeCount.
		return this.originalAdapter.getItemViewType(this.getOriginalDataPosition(position)) + 1;
	}

	public int getOriginalDataPosition(int currentPosition) {
		return currentPosition - countAdsBefore(currentPosition);
	}

	@Override
	public View getView(int currentPosition, View convertView, ViewGroup parent) {
		int adPosition = countAdsBefore(currentPosition);
		int adCount = this.adDataList.size();
		View adapterView = null;

		boolean isNativeAd = this.adPositions.get(currentPosition);

		if (isNativeAd) {

			NativeAdViewHolder viewHolder = null;

			if (null == convertView) {
				adapterView = this.inflater.inflate(this.layoutId, parent, false);

				viewHolder = new NativeAdViewHolder(adapterView, this.context);
				adapterView.setTag(viewHolder);
			} else {
				// A recycled view is reused only if it already carries an ad view holder;
				// otherwise a fresh ad layout is inflated.
				if (convertView.getTag() instanceof NativeAdViewHolder) {
					// ネイティブ広告のViewHolderと仮定

					adapterView = convertView;
				} else {
					// オリジナルAdapterが持つレイアウトと仮定

					adapterView = this.inflater.inflate(this.layoutId, parent, false);

					viewHolder = new NativeAdViewHolder(adapterView, this.context);
					adapterView.setTag(viewHolder);
				}
			}

			viewHolder = (NativeAdViewHolder) adapterView.getTag();

			// Clears whatever a recycled holder showed before new data is bound.
			viewHolder.reset();

			// adPosition is this ad's 1-based ordinal, hence index adPosition - 1. Past the loaded
			// data, a refill for the missing count goes through the first ad's web view, and only
			// while loading is false.
			if (adPosition <= adCount) {
				ImobileSdkAdsNativeAdData adData = this.adDataList.get(adPosition - 1);
				viewHolder.bind(this.context, adData);
				adapterView.setOnClickListener(new AdClickListener(this, adData));
			} else {
				// request new AD data.
				if (!this.loading.get()) {
					this.loading.set(true);
					this.adDataList.get(0).getWebView().executeJavascript("javascript:NATVU.getAdInfoRefill('" + (adPosition - adCount) + "');");
					ImobileLog.debug(null);
				}
			}
		} else {
			// Same mapping as getOriginalDataPosition: the row index minus the ads before it.
			View originalView = originalAdapter.getView(currentPosition - adPosition, convertView, parent);
			adapterView = originalView;
		}

		return adapterView;
	}

	@Override
	public int getViewTypeCount() {
		// Reserve one type for Ad data.
		return originalAdapter.getViewTypeCount() + 1;
	}

	@Override
	public void notifyDataSetChanged() {
		// Positions are rebuilt before the base notification, so the list sees the new count and
		// ad slots.
		this.initPositions();
		super.notifyDataSetChanged();
	}
}
