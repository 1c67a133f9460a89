/*
 * Dagger module that supplies app-wide singletons, built once from the application context, along
 * with session values. The session providers are unscoped, so each injection reads SessionContext
 * again and may get null when no bid or transfer is set.
 */
package ru.brivero.android.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import ru.brivero.android.db.AppDb
import ru.brivero.android.dto.Bid
import ru.brivero.android.dto.SessionState
import ru.brivero.android.dto.Ssp
import ru.brivero.android.dto.Transfer
import ru.brivero.android.prefs.PreferenceStorage
import ru.brivero.android.repository.SessionContext
import ru.brivero.android.rest.BriveRoApiService
import ru.brivero.android.utils.FileHelper
import ru.brivero.android.utils.ResourcesHelper
import ru.brivero.android.utils.TelephonyHelper

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideBriveRoApiService(): BriveRoApiService {
        return BriveRoApiService.create()
    }

    @Provides
    @Singleton
    fun providePreferenceStorage(@ApplicationContext context: Context) =
        PreferenceStorage(context)

    @Provides
    @Singleton
    fun provideResourcesHelper(@ApplicationContext context: Context) =
        ResourcesHelper(context)

    /**
     * Because this provider is unscoped, the value reflects SessionContext at the moment of
     * injection, not later changes.
     */
    @Provides
    fun provideSessionState(): SessionState {
        return SessionContext.state
    }

    @Provides
    fun provideBid(): Bid? {
        return SessionContext.bid
    }

    @Provides
    fun provideSsp(): Ssp? {
        // The safe call yields null when there is no current transfer.
        return SessionContext.transfer?.ssp
    }

    @Provides
    fun provideTransfer(): Transfer? {
        return SessionContext.transfer
    }

    @Provides
    @Singleton
    fun provideFileHelper(@ApplicationContext context: Context) =
        FileHelper(context)

    @Provides
    @Singleton
    fun provideAppDb(@ApplicationContext context: Context) =
        Room.databaseBuilder(
            context,
            AppDb::class.java, "snow-db"
        )
            .addMigrations(AppDb.MIGRATION_1_2)
            .build()

    @Provides
    @Singleton
    fun provideTelephonyHelper(@ApplicationContext context: Context) =
        TelephonyHelper(context)
}
