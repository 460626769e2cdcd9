/*
 * Immutable record of token counts for a prompt, its candidates and the total, filled by the
 * constructor and read only through the total's getter.
 */
package com.google.firebase.vertexai.type;

public final class UsageMetadata {
    private final int promptTokenCount;
    /**
     * This count is a boxed Integer, so unlike the two int counts it can hold null.
     */
    private final Integer candidatesTokenCount;
    private final int totalTokenCount;

    public UsageMetadata(int promptTokenCount, Integer candidatesTokenCount, int totalTokenCount) {
        this.promptTokenCount = promptTokenCount;
        this.candidatesTokenCount = candidatesTokenCount;
        this.totalTokenCount = totalTokenCount;
    }

    /**
     * Returns the stored total exactly as given; nothing checks that it equals the prompt count
     * plus the candidates count.
     */
    public final int getTotalTokenCount() {
        return this.totalTokenCount;
    }
}
