/*
 * Plain mutable holder for the question and answer TextViews of one FAQ row.
 */
package faq;

import android.widget.TextView;

public final class FaqViewHolder {
    public TextView question;
    public TextView answer;
}
