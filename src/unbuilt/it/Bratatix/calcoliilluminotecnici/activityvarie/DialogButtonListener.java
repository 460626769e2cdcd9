/*
 * Handles the buttons of the about screen's contact dialog. Index 0 opens the FAQ activity, and
 * index 1 sends an email with the contact string and the app name as subject. Both branches cast
 * the owner, so it must be a FragmentAbout.
 */
package it.Bratatix.calcoliilluminotecnici.activityvarie;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import common.android.ui.EmailSender;

import it.Bratatix.calcoliilluminotecnici.R;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object owner;

    public DialogButtonListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Only indexes 0 and 1 are handled; any other value reaches throw null, which raises a
        // NullPointerException.
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            Context context = ((FragmentAbout) this.owner).getContext();
            EmailSender emailSender = new EmailSender(context, "info@app.example", R.string.contatta);
            emailSender.setSubject(R.string.app_name, false);
            emailSender.send();
        } else {

            ((FragmentAbout) this.owner).startActivity(new Intent(((FragmentAbout) this.owner).getActivity(), ActivityFaq.class));
        }
    }
}
