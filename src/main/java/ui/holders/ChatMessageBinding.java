/*
 * Wraps one chat_message row: a LinearLayout root with assistant and user icons, a user text, a
 * message text and a progress bar. Callers inflate a row, optionally against a parent, and get
 * back a holder whose five children were all resolved by bind. A row missing any of them fails at
 * bind time rather than later, when a field is read.
 */
package ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout chat_message.xml (one message of the chat list). */
public final class ChatMessageBinding implements ViewBinding {
    /**
     * The row root as passed to bind, cast to LinearLayout, and the value getRoot returns.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView assistantIcon;
    @NonNull public final ImageView userIcon;
    @NonNull public final TextView userTextView;
    @NonNull public final TextView messageTextView;
    @NonNull public final ProgressBar progressBar;

    private ChatMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView assistantIcon,
                               @NonNull ImageView userIcon, @NonNull TextView userTextView,
                               @NonNull TextView messageTextView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.assistantIcon = assistantIcon;
        this.userIcon = userIcon;
        this.userTextView = userTextView;
        this.messageTextView = messageTextView;
        this.progressBar = progressBar;
    }

    @Override @NonNull public LinearLayout getRoot() { return rootView; }

    @NonNull public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing a non-null parent with attachToRoot false lets the row take layout params from
        // parent without being added. The addView below runs only when attachToParent is true, and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_message, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static ChatMessageBinding bind(@NonNull View rootView) {
        // A non-LinearLayout root fails at the cast. Lookups then follow argument order, so if
        // both icons are missing, assistantIcon is the one reported.
        return new ChatMessageBinding((LinearLayout) rootView,
                req(rootView, R.id.assistant_icon, "assistantIcon"),
                req(rootView, R.id.user_icon, "userIcon"),
                req(rootView, R.id.user_text_view, "userTextView"),
                req(rootView, R.id.message_text_view, "messageTextView"),
                req(rootView, R.id.progress_bar, "progressBar"));
    }

    private static <T extends View> T req(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        // Throws on the first missing view with its field name, for example "Missing required view
        // with ID: progressBar".
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        return view;
    }
}
