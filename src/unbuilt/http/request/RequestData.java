/*
 * A fixed snapshot of a RequestParameters builder tied to an HttpClientCall: the constructor
 * copies the builder's method, URL, body and attributes into final fields, and the getters return
 * them. The coroutine context is not stored but read from the call each time it is asked for.
 */
package http.request;

import attributes.Attributes;

import client.HttpClientCall;

import http.HttpMethod;
import http.HttpUrl;
import http.MessageBody;
import http.RequestBody;

import kotlin.coroutines.CoroutineContext;

public final class RequestData implements HttpRequest {

    public final HttpClientCall client;
    public final HttpMethod method;
    public final HttpUrl url;
    public final RequestBody body;
    public final Attributes attributes;

    public RequestData(HttpClientCall client, RequestParameters builder) {
        this.client = client;
        // The builder's fields are read once here, so later reassignments on the builder are not
        // seen by this object.
        method = builder.method;
        url = builder.url;
        body = builder.body;
        attributes = builder.attributes;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return client.getCoroutineContext();
    }

    @Override
    public final HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public final HttpUrl getUrl() {
        return this.url;
    }

    @Override
    public final MessageBody getBody() {
        return this.body;
    }

    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }
}
