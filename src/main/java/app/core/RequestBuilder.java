/*
 * Builder for RequestDefaults that starts from its default instance. The ConstructorMarker
 * overload ignores its argument.
 */
package app.core;

import common.ConstructorMarker;

public final class RequestBuilder extends MessageBuilder<RequestDefaults, RequestBuilder> {
	    public RequestBuilder() {
		        super(RequestDefaults.getDefaultInstance());
		    }
	    public RequestBuilder(ConstructorMarker marker) {
		        this();
		    }
}
