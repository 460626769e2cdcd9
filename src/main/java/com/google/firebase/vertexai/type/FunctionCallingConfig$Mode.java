/*
 * Three function-calling modes, AUTO, ANY and NONE, as plain enum constants.
 */
package com.google.firebase.vertexai.type;

public enum FunctionCallingConfig$Mode {
    AUTO,
    ANY,
    NONE
}
