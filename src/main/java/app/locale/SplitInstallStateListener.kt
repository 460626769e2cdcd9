package app.locale

import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus

/**
 * Listener che segue lo stato dell'installazione della lingua tramite l'API Play Core
 *
 * @param owner installatore della lingua a cui notificare l'esito
 */
class SplitInstallStateListener(val owner: LanguageInstaller): SplitInstallStateUpdatedListener {

    /**
     * Metodo eseguito quando cambia lo stato dell'installazione della lingua.
     * A installazione terminata o fallita rimuove il listener e notifica l'esito al callback;
     * se serve la conferma dell'utente mostra il dialog, se possibile, altrimenti annulla l'installazione
     */
    override fun onStateUpdate(state: SplitInstallSessionState) {
        val progress = owner.sessionId
        val manager = owner.manager

        // Updates from other install sessions are ignored; only the session id stored in progress
        // is handled.
        if (state.sessionId() == progress)
            when (state.status()) {
                SplitInstallSessionStatus.INSTALLED ->
                    owner.unregister().apply {
                        owner.callback?.invoke(true, null)
                    }

                SplitInstallSessionStatus.FAILED -> {
                    // The listener is unregistered before the callback runs, so a callback that
                    // starts a new install does not receive the old session's updates.
                    owner.unregister()
                    owner.callback?.invoke(false, null)
                }

                SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION ->
                    owner.activityLauncher?.let {
                        manager.startConfirmationDialogForResult(state, it)
                    } ?: run {
                        manager.cancelInstall(owner.sessionId)
                        owner.unregister()
                        owner.callback?.invoke(false, null)
                    }

                else -> {}
            }
    }
}
