/*
 * Builds a request chain for one ad request. It checks the required arguments, then assembles a
 * query object from the provider's four fields plus the request, options and unit id. It appends
 * the request, the options, fresh helper objects, that query and a false flag, then finishes the
 * chain, enables it and appends a wrapper around the event sink.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

import java.util.Optional;

public abstract class AdRequestChainFactory {
    public static final RequestChain buildRequestChain(RequestChain chain, AdRequest adRequest, ads_mobile_sdk.a83 adRequestOptions, String adUnitId, ads_mobile_sdk.sf1 networkConfigProvider, ads_mobile_sdk.ey0 eventSink) {
        // Each getClass() call is only a null check, so a null argument throws
        // NullPointerException before any chain step runs; chain and adRequestOptions are not
        // checked this way.
        adRequest.getClass();
        adUnitId.getClass();
        networkConfigProvider.getClass();
        eventSink.getClass();
        Optional optionalRequest = Optional.of(adRequest);
        optionalRequest.getClass();
        Optional emptyOption = Optional.empty();
        emptyOption.getClass();
        ads_mobile_sdk.nh1 settings = networkConfigProvider.a;
        ScheduleTask scheduler = networkConfigProvider.b;
        HistoryStore history = networkConfigProvider.c;
        ads_mobile_sdk.ey0 eventSink2 = networkConfigProvider.d;
        // The query takes its event sink from the provider's d field, so the eventSink parameter
        // reaches the chain only through the last appended step.
        ads_mobile_sdk.rf1 query = new ads_mobile_sdk.rf1(settings, adRequestOptions, optionalRequest, adUnitId, false, scheduler, history, eventSink2, emptyOption);
        RequestChain chain2 = chain.with(adRequest);
        RequestChain chain3 = chain2.with(adRequestOptions);
        RequestChain chain4 = chain3.with(new ads_mobile_sdk.e33());
        RequestChain chain5 = chain4.with(new ads_mobile_sdk.aq1());
        RequestChain chain6 = chain5.with(query);
        RequestChain chain7 = chain6.with(false);
        RequestChain chain8 = chain7.with(new ads_mobile_sdk.d43());
        RequestChain chain9 = chain8.finish();
        // enable returns Object, so the result is cast back to RequestChain before the final step
        // is appended.
        Object chain10 = chain9.enable(true);
        RequestChain chain11 = ((RequestChain) chain10).with(new ads_mobile_sdk.bc(eventSink));
        return chain11;
    }
}
