/*
 * Holds a video item together with a sprite helper and an object pool of Sprite records sized from
 * the item's sprite list.
 */
package com.pelvalix.edgelighting.notification;

public class VideoRenderer {
    public final PrepareRequest videoItem;
    public final SpriteDataHelper spriteDataHelper;
    public final ObjectPool<Sprite> spritePool;

    /**
     * Sprite is an inner class, so each instance belongs to one VideoRenderer.
     */
    public final class Sprite {
        public String imageKey;
        public String imageName;
        public SpriteFrame frame;

        // The arguments are not used; every field starts out empty.
        public Sprite(String initialImageKey, String initialImageName, SpriteFrame initialFrame, int defaultsMask) {
            int imageKeyDefault = defaultsMask & 1;
            int imageNameDefault = defaultsMask & 2;
            int frameDefault = defaultsMask & 4;
            this.imageKey = null;
            this.imageName = null;
            this.frame = null;
        }
    }

    public VideoRenderer(PrepareRequest videoItem) {
        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
        this.videoItem = videoItem;
        this.spriteDataHelper = new SpriteDataHelper();
        // The pool size is the sprite count but never less than 1: an item with zero sprites gets
        // a pool of 1, and one with 5 sprites gets 5.
        this.spritePool = new ObjectPool<>(Math.max(1, videoItem.sprites.size()));
    }
}
