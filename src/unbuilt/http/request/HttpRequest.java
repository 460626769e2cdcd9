/*
 * Describes a request as a message with a method, a URL and attributes, which also acts as a
 * coroutine scope supplying its own coroutine context.
 */
package http.request;

import attributes.Attributes;

import http.HttpMessage;
import http.HttpMethod;
import http.HttpUrl;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public interface HttpRequest extends HttpMessage, CoroutineScope {
    Attributes getAttributes();

    HttpMethod getMethod();

    HttpUrl getUrl();

    @Override
    CoroutineContext getCoroutineContext();
}
