/*
 * Maps AdInfoBean to the AD_INFO table for greenDAO. Properties fixes each column's order and
 * name, createTable builds the schema, bindValues writes a bean in that order and readEntity reads
 * one back by offset. AD_ID is both the row key and the entity key, so the bean's adId is the
 * identity greenDAO caches by.
 */
package com.androidx.lv.base.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.androidx.lv.base.bean.AdInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AD_INFO", in greenDAO's generated form.
 */
public class AdInfoDao extends AbstractDao<AdInfoBean, Long> {

    public static final String TABLENAME = "AD_INFO";

    /**
     * Ordinals 0 to 4 must match the CREATE TABLE column order and the offsets used in bindValues
     * and readEntity; AdId is the primary-key property.
     */
    public static class Properties {
        public final static Property AdId = new Property(0, int.class, "adId", true, "AD_ID");
        public final static Property PlaceId = new Property(1, int.class, "placeId", false, "PLACE_ID");
        public final static Property AdImage = new Property(2, String.class, "adImage", false, "AD_IMAGE");
        public final static Property AdJump = new Property(3, String.class, "adJump", false, "AD_JUMP");
        public final static Property JumpType = new Property(4, int.class, "jumpType", false, "JUMP_TYPE");
    }

    public AdInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists false the statement fails if the table already exists; DaoMaster's helper
     * calls it once, when the database file is created.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"AD_INFO\" (" +
                "\"AD_ID\" INTEGER PRIMARY KEY NOT NULL ," +
                "\"PLACE_ID\" INTEGER NOT NULL ," +
                "\"AD_IMAGE\" TEXT," +
                "\"AD_JUMP\" TEXT," +
                "\"JUMP_TYPE\" INTEGER NOT NULL );");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdInfoBean entity) {
        // Clearing matters because the statement is reused: a null image or jump skips its bind,
        // so the slot stays NULL instead of keeping the previous row's value.
        stmt.clearBindings();
        // Bind indexes start at 1 while property ordinals start at 0, so the column with ordinal n
        // binds at n+1.
        stmt.bindLong(1, entity.getAdId());
        stmt.bindLong(2, entity.getPlaceId());
        if (entity.getAdImage() != null) {
            stmt.bindString(3, entity.getAdImage());
        }
        if (entity.getAdJump() != null) {
            stmt.bindString(4, entity.getAdJump());
        }
        stmt.bindLong(5, entity.getJumpType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdInfoBean entity) {
        // Wraps the platform statement so both bind paths share one implementation.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at the cursor offset.
        return cursor.getLong(offset);
    }

    @Override
    public AdInfoBean readEntity(Cursor cursor, int offset) {
        // Text columns are checked for NULL so a missing image or jump comes back as null.
        return new AdInfoBean(cursor.getInt(offset), cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, AdInfoBean entity, int offset) {
        // Refreshing an existing bean in place is refused; the bean has no setters, so a fresh one
        // is read instead.
        throw new UnsupportedOperationException("cached ads are replaced, not refreshed");
    }

    @Override
    protected final Long updateKeyAfterInsert(AdInfoBean entity, long rowId) {
        // AD_ID is declared INTEGER PRIMARY KEY, which SQLite uses as the rowid, so the returned
        // rowId equals the ad id.
        return rowId;
    }

    @Override
    public Long getKey(AdInfoBean entity) {
        return entity == null ? null : (long) entity.getAdId();
    }

    @Override
    public boolean hasKey(AdInfoBean entity) {
        // adId is a primitive int, so every bean counts as having a key, 0 included.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
