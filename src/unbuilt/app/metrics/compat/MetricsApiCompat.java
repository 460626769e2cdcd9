/*
 * Static pass-through helpers for newer Android platform APIs: media metrics builders and events,
 * APK checksum requests and results, telephony callbacks, font weight adjustment and UI-context
 * checks. Each method forwards its arguments unchanged and returns the platform's result. None of
 * them checks the platform level, so callers must do that before calling. PlaybackMetrics setters
 * return nothing, while the NetworkEvent, PlaybackErrorEvent and PlaybackStateEvent setters return
 * the builder so calls can be chained before the matching build method.
 */
package app.metrics.compat;

import android.content.Context;
import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackSession;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.ads.zzavv;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class MetricsApiCompat {
  public static void setNetworkBytesRead(
      android.media.metrics.PlaybackMetrics.Builder builder, long networkBytesRead) {
    builder.setNetworkBytesRead(networkBytesRead);
  }

  public static void setVideoFramesDropped(
      android.media.metrics.PlaybackMetrics.Builder builder, int videoFramesDropped) {
    builder.setVideoFramesDropped(videoFramesDropped);
  }

  public static void setVideoFramesPlayed(
      android.media.metrics.PlaybackMetrics.Builder builder, int videoFramesPlayed) {
    builder.setVideoFramesPlayed(videoFramesPlayed);
  }

  public static void setStreamSource(
      android.media.metrics.PlaybackMetrics.Builder builder, int streamSource) {
    builder.setStreamSource(streamSource);
  }

  /**
   * Returns the checksum's type constant exactly as the platform reports it.
   */
  public static int getChecksumType(ApkChecksum apkChecksum) {
    return apkChecksum.getType();
  }

  /**
   * Reads the configuration field directly, with no fallback value.
   */
  public static int getFontWeightAdjustment(Configuration configuration) {
    return configuration.fontWeightAdjustment;
  }

  /**
   * Throws ClassCastException when the object is not an ApkChecksum, so only checksum entries
   * delivered by the platform should be passed here.
   */
  public static android.content.pm.ApkChecksum castToApkChecksum(Object checksum) {
    return (ApkChecksum) checksum;
  }

  public static LogSessionId getSessionId(PlaybackSession playbackSession) {
    return playbackSession.getSessionId();
  }

  /**
   * Expects the object returned for the media metrics system service, and throws
   * ClassCastException for anything else.
   */
  public static MediaMetricsManager castToMediaMetricsManager(Object service) {
    return (MediaMetricsManager) service;
  }

  /**
   * Returns the same builder so the time can be set next and build called last.
   */
  public static NetworkEvent.Builder setNetworkType(
      android.media.metrics.NetworkEvent.Builder builder, int networkType) {
    return builder.setNetworkType(networkType);
  }

  public static NetworkEvent.Builder setNetworkTimeSinceCreated(
      NetworkEvent.Builder builder, long timeSinceCreatedMillis) {
    return builder.setTimeSinceCreatedMillis(timeSinceCreatedMillis);
  }

  /**
   * Produces the immutable event, which must be built only after every setter has been applied.
   */
  public static android.media.metrics.NetworkEvent buildNetworkEvent(NetworkEvent.Builder builder) {
    return builder.build();
  }

  public static android.media.metrics.PlaybackErrorEvent.Builder setErrorCode(
      android.media.metrics.PlaybackErrorEvent.Builder builder, int errorCode) {
    return builder.setErrorCode(errorCode);
  }

  public static android.media.metrics.PlaybackErrorEvent.Builder setErrorTimeSinceCreated(
      android.media.metrics.PlaybackErrorEvent.Builder builder, long timeSinceCreatedMillis) {
    return builder.setTimeSinceCreatedMillis(timeSinceCreatedMillis);
  }

  /**
   * Builds the error event after the error code and elapsed time have been set on the same
   * builder.
   */
  public static android.media.metrics.PlaybackErrorEvent buildPlaybackErrorEvent(
      android.media.metrics.PlaybackErrorEvent.Builder builder) {
    return builder.build();
  }

  public static android.media.metrics.PlaybackStateEvent.Builder setPlaybackState(
      android.media.metrics.PlaybackStateEvent.Builder builder, int state) {
    return builder.setState(state);
  }

  public static android.media.metrics.PlaybackStateEvent.Builder setPlaybackStateTimeSinceCreated(
      android.media.metrics.PlaybackStateEvent.Builder builder, long timeSinceCreatedMillis) {
    return builder.setTimeSinceCreatedMillis(timeSinceCreatedMillis);
  }

  public static android.media.metrics.PlaybackStateEvent buildPlaybackStateEvent(
      android.media.metrics.PlaybackStateEvent.Builder builder) {
    return builder.build();
  }

  /**
   * Checksum results arrive asynchronously at the listener. Split APKs are excluded, and the
   * required-types mask is the same fixed value in all three request variants, which differ only
   * in parameter types.
   */
  public static void requestChecksums(
      PackageManager packageManager,
      String packageName,
      ArrayList trustedInstallers,
      PackageManager.OnChecksumsReadyListener onChecksumsReadyListener)
      throws CertificateEncodingException, PackageManager.NameNotFoundException {
    packageManager.requestChecksums(packageName, false, 8, trustedInstallers, onChecksumsReadyListener);
  }

  /**
   * The listener type is passed where the platform expects an OnChecksumsReadyListener, so it must
   * implement that interface.
   */
  public static void requestChecksumsLegacy(
      PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzavv listener)
      throws CertificateEncodingException, PackageManager.NameNotFoundException {
    packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
  }

  /**
   * Accepts any List of trusted installer certificates instead of an ArrayList, and otherwise
   * behaves like requestChecksums.
   */
  public static void requestChecksumsFromList(
      PackageManager packageManager,
      String packageName,
      List trustedInstallers,
      PackageManager.OnChecksumsReadyListener onChecksumsReadyListener)
      throws CertificateEncodingException, PackageManager.NameNotFoundException {
    packageManager.requestChecksums(packageName, false, 8, trustedInstallers, onChecksumsReadyListener);
  }

  public static void setDrmType(
      android.media.metrics.PlaybackMetrics.Builder builder, int drmType) {
    builder.setDrmType(drmType);
  }

  public static void setNetworkTransferDurationMillis(
      android.media.metrics.PlaybackMetrics.Builder builder, long networkTransferDurationMillis) {
    builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
  }

  /**
   * Stops callbacks for a callback object that was previously registered with
   * registerTelephonyCallback.
   */
  public static void unregisterTelephonyCallback(
      TelephonyManager telephonyManager, TelephonyCallback telephonyCallback) {
    telephonyManager.unregisterTelephonyCallback(telephonyCallback);
  }

  /**
   * Callbacks are delivered on the given executor, not on the caller's thread.
   */
  public static void registerTelephonyCallback(
      TelephonyManager telephonyManager, Executor executor, TelephonyCallback telephonyCallback) {
    telephonyManager.registerTelephonyCallback(executor, telephonyCallback);
  }

  public static boolean isUiContext(Context context) {
    return context.isUiContext();
  }

  /**
   * Returns the raw checksum bytes as the platform supplies them.
   */
  public static byte[] getChecksumValue(ApkChecksum apkChecksum) {
    return apkChecksum.getValue();
  }

  public static void setAudioUnderrunCount(
      android.media.metrics.PlaybackMetrics.Builder builder, int audioUnderrunCount) {
    builder.setAudioUnderrunCount(audioUnderrunCount);
  }
}
