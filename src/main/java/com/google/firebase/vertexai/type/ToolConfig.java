/*
 * Abstract base type that declares no members, so subclasses supply everything.
 */
package com.google.firebase.vertexai.type;

public abstract class ToolConfig {
}
