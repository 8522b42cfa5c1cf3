/*
 * Stores and reads edge-lighting colour groups in the EdgeLightingColorGroup table through Room,
 * binding each ColorGroup to fifteen columns on the way in and rebuilding a ColorGroup from a
 * cursor row on the way out. The constructor prepares insert, delete and update adapters plus two
 * shared bulk UPDATE statements; write methods wrap these in begin/success/end transactions, and
 * read methods run SELECTs and map rows by column name. upsertColorGroup chains the pieces: it
 * stamps a name, checks existence with select, updates or inserts, then reads the row back with
 * getColorGroupByName inside one outer transaction. observe wraps select in a Flowable that
 * re-queries when the table changes. Each read method closes its cursor and releases its pooled
 * query in a finally block.
 */
package com.pelvalix.edgelighting.notification;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * All fields are final and set once in the constructor, so one instance serves repeated calls,
 * reusing the same adapters and shared statements each time.
 */
public final class ColorGroupDaoImpl implements ColorGroupDao {
    /**
     * Database that every adapter, shared statement and query runs against; it also supplies the
     * beginTransaction, setTransactionSuccessful and endTransaction calls that the write methods
     * bracket their work with.
     */
    public final RoomDatabase __db;
    /**
     * Inserts entities with INSERT OR IGNORE, so a row that clashes with an existing key or
     * constraint is skipped rather than replaced; used by insertColorGroup and insertColorGroups.
     */
    public final EntityInsertionAdapter<ColorGroup> __insertionAdapterOfColorGroup;
    /**
     * Deletes by primary key only; none of the passed group's other fields are bound.
     */
    public final EntityDeletionOrUpdateAdapter<ColorGroup> __deletionAdapterOfColorGroup;
    /**
     * Rewrites all fifteen columns of the row matched by the entity's id; used by
     * updateColorGroup.
     */
    public final EntityDeletionOrUpdateAdapter<ColorGroup> __updateAdapterOfColorGroup;
    /**
     * Bulk statement with no parameters that rewrites sportMode values 3 and 4 to 1; backs
     * resetSportModes.
     */
    public final SharedSQLiteStatement __preparedStmtOfResetSportMode;

