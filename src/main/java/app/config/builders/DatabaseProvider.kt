package app.config.builders

import android.content.Context
import androidx.room.Room
import app.dallavex.android.data.database.TellarioDatabase

/**
 * Singleton holder of the app's Room database.
 */
object DatabaseProvider {

    @JvmField
    @Volatile
    var instance: TellarioDatabase? = null

    fun getDatabase(context: Context): TellarioDatabase {
        return instance ?: synchronized(this) {
            // Rechecked under the lock so that threads racing past the first check build only one
            // database.
            instance ?: buildDatabase(context.applicationContext).also { instance = it }
        }
    }

    // The journal mode is left on automatic: WAL unless the device reports low RAM.
    @JvmStatic
    fun buildDatabase(context: Context): TellarioDatabase {
        // A database built by calling this directly is not stored in instance.
        val appContext = context.applicationContext
        return Room.databaseBuilder(
            appContext,
            TellarioDatabase::class.java,
            "tellario_database"
        )
            .addMigrations(TellarioDatabase.MIGRATION_1_2, TellarioDatabase.MIGRATION_2_3)
            .build()
    }
}
