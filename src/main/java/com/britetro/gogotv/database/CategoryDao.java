/*
 * Replaces and reads the live, movie and series category tables; live categories can also be
 * updated one at a time.
 */
package com.britetro.gogotv.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import xtream.model.LiveCategory;
import xtream.model.SeriesCategory;
import xtream.model.VodCategory;

/**
 * The saved category lists; each list is read back in the order it was saved.
 */
@Dao
public interface CategoryDao {
    /**
     * Separate from the insert, so pair the two in a transaction, as MovieRepository does, and
     * readers never see an empty table.
     */
    @Query("DELETE FROM live_categories")
    void deleteLiveCategories();

    /**
     * Room's default conflict strategy applies, so a primary key already in the table makes the
     * insert fail.
     */
    @Insert
    void insertLiveCategories(List<LiveCategory> categories);

    @Query("SELECT * FROM live_categories ORDER BY rowid")
    List<LiveCategory> getLiveCategories();

    /**
     * Matches the row by primary key; with no match, nothing changes.
     */
    @Update
    void updateLiveCategory(LiveCategory category);

    @Query("DELETE FROM vod_categories")
    void deleteVodCategories();

    @Insert
    void insertVodCategories(List<VodCategory> categories);

    @Query("SELECT * FROM vod_categories ORDER BY rowid")
    List<VodCategory> getVodCategories();

    @Query("DELETE FROM series_categories")
    void deleteSeriesCategories();

    @Insert
    void insertSeriesCategories(List<SeriesCategory> categories);

    @Query("SELECT * FROM series_categories ORDER BY rowid")
    List<SeriesCategory> getSeriesCategories();
}
