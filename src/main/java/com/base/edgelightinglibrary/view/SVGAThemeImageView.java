/*
 * Stacks four SVGAImageView children from the item_svga layout and loads a themed SVGA asset into
 * some of them, chosen by svgaType. setSVGAName and onSizeChanged both call playSvga.
 * onSizeChanged first records the size and turns the bottom, right and top views by 90, 180 and
 * 270 degrees. playSvga sets which views are shown and offset and calls c() on some of them. It
 * then maps the type to an asset name and passes that name, with the target views, to
 * AssetCacheManager.load through a SvgaListCallback. Only types -8 to -2 do anything.
 */
package com.base.edgelightinglibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;
import kotlin.collections.CollectionsKt;
import com.pelvalix.edgelighting.notification.AssetCacheManager;
import com.pelvalix.edgelighting.notification.EdgeLightingManager;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.SvgaListCallback;

public final class SVGAThemeImageView extends FrameLayout {

    public SVGAImageView topView;
    public SVGAImageView bottomView;
    public SVGAImageView leftView;
    public SVGAImageView rightView;
    /**
     * Theme selector read by playSvga. Its initial 0 falls to the default branch, so nothing loads
     * until setSVGAName sets a value from -8 to -2.
     */
    public int svgaType;
    /**
     * width and height are stored by onSizeChanged and feed the vertical offsets in types -8 and
     * -7. Both are 0 before the first layout.
     */
    public int width;
    public int height;

    public SVGAThemeImageView(Context context) {
        super(context);
        initViews();
    }

    public SVGAThemeImageView(Context context, AttributeSet attrs) {
        super(context , attrs);
        initViews();
    }

    /**
     * Calls c() on each of the four views that was found, in the order bottom, right, top, left.
     * The null checks cover a layout that lacks one of the ids.
     */
    public final void stopAnimations() {
        SVGAImageView bottom = this.bottomView;
        if (bottom != null) {
            bottom.c();
        }
        SVGAImageView right = this.rightView;
        if (right != null) {
            right.c();
        }
        SVGAImageView top = this.topView;
        if (top != null) {
            top.c();
        }
        SVGAImageView left = this.leftView;
        if (left != null) {
            left.c();
        }
    }

