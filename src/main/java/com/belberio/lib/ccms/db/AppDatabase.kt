/*
 * Room database exposing the single DAO used by the cache.
 */
package com.belberio.lib.ccms.db

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase(){
    abstract fun getCcmsDao(): CcmsDao
    companion object {
    }
}
