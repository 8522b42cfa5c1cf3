/*
 * Declares a Room database with one entity table of ColorGroup rows at schema version 4, without
 * exporting the schema, and exposes its DAO through an abstract accessor.
 */
package com.base.edgelightinglibrary.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.pelvalix.edgelighting.notification.ColorGroup;
import com.pelvalix.edgelighting.notification.ColorGroupDao;

@Database(
        entities = {
                ColorGroup.class
        },
        exportSchema = false,
        version = 4
)
public abstract class EdgeLightingDataBase extends RoomDatabase {
    public abstract ColorGroupDao getColorGroupDao();
}
