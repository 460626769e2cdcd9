/*
 * An interface for walking a suspended call chain one caller at a time.
 */
package frames;

/**
 * A continuation that can name the frame that called it (the continuation it resumes), for
 * walking a suspended call chain.
 */
public interface ContinuationFrame {
    ContinuationFrame getCallerFrame();
}
