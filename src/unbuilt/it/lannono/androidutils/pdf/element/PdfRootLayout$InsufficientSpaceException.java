/*
 * Declares a checked exception with no state beyond what Exception provides.
 */
package it.lannono.androidutils.pdf.element;

public final class PdfRootLayout$InsufficientSpaceException extends Exception {
}
