/*
 * Forwards each text change in a SearchView to a SearchCallback, and leaves submits to the
 * SearchView.
 */
package app.ui3;

import androidx.appcompat.widget.SearchView;

public final class QueryListener implements SearchView.OnQueryTextListener
{

    public final SearchViewBinder binder;
    public final SearchCallback callback;

    public QueryListener( SearchCallback callback, SearchViewBinder binder )
    {
        this.binder = binder;
        this.callback = callback;
    }

    @Override
    public boolean onQueryTextSubmit( String query )
    {
        // Returning false lets the SearchView run its own default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange( String newText )
    {
        callback.onQueryChanged( newText );
        // True marks the change as handled after the callback has run.
        return true;
    }

}
