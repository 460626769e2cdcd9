/*
 * Wraps a ChatBinding as a RecyclerView row, using its root LinearLayout as the item view and
 * keeping the binding for later view access.
 */
package app.chat;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ui.holders.ChatBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ChatBinding binding;

    public ItemViewHolder(ChatBinding binding) {
        super((LinearLayout) binding.getRoot());
        this.binding = binding;
    }
}
