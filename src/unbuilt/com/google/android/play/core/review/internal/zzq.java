/*
 * Runs three zzt calls in a fixed order on the zza held by its zzs, passing null and false.
 */
package com.google.android.play.core.review.internal;

final class zzq extends zzj {
    final zzs zza;

    public zzq(zzs session) {
        this.zza = session;
    }

    @Override
    public final void zza() {
        zzt.zzo(this.zza.zza);
        zzt.zzk(this.zza.zza, null);
        zzt.zzj(this.zza.zza, false);
    }
}
