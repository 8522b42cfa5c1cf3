/*
 * Groups empty static callbacks that each take a listener first and then event arguments. Every
 * method returns immediately and touches no state, so they only give callers a do-nothing target.
 */
package com.pelvalix.edgelighting.notification;

import com.applovin.exoplayer2.m.o;
import com.applovin.exoplayer2.v;

/**
 * インターフェースメソッドのデフォルト実装用スタブ
 */
public final class PlayerEventStubs {

    /**
     * Kept but deprecated; like the rest, it ignores both arguments.
     */
    @Deprecated
    public static void onAudioInputFormatChanged(com.applovin.exoplayer2.m.n listener, v format) {
    }

    public static void onBandwidthEstimate(com.applovin.exoplayer2.m.n listener, long time, int count) {
    }

    public static void onDecoderDisabled(com.applovin.exoplayer2.m.n listener, com.applovin.exoplayer2.c.e counters) {
    }

    public static void onDecoderEnabled(com.applovin.exoplayer2.m.n listener, com.applovin.exoplayer2.c.e counters) {
    }

    /**
     * Both long arguments are ignored.
     */
    public static void onDecoderInitialized(com.applovin.exoplayer2.m.n listener, String decoderName, long initializedTimestamp, long initializationDuration) {
    }

    public static void onDecoderInputFormatChanged(com.applovin.exoplayer2.m.n listener, v format, com.applovin.exoplayer2.c.h evaluation) {
    }

    public static void onDecoderReleased(com.applovin.exoplayer2.m.n listener, String decoderName) {
    }

    public static void onDroppedFrames(com.applovin.exoplayer2.m.n listener, int count, long elapsed) {
    }

    public static void onMetadataReceived(com.applovin.exoplayer2.m.n listener, o size) {
    }

    /**
     * The exception is neither logged nor rethrown here, so a caller relying on this method will
     * not see the error.
     */
    public static void onPlayerError(com.applovin.exoplayer2.m.n listener, Exception exception) {
    }

    /**
     * Output and render time are discarded.
     */
    public static void onRenderedFirstFrame(com.applovin.exoplayer2.m.n listener, Object output, long renderTime) {
    }
}
