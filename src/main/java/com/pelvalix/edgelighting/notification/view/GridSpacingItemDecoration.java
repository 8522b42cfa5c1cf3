/*
 * Gives each RecyclerView grid cell offsets so columns and rows are separated by spacing pixels,
 * and the outer border too when includeEdge is set. The column is the adapter position modulo
 * spanCount, and the left and right shares are split so every cell in a row loses the same width,
 * up to integer rounding.
 */
package com.pelvalix.edgelighting.notification.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 网格布局 item 间距装饰器
 */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
  public final int spacing;
  public final int spanCount;
  public final boolean includeEdge;

  public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.includeEdge = includeEdge;
  }

  @Override
  public void getItemOffsets(Rect outRect,
                             View view,
                             RecyclerView parent,
                             RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    // 获取当前 item 的位置
    int position = parent.getChildAdapterPosition(view);
    // 当前 item 所在的列
    int column = position % spanCount;
    if (includeEdge) {
      // 包含边缘：两侧、首行顶部和每行底部都留出间距
      outRect.left = spacing - column * spacing / spanCount;
      outRect.right = (column + 1) * spacing / spanCount;
      if (position < spanCount) {
        outRect.top = spacing;
      }
      outRect.bottom = spacing;
    } else {
      // 不包含边缘：只在列与列、行与行之间留出间距
      outRect.left = column * spacing / spanCount;
      outRect.right = spacing - (column + 1) * spacing / spanCount;
      if (position >= spanCount) {
        outRect.top = spacing;
      }
    }
  }
}
