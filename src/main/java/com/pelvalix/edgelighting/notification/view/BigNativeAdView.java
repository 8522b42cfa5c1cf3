/*
 * Inflates a fixed card layout into this frame, checks that each of its seven child views exists,
 * and keeps them in a binding. It then loads two background images with Glide and picks one of
 * three promotional contents. The pick is the first whose package name is not installed on the
 * device, or a random one when all three are installed. Each show method rewrites the same icon,
 * headline, body, image background and download click listener, so a later call swaps the card's
 * content in place.
 */
package com.pelvalix.edgelighting.notification.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.edgelighting.notification.AppUtils;
import com.pelvalix.edgelighting.notification.MusicPlayerClickListener;
import com.pelvalix.edgelighting.notification.SantaCallClickListener;
import com.pelvalix.edgelighting.notification.VolumeBoosterClickListener;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.databinding.LayoutBigNativeAdBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

public final class BigNativeAdView extends FrameLayout {

    public static final int AD_TYPE_DEFAULT = 0;

    /**
     * Stays null until the constructor has found every view; the show methods test it for null and
     * do nothing before then.
     */
    public LayoutBigNativeAdBinding binding;

    /**
     * Both arguments are checked for null, so the view can only be built with an attribute set, as
     * layout inflation supplies; a null set throws at once.
     */
    public BigNativeAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        // Inflated with attachToRoot false so the returned view is the layout root itself, which
        // is then added as this frame's child.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_big_native_ad, this, false);
        addView(rootView);
        // id always holds the view currently being looked up, so if a lookup fails the exception
        // below names that first missing view.
        int id = R.id.iv_ad;
        ImageView ivAd = (ImageView) rootView.findViewById(R.id.iv_ad);
        if (ivAd != null) {
            id = R.id.iv_ad_bg;
            ImageView ivAdBg = (ImageView) rootView.findViewById(R.id.iv_ad_bg);
            if (ivAdBg != null) {
                id = R.id.iv_ad_image;
                RadiusImageView ivAdImage = (RadiusImageView) rootView.findViewById(R.id.iv_ad_image);
                if (ivAdImage != null) {
                    id = R.id.iv_icon;
                    ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
                    if (ivIcon != null) {
                        // The layout root must be a ConstraintLayout or this cast throws; it is
                        // passed to the binding twice, as its root and as a second layout slot.
                        ConstraintLayout cl = (ConstraintLayout) rootView;
                        id = R.id.tv_body;
                        TextView tvBody = (TextView) rootView.findViewById(R.id.tv_body);
                        if (tvBody != null) {
                            id = R.id.tv_download;
                            TextView tvDownload = (TextView) rootView.findViewById(R.id.tv_download);
                            if (tvDownload != null) {
                                id = R.id.tv_headline;
                                TextView tvHeadline = (TextView) rootView.findViewById(R.id.tv_headline);
                                if (tvHeadline != null) {
                                    binding = new LayoutBigNativeAdBinding(cl, ivAd, ivAdBg, ivAdImage, ivIcon, cl, tvBody, tvDownload, tvHeadline);
                                    // Glide keeps these images in its disk cache but skips the
                                    // memory cache, so later loads come from disk rather than
                                    // holding the bitmaps in memory.
                                    Glide.with(context)
                                            .load(R.drawable.iv_ad_bg)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .skipMemoryCache(true)
                                            .into(ivAdBg);

                                    // Glide sets the image drawable here, while the show methods
                                    // set this view's background, so the two layers are set
                                    // independently.
                                    Glide.with(context)
                                            .load(R.drawable.iv_ad_santa_bg)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .skipMemoryCache(true)
                                            .into(ivAdImage);
                                    // 优先展示尚未安装的应用，都已安装时随机展示一个
                                    if (!AppUtils.isAppInstalled(getContext(), "prankcall.santa.clause.video.phone.call.idol.fake.caller")) {
                                        showSantaCallAd();
                                    } else if (!AppUtils.isAppInstalled(getContext(), "com.play.music.player.mp3.audio")) {
                                        showMusicPlayerAd();
                                    } else if (!AppUtils.isAppInstalled(getContext(), "com.soulapps.superloud.volume.booster.sound.speaker")) {
                                        showVolumeBoosterAd();
                                    } else {
                                        // IntRange(0, 2) includes both ends, so 0, 1 and 2 are
                                        // equally likely: 0 picks the Santa call content, 1 the
                                        // music player, 2 the volume booster.
                                        int random = RandomKt.nextInt(Random.Default, new IntRange(0, 2));
                                        if (random != 0) {
                                            if (random == 1) {
                                                showMusicPlayerAd();
                                            } else if (random == 2) {
                                                showVolumeBoosterAd();
                                            }
                                        } else {
                                            showSantaCallAd();
                                        }
                                    }
                                    // Returning here skips the throw below, which is reached only
                                    // when a lookup returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id)));
    }

    /**
     * Fills the card from the music player resources; the new click listener replaces any earlier
     * one on the download button.
     */
    public final void showMusicPlayerAd() {
        LayoutBigNativeAdBinding localBinding = binding;
        if (localBinding != null) {
            localBinding.ivIcon.setImageResource(R.drawable.iv_ad_music_player);
            localBinding.tvHeadline.setText(getResources().getString(R.string.music_player));
            localBinding.tvBody.setText(getResources().getString(R.string.music_player_new_detail));
            localBinding.ivAdImage.setBackgroundResource(R.drawable.iv_ad_video_bg);
            localBinding.tvDownload.setOnClickListener(new MusicPlayerClickListener(this));
        }
    }

    /**
     * Same steps as the music player method, with the Santa call resources and listener.
     */
    public final void showSantaCallAd() {
        LayoutBigNativeAdBinding localBinding = binding;
        if (localBinding != null) {
            localBinding.ivIcon.setImageResource(R.drawable.iv_ad_santa_claus_call);
            localBinding.tvHeadline.setText(getResources().getString(R.string.santa_claus_call));
            localBinding.tvBody.setText(getResources().getString(R.string.santa_claus_call_detail));
            localBinding.ivAdImage.setBackgroundResource(R.drawable.iv_ad_santa_bg);
            localBinding.tvDownload.setOnClickListener(new SantaCallClickListener(this));
        }
    }

    /**
     * Same steps again, with the volume booster resources and listener.
     */
    public final void showVolumeBoosterAd() {
        LayoutBigNativeAdBinding localBinding = binding;
        if (localBinding != null) {
            localBinding.ivIcon.setImageResource(R.drawable.iv_ad_vb_icon);
            localBinding.tvHeadline.setText(getResources().getString(R.string.super_volume_booster));
            localBinding.tvBody.setText(getResources().getString(R.string.volume_booster_detail));
            localBinding.ivAdImage.setBackgroundResource(R.drawable.iv_vb_ad_voide_bg);
            localBinding.tvDownload.setOnClickListener(new VolumeBoosterClickListener(this));
        }
    }
}
