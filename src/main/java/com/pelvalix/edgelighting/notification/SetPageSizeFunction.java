package com.pelvalix.edgelighting.notification;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Sets page size. */
public final class SetPageSizeFunction implements Function {

  public final long pageSize;

  /**
   * Creates a {@code SetPageSizeFunction}.
   * @param pageSize The page size in bytes for the database.
   */
  public SetPageSizeFunction(final long pageSize) {
        this.pageSize = pageSize; }

  /**
   * db must be a SupportSQLiteDatabase, or the cast throws ClassCastException; the method always
   * returns null.
   */
  @Override
  public Object apply(final Object db) {
    ((SupportSQLiteDatabase) db).setPageSize(pageSize);
    return null;
  }
}
