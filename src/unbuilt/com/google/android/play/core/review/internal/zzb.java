/*
 * Binder stub base that registers itself under a fixed descriptor. Codes above 16777215 go to the
 * base Binder first. All other codes must carry the interface token before zza handles them.
 */
package com.google.android.play.core.review.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.firebase.remoteconfig.interop.Go.OkVzQOabNNvJ;

public abstract class zzb extends Binder implements IInterface {
    public zzb(String str) {
        attachInterface(this, OkVzQOabNNvJ.CStfN);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Throws SecurityException on a token mismatch, so such calls never reach zza.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return zza(i, parcel, parcel2, i2);
    }

    public abstract boolean zza(int i, Parcel parcel, Parcel parcel2, int i2);
}
