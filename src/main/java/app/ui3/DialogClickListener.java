/*
 * Dialog button handler whose action is chosen by the kind fixed at construction. Kind 0 saves the
 * owner's version name under changelog_last_version in the owner's preferences. Any other kind
 * asks the owner for a dialog built with true and shows it.
 */
package app.ui3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class DialogClickListener implements DialogInterface.OnClickListener
{

    public final int kind;
    public final ChangelogDialog owner;

    public DialogClickListener( ChangelogDialog owner, int kind )
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick( DialogInterface dialog, int which )
    {
        switch ( kind )
        {
            case 0:
                SharedPreferences.Editor editor = owner.getPreferences().edit();
                editor.putString("changelog_last_version", owner.getVersionName());
                // apply queues the write in the background and does not report failure.
                editor.apply();
                break;

            default:
                Dialog changelogDialog = owner.createDialog(true);
                // createDialog may return null, in which case nothing is shown.
                if ( changelogDialog != null )
                {
                    changelogDialog.show();
                }
                break;
        }
    }

}
