/*
 * Holds a set containing GET and HEAD, a redirect logger, and a test of whether a status code is
 * one of five redirect codes.
 */
package ktor.client.plugins;

import java.util.Set;

import collections.Sets;
import http.HttpMethod;
import http.HttpStatusCode;
import logging.Logger;
import logging.LoggerFactory;

public abstract class HttpRedirectUtils {
    public static final Logger redirectLogger;
    public static final Set redirectableMethods;

    static {
        HttpMethod.Companion instance = HttpMethod.Companion;
        redirectableMethods = Sets.setOf(new HttpMethod[] { HttpMethod.GET, HttpMethod.HEAD });
        redirectLogger = LoggerFactory.getLogger("io.ktor.client.plugins.HttpRedirect");
    }

    /**
     * Compares by numeric value only: 301, 302, 303, 307 and 308 give true, while 304 or 200 give
     * false. A null status throws NullPointerException.
     */
    public static final boolean isRedirectStatus(final HttpStatusCode statusCode) {
        final int value = statusCode.value;
        HttpStatusCode.Companion instance = HttpStatusCode.Companion;
        return value == HttpStatusCode.MOVED_PERMANENTLY.value || value == HttpStatusCode.FOUND.value || value == HttpStatusCode.TEMPORARY_REDIRECT.value || value == HttpStatusCode.PERMANENT_REDIRECT.value || value == HttpStatusCode.SEE_OTHER.value;
    }
}