    /**
     * Bulk statement that overwrites shapeStyleName on rows whose style contains zodiac; backs
     * replaceZodiacShapeStyleName, which binds its one parameter.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateShapeStyle;

    /**
     * No SQL runs here; each adapter and shared statement builds its statement when first used and
     * reuses it afterwards.
     */
    public ColorGroupDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfColorGroup = new EntityInsertionAdapter<ColorGroup>(__db) {
            @Override
            public String createQuery() {
                // The fifteen column names and fifteen placeholders must stay in the same order as
                // the bind calls below. nullif turns an id of 0 into NULL, so a group whose id is
                // still 0 is inserted without an explicit key, while any other id is written as
                // given. OR IGNORE makes a clash skip the row, and the id-returning insert calls
                // then report -1 for it.
                return "INSERT OR IGNORE INTO `EdgeLightingColorGroup` (`id`,`name`,`colorType`,`colorGroupString`,`themeName`,`isCustomizeColor`,`shapeRes`,`shapeName`,`shapeStyleName`,`themePosition`,`borderWidth`,`borderSpeed`,`screenTopRadius`,`screenBottomRadius`,`sportMode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ColorGroup value) {
                // Position 1 carries the raw id; the conversion of 0 to NULL happens in the SQL,
                // not here.
                stmt.bindLong(1, value.id);
                // Nullable text fields bind NULL explicitly; the same pattern repeats for
                // colorGroupString, themeName, shapeStyleName and themePosition, and every
                // placeholder must receive exactly one bind.
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                stmt.bindLong(3, (long) value.colorType);
                if (value.colorGroupString == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.colorGroupString);
                }
                if (value.themeName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.themeName);
                }
                // The boolean is stored as integer 1 or 0; the readers below turn any non-zero
                // value back into true.
                stmt.bindLong(6, value.isCustomizeColor ? 1 : 0);
                stmt.bindLong(7, (long) value.shapeRes);
                // shapeName is bound as a number, the same way as shapeRes.
                stmt.bindLong(8, (long) value.shapeName);
                if (value.shapeStyleName == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.shapeStyleName);
                }
                if (value.themePosition == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.themePosition);
                }
                // The four float fields are widened to double for binding and read back with
                // getFloat, so a value such as 2.5f round-trips unchanged.
                stmt.bindDouble(11, (double) value.borderWidth);
                stmt.bindDouble(12, (double) value.borderSpeed);
                stmt.bindDouble(13, (double) value.screenTopRadius);
                stmt.bindDouble(14, (double) value.screenBottomRadius);
                // Fifteenth and last placeholder; adding a column means changing the SQL list,
                // this bind, the update adapter and every reader below.
                stmt.bindLong(15,
                        (long) value.sportMode);
            }
        };
        this.__deletionAdapterOfColorGroup = new EntityDeletionOrUpdateAdapter<ColorGroup>(__db) {
            @Override
            public String createQuery() {
                // Only the id decides which row goes; if no row has that id the statement changes
                // nothing and the caller sees a count of 0.
                return "DELETE FROM `EdgeLightingColorGroup` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ColorGroup value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfColorGroup = new EntityDeletionOrUpdateAdapter<ColorGroup>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT sets every column, including id, and uses the sixteenth
                // placeholder in WHERE to find the row; a constraint failure aborts the statement
                // and surfaces as an exception instead of being skipped as the insert's OR IGNORE
                // would do.
                return "UPDATE OR ABORT `EdgeLightingColorGroup` SET `id` = ?,`name` = ?,`colorType` = ?,`colorGroupString` = ?,`themeName` = ?,`isCustomizeColor` = ?,`shapeRes` = ?,`shapeName` = ?,`shapeStyleName` = ?,`themePosition` = ?,`borderWidth` = ?,`borderSpeed` = ?,`screenTopRadius` = ?,`screenBottomRadius` = ?,`sportMode` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ColorGroup value) {
                // Positions 1 to 15 mirror the insert binding exactly, so a change to one must be
                // made in both.
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                stmt.bindLong(3, (long) value.colorType);
                if (value.colorGroupString == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.colorGroupString);
                }
                if (value.themeName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.themeName);
                }
                stmt.bindLong(6, value.isCustomizeColor ? 1 : 0);
                stmt.bindLong(7, (long) value.shapeRes);
                stmt.bindLong(8, (long) value.shapeName);
                if (value.shapeStyleName == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.shapeStyleName);
                }
                if (value.themePosition == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.themePosition);
                }
                stmt.bindDouble(11,
                        (double) value.borderWidth);
                stmt.bindDouble(12, (double) value.borderSpeed);
                stmt.bindDouble(13, (double) value.screenTopRadius);
                stmt.bindDouble(14, (double) value.screenBottomRadius);
                stmt.bindLong(15, (long) value.sportMode);
                // The WHERE key is the same id bound at position 1, so the row keeps its key.
                // Example: a group with id 7 runs as SET id = 7, … WHERE id = 7.
                stmt.bindLong(16, value.id);
            }
        };
        this.__preparedStmtOfResetSportMode = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Worked example: rows holding sportMode 1, 3, 4 and 2 become 1, 1, 1 and 2, and
                // the method reports 2 changed rows.
                return "UPDATE EdgeLightingColorGroup SET sportMode = 1 WHERE sportMode = 3 OR sportMode = 4";
            }
        };

        this.__preparedStmtOfUpdateShapeStyle = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The surrounding % signs match zodiac anywhere in the text, and SQLite's LIKE
                // ignores ASCII case by default, so a style such as Zodiac_3 matches too; rows
                // whose shapeStyleName is NULL never match.
                return "UPDATE EdgeLightingColorGroup SET shapeStyleName = ? WHERE shapeStyleName LIKE '%zodiac%'";
            }
        };
    }

    @Override
    public int deleteColorGroup(ColorGroup colorGroup) {
        // Room check that throws if the current thread is inside a suspending, coroutine-based
        // transaction, run before any database work.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows deleted: 1 when a row with the id exists, 0 when
            // none does. The 0 + form is an accumulator that starts at zero.
            int _total = 0 + this.__deletionAdapterOfColorGroup.handle(colorGroup);
            // Marking success is what lets endTransaction commit; an exception from handle skips
            // this line, so endTransaction rolls back instead.
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<ColorGroup> getType0ColorGroups() {
        // Only colorType 0 rows, newest first by id.
        String _sql = "SELECT * FROM EdgeLightingColorGroup Where colorType =0 ORDER BY id DESC ";
        // Pooled query object with zero arguments; it goes back to the pool only after the cursor
        // is closed, as the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is used directly rather than copied into memory first, and null
        // means no cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indexes are looked up by column name, so the column order of SELECT * does not
            // matter, and a missing column throws IllegalArgumentException here before any row is
            // read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "colorType");
            int _cursorIndexOfColorGroupString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorGroupString");
            int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName");
            int _cursorIndexOfIsCustomizeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomizeColor");
            int _cursorIndexOfShapeRes = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeRes");
            int _cursorIndexOfShapeName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeName");
            int _cursorIndexOfShapeStyleName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeStyleName");
            int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "themePosition");
            int _cursorIndexOfBorderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "borderWidth");
            int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
            int _cursorIndexOfScreenTopRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenTopRadius");
            int _cursorIndexOfScreenBottomRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenBottomRadius");
            // sportMode is the last mapped column; a new column needs an index lookup and a read
            // added to each of the eight full-row readers in this class.
            int _cursorIndexOfSportMode = CursorUtil.getColumnIndexOrThrow(_cursor, "sportMode");
            // Pre-sized to the row count; with no type-0 rows the loop never runs and an empty
            // list, not null, is returned.
            List<ColorGroup> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                int _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
                String _tmpColorGroupString = _cursor.isNull(_cursorIndexOfColorGroupString) ? null : _cursor.getString(_cursorIndexOfColorGroupString);
                // Any non-zero stored value reads as true.
                boolean _tmpIsCustomizeColor = _cursor.getInt(_cursorIndexOfIsCustomizeColor) != 0;
                int _tmpShapeRes = _cursor.getInt(_cursorIndexOfShapeRes);
                int _tmpShapeName = _cursor.getInt(_cursorIndexOfShapeName);
                String _tmpShapeStyleName = _cursor.isNull(_cursorIndexOfShapeStyleName) ? null : _cursor.getString(_cursorIndexOfShapeStyleName);
                String _tmpThemePosition = _cursor.isNull(_cursorIndexOfThemePosition) ? null : _cursor.getString(_cursorIndexOfThemePosition);
                float _tmpBorderWidth = _cursor.getFloat(_cursorIndexOfBorderWidth);
                float _tmpBorderSpeed = _cursor.getFloat(_cursorIndexOfBorderSpeed);
                float _tmpScreenTopRadius = _cursor.getFloat(_cursorIndexOfScreenTopRadius);
                float _tmpScreenBottomRadius = _cursor.getFloat(_cursorIndexOfScreenBottomRadius);
                int _tmpSportMode = _cursor.getInt(_cursorIndexOfSportMode);
                // The constructor's argument order differs from the column order: shapeName comes
                // before shapeRes and borderSpeed before borderWidth, so each value must stay in
                // its own slot when editing. themeName is not a constructor argument and is set
                // afterwards.
                ColorGroup _item = new ColorGroup(_tmpId, _tmpName, _tmpColorType, _tmpColorGroupString, _tmpShapeName, _tmpShapeRes, _tmpShapeStyleName, _tmpThemePosition, _tmpIsCustomizeColor, _tmpBorderSpeed, _tmpBorderWidth, _tmpScreenTopRadius, _tmpScreenBottomRadius, _tmpSportMode);
                String _tmpThemeName = null;
                if (!_cursor.isNull(_cursorIndexOfThemeName)) {
                    _tmpThemeName = _cursor.getString(_cursorIndexOfThemeName);
                }
                // themeName may be NULL in the table and is passed through as null.
                _item.setThemeName(_tmpThemeName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the statement hands the pooled query back only
            // once nothing reads from it.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ColorGroup getLatestType1Group() {
        // Highest-id row with colorType 1; LIMIT 1 together with moveToFirst yields that single
        // row.
        String _sql = "SELECT * FROM EdgeLightingColorGroup WHERE colorType =1 ORDER BY id DESC LIMIT 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "colorType");
            int _cursorIndexOfColorGroupString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorGroupString");
            int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName");
            int _cursorIndexOfIsCustomizeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomizeColor");
            int _cursorIndexOfShapeRes = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeRes");
            int _cursorIndexOfShapeName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeName");
            int _cursorIndexOfShapeStyleName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeStyleName");
            int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "themePosition");
            int _cursorIndexOfBorderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "borderWidth");
            int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
            int _cursorIndexOfScreenTopRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenTopRadius");
            int _cursorIndexOfScreenBottomRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenBottomRadius");
            int _cursorIndexOfSportMode = CursorUtil.getColumnIndexOrThrow(_cursor, "sportMode");
            ColorGroup _result;
            // An empty cursor means no colorType 1 row exists, and the method returns null, which
            // callers must handle.
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                int _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
                String _tmpColorGroupString = _cursor.isNull(_cursorIndexOfColorGroupString) ? null : _cursor.getString(_cursorIndexOfColorGroupString);
                boolean _tmpIsCustomizeColor = _cursor.getInt(_cursorIndexOfIsCustomizeColor) != 0;
                int _tmpShapeRes = _cursor.getInt(_cursorIndexOfShapeRes);
                int _tmpShapeName = _cursor.getInt(_cursorIndexOfShapeName);
                String _tmpShapeStyleName = _cursor.isNull(_cursorIndexOfShapeStyleName) ? null : _cursor.getString(_cursorIndexOfShapeStyleName);
                String _tmpThemePosition = _cursor.isNull(_cursorIndexOfThemePosition) ? null : _cursor.getString(_cursorIndexOfThemePosition);
                float _tmpBorderWidth = _cursor.getFloat(_cursorIndexOfBorderWidth);
                float _tmpBorderSpeed = _cursor.getFloat(_cursorIndexOfBorderSpeed);
                float _tmpScreenTopRadius = _cursor.getFloat(_cursorIndexOfScreenTopRadius);
                float _tmpScreenBottomRadius = _cursor.getFloat(_cursorIndexOfScreenBottomRadius);
                int _tmpSportMode = _cursor.getInt(_cursorIndexOfSportMode);
                _result = new ColorGroup(_tmpId, _tmpName, _tmpColorType, _tmpColorGroupString, _tmpShapeName, _tmpShapeRes, _tmpShapeStyleName, _tmpThemePosition, _tmpIsCustomizeColor, _tmpBorderSpeed, _tmpBorderWidth, _tmpScreenTopRadius, _tmpScreenBottomRadius, _tmpSportMode);
                // themeName is read inline with the same NULL check the list readers use.
                _result.setThemeName(_cursor.isNull(_cursorIndexOfThemeName) ? null : _cursor.getString(_cursorIndexOfThemeName));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ColorGroup> getAllColorGroups() {
        // No WHERE or ORDER BY, so every row comes back in whatever order SQLite scans them.
        String _sql = "SELECT * FROM EdgeLightingColorGroup";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "colorType");
            int _cursorIndexOfColorGroupString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorGroupString");
            int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName");
            int _cursorIndexOfIsCustomizeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomizeColor");
            int _cursorIndexOfShapeRes = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeRes");
            int _cursorIndexOfShapeName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeName");
            int _cursorIndexOfShapeStyleName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeStyleName");
            int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "themePosition");
            int _cursorIndexOfBorderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "borderWidth");
            int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
            int _cursorIndexOfScreenTopRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenTopRadius");
            int _cursorIndexOfScreenBottomRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenBottomRadius");
            int _cursorIndexOfSportMode = CursorUtil.getColumnIndexOrThrow(_cursor, "sportMode");
            // An empty table gives an empty list.
            List<ColorGroup> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                int _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
                String _tmpColorGroupString = _cursor.isNull(_cursorIndexOfColorGroupString) ? null : _cursor.getString(_cursorIndexOfColorGroupString);
                boolean _tmpIsCustomizeColor = _cursor.getInt(_cursorIndexOfIsCustomizeColor) != 0;
                int _tmpShapeRes = _cursor.getInt(_cursorIndexOfShapeRes);
                int _tmpShapeName = _cursor.getInt(_cursorIndexOfShapeName);
                String _tmpShapeStyleName = _cursor.isNull(_cursorIndexOfShapeStyleName) ? null : _cursor.getString(_cursorIndexOfShapeStyleName);
                String _tmpThemePosition = _cursor.isNull(_cursorIndexOfThemePosition) ? null : _cursor.getString(_cursorIndexOfThemePosition);
                float _tmpBorderWidth = _cursor.getFloat(_cursorIndexOfBorderWidth);
                float _tmpBorderSpeed = _cursor.getFloat(_cursorIndexOfBorderSpeed);
                float _tmpScreenTopRadius = _cursor.getFloat(_cursorIndexOfScreenTopRadius);
                float _tmpScreenBottomRadius = _cursor.getFloat(_cursorIndexOfScreenBottomRadius);
                int _tmpSportMode = _cursor.getInt(_cursorIndexOfSportMode);
                ColorGroup _item = new ColorGroup(_tmpId, _tmpName, _tmpColorType, _tmpColorGroupString, _tmpShapeName, _tmpShapeRes, _tmpShapeStyleName, _tmpThemePosition, _tmpIsCustomizeColor, _tmpBorderSpeed, _tmpBorderWidth, _tmpScreenTopRadius, _tmpScreenBottomRadius, _tmpSportMode);
                String _tmpThemeName = null;
                if (!_cursor.isNull(_cursorIndexOfThemeName)) {
                    _tmpThemeName = _cursor.getString(_cursorIndexOfThemeName);
                }
                _item.setThemeName(_tmpThemeName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Names the group with the current time, saves it, then reads it back by that name.
    @Override
    public ColorGroup upsertColorGroup(ColorGroup colorGroup) {
        // Outer transaction: the update or insert below each opens its own transaction, which
        // nests inside this one on Android's SQLite, so nothing is committed until this method's
        // endTransaction.
        this.__db.beginTransaction();
        // Stays null unless a non-empty colorGroupString leads to a save, so a null group, a null
        // string or an empty string all return null without writing anything; the empty
        // transaction is still marked successful.
        ColorGroup color = null;
        try {
            if (colorGroup != null) {
                boolean isExit = false;
                String colorGroupString = colorGroup.colorGroupString;
                if (colorGroupString != null) {
                    if (colorGroupString.length() > 0) {
                        // Any non-empty string counts, even a single space.
                        isExit = true;
                    }
                    if (isExit) {
                        // The millisecond clock as decimal text becomes the group's name, and the
                        // caller's object is changed in place. Two saves within the same
                        // millisecond get the same name, and getColorGroupByName then returns the
                        // one with the higher id.
                        String tagUid = String.valueOf(System.currentTimeMillis());
                        colorGroup.name = tagUid;
                        // Existence is decided by id alone. Example: a new group with id 0 finds
                        // no row when none has id 0, so it is inserted, nullif leaves the key to
                        // the database, and the read-back by name returns the stored copy carrying
                        // that key.
                        if (select(colorGroup.id) != null) {
                            updateColorGroup(colorGroup);
                        } else {
                            // The insert is OR IGNORE, so if it is skipped no row is written, the
                            // read-back may find nothing, and null is returned.
                            insertColorGroup(colorGroup);
                        }
                        // Read back by the fresh name rather than by id, which is what picks up a
                        // database-assigned key after an insert.
                        color = getColorGroupByName(tagUid);
                    }
                }
            }
            this.__db.setTransactionSuccessful();
            return color;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public ColorGroup getLatestType2Group() {
        // Same lookup as getLatestType1Group but for colorType 2; returns null when no such row
        // exists.
        String _sql = "SELECT * FROM EdgeLightingColorGroup WHERE colorType =2 ORDER BY id DESC LIMIT 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "colorType");
            int _cursorIndexOfColorGroupString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorGroupString");
            int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName");
            int _cursorIndexOfIsCustomizeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomizeColor");
            int _cursorIndexOfShapeRes = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeRes");
            int _cursorIndexOfShapeName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeName");
            int _cursorIndexOfShapeStyleName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeStyleName");
            int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "themePosition");
            int _cursorIndexOfBorderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "borderWidth");
            int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
            int _cursorIndexOfScreenTopRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenTopRadius");
            int _cursorIndexOfScreenBottomRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenBottomRadius");
            int _cursorIndexOfSportMode = CursorUtil.getColumnIndexOrThrow(_cursor, "sportMode");
            ColorGroup _result;
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                int _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
                String _tmpColorGroupString = _cursor.isNull(_cursorIndexOfColorGroupString) ? null : _cursor.getString(_cursorIndexOfColorGroupString);
                boolean _tmpIsCustomizeColor = _cursor.getInt(_cursorIndexOfIsCustomizeColor) != 0;
                int _tmpShapeRes = _cursor.getInt(_cursorIndexOfShapeRes);
                int _tmpShapeName = _cursor.getInt(_cursorIndexOfShapeName);
                String _tmpShapeStyleName = _cursor.isNull(_cursorIndexOfShapeStyleName) ? null : _cursor.getString(_cursorIndexOfShapeStyleName);
                String _tmpThemePosition = _cursor.isNull(_cursorIndexOfThemePosition) ? null : _cursor.getString(_cursorIndexOfThemePosition);
                float _tmpBorderWidth = _cursor.getFloat(_cursorIndexOfBorderWidth);
                float _tmpBorderSpeed = _cursor.getFloat(_cursorIndexOfBorderSpeed);
                float _tmpScreenTopRadius = _cursor.getFloat(_cursorIndexOfScreenTopRadius);
                float _tmpScreenBottomRadius = _cursor.getFloat(_cursorIndexOfScreenBottomRadius);
                int _tmpSportMode = _cursor.getInt(_cursorIndexOfSportMode);
                // Mapping identical to the other single-row readers; keep them in step when the
                // entity changes.
                _result = new ColorGroup(_tmpId, _tmpName, _tmpColorType, _tmpColorGroupString, _tmpShapeName, _tmpShapeRes, _tmpShapeStyleName, _tmpThemePosition, _tmpIsCustomizeColor, _tmpBorderSpeed, _tmpBorderWidth, _tmpScreenTopRadius, _tmpScreenBottomRadius, _tmpSportMode);
                _result.setThemeName(_cursor.isNull(_cursorIndexOfThemeName) ? null : _cursor.getString(_cursorIndexOfThemeName));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ColorGroup> getType1ColorGroups() {
        // All colorType 1 rows with no ORDER BY, unlike the type 0 list, which is sorted newest
        // first.
        String _sql = "SELECT * FROM EdgeLightingColorGroup Where colorType = 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "colorType");
            int _cursorIndexOfColorGroupString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorGroupString");
            int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName");
            int _cursorIndexOfIsCustomizeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomizeColor");
            int _cursorIndexOfShapeRes = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeRes");
            int _cursorIndexOfShapeName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeName");
            int _cursorIndexOfShapeStyleName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeStyleName");
            int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "themePosition");
            int _cursorIndexOfBorderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "borderWidth");
            int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
            int _cursorIndexOfScreenTopRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenTopRadius");
            int _cursorIndexOfScreenBottomRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenBottomRadius");
            int _cursorIndexOfSportMode = CursorUtil.getColumnIndexOrThrow(_cursor, "sportMode");
            List<ColorGroup> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                int _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
                String _tmpColorGroupString = _cursor.isNull(_cursorIndexOfColorGroupString) ? null : _cursor.getString(_cursorIndexOfColorGroupString);
                boolean _tmpIsCustomizeColor = _cursor.getInt(_cursorIndexOfIsCustomizeColor) != 0;
                int _tmpShapeRes = _cursor.getInt(_cursorIndexOfShapeRes);
                int _tmpShapeName = _cursor.getInt(_cursorIndexOfShapeName);
                String _tmpShapeStyleName = _cursor.isNull(_cursorIndexOfShapeStyleName) ? null : _cursor.getString(_cursorIndexOfShapeStyleName);
                String _tmpThemePosition = _cursor.isNull(_cursorIndexOfThemePosition) ? null : _cursor.getString(_cursorIndexOfThemePosition);
                float _tmpBorderWidth = _cursor.getFloat(_cursorIndexOfBorderWidth);
                float _tmpBorderSpeed = _cursor.getFloat(_cursorIndexOfBorderSpeed);
                float _tmpScreenTopRadius = _cursor.getFloat(_cursorIndexOfScreenTopRadius);
                float _tmpScreenBottomRadius = _cursor.getFloat(_cursorIndexOfScreenBottomRadius);
                int _tmpSportMode = _cursor.getInt(_cursorIndexOfSportMode);
                ColorGroup _item = new ColorGroup(_tmpId, _tmpName, _tmpColorType, _tmpColorGroupString, _tmpShapeName, _tmpShapeRes, _tmpShapeStyleName, _tmpThemePosition, _tmpIsCustomizeColor, _tmpBorderSpeed, _tmpBorderWidth, _tmpScreenTopRadius, _tmpScreenBottomRadius, _tmpSportMode);
                String _tmpThemeName = null;
                if (!_cursor.isNull(_cursorIndexOfThemeName)) {
                    _tmpThemeName = _cursor.getString(_cursorIndexOfThemeName);
                }
                _item.setThemeName(_tmpThemeName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ColorGroup> getSpecialType1ColorGroups() {
        // colorGroupString is compared as whole text to the seven literals '-2' through '-8', so a
        // value with extra characters does not match; there is no ORDER BY.
        String _sql = "SELECT * FROM EdgeLightingColorGroup Where colorType = 1 and (colorGroupString = '-2' or colorGroupString = '-3' or colorGroupString = '-4' or colorGroupString ='-5' or colorGroupString = '-6' or colorGroupString = '-7'or colorGroupString = '-8')";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "colorType");
            int _cursorIndexOfColorGroupString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorGroupString");
            int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName");
            int _cursorIndexOfIsCustomizeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomizeColor");
            int _cursorIndexOfShapeRes = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeRes");
            int _cursorIndexOfShapeName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeName");
            int _cursorIndexOfShapeStyleName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeStyleName");
            int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "themePosition");
            int _cursorIndexOfBorderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "borderWidth");
            int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
            int _cursorIndexOfScreenTopRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenTopRadius");
            int _cursorIndexOfScreenBottomRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenBottomRadius");
            int _cursorIndexOfSportMode = CursorUtil.getColumnIndexOrThrow(_cursor, "sportMode");
            // An empty list comes back when none of the seven values is stored with colorType 1.
            List<ColorGroup> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                int _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
                String _tmpColorGroupString = _cursor.isNull(_cursorIndexOfColorGroupString) ? null : _cursor.getString(_cursorIndexOfColorGroupString);
                boolean _tmpIsCustomizeColor = _cursor.getInt(_cursorIndexOfIsCustomizeColor) != 0;
                int _tmpShapeRes = _cursor.getInt(_cursorIndexOfShapeRes);
                int _tmpShapeName = _cursor.getInt(_cursorIndexOfShapeName);
                String _tmpShapeStyleName = _cursor.isNull(_cursorIndexOfShapeStyleName) ? null : _cursor.getString(_cursorIndexOfShapeStyleName);
                String _tmpThemePosition = _cursor.isNull(_cursorIndexOfThemePosition) ? null : _cursor.getString(_cursorIndexOfThemePosition);
                float _tmpBorderWidth = _cursor.getFloat(_cursorIndexOfBorderWidth);
                float _tmpBorderSpeed = _cursor.getFloat(_cursorIndexOfBorderSpeed);
                float _tmpScreenTopRadius = _cursor.getFloat(_cursorIndexOfScreenTopRadius);
                float _tmpScreenBottomRadius = _cursor.getFloat(_cursorIndexOfScreenBottomRadius);
                int _tmpSportMode = _cursor.getInt(_cursorIndexOfSportMode);
                ColorGroup _item = new ColorGroup(_tmpId, _tmpName, _tmpColorType, _tmpColorGroupString, _tmpShapeName, _tmpShapeRes, _tmpShapeStyleName, _tmpThemePosition, _tmpIsCustomizeColor, _tmpBorderSpeed, _tmpBorderWidth, _tmpScreenTopRadius, _tmpScreenBottomRadius, _tmpSportMode);
                String _tmpThemeName = null;
                if (!_cursor.isNull(_cursorIndexOfThemeName)) {
                    _tmpThemeName = _cursor.getString(_cursorIndexOfThemeName);
                }
                _item.setThemeName(_tmpThemeName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int replaceZodiacShapeStyleName(String newName) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts; the release in
        // finally hands it back for the next call even when the update throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateShapeStyle.acquire();
        // newName fills the single placeholder as text.
        _stmt.bindString(1, newName);
        this.__db.beginTransaction();
        try {
            // Returns the number of rows whose style matched, counting rows that already held
            // newName.
            int number = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return number;
        } finally {
            // endTransaction runs before release, so the statement is handed back only after the
            // transaction has committed or rolled back.
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateShapeStyle.release(_stmt);
        }
    }

    @Override
    public long getSpecialGroupId() {
        // '==' is SQLite's equality operator, the same as '='. Only the id column is selected, so
        // it is read by position 0 instead of a name lookup.
        String _sql = "SELECT id FROM EdgeLightingColorGroup Where colorType = 1 and colorGroupString =='-5'";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // 0 is returned when no row matches; with several matches the first row the cursor
            // yields wins, since the query has no ORDER BY.
            long j = 0;
            if (_cursor.moveToFirst()) {
                j = _cursor.getLong(0);
            }
            return j;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Long> insertColorGroups(List<ColorGroup> colorGroupList) {
        // Same coroutine-transaction check as the other write methods.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Ids come back in list order, with -1 for any row the OR IGNORE clause skipped. One
            // transaction covers the whole list, so an exception part-way rolls back every insert.
            // An empty input list gives an empty result.
            List<Long> insertId = this.__insertionAdapterOfColorGroup.insertAndReturnIdsList(colorGroupList);
            this.__db.setTransactionSuccessful();
            return insertId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int resetSportModes() {
        this.__db.assertNotSuspendingTransaction();
        // The statement has no parameters, so it runs as acquired.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfResetSportMode.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete gives the number of rows changed, for example 2 when one row
            // held 3 and one held 4.
            int number = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return number;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetSportMode.release(_stmt);
        }
    }

    /**
     * Inserts one group and returns the new row's id, or -1 when OR IGNORE skipped it;
     * upsertColorGroup calls this inside its own outer transaction.
     */
    public long insertColorGroup(ColorGroup colorGroup) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfColorGroup.insertAndReturnId(colorGroup);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    public ColorGroup getColorGroupByName(String name) {
        // Several rows can share a name; ORDER BY id DESC with moveToFirst returns the one with
        // the highest id.
        String _sql = "SELECT * FROM EdgeLightingColorGroup Where name = ? Order By id Desc";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null name binds NULL, and since name = NULL is never true in SQL, that lookup always
        // returns null.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "colorType");
            int _cursorIndexOfColorGroupString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorGroupString");
            int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName");
            int _cursorIndexOfIsCustomizeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomizeColor");
            int _cursorIndexOfShapeRes = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeRes");
            int _cursorIndexOfShapeName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeName");
            int _cursorIndexOfShapeStyleName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeStyleName");
            int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "themePosition");
            int _cursorIndexOfBorderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "borderWidth");
            int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
            int _cursorIndexOfScreenTopRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenTopRadius");
            int _cursorIndexOfScreenBottomRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenBottomRadius");
            int _cursorIndexOfSportMode = CursorUtil.getColumnIndexOrThrow(_cursor, "sportMode");
            // Single-row result; null when no row carries the name.
            ColorGroup _result;
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                int _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
                String _tmpColorGroupString = _cursor.isNull(_cursorIndexOfColorGroupString) ? null : _cursor.getString(_cursorIndexOfColorGroupString);
                boolean _tmpIsCustomizeColor = _cursor.getInt(_cursorIndexOfIsCustomizeColor) != 0;
                int _tmpShapeRes = _cursor.getInt(_cursorIndexOfShapeRes);
                int _tmpShapeName = _cursor.getInt(_cursorIndexOfShapeName);
                String _tmpShapeStyleName = _cursor.isNull(_cursorIndexOfShapeStyleName) ? null : _cursor.getString(_cursorIndexOfShapeStyleName);
                String _tmpThemePosition = _cursor.isNull(_cursorIndexOfThemePosition) ? null : _cursor.getString(_cursorIndexOfThemePosition);
                float _tmpBorderWidth = _cursor.getFloat(_cursorIndexOfBorderWidth);
                float _tmpBorderSpeed = _cursor.getFloat(_cursorIndexOfBorderSpeed);
                float _tmpScreenTopRadius = _cursor.getFloat(_cursorIndexOfScreenTopRadius);
                float _tmpScreenBottomRadius = _cursor.getFloat(_cursorIndexOfScreenBottomRadius);
                int _tmpSportMode = _cursor.getInt(_cursorIndexOfSportMode);
                _result = new ColorGroup(_tmpId, _tmpName, _tmpColorType, _tmpColorGroupString, _tmpShapeName, _tmpShapeRes, _tmpShapeStyleName, _tmpThemePosition, _tmpIsCustomizeColor, _tmpBorderSpeed, _tmpBorderWidth, _tmpScreenTopRadius, _tmpScreenBottomRadius, _tmpSportMode);
                _result.setThemeName(_cursor.isNull(_cursorIndexOfThemeName) ? null : _cursor.getString(_cursorIndexOfThemeName));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the number of rows rewritten, 0 when no row has the group's id; it never inserts,
     * which is why upsertColorGroup checks with select first.
     */
    public int updateColorGroup(ColorGroup colorGroup) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter binds sixteen values: the fifteen columns and the id again for WHERE.
            int _total = 0 + this.__updateAdapterOfColorGroup.handle(colorGroup);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public ColorGroup select(long id) {
        // Looks up by id only; an id with no row returns null, which upsertColorGroup uses to
        // choose between update and insert.
        String _sql = "SELECT * FROM EdgeLightingColorGroup Where id = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The id is bound as a parameter, so the single pooled query slot is reused for any value.
        _statement.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "colorType");
            int _cursorIndexOfColorGroupString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorGroupString");
            int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName");
            int _cursorIndexOfIsCustomizeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomizeColor");
            int _cursorIndexOfShapeRes = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeRes");
            int _cursorIndexOfShapeName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeName");
            int _cursorIndexOfShapeStyleName = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeStyleName");
            int _cursorIndexOfThemePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "themePosition");
            int _cursorIndexOfBorderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "borderWidth");
            int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
            int _cursorIndexOfScreenTopRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenTopRadius");
            int _cursorIndexOfScreenBottomRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "screenBottomRadius");
            int _cursorIndexOfSportMode = CursorUtil.getColumnIndexOrThrow(_cursor, "sportMode");
            ColorGroup _result;
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                int _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
                String _tmpColorGroupString = _cursor.isNull(_cursorIndexOfColorGroupString) ? null : _cursor.getString(_cursorIndexOfColorGroupString);
                boolean _tmpIsCustomizeColor = _cursor.getInt(_cursorIndexOfIsCustomizeColor) != 0;
                int _tmpShapeRes = _cursor.getInt(_cursorIndexOfShapeRes);
                int _tmpShapeName = _cursor.getInt(_cursorIndexOfShapeName);
                String _tmpShapeStyleName = _cursor.isNull(_cursorIndexOfShapeStyleName) ? null : _cursor.getString(_cursorIndexOfShapeStyleName);
                String _tmpThemePosition = _cursor.isNull(_cursorIndexOfThemePosition) ? null : _cursor.getString(_cursorIndexOfThemePosition);
                float _tmpBorderWidth = _cursor.getFloat(_cursorIndexOfBorderWidth);
                float _tmpBorderSpeed = _cursor.getFloat(_cursorIndexOfBorderSpeed);
                float _tmpScreenTopRadius = _cursor.getFloat(_cursorIndexOfScreenTopRadius);
                float _tmpScreenBottomRadius = _cursor.getFloat(_cursorIndexOfScreenBottomRadius);
                int _tmpSportMode = _cursor.getInt(_cursorIndexOfSportMode);
                // Same mapping as the other readers, with themeName set after construction.
                _result = new ColorGroup(_tmpId, _tmpName, _tmpColorType, _tmpColorGroupString, _tmpShapeName, _tmpShapeRes, _tmpShapeStyleName, _tmpThemePosition, _tmpIsCustomizeColor, _tmpBorderSpeed, _tmpBorderWidth, _tmpScreenTopRadius, _tmpScreenBottomRadius, _tmpSportMode);
                _result.setThemeName(_cursor.isNull(_cursorIndexOfThemeName) ? null : _cursor.getString(_cursorIndexOfThemeName));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * RxRoom runs the callable on subscription and again whenever Room reports a change to
     * EdgeLightingColorGroup, so any write to the table, not only to this id, produces a fresh
     * emission.
     */
    public Flowable<List<ColorGroup>> observe(final long id) {
        // false means each re-query is not wrapped in a transaction.
        return RxRoom.createFlowable(this.__db, false, new String[]{"EdgeLightingColorGroup"}, () -> {
            ColorGroup row = select(id);
            // A missing row becomes an empty list because RxJava streams cannot emit null; a
            // present row becomes a one-element list.
            return row == null ? Collections.<ColorGroup>emptyList() : Collections.singletonList(row);
        });
    }
}
