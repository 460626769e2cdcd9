/*
 * Checked exception that keeps a ChatError in its public failure field for callers to inspect.
 */
package it.lannono.chatbot;

import app.chat.ChatError;

public final class Chatbot$ChatbotException extends Exception {
  public final ChatError failure;

  public Chatbot$ChatbotException(ChatError failure) {
    this.failure = failure;
  }
}
