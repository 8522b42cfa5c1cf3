/*
 * Synchronous queries plus one Flowable; the loaders shown here call the synchronous queries
 * inside ColorRepository's loading functions. Callers treat the groups by colorType: 0 for the
 * saved "my themes", 1 for presets, 2 for the latest custom theme. getLatestType2Group and select
 * can return null, which ColorDataSource handles by skipping the custom slot and falling back to
 * the default params.
 */
package com.pelvalix.edgelighting.notification;

import androidx.room.Dao;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The theme table's queries; ColorGroupDaoImpl holds Room's generated implementation.
 */
@Dao
public interface ColorGroupDao {
    int deleteColorGroup(ColorGroup colorGroup);

    List<ColorGroup> getType0ColorGroups();

    ColorGroup getLatestType1Group();

    List<ColorGroup> getAllColorGroups();

    ColorGroup upsertColorGroup(ColorGroup colorGroup);

    ColorGroup getLatestType2Group();

    List<ColorGroup> getType1ColorGroups();

    List<ColorGroup> getSpecialType1ColorGroups();

    int replaceZodiacShapeStyleName(String newName);

    long getSpecialGroupId();

    List<Long> insertColorGroups(List<ColorGroup> colorGroupList);

    int resetSportModes();

    long insertColorGroup(ColorGroup colorGroup);

    ColorGroup getColorGroupByName(String name);

    int updateColorGroup(ColorGroup colorGroup);

    ColorGroup select(long id);

    /** The row with this id (an empty list when there is none), read again after each change to the table. */
    Flowable<List<ColorGroup>> observe(long id);
}
