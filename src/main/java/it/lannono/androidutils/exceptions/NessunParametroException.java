/*
 * Declares a checked exception with only the default constructor.
 */
package it.lannono.androidutils.exceptions;

public final class NessunParametroException extends Exception {
}
