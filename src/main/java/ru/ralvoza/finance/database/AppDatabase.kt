/*
 * Declares the app's Room database over six entity tables, with column conversions from
 * DatabaseConverters, and exposes one abstract DAO getter per table for Room to implement.
 */
package ru.ralvoza.finance.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import unnamed.AssetDao
import unnamed.AssetEntity
import unnamed.DatabaseConverters
import unnamed.FavoriteAssetDao
import unnamed.FavoriteAssetEntity
import unnamed.IdeaDao
import unnamed.IdeaEntity
import unnamed.LogDao
import unnamed.LogEntity
import unnamed.OutputTemplateDao
import unnamed.OutputTemplateEntity
import unnamed.StoriesLikeDao
import unnamed.StoriesLikeEntity

/**
 * Any change to the entity list or to their columns needs a higher version number; exportSchema
 * false stops Room writing schema files.
 */
@Database(
    entities = [
        IdeaEntity::class,
        FavoriteAssetEntity::class,
        OutputTemplateEntity::class,
        AssetEntity::class,
        LogEntity::class,
        StoriesLikeEntity::class,
    ],
    version = 13,
    exportSchema = false
)
@TypeConverters(DatabaseConverters::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Getter names do not match the DAO types they return, so callers should pick a getter by its
     * return type.
     */
    abstract fun getAccountDao(): LogDao
    abstract fun getOperationDao(): StoriesLikeDao
    abstract fun getCardDao(): FavoriteAssetDao
    abstract fun getDocumentDao(): OutputTemplateDao
    abstract fun getCategoryDao(): AssetDao
    abstract fun getNotificationDao(): IdeaDao
}
