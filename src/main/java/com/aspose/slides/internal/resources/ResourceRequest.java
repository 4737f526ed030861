package com.aspose.slides.internal.resources;

import com.aspose.slides.internal.common.Request;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.xmlwriter2.RequestImpl;

/**
 Resource request.
 @see Request
 @see ResourceContext
 @see ResourceEnvironment
 */
public class ResourceRequest {
	private Stream resultType = null;
	private RequestImpl request = null;
	private String userAgent;
	private ResourceContext context;

	/**
	 Creates new resource request.
	 @param userAgent User agent string.
	 @param context Resource context; when null a context of a new default environment is used.
	 @param resultType Requested result.
	 @see ResourceContext.
	 */
	public ResourceRequest(String userAgent, ResourceContext context, Stream resultType) {
		this.userAgent = userAgent;
		this.context = context;
		if (context == null) {
			this.context = ResourceEnvironment.create().newIntRequest();
		}
		this.resultType = resultType;
		buildRequest();
	}

	private void buildRequest() {
		this.request = new RequestImpl(userAgent, context, resultType);
	}

	/**
	 Gets request result.
	 @return Request result.
	 */
	public final Request getRequest() {
		if (request == null) {
			buildRequest();
		}
		return request;
	}

}
