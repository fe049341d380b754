/*
 * Writes lock rows and counts the active ones for an id and type.
 */
package com.britetro.gogotv.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import xtream.model.TrackInfo;

/**
 * Parental locks: a new row for an id and type replaces the old one, so unlocking writes the same
 * row with restricted false.
 */
@Dao
public interface LockDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLock(TrackInfo lock);

    /**
     * Only rows with restricted stored as 1 are counted, so an unlocked row reads 0, the same as
     * no row at all.
     */
    @Query("SELECT COUNT(*) FROM locks WHERE id = :id AND type = :type AND restricted = 1")
    int getLockCount(String id, int type);
}
