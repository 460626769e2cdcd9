/*
 * Handles the AppUpdateInfo result of an update check, with the branch chosen by the type fixed at
 * construction. Type 0 only restarts an update whose availability code is 3. Any other type
 * reports UPDATE_FOUND or UPDATE_NOT_FOUND to the helper's listener, then either starts the update
 * or shows the versione_gia_aggiornata message.
 */
package app.ui.support;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import layout.ColumnWidths;

import it.Bratatix.calcoliilluminotecnici.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppUpdateResultHandler implements Function1 {
  public final int type;
  public final AppUpdateHelper updateManager;

  public AppUpdateResultHandler(AppUpdateHelper manager, int type) {
    this.type = type;
    this.updateManager = manager;
  }

  @Override
  public final Object invoke(Object update) {
    switch (type) {
      case 0:
        // resume an update that is already in progress
        if (((AppUpdateInfo) update).updateAvailability() == 3) {
          updateManager.startUpdate((AppUpdateInfo) update);
        }
        return Unit.INSTANCE;
      default:
        ColumnWidths listener = updateManager.getUpdateListener();
        // Both checks must pass: availability code 2 and update type 1 allowed. If either fails,
        // the not-found path runs, and the listener, which may be null, is told before anything
        // else happens.
        if (((AppUpdateInfo) update).updateAvailability() == 2 && ((AppUpdateInfo) update).isUpdateTypeAllowed(1)) {
          if (listener != null) {
            listener.onUpdateStatus(UpdateErrorType.UPDATE_FOUND);
          }
          updateManager.startUpdate((AppUpdateInfo) update);
        } else {
          if (listener != null) {
            listener.onUpdateStatus(UpdateErrorType.UPDATE_NOT_FOUND);
          }
          updateManager.showToast(R.string.versione_gia_aggiornata);
        }
        return Unit.INSTANCE;
    }
  }
}
