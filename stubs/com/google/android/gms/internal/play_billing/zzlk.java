package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for Play Billing's internal message class zzlk, which is not served here; only zzh(),
 * the message's encoded bytes, which app.date.ConscryptPlatform's transport transformer sends.
 */
public abstract class zzlk {
    public abstract byte[] zzh();
}
