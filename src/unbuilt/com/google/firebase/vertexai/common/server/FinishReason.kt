package com.google.firebase.vertexai.common.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a list of reasons why a model might stop generating tokens.
 */
@Serializable(FinishReasonSerializer::class)
public enum class FinishReason {
  UNKNOWN,

  /**
   * Its serial name is FINISH_REASON_UNSPECIFIED, not the constant's own name.
   */
  @SerialName("FINISH_REASON_UNSPECIFIED") UNSPECIFIED,

  STOP,
  MAX_TOKENS,
  SAFETY,
  RECITATION,
  OTHER,
}
