/*
 * Loads and saves colour themes through the static colorDao and reports results to Kotlin
 * callbacks. One-shot work (lookup by id, latest custom group, save, default config) is wrapped by
 * subscribeWith$default in a Single that runs on the io scheduler and answers on the main thread.
 * observe and observeTheme instead return long-lived subscriptions: the first follows the chosen
 * theme's table rows, and the second follows the theme opened by editTheme. fillConfig is the
 * shared step that turns a group plus the stored screen geometry into a view config.
 */
package com.pelvalix.edgelighting.notification;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ColorRepository {
    /**
     * Must be assigned before any method here reaches the database. The one-shot reads throw
     * UninitializedPropertyAccessException inside their Single, and that exception arrives as an
     * error.
     */
    public static ColorGroupDao colorDao;

    public static final ColorRepository INSTANCE = new ColorRepository();

    /**
     * Runs a ColorGroupsLoader over the list through subscribeWith$default, with callBack for
     * success and a null error handler, so a failed load reaches no callback.
     */
    public static void loadColorGroups$default(ColorRepository colorRepository, List list, Function1 callBack, Function1 errorCallBack, int i) {
        int i2 = i & 4;
        Intrinsics.checkNotNullParameter(list, "colorGroups");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        subscribeWith$default(colorRepository, new ColorGroupsLoader(list), callBack, null, null, 8);
    }

    /**
     * Reads one row on the io scheduler. A missing row and a failed read both reach callBack as
     * null on the main thread, so callers cannot tell them apart.
     */
    public final void getColorGroupById(final long colorGroupId, final Function1<? super ColorGroup, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        Function1<SingleEmitter<ColorGroup>, Unit> selectAction = new Function1<SingleEmitter<ColorGroup>, Unit>() {
            @Override
            public Unit invoke(SingleEmitter<ColorGroup> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                ColorGroupDao colorGroupDao = ColorRepository.colorDao;
                if (colorGroupDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorDao");
                    throw null;
                }
                ColorGroup select = colorGroupDao.select(colorGroupId);
                if (select != null) {
                    emitter.onSuccess(select);
                } else {
                    emitter.onError(new Throwable("Not Find EdgeLightingColorGroup With Id = " + colorGroupId));
                }
                return Unit.INSTANCE;
            }
        };
        subscribeWith$default(this, selectAction, callBack, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "it");
                callBack.invoke(null);
                return Unit.INSTANCE;
            }
        }, null, 8);
    }

    /**
     * The chosen theme, kept up to date on the main thread: the group with colorGroupId, then again
     * after each change to the theme table and whenever another group is chosen (BorderColorGroupId),
     * until the returned Disposable is disposed. A chosen id with no row, or a failed read, gives null.
     * Called and disposed on the main thread, outside a config listener (it adds and removes one).
     */
    public static Disposable observe(long colorGroupId, Function1<? super ColorGroup, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // One-element array shared by the config listener and the filter below; it holds the id
        // whose reads are still wanted.
        final long[] chosen = {colorGroupId};
        // The stream emits ids: the starting one, then each newly chosen one. LATEST backpressure
        // keeps only the newest id not yet consumed, distinctUntilChanged skips a repeat of the
        // same id, and switchMap drops the previous id's row observation when a new id arrives,
        // pairing each rows list with the id it was read for.
        return Flowable.create((FlowableOnSubscribe<Long>) emitter -> {
                    Function1<String, Unit> choice = key -> {
                        if ("BorderColorGroupId".equals(key)) {
                            // Updated before the emit, so the filter already rejects reads of the
                            // old id that are still in flight.
                            chosen[0] = EdgeLightingManager.Configs.getBorderColorGroupId();
                            emitter.onNext(chosen[0]);
                        }
                        return Unit.INSTANCE;
                    };
                    // The listener receives each changed config key and reacts only to
                    // BorderColorGroupId.
                    EdgeLightingManager.INSTANCE.addConfigListener(null, choice);
                    // Disposing the subscription removes this same listener instance, so no more
                    // ids are pushed into a cancelled emitter.
                    emitter.setCancellable(() -> EdgeLightingManager.configChangeListeners.remove(choice));
                    emitter.onNext(colorGroupId);
                }, BackpressureStrategy.LATEST)
                .distinctUntilChanged()
                .switchMap(id -> colorDao.observe(id).map(rows -> new Pair<>(id, rows)))
                .observeOn(AndroidSchedulers.mainThread())
                // a group read before another one was chosen is dropped; the new choice's read follows
                .filter(read -> read.getFirst() == chosen[0])
                .subscribe(read -> callBack.invoke(read.getSecond().isEmpty() ? null : read.getSecond().get(0)), error -> callBack.invoke(null));
    }

    /** The theme the custom editor has open: one processor per editing session (editTheme). */
    private static BehaviorProcessor<ColorGroup> editedTheme = BehaviorProcessor.create();

    /**
     * Opens the group with this id for editing: it becomes the theme observeTheme follows and goes
     * to callBack, or null when there is no such row. The previous editing session's observations
     * end here.
     */
    public final void editTheme(long colorGroupId, final Function1<? super ColorGroup, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // Completes every observeTheme subscription attached to the previous session; observeTheme
        // calls made after this line attach to the new one.
        editedTheme.onComplete();
        final BehaviorProcessor<ColorGroup> session = BehaviorProcessor.create();
        editedTheme = session;
        // The callback captures session, not the field. A result that arrives after a newer
        // editTheme call therefore feeds only the old, completed processor, which ignores it.
        getColorGroupById(colorGroupId, group -> {
            // With no row the session gets no value, so its observers receive nothing.
            if (group != null) {
                session.onNext(group);
            }
            return callBack.invoke(group);
        });
    }

    /**
     * The theme being edited as a border config, on the main thread, once it is loaded. The editor
     * changes that group in place, so each new observation (the editor observes on every resume)
     * carries the edits made so far.
     */
    public static Disposable observeTheme(final Function1<? super EdgeLightingView.Config, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // BehaviorProcessor replays its latest group to each new subscriber, so a subscription
        // made after loading still gets the theme at once.
        return editedTheme.observeOn(AndroidSchedulers.mainThread()).subscribe(group -> {
            MarqueeCircleWithShapeView.Configuration2 config = new MarqueeCircleWithShapeView.Configuration2();
            fillConfig(config, group);
            // the editor shows the speed's size, as its seek bar does
            config.borderSpeed = Math.abs(group.borderSpeed);
            callBack.invoke(config);
        });
    }

    /**
     * Looks up the row getLatestType2Group returns; no row or a failed read reaches callBack as
     * null on the main thread.
     */
    public final void getCustomColorGroup(final Function1<? super ColorGroup, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        Function1<SingleEmitter<ColorGroup>, Unit> selectAction = new Function1<SingleEmitter<ColorGroup>, Unit>() {
            @Override
            public Unit invoke(SingleEmitter<ColorGroup> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                ColorGroupDao colorGroupDao = ColorRepository.colorDao;
                if (colorGroupDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorDao");
                    throw null;
                }
                ColorGroup customColorGroup = colorGroupDao.getLatestType2Group();
                if (customColorGroup != null) {
                    emitter.onSuccess(customColorGroup);
                } else {
                    emitter.onError(new Throwable("Not Find CustomizeColor"));
                }
                return Unit.INSTANCE;
            }
        };
        subscribeWith$default(this, selectAction, callBack, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "it");
                callBack.invoke(null);
                return Unit.INSTANCE;
            }
        }, null, 8);
    }

    /**
     * Copies a group's colours and border values, plus the screen geometry held in the settings,
     * into a view config.
     */
    public static void fillConfig(EdgeLightingView.Config config, ColorGroup colorGroup) {
        // Passes the transition rather than colors, so the view gets the first colour again at the
        // end: {1, 2} arrives as {1, 2, 1}.
        config.setColors(colorGroup.colorGroupTransition);
        config.setScreenShape(EdgeLightingManager.Configs.getScreenShape());
        config.borderWidth = colorGroup.borderWidth;
        config.borderSpeed = colorGroup.borderSpeed;
        config.style = colorGroup.sportMode;
        config.screenTopRadius = colorGroup.screenTopRadius;
        config.screenBottomRadius = colorGroup.screenBottomRadius;
        config.widthWaterDropAndNotch = EdgeLightingManager.Configs.getWidthWaterDropAndNotch();
        config.heightWaterDropAndNotch = EdgeLightingManager.Configs.getHeightWaterDropAndNotch();
        config.topRadiusWaterDropAndNotch = EdgeLightingManager.Configs.getTopRadiusWaterDropAndNotch();
        config.bottomRadiusWaterDropAndNotch = EdgeLightingManager.Configs.getBottomRadiusWaterDropAndNotch();
        config.notchBottomWidth = EdgeLightingManager.Configs.getNotchBottomWidth();
        config.holeCenterX = EdgeLightingManager.Configs.getHoleCenterX();
        config.holeCenterY = EdgeLightingManager.Configs.getHoleCenterY();
        config.holeHeight = EdgeLightingManager.Configs.getHoleHeight();
        config.holeWidth = EdgeLightingManager.Configs.getHoleWidth();
    }

    /**
     * Delivers the default parameters, not a stored row: the defaults are created on the calling
     * thread and filled into a new Configuration2 on the io scheduler.
     */
    public final void loadEdgeConfig(final Function1<? super EdgeLightingView.Config, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        final ColorGroup createDefaultParams = EdgeLightingManager.Configs.DefaultParams.INSTANCE.createDefaultParams();
        final MarqueeCircleWithShapeView.Configuration2 c = new MarqueeCircleWithShapeView.Configuration2();
        Function1<SingleEmitter<EdgeLightingView.Config>, Unit> configAction = new Function1<SingleEmitter<EdgeLightingView.Config>, Unit>() {
            @Override
            public Unit invoke(SingleEmitter<EdgeLightingView.Config> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                EdgeLightingView.Config config = c;
                ColorGroup colorGroup = createDefaultParams;
                fillConfig(config, colorGroup);
                emitter.onSuccess(config);
                return Unit.INSTANCE;
            }
        };
        Function1<Throwable, Unit> errorAction = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "it");
                // on failure the untouched configuration is still delivered
                callBack.invoke(c);
                return Unit.INSTANCE;
            }
        };
        // Success and failure both hand over the same Configuration2 instance c, filled or not.
        subscribeWith$default(this, configAction, callBack, errorAction, null, 8);
    }

    /**
     * Upserts on the io scheduler and gives callBack the row upsertColorGroup returns; a null
     * return becomes a "SaveOrUpdate Fail" error. errorCallBack may be null, in which case
     * failures are dropped.
     */
    public final void saveColorGroup(final ColorGroup colorGroup, final Function1<? super ColorGroup, Unit> callBack, final Function1<? super Throwable, Unit> errorCallBack) {
        Intrinsics.checkNotNullParameter(colorGroup, "colorGroup");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        Function1<SingleEmitter<ColorGroup>, Unit> saveAction = new Function1<SingleEmitter<ColorGroup>, Unit>() {
            @Override
            public Unit invoke(SingleEmitter<ColorGroup> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                ColorGroupDao colorGroupDao = ColorRepository.colorDao;
                if (colorGroupDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorDao");
                    throw null;
                }
                ColorGroup saved = colorGroupDao.upsertColorGroup(colorGroup);
                if (saved != null) {
                    emitter.onSuccess(saved);
                } else {
                    emitter.onError(new Throwable("SaveOrUpdate Fail"));
                }
                return Unit.INSTANCE;
            }
        };
        subscribeWith$default(this, saveAction, callBack, errorCallBack, null, 8);
    }

    /**
     * Each emitter action must end in onSuccess or onError; an exception it throws is caught by
     * Single.create and turned into an error. The subscription is not kept, so a started call runs
     * to completion.
     */
    public static void subscribeWith$default(ColorRepository colorRepository, Function1 emitterAction, Function1 callBack, Function1 errorCallBack, Function1 extraCallBack, int i) {
        // Bit 2 of i drops callBack and bit 4 drops errorCallBack: i = 6 keeps neither, and the 8
        // that every caller here passes keeps both.
        Function1 successCallBack = (i & 2) != 0 ? null : callBack;
        Function1 failureCallBack = (i & 4) != 0 ? null : errorCallBack;
        // work runs on the io scheduler, results arrive on the main thread
        Single.create((SingleOnSubscribe<Object>) emitter -> emitterAction.invoke(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (successCallBack != null) {
                        successCallBack.invoke(value);
                    }
                }, error -> {
                    if (failureCallBack != null) {
                        failureCallBack.invoke(error);
                    }
                });
    }

    /**
     * Builds a new group with the given id and colorType, named by the CustomThemName setting
     * (default "Custom"). It copies the source's colour string, shape, theme position, border
     * values and sportMode. Colours are re-parsed from that string, so a source with a null string
     * yields empty colours.
     */
    public final ColorGroup copyAsCustom(ColorGroup colorGroup, long id, int colorType) {
        Intrinsics.checkNotNullParameter(colorGroup, "data");
        EdgeLightingManager.Configs configs = EdgeLightingManager.Configs.INSTANCE;
        EdgeLightingManager.Configs.DefaultParams defaultParams = EdgeLightingManager.Configs.DefaultParams.INSTANCE;
        String config = EdgeLightingManager.Configs.getConfig("CustomThemName", "Custom");
        return new ColorGroup(id, config, colorType, colorGroup.colorGroupString, colorGroup.shapeName, colorGroup.shapeRes, colorGroup.shapeStyleName, colorGroup.themePosition, colorGroup.isCustomizeColor, colorGroup.borderSpeed, colorGroup.borderWidth, colorGroup.screenTopRadius, colorGroup.screenBottomRadius, colorGroup.sportMode);
    }
}
