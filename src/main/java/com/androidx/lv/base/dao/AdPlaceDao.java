/*
 * Maps AdPlaceBean to the two-column AD_PLACE table for greenDAO, keyed by PLACE_ID, the same id
 * that AD_INFO rows carry in their PLACE_ID column. Schema, binding and reading all follow one
 * column order.
 */
package com.androidx.lv.base.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.androidx.lv.base.bean.AdPlaceBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AD_PLACE", in greenDAO's generated form.
 */
public class AdPlaceDao extends AbstractDao<AdPlaceBean, Long> {

    public static final String TABLENAME = "AD_PLACE";

    public static class Properties {
        /**
         * Ordinals 0 and 1 are the column positions that bindValues and readEntity use.
         */
        public final static Property PlaceId = new Property(0, int.class, "placeId", true, "PLACE_ID");
        public final static Property PlaceCode = new Property(1, String.class, "placeCode", false, "PLACE_CODE");
    }

    public AdPlaceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"AD_PLACE\" (" +
                "\"PLACE_ID\" INTEGER PRIMARY KEY NOT NULL ," +
                "\"PLACE_CODE\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdPlaceBean entity) {
        // Clearing matters because a null code skips its bind, which leaves NULL rather than a
        // stale value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPlaceId());
        if (entity.getPlaceCode() != null) {
            stmt.bindString(2, entity.getPlaceCode());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdPlaceBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset);
    }

    @Override
    public AdPlaceBean readEntity(Cursor cursor, int offset) {
        // placeCode comes back null when the column is NULL.
        return new AdPlaceBean(cursor.getInt(offset), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, AdPlaceBean entity, int offset) {
        // AdPlaceBean has no setters, so refreshing a bean in place is refused.
        throw new UnsupportedOperationException("cached places are replaced, not refreshed");
    }

    @Override
    protected final Long updateKeyAfterInsert(AdPlaceBean entity, long rowId) {
        // PLACE_ID is INTEGER PRIMARY KEY, so SQLite uses it as the rowid, and the rowId is the
        // place id.
        return rowId;
    }

    @Override
    public Long getKey(AdPlaceBean entity) {
        return entity == null ? null : (long) entity.getPlaceId();
    }

    @Override
    public boolean hasKey(AdPlaceBean entity) {
        // The primitive placeId means a key is always present.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
