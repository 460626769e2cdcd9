package app.pdf.layout;

/**
 * Declares no members; PdfElement exposes an instance as Companion.
 */
public final class PdfElementCompanion {
}
