/*
 * Receives query text changes and expand or collapse changes from a search UI.
 */
package app.ui3;

public interface SearchCallback
{
    void onQueryChanged( String query );

    void onExpandedChanged( boolean expanded );
}
