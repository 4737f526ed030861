/*
 * Wraps a map from integer keys to lists of doubles; getMetrics returns the list stored under key
 * 1230, or null when that key is absent.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;

public class MetricsHolder {
	private Dictionary<Integer, List<Double>> metricsByKey = new Dictionary<Integer, List<Double>>();

	public MetricsHolder(Dictionary<Integer, List<Double>> metricsByKey) {
		this.metricsByKey = metricsByKey;
	}

	public final List<Double> getMetrics() {
		List<Double>[] metricsOut = new List[] { null };
		metricsByKey.tryGetValue(1230, metricsOut);
		List<Double> result = metricsOut[0];
		return result;
	}
}
