/*
 * Serves only as a namespace for InsufficientSpaceException; the private constructor keeps the
 * holder itself from being instantiated.
 */
package it.lannono.androidutils.pdf.element;

/**
 * Holds the exception a PDF layout throws when its content does not fit on the current page (the
 * document then goes on on a new page).
 */
public final class PdfRootLayout {
    private PdfRootLayout() {
    }

    /**
     * Checked exception with no fields; the failure is told apart only by its type.
     */
    public static final class InsufficientSpaceException extends Exception {
    }
}
