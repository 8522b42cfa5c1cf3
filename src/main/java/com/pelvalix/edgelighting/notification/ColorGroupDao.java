package com.pelvalix.edgelighting.notification;

import androidx.room.Dao;

import java.util.List;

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
}
