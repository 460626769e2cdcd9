/*
 * Sets up a SearchView and an optional menu item, then sends their events to one SearchCallback.
 * bind sets the hint, replaces and tints the search button icon, and attaches four listeners, each
 * built from the callback and this binder. These cover search click, close, menu item expand or
 * collapse, and query text changes. The binder keeps the view and the menu item for its whole
 * life.
 */
package app.ui3;

import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.R;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import app.locale.TaskCallback;
import billing.ClickDispatcher;

public final class SearchViewBinder
{
    public final SearchView searchView;
    public final MenuItem menuItem;

    public ElementListener listeners;

    public SearchViewBinder( SearchView searchView, MenuItem menuItem )
    {
        this.searchView = searchView;
        this.menuItem = menuItem;
    }

    /**
     * hintText and searchIcon are resource ids; a null or 0 value skips that step. color is a
     * color resource id.
     */
    public final void bind( SearchCallback callback, Integer hintText, Integer searchIcon, Integer color )
    {
        SearchView searchView = this.searchView;
        if ( hintText != null )
        {
            if ( hintText != 0 )
            {
                searchView.setQueryHint( searchView.getContext().getString( hintText ) );
            }
        }

        if ( searchIcon != null )
        {
            if ( searchIcon != 0 )
            {
                // search_button is the appcompat id of the collapsed search icon. findViewById
                // returns null if the layout has no such view.
                ImageView searchMagIcon = ( ImageView ) searchView.findViewById( R.id.search_button );
                if ( searchMagIcon != null )
                {
                    searchMagIcon.setImageDrawable(
                       ContextCompat.getDrawable( searchView.getContext(), searchIcon )
                    );
                }

                // The tint is only applied inside the icon branch, so a color given without an
                // icon is ignored.
                if ( searchMagIcon != null && color != null )
                {
                    searchMagIcon.setColorFilter( ContextCompat.getColor( searchView.getContext(), color ) );
                }
            }
        }

        // Both listeners get the callback and this binder, with fixed kinds 5 and 4.
        searchView.setOnSearchClickListener(new ClickDispatcher(5, callback, this));
        searchView.setOnCloseListener(new TaskCallback(4, callback, this));
        MenuItem menuItem = this.menuItem;
        // menuItem may be null; then no expand or collapse listener is attached.
        if ( menuItem != null )
        {
            menuItem.setOnActionExpandListener(new SearchCollapseListener(callback, this));
        }

        searchView.setOnQueryTextListener(new QueryListener(callback, this));
    }
}
