/*
 * One class serves two layouts through two private constructors. inflate and bindChat fill the
 * chat fields from chat.xml, while bind fills the fluorescent tube fields from an already inflated
 * view. Each path sets only its own group, so on a chat instance every tube field stays null, and
 * on a tube instance every chat field stays null. The fields are public and not final, so callers
 * can reassign them after binding. Both paths look children up through req, which throws on the
 * first missing ID.
 */
package ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import it.Bratatix.calcoliilluminotecnici.R;

/**
 * View binding shared by several screens. The chat screen (layout chat.xml) fills the chat fields
 * through {@link #inflate}; ChatController reads three of them under its own names, so chatList,
 * sendButton and loadingLayout are the same views as recyclerView, fab and emptyView.
 */
public final class ChatBinding implements ViewBinding {
    /**
     * The only final field. Both constructors set it, so getRoot works for either layout.
     */
    @NonNull private final View rootView;

    // Chat screen
    public Toolbar toolbar;
    public LinearLayout contentLayout;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public EditText inputEditText;
    public FloatingActionButton fab;
    /**
     * Set in the chat constructor from recyclerView, fab and emptyView. These are separate fields,
     * so reassigning one name later does not change the other.
     */
    public RecyclerView chatList;
    public FloatingActionButton sendButton;
    public LinearLayout loadingLayout;

    // Fluorescent tube code page (layout fragment_codice_tubi_fluorescenti.xml, see bind)
    public android.widget.ScrollView scrollview;
    public android.widget.Button calcolaButton;
    public EditText codiceEditText;
    public android.widget.TextView codiceTextview;
    public android.widget.TextView risultatoTextview;

    private ChatBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
                        @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
                        @NonNull LinearLayout emptyView, @NonNull EditText inputEditText,
                        @NonNull FloatingActionButton fab) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.inputEditText = inputEditText;
        this.fab = fab;
        // The aliases are copied from the constructor parameters, so each one refers to exactly
        // the view bindChat found. No second lookup happens.
        this.chatList = recyclerView;
        this.sendButton = fab;
        this.loadingLayout = emptyView;
    }

    /**
     * Declared as View because the root is a LinearLayout for the chat layout and a ScrollView for
     * the tube page.
     */
    @Override @NonNull public View getRoot() { return rootView; }

    @NonNull public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated unattached, so the returned view is the chat root itself, the LinearLayout that
        // bindChat casts.
        View root = inflater.inflate(R.layout.chat, parent, false);
        if (attachToParent) parent.addView(root);
        // Goes to bindChat, not bind. bind casts its root to ScrollView and looks up the tube IDs,
        // so it would fail on the chat root.
        return bindChat(root);
    }

    /**
     * Private, so the chat fields can only be filled through inflate.
     */
    @NonNull private static ChatBinding bindChat(@NonNull View rootView) {
        return new ChatBinding((LinearLayout) rootView,
                req(rootView, R.id.toolbar, "toolbar"),
                req(rootView, R.id.content_layout, "contentLayout"),
                req(rootView, R.id.recycler_view, "recyclerView"),
                req(rootView, R.id.empty_view, "emptyView"),
                req(rootView, R.id.input_edit_text, "inputEditText"),
                req(rootView, R.id.fab, "fab"));
    }

    private ChatBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.Button calcolaButton,
                        @NonNull EditText codiceEditText, @NonNull android.widget.TextView codiceTextview,
                        @NonNull android.widget.TextView risultatoTextview) {
        this.rootView = rootView;
        // scrollview is the root itself, not a separate child lookup, so the tube layout needs no
        // extra view for it.
        this.scrollview = rootView;
        this.calcolaButton = calcolaButton;
        this.codiceEditText = codiceEditText;
        this.codiceTextview = codiceTextview;
        this.risultatoTextview = risultatoTextview;
    }

    /** Binds the fluorescent tube code page, fragment_codice_tubi_fluorescenti.xml. */
    @NonNull public static ChatBinding bind(@NonNull View rootView) {
        // Not reached by inflate. The caller supplies the root, and it must be a ScrollView, else
        // this cast throws before any lookup.
        return new ChatBinding((android.widget.ScrollView) rootView,
                req(rootView, R.id.calcola_button, "calcolaButton"),
                req(rootView, R.id.codice_edit_text, "codiceEditText"),
                req(rootView, R.id.codice_textview, "codiceTextview"),
                req(rootView, R.id.risultato_textview, "risultatoTextview"));
    }

    private static <T extends View> T req(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        // The message names the field, for example "Missing required view with ID:
        // risultatoTextview".
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        return view;
    }
}
