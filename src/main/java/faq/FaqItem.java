/*
 * Immutable holder of one FAQ entry: question text, answer text and the clickable spans passed as
 * varargs. The spans array is stored without copying.
 */
package faq;

import android.text.style.ClickableSpan;

public final class FaqItem {
    public final String question;
    public final String answer;
    public final ClickableSpan[] clickableSpans;

    public FaqItem(String question, String answer, ClickableSpan... links) {
        this.question = question;
        this.answer = answer;
        this.clickableSpans = links;
    }
}
