/*
 * Adds, tests and removes favourites in three tables, one per kind, with the same four calls for
 * each. An item is a favourite when its count query returns more than zero.
 */
package com.britetro.gogotv.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import xtream.model.LiveStream;
import xtream.model.SeriesInfo;
import xtream.model.VodItem;

/**
 * The favourite channels, movies and series, each keyed by its portal id.
 */
@Dao
public interface FavoriteDao {
    /**
     * REPLACE means that favouriting an item already stored overwrites its row instead of failing,
     * so a repeated tap adds no duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChannel(LiveStream channel);

    /**
     * Deleting an id that is not stored removes nothing and raises no error.
     */
    @Query("DELETE FROM favorite_channels WHERE streamId = :streamId")
    void deleteChannel(int streamId);

    @Query("SELECT COUNT(*) FROM favorite_channels WHERE streamId = :streamId")
    int countChannel(int streamId);

    /**
     * Returns an empty list, not null, when there are no favourites.
     */
    @Query("SELECT * FROM favorite_channels ORDER BY rowid")
    List<LiveStream> getChannels();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMovie(VodItem movie);

    @Query("DELETE FROM favorite_movies WHERE streamId = :streamId")
    void deleteMovie(int streamId);

    @Query("SELECT COUNT(*) FROM favorite_movies WHERE streamId = :streamId")
    int countMovie(int streamId);

    @Query("SELECT * FROM favorite_movies ORDER BY rowid")
    List<VodItem> getMovies();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSeries(SeriesInfo series);

    @Query("DELETE FROM favorite_series WHERE seriesId = :seriesId")
    void deleteSeries(int seriesId);

    @Query("SELECT COUNT(*) FROM favorite_series WHERE seriesId = :seriesId")
    int countSeries(int seriesId);

    @Query("SELECT * FROM favorite_series ORDER BY rowid")
    List<SeriesInfo> getSeries();
}
