/*
 * Builds one Room database named "ThemeCaller" on the first getInstance call from the application
 * context and returns that same object on later calls; its getDao gives access to ContactDao.
 */
package com.norvetra.free.caller.screen.themechanger.ZalviTraUtils;

import com.norvetra.free.caller.screen.themechanger.MyApplication;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.ContactDao;

public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase instance;

    public static AppDatabase getInstance() {

        if (instance == null) {
            // If the stored schema version has no migration, fallbackToDestructiveMigration drops
            // and recreates the tables, so stored rows are lost.
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(MyApplication.instance.getApplicationContext(),
                    AppDatabase.class, "ThemeCaller").fallbackToDestructiveMigration();
            // Without this, Room throws when a query runs on the main thread.
            builder.allowMainThreadQueries();
            instance = builder.build();

        }
        return instance;
    }

    public abstract ContactDao getDao();



}
