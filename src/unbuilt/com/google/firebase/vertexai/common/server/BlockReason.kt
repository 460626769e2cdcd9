/*
 * Enumerates block reasons, serialized through BlockReasonSerializer instead of the default enum
 * serializer.
 */
package com.google.firebase.vertexai.common.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = BlockReasonSerializer::class)
internal enum class BlockReason {

  UNKNOWN,

  @SerialName("BLOCKED_REASON_UNSPECIFIED") UNSPECIFIED,
  SAFETY,
  OTHER,
}
