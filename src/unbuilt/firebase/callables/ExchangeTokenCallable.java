/*
 * Both operands are stored as Object and cast only inside call, so their runtime types must match
 * the type: DebugAppCheckProvider and ExchangeDebugTokenRequest for 0, Context and Intent
 * otherwise. A mismatch surfaces as ClassCastException only when call runs, not at construction,
 * and checked encoding or JSON exceptions pass straight through to the caller.
 */
package firebase.callables;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;
import com.google.firebase.appcheck.debug.internal.ExchangeDebugTokenRequest;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * Callable whose work is chosen by its type: 0 exchanges a debug token, any other value runs the FCM broadcast processor.
 */
public final class ExchangeTokenCallable implements Callable {
    public final int type;
    public final Object first;
    public final Object second;

    public ExchangeTokenCallable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws UnsupportedEncodingException, JSONException {
        // Any value other than 0, including negative ones, takes the FCM branch.
        switch (type) {
            case 0:
                return DebugAppCheckProvider.b((DebugAppCheckProvider) first, (ExchangeDebugTokenRequest) second);
            default:
                return FcmBroadcastProcessor.b((Context) first, (Intent) second);
        }
    }
}
