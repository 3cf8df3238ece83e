/*
 * Ties the ad-cache schema together: the constructor registers both DAO classes against the open
 * database, newSession builds a DaoSession from their configs, and DevOpenHelper creates both
 * tables when the database file is first made.
 */
package com.androidx.lv.base.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the ad cache schema, in greenDAO's generated form.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helper, so the two agree on the schema the file
     * holds.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AdInfoDao.class);
        registerDaoClass(AdPlaceDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope means the session keeps one bean instance per key for as long as it lives.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when the file is new; an existing file keeps its tables.
            AdInfoDao.createTable(db, false);
            AdPlaceDao.createTable(db, false);
        }
    }
}
