/*
 * Static no-op handlers for player analytics events, one per event name. Each takes a
 * com.applovin.exoplayer2.a.b as its first parameter, followed by that event's own arguments.
 * Every body is empty: no argument is read, the class keeps no state, and nothing is returned or
 * thrown. Calling any of these methods therefore has the same effect as not calling it. The
 * methods marked @Deprecated sit beside the current signatures and behave the same.
 */
package com.pelvalix.edgelighting.notification;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.m.o;
import com.applovin.exoplayer2.v;

import java.io.IOException;

public final class NoOpAnalyticsListener {
  /**
   * The codec exception is dropped, neither logged nor rethrown, so a caller that needs the error
   * must surface it itself.
   */
  public static void onAudioCodecError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, Exception error) {
  }

  /**
   * Legacy form of onAudioDecoderInitialized without initializedTimestampMs; it ignores its
   * arguments just as the newer overload does, so routing to either has no effect.
   */
  @Deprecated
  public static void onAudioDecoderInitializedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, String decoderName, long initializationDurationMs) {
  }

  public static void onAudioDecoderInitialized(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
  }

  public static void onAudioDecoderReleased(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, String decoderName) {
  }

  /**
   * The enable and disable callbacks take the same counters type; both bodies are empty, so the
   * counters object is neither read nor kept.
   */
  public static void onAudioDisabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.c.e counters) {
  }

  public static void onAudioEnabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.c.e counters) {
  }

  /**
   * This legacy form lacks the evaluation argument that onAudioInputFormatChanged takes; neither
   * method reads the format.
   */
  @Deprecated
  public static void onAudioInputFormatChangedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, v format) {
  }

  public static void onAudioInputFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, v format, com.applovin.exoplayer2.c.h evaluation) {
  }

  public static void onAudioPositionAdvancing(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, long playoutStartSystemTimeMs) {
  }

  public static void onAudioSessionIdChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int audioSessionId) {
  }

  /**
   * Like onAudioCodecError, the sink exception is swallowed without any trace.
   */
  public static void onAudioSinkError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, Exception error) {
  }

  /**
   * The underrun sizes and timings are discarded, and nothing builds up across calls because the
   * class has no fields.
   */
  public static void onAudioUnderrun(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
  }

  public static void onAvailableCommandsChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.an.a commands) {
  }

  /**
   * The bitrate estimate is not stored, so no later call can read it back.
   */
  public static void onBandwidthEstimate(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
  }

  /**
   * This method and the three deprecated methods after it take a trackType rather than being split
   * into audio and video variants; they do nothing, just like the split methods.
   */
  @Deprecated
  public static void onDecoderDisabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int trackType, com.applovin.exoplayer2.c.e counters) {
  }

  @Deprecated
  public static void onDecoderEnabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int trackType, com.applovin.exoplayer2.c.e counters) {
  }

  @Deprecated
  public static void onDecoderInitialized(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int trackType, String decoderName, long initializationDurationMs) {
  }

  @Deprecated
  public static void onDecoderInputFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int trackType, v format) {
  }

  public static void onDownstreamFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.m mediaLoadData) {
  }

  /**
   * The key loaded, removed and restored callbacks take only the listener and the event time, and
   * all three ignore them.
   */
  public static void onDrmKeysLoaded(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
  }

  public static void onDrmKeysRemoved(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
  }

  public static void onDrmKeysRestored(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
  }

  /**
   * Deprecated acquire form without the state argument; like onDrmSessionAcquired, it does
   * nothing.
   */
  @Deprecated
  public static void onDrmSessionAcquiredLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
  }

  public static void onDrmSessionAcquired(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int state) {
  }

  /**
   * DRM session manager errors are swallowed without logging.
   */
  public static void onDrmSessionManagerError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, Exception error) {
  }

  public static void onDrmSessionReleased(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
  }

  public static void onDroppedVideoFrames(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int droppedFrames, long elapsedMs) {
  }

  /**
   * Unlike the other methods, onEvents receives the player and an events bundle instead of an
   * event time; both are ignored.
   */
  public static void onEvents(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.an player, com.applovin.exoplayer2.a.b.b events) {
  }

  public static void onIsLoadingChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, boolean isLoading) {
  }

  public static void onIsPlayingChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, boolean isPlaying) {
  }

  /**
   * The load canceled, completed, error and started callbacks share the loadEventInfo and
   * mediaLoadData parameters. onLoadError also gets the IOException and the wasCanceled flag, and
   * all of these are ignored.
   */
  public static void onLoadCanceled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData) {
  }

  public static void onLoadCompleted(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData) {
  }

  public static void onLoadError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData, IOException error, boolean wasCanceled) {
  }

  public static void onLoadStarted(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData) {
  }

  /**
   * Deprecated method with the same boolean argument as onIsLoadingChanged; both are no-ops.
   */
  @Deprecated
  public static void onLoadingChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, boolean isLoading) {
  }

  public static void onMediaItemTransition(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.ab mediaItem, int reason) {
  }

  public static void onMediaMetadataChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.ak mediaMetadata) {
  }

  public static void onMetadata(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.g.a metadata) {
  }

  public static void onPlayWhenReadyChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, boolean playWhenReady, int reason) {
  }

  public static void onPlaybackParametersChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, am playbackParameters) {
  }

  public static void onPlaybackStateChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int state) {
  }

  /**
   * Player errors are dropped like every other event, so no playback failure is reported through
   * this class.
   */
  public static void onPlayerError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.ac error) {
  }

  public static void onPlayerReleased(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
  }

  /**
   * Deprecated form that takes playWhenReady and playbackState in a single call; it ignores both.
   */
  @Deprecated
  public static void onPlayerStateChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, boolean playWhenReady, int playbackState) {
  }

  /**
   * The legacy form passes only the reason, while onPositionDiscontinuity also passes old and new
   * positions; neither method reads any of them.
   */
  @Deprecated
  public static void onPositionDiscontinuityLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int reason) {
  }

  public static void onPositionDiscontinuity(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.an.e oldPosition, com.applovin.exoplayer2.an.e newPosition, int reason) {
  }

  public static void onRenderedFirstFrame(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, Object output, long renderTimeMs) {
  }

  public static void onRepeatModeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int repeatMode) {
  }

  /**
   * The seek processed and seek started callbacks carry nothing beyond the event time and are
   * ignored.
   */
  @Deprecated
  public static void onSeekProcessed(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
  }

  @Deprecated
  public static void onSeekStarted(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime) {
  }

  public static void onShuffleModeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, boolean shuffleModeEnabled) {
  }

  public static void onSkipSilenceEnabledChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, boolean skipSilenceEnabled) {
  }

  /**
   * The width and height are never checked for zero or negative values, because they are never
   * read.
   */
  public static void onSurfaceSizeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int width, int height) {
  }

  public static void onTimelineChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int reason) {
  }

  public static void onTracksChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.ad trackGroups, com.applovin.exoplayer2.j.h trackSelections) {
  }

  /**
   * Video codec errors are swallowed, the same as audio ones.
   */
  public static void onVideoCodecError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, Exception error) {
  }

  /**
   * Legacy form of onVideoDecoderInitialized without initializedTimestampMs; both methods are
   * empty.
   */
  @Deprecated
  public static void onVideoDecoderInitializedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, String decoderName, long initializationDurationMs) {
  }

  public static void onVideoDecoderInitialized(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
  }

  public static void onVideoDecoderReleased(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, String decoderName) {
  }

  public static void onVideoDisabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.c.e counters) {
  }

  public static void onVideoEnabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.c.e counters) {
  }

  public static void onVideoFrameProcessingOffset(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, long totalProcessingOffsetUs, int frameCount) {
  }

  /**
   * This legacy form lacks the evaluation argument that onVideoInputFormatChanged takes; neither
   * method reads the format.
   */
  @Deprecated
  public static void onVideoInputFormatChangedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, v format) {
  }

  public static void onVideoInputFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, v format, com.applovin.exoplayer2.c.h evaluation) {
  }

  /**
   * The legacy form passes width, height, unappliedRotationDegrees and pixelWidthHeightRatio
   * separately, while onVideoSizeChanged takes a single videoSize object; both ignore their
   * arguments.
   */
  @Deprecated
  public static void onVideoSizeChangedLegacy(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
  }

  public static void onVideoSizeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, o videoSize) {
  }

  /**
   * The volume is never range-checked because it is never used.
   */
  public static void onVolumeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a eventTime, float volume) {
  }
}
