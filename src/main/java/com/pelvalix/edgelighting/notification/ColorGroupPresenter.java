/*
 * Presenter that links a ColorView to color-group data. attachView must run first, because it
 * creates the ColorDataSource that loadData and saveColorGroup check for; until then, and after
 * detachView, those two calls do nothing. loadData hands the data source a callback that receives
 * the theme list and the selected group and pushes them into the view in a fixed order, ending
 * with applyTheme. updateSelectData replays the same order without the theme list, while
 * updateColors and selectPosition each update a single part of the view.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ColorGroupPresenter extends BasePresenter<ColorView> implements ColorPresenterContract {

    /**
     * Null before attachView and after detachView; loadData and saveColorGroup read it to decide
     * whether to act.
     */
    public ColorDataSource model;

    @Override 
    public void attachView(Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "view");
        super.attachView(callback);
        this.model = new ColorDataSource();
    }

    @Override 
    public void detachView() {
        // Both fields are cleared without calling super.detachView, so a later loadData or
        // saveColorGroup finds no model and returns.
        this.view = null;
        this.model = null;
    }

    @Override 
    public void loadData(boolean z) {
        // Receives the theme list and the selected group from the data source. Each view call
        // reads the view field afresh, so a detach during the sequence skips the remaining steps.
        final class ViewUpdater extends Lambda<Unit> implements Function2<List<ColorGroup>, ColorGroup, Unit> {

            public ViewUpdater() {
                super(2);
            }

            public Unit invoke(List<ColorGroup> list, ColorGroup colorGroup) {
                List<ColorGroup> themeData = (List<ColorGroup>) list;
                ColorGroup selectData = (ColorGroup) colorGroup;
                Intrinsics.checkNotNullParameter(themeData, "themeData");
                Intrinsics.checkNotNullParameter(selectData, "selectData");
                ColorView view = ColorGroupPresenter.this.view;
                if (view != null) {
                    view.showThemes(themeData, selectData);
                }
                ColorView view2 = ColorGroupPresenter.this.view;
                if (view2 != null) {
                    // The palette count is the number of colors in the selected group, so a group
                    // of five colors passes 5.
                    view2.showColorPalettes(selectData.colors.length, selectData);
                }
                ColorView view3 = ColorGroupPresenter.this.view;
                if (view3 != null) {
                    view3.showCustomizeColors(ArraysKt.toList(selectData.colors), selectData.isCustomizeColor);
                }
                ColorView view4 = ColorGroupPresenter.this.view;
                if (view4 != null) {
                    // Passes -1 together with the selected group, whereas selectPosition passes an
                    // explicit index and no group.
                    view4.selectShapeTab(-1, selectData);
                }
                ColorView view5 = ColorGroupPresenter.this.view;
                if (view5 != null) {
                    view5.updateRunMode(selectData);
                }
                ColorView view6 = ColorGroupPresenter.this.view;
                if (view6 != null) {
                    view6.updateBorderProgress(selectData);
                }
                ColorView view7 = ColorGroupPresenter.this.view;
                if (view7 != null) {
                    // z is the flag given to loadData, passed through unchanged.
                    view7.applyTheme(selectData, z);
                }
                return Unit.INSTANCE;
            }

            
        }
        ColorDataSource colorDataSource = this.model;
        if (colorDataSource != null) {
            colorDataSource.loadColorData(new ViewUpdater());
        }
    }

    @Override 
    public void updateColors(List<Integer> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "colorArray");
        ColorView colorView = this.view;
        if (colorView != null) {
            colorView.showCustomizeColors(list, z);
        }
        ColorView colorView2 = this.view;
        if (colorView2 != null) {
            colorView2.applyCustomizeColors();
        }
    }

    @Override 
    public void saveColorGroup(ColorGroup colorGroup, Function1<? super ColorGroup, Unit> function1) {
        Intrinsics.checkNotNullParameter(colorGroup, "edgeLightingColorGroup");
        Intrinsics.checkNotNullParameter(function1, "callBack");
        // The model serves only as an attached check; the save runs through the shared
        // ColorRepository. The caller's callback is wrapped first in ColorCallback and then in
        // ColorGroupCallback, and errors go to ColorErrorHandler.
        if (this.model != null) {
            ColorCallback colorCallback = new ColorCallback(function1);
            Intrinsics.checkNotNullParameter(colorGroup, "it");
            Intrinsics.checkNotNullParameter(colorCallback, "callBack");
            ColorRepository.INSTANCE.saveColorGroup(colorGroup, new ColorGroupCallback(colorCallback), ColorErrorHandler.INSTANCE);
        }
    }

    /**
     * Runs the same view sequence as loadData's callback minus showThemes, so the theme list is
     * left untouched.
     */
    @Override 
    public void updateSelectData(boolean z, ColorGroup colorGroup) {
        Intrinsics.checkNotNullParameter(colorGroup, "selectData");
        ColorView colorView = this.view;
        if (colorView != null) {
            colorView.showColorPalettes(colorGroup.colors.length, colorGroup);
        }
        ColorView colorView2 = this.view;
        if (colorView2 != null) {
            colorView2.showCustomizeColors(ArraysKt.toList(colorGroup.colors), colorGroup.isCustomizeColor);
        }
        ColorView colorView3 = this.view;
        if (colorView3 != null) {
            colorView3.selectShapeTab(-1, colorGroup);
        }
        ColorView colorView4 = this.view;
        if (colorView4 != null) {
            colorView4.updateRunMode(colorGroup);
        }
        ColorView colorView5 = this.view;
        if (colorView5 != null) {
            colorView5.updateBorderProgress(colorGroup);
        }
        ColorView colorView6 = this.view;
        if (colorView6 != null) {
            colorView6.applyTheme(colorGroup, z);
        }
    }

    @Override 
    public void selectPosition(int i) {
        ColorView colorView = this.view;
        if (colorView != null) {
            // A null group is passed, so only the tab index reaches the view.
            colorView.selectShapeTab(i, null);
        }
    }
}
