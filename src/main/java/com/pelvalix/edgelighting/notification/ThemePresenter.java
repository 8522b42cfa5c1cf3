/*
 * Presenter that loads theme color groups for its view. attachView creates the data source, flush
 * asks it to load themes, and the inner callback hands the list and the selected group to the
 * view. detachView clears both, so a flush after detach does nothing and a late callback finds no
 * view.
 */
package com.pelvalix.edgelighting.notification;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemePresenter extends BasePresenter<ThemeView> implements FlushableSink {

    public ColorDataSource dataSource;

    @Override
    public void attachView(Callback view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // 初始化 DataSource
        dataSource = new ColorDataSource();
    }

    @Override
    public void flush() {
        if (dataSource != null) {
            // 获取数据
            dataSource.loadThemes(new DataCallback());
        }
    }

    @Override
    public void detachView() {
        view = null;
        dataSource = null;
    }


    /**
     * Inner class so it reads the presenter's current view when the data arrives, not when the
     * request was made.
     */
    private final class DataCallback extends Lambda<Unit> implements Function2<List<ColorGroup>, ColorGroup, Unit> {

        DataCallback() {
            super(2);
        }

        @Override
        public Unit invoke(List<ColorGroup> colorGroupList, ColorGroup colorGroup) {
            Intrinsics.checkNotNullParameter(colorGroupList, "themeData");
            Intrinsics.checkNotNullParameter(colorGroup, "selectData");
            // 当 View 存在时才刷新
            final ThemeView view = ThemePresenter.this.view;
            if (view != null) {
                // 更新数据
                view.showThemes(colorGroupList, colorGroup);
            }
            return Unit.INSTANCE;
        }
    }

}
