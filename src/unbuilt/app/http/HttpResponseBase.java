/*
 * Base for HTTP responses that declares the call, body, timestamps, status and protocol version,
 * and builds a short text form from them.
 */
package app.http;

import app.call.Call;
import app.message.Message;
import app.message.ProtocolVersion;
import app.message.StatusCode;
import app.scope.TaskScope;
import app.support.Timestamp;

import io.ktor.utils.io.ByteReadChannel;

public abstract class HttpResponseBase implements Message, TaskScope {
    @Override
    public final String toString() {
        // For a request URL u and status s this gives HttpResponse[u, s]; it calls getCall and
        // getRequest, so both must return non-null values.
        return "HttpResponse[" + getCall().getRequest().getUrl() + ", " + getStatus() + "]";
    }

    public abstract Call getCall();

    public abstract ByteReadChannel getBody();

    public abstract Timestamp getRequestData();

    public abstract Timestamp getResponseData();

    public abstract StatusCode getStatus();

    public abstract ProtocolVersion getVersion();
}
