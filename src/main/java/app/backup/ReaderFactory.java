package app.backup;

/** Companion object of {@link HttpResponseReader}, which has only static members. */
public final class ReaderFactory {
}