    /**
     * Passing this as the root attaches item_svga to the frame and returns the frame, so
     * findViewById searches the new children. A missing id leaves the field null, which is why
     * every later use checks it. Both constructors call this, so the fields are filled before the
     * first onSizeChanged.
     */
    public final void initViews() {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_svga , this);
        this.bottomView = itemView.findViewById(R.id.viewSvgaBottom);
        this.rightView = itemView.findViewById(R.id.viewSvgaRight);
        this.topView = itemView.findViewById(R.id.viewSvgaTop);
        this.leftView = itemView.findViewById(R.id.viewSvgaLeft);
    }

    public final void playSvga() {
        // The inner switches keep this name for type -4, whose case falls to the default branch.
        String fileName = "snow.svga";
        switch (this.svgaType) {
            // Type -8 shifts bottom up and top down by half of height minus width. For a 400x1000
            // view, (1000-400)/2 = 300, so bottom gets translationY -300 and top gets +300.
            case -8: {
                ImageView view = this.bottomView;
                if (view != null) {
                    view.setTranslationY(-(this.height - this.width) / 2.0F);
                }

                view = this.topView;
                if (view != null) {
                    view.setTranslationY((this.height - this.width) / 2.0F);
                }

                view = this.bottomView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }

                view = this.topView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }

                view = this.rightView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }

                // Only bottom and top get c() here; right is shown but not given c().
                SVGAImageView svga = this.bottomView;
                if (svga != null) {
                    svga.c();
                }

                svga = this.topView;
                if (svga != null) {
                    svga.c();
                }

                // The asset loads only when all four views exist; if any one is null, nothing is
                // loaded.
                SVGAImageView left = this.leftView;
                if (left != null) {
                    SVGAImageView bottom = this.bottomView;
                    if (bottom != null) {
                        SVGAImageView top = this.topView;
                        if (top != null) {
                            SVGAImageView right = this.rightView;
                            if (right != null) {
                                int type = this.svgaType;
                                // Pick the SVGA asset for the theme type; other types keep the snow asset
                                if (type >= -8 && type < -1) {
                                    // Within this case the type is -8, so the switch yields
                                    // dark.svga.
                                    switch (type) {
                                        case -8:
                                            fileName = "dark.svga";
                                            break;
                                        case -7:
                                            fileName = "rose.svga";
                                            break;
                                        case -6:
                                            fileName = "starry.svga";
                                            break;
                                        case -5:
                                            fileName = "neon.svga";
                                            break;
                                        case -4:
                                        default:
                                            break;
                                        case -3:
                                            fileName = "flash.svga";
                                            break;
                                        case -2:
                                            fileName = "fire.svga";
                                    }

                                    // Builds a new AssetCacheManager on each call, using the
                                    // context held by EdgeLightingManager's instance. The callback
                                    // gets the views in the order left, bottom, top, right.
                                    new AssetCacheManager(EdgeLightingManager.INSTANCE.getInstance().getContext()).load(fileName, new SvgaListCallback(CollectionsKt.arrayListOf(new SVGAImageView[]{left, bottom, top, right})));
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Type -7 mirrors the -8 offsets. For the same 400x1000 view, bottom gets +300 and top
            // gets -300.
            case -7: {
                ImageView view = this.bottomView;
                if (view != null) {
                    view.setTranslationY((this.height - this.width) / 2.0F);
                }

                view = this.topView;
                if (view != null) {
                    view.setTranslationY(-(this.height - this.width) / 2.0F);
                }

                view = this.bottomView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }

                view = this.topView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }

                view = this.rightView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }

                // As in type -8, bottom and top get c() before the four views receive rose.svga.
                SVGAImageView svga = this.bottomView;
                if (svga != null) {
                    svga.c();
                }

                svga = this.topView;
                if (svga != null) {
                    svga.c();
                }

                SVGAImageView left = this.leftView;
                if (left != null) {
                    SVGAImageView bottom = this.bottomView;
                    if (bottom != null) {
                        SVGAImageView top = this.topView;
                        if (top != null) {
                            SVGAImageView right = this.rightView;
                            if (right != null) {
                                int type = this.svgaType;
                                if (type >= -8 && type < -1) {
                                    switch (type) {
                                        case -8:
                                            fileName = "dark.svga";
                                            break;
                                        case -7:
                                            fileName = "rose.svga";
                                            break;
                                        case -6:
                                            fileName = "starry.svga";
                                            break;
                                        case -5:
                                            fileName = "neon.svga";
                                            break;
                                        case -4:
                                        default:
                                            break;
                                        case -3:
                                            fileName = "flash.svga";
                                            break;
                                        case -2:
                                            fileName = "fire.svga";
                                    }

                                    new AssetCacheManager(EdgeLightingManager.INSTANCE.getInstance().getContext()).load(fileName, new SvgaListCallback(CollectionsKt.arrayListOf(new SVGAImageView[]{left, bottom, top, right})));
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Type -6 calls c() on bottom and top, then sets both to GONE and shows right. It
            // needs both left and right to be non-null.
            case -6: {
                SVGAImageView svga = this.bottomView;
                if (svga != null) {
                    svga.c();
                }

                svga = this.topView;
                if (svga != null) {
                    svga.c();
                }

                svga = this.bottomView;
                if (svga != null) {
                    svga.setVisibility(View.GONE);
                }

                svga = this.topView;
                if (svga != null) {
                    svga.setVisibility(View.GONE);
                }

                svga = this.rightView;
                if (svga != null) {
                    svga.setVisibility(View.VISIBLE);
                }

                SVGAImageView left = this.leftView;
                if (left != null) {
                    SVGAImageView right = this.rightView;
                    if (right != null) {
                        int type = this.svgaType;
                        if (type >= -8 && type < -1) {
                            switch (type) {
                                case -8:
                                    fileName = "dark.svga";
                                    break;
                                case -7:
                                    fileName = "rose.svga";
                                    break;
                                case -6:
                                    fileName = "starry.svga";
                                    break;
                                case -5:
                                    fileName = "neon.svga";
                                    break;
                                case -4:
                                default:
                                    break;
                                case -3:
                                    fileName = "flash.svga";
                                    break;
                                case -2:
                                    fileName = "fire.svga";
                            }

                            // The type here is -6, so starry.svga goes to left and right, in that
                            // order.
                            new AssetCacheManager(EdgeLightingManager.INSTANCE.getInstance().getContext()).load(fileName, new SvgaListCallback(CollectionsKt.listOf(new SVGAImageView[]{left, right})));
                        }
                    }
                }
                break;
            }
            // Types -5 to -2 call c() on bottom, top and right, hide all three, and load into left
            // alone. The assets are -5 neon.svga, -4 snow.svga, -3 flash.svga and -2 fire.svga.
            case -5:
            case -4:
            case -3:
            case -2: {
                SVGAImageView svga = this.bottomView;
                if (svga != null) {
                    svga.c();
                }

                svga = this.topView;
                if (svga != null) {
                    svga.c();
                }

                svga = this.rightView;
                if (svga != null) {
                    svga.c();
                }

                svga = this.bottomView;
                if (svga != null) {
                    svga.setVisibility(View.GONE);
                }

                svga = this.topView;
                if (svga != null) {
                    svga.setVisibility(View.GONE);
                }

                svga = this.rightView;
                if (svga != null) {
                    svga.setVisibility(View.GONE);
                }

                // Only left is checked here because it is the sole target for these types.
                SVGAImageView left = this.leftView;
                if (left != null) {
                    int type = this.svgaType;
                    if (type >= -8 && type < -1) {
                        switch (type) {
                            case -8:
                                fileName = "dark.svga";
                                break;
                            case -7:
                                fileName = "rose.svga";
                                break;
                            case -6:
                                fileName = "starry.svga";
                                break;
                            case -5:
                                fileName = "neon.svga";
                                break;
                            case -4:
                            default:
                                break;
                            case -3:
                                fileName = "flash.svga";
                                break;
                            case -2:
                                fileName = "fire.svga";
                        }

                        // The callback gets a one-element list holding left.
                        new AssetCacheManager(EdgeLightingManager.INSTANCE.getInstance().getContext()).load(fileName, new SvgaListCallback(CollectionsKt.listOf(left)));
                    }
                }
                break;
            }
            // Any other type leaves visibility, offsets and assets as they were.
            default:
                break;
        }

    }

    /**
     * Records the new size, then sets fixed rotations. Left stays at 0, and bottom, right and top
     * take 90, 180 and 270 degrees, so one asset appears at four quarter-turn orientations.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        ImageView view = this.bottomView;
        if (view != null) {
            view.setRotation(90.0F);
        }

        view = this.rightView;
        if (view != null) {
            view.setRotation(180.0F);
        }

        view = this.topView;
        if (view != null) {
            view.setRotation(270.0F);
        }

        // Replays with the new size so the -8 and -7 offsets use the current height minus width.
        // Every size change reloads the asset.
        this.playSvga();
    }

    /**
     * Stores the type and plays at once. If this runs before layout, width and height are 0, so
     * the -8 and -7 offsets stay 0 until onSizeChanged replays with real sizes.
     */
    public final void setSVGAName(int name) {
        this.svgaType = name;
        this.playSvga();
    }
}
