/*
 * Room database implementation that owns four tables, checks their schema each time the database
 * opens, hands out a single lazily built DAO, and can empty every table. createOpenHelper wraps an
 * anonymous delegate in a RoomOpenHelper with schema version 5 and two hash strings.
 * RoomOpenHelper calls that delegate to create, drop, open and validate the tables. The DAO field
 * is volatile and filled under the instance lock, so concurrent callers share one object.
 * clearAllTables deletes every row inside one transaction, and getRequiredTypeConverters tells
 * Room which converters the DAO needs.
 */
package com.belberio.lib.ccms.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written only inside the synchronized block below. Because it is volatile, a thread that sees
     * it non-null without taking the lock also sees a fully built DAO.
     */
    public volatile CcmsDao moduleDaoInstance;

    @Override // com.belberio.lib.ccms.db.AppDatabase
    public CcmsDao getCcmsDao() {
        CcmsDao moduleDao;
        // Fast path: once the DAO exists, no lock is taken.
        if (this.moduleDaoInstance != null) {
            return this.moduleDaoInstance;
        }
        synchronized (this) {
            // Second check under the lock. Two threads that both saw null above would otherwise
            // each build a DAO; the later one instead picks up the first one's instance.
            if (this.moduleDaoInstance == null) {
                this.moduleDaoInstance = new ModuleNodeDaoImpl(this);
            }
            moduleDao = this.moduleDaoInstance;
        }
        return moduleDao;
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are tracked.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Names the same four tables that createAllTables creates. Keep this list and the CREATE statements in
        // step when adding or renaming a table.
        return new InvalidationTracker(this, hashMap, hashMap2, "tb_module", "tb_module_node_relation", "tb_node_summary", "tb_node");
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 5 passed to the Delegate is the schema version that RoomOpenHelper compares with the
        // version stored in the file.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every table uses IF NOT EXISTS, so running createAllTables against a database that already has
                // these tables leaves their rows in place.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_module` (`m_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `module_key` TEXT NOT NULL, `module_id` TEXT NOT NULL, `commit_id` TEXT NOT NULL, `branch` TEXT NOT NULL)");
                // m_id has no FOREIGN KEY clause, so SQLite keeps no link to tb_module. This
                // matches the empty foreign-key set used for this table in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_module_node_relation` (`r_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `m_id` INTEGER NOT NULL, `node_hash` TEXT NOT NULL, `node_key` TEXT NOT NULL, `node_id` TEXT NOT NULL)");
                // node_hash is a TEXT primary key, so the table holds at most one row per hash;
                // rules is the only column that may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_node_summary` (`node_hash` TEXT NOT NULL, `node_key` TEXT NOT NULL, `node_id` TEXT NOT NULL, `rules` TEXT, PRIMARY KEY(`node_hash`))");
                // Again keyed by node_hash. data_type, data and rule are nullable, matching the
                // false flags in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_node` (`node_hash` TEXT NOT NULL, `node_key` TEXT NOT NULL, `node_id` TEXT NOT NULL, `data_type` TEXT, `data` TEXT, `rule` TEXT, PRIMARY KEY(`node_hash`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same hash string that is passed as the first hash argument at the end
                // of createOpenHelper; RoomOpenHelper compares the stored value with it when the
                // database opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7bb8ebf5602333e3384c9c26cdf87341')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // All four tables are dropped, then onDestructiveMigration is called on each
                // callback. Nothing is called when mCallbacks is null.
                db.execSQL("DROP TABLE IF EXISTS `tb_module`");
                db.execSQL("DROP TABLE IF EXISTS `tb_module_node_relation`");
                db.execSQL("DROP TABLE IF EXISTS `tb_node_summary`");
                db.execSQL("DROP TABLE IF EXISTS `tb_node`");
                // mCallbacks is inherited from RoomDatabase and holds the callbacks registered
                // when the database was built.
                if (mCallbacks != null) {
                    final int size = mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                // Only forwards to registered callbacks; the tables themselves are built in
                // createAllTables.
                if (mCallbacks != null) {
                    final int size = mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // The field is set first, so the tracker and every onOpen callback run after it
                // already refers to db.
                mDatabase = db;
                // Starts change tracking for the four table names given in
                // createInvalidationTracker, so observers learn of writes to those tables.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    final int size = mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Room's helper removes leftover FTS content-sync triggers once migration steps
                // have run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares each table found in the database with its expected definition
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // In each Column below, the null is the default value and the final 1 marks the
                // column as coming from the entity definition.
                final HashMap hashMap = new HashMap(5);
                // The boolean is true exactly for the NOT NULL columns, and the int is 1 only for
                // the primary key column. This mirrors the CREATE statement in createAllTables, so edit both
                // together or validation fails.
                hashMap.put("m_id", new TableInfo.Column("m_id", "INTEGER", true, 1, null, 1));
                hashMap.put("module_key", new TableInfo.Column("module_key", "TEXT", true, 0, null, 1));
                hashMap.put("module_id", new TableInfo.Column("module_id", "TEXT", true, 0, null, 1));
                hashMap.put("commit_id", new TableInfo.Column("commit_id", "TEXT", true, 0, null, 1));
                hashMap.put("branch", new TableInfo.Column("branch", "TEXT", true, 0, null, 1));
                // The two empty sets are the expected foreign keys and indices. A found table that
                // has any of them will not equal the expected one.
                final HashSet hashSet = new HashSet(0);
                final HashSet hashSet2 = new HashSet(0);
                final TableInfo moduleExpected = new TableInfo("tb_module", hashMap, hashSet, hashSet2);
                // Reads the live schema of the table from the database so it can be compared field
                // by field with the expected definition.
                final TableInfo moduleFound = TableInfo.read(db, "tb_module");
                // The first table that differs returns a failure right away, and the tables after
                // it are not checked. The message shows both definitions.
                if (!moduleExpected.equals(moduleFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_module(com.belberio.lib.ccms.db.bean.ModuleDB).\n Expected:\n" + moduleExpected + "\n Found:\n" + moduleFound);
                }
                final HashMap hashMap2 = new HashMap(5);
                hashMap2.put("r_id", new TableInfo.Column("r_id", "INTEGER", true, 1, null, 1));
                hashMap2.put("m_id", new TableInfo.Column("m_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("node_hash", new TableInfo.Column("node_hash", "TEXT", true, 0, null, 1));
                hashMap2.put("node_key", new TableInfo.Column("node_key", "TEXT", true, 0, null, 1));
                hashMap2.put("node_id", new TableInfo.Column("node_id", "TEXT", true, 0, null, 1));
                final HashSet hashSet3 = new HashSet(0);
                final HashSet hashSet4 = new HashSet(0);
                final TableInfo relationExpected = new TableInfo("tb_module_node_relation", hashMap2, hashSet3, hashSet4);
                final TableInfo relationFound = TableInfo.read(db, "tb_module_node_relation");
                if (!relationExpected.equals(relationFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_module_node_relation(com.belberio.lib.ccms.db.bean.RelationDB).\n Expected:\n" + relationExpected + "\n Found:\n" + relationFound);
                }
                final HashMap hashMap3 = new HashMap(4);
                // Here the primary key is the text column node_hash, at position 1, rather than an
                // integer id.
                hashMap3.put("node_hash", new TableInfo.Column("node_hash", "TEXT", true, 1, null, 1));
                hashMap3.put("node_key", new TableInfo.Column("node_key", "TEXT", true, 0, null, 1));
                hashMap3.put("node_id", new TableInfo.Column("node_id", "TEXT", true, 0, null, 1));
                // false marks rules as nullable, matching the missing NOT NULL in its CREATE
                // statement.
                hashMap3.put("rules", new TableInfo.Column("rules", "TEXT", false, 0, null, 1));
                final HashSet hashSet5 = new HashSet(0);
                final HashSet hashSet6 = new HashSet(0);
                final TableInfo summaryExpected = new TableInfo("tb_node_summary", hashMap3, hashSet5, hashSet6);
                final TableInfo summaryFound = TableInfo.read(db, "tb_node_summary");
                if (!summaryExpected.equals(summaryFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_node_summary(com.belberio.lib.ccms.db.bean.NodeSummaryDB).\n Expected:\n" + summaryExpected + "\n Found:\n" + summaryFound);
                }
                final HashMap hashMap4 = new HashMap(6);
                hashMap4.put("node_hash", new TableInfo.Column("node_hash", "TEXT", true, 1, null, 1));
                hashMap4.put("node_key", new TableInfo.Column("node_key", "TEXT", true, 0, null, 1));
                hashMap4.put("node_id", new TableInfo.Column("node_id", "TEXT", true, 0, null, 1));
                hashMap4.put("data_type", new TableInfo.Column("data_type", "TEXT", false, 0, null, 1));
                hashMap4.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
                hashMap4.put("rule", new TableInfo.Column("rule", "TEXT", false, 0, null, 1));
                final HashSet hashSet7 = new HashSet(0);
                // tb_node also expects no foreign keys and no indices.
                final TableInfo nodeExpected = new TableInfo("tb_node", hashMap4, hashSet7, new HashSet(0));
                final TableInfo nodeFound = TableInfo.read(db, "tb_node");
                if (!nodeExpected.equals(nodeFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_node(com.belberio.lib.ccms.db.bean.NodeDB).\n Expected:\n" + nodeExpected + "\n Found:\n" + nodeFound);
                }
                // Success is returned only after all four tables have matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7bb8ebf5602333e3384c9c26cdf87341", "067a9ac3569f3e567b7b8063fc4eea07");
        // Builds the platform helper from the configured factory, with the database name and
        // roomOpenHelper as its callback. Create, upgrade and open events therefore reach the
        // delegate above.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(roomOpenHelper).build());
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room's check that throws when this runs on the main thread, unless main-thread queries
        // were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes commit together. If any execSQL throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the deletes back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `tb_module`");
            db.execSQL("DELETE FROM `tb_module_node_relation`");
            db.execSQL("DELETE FROM `tb_node_summary`");
            db.execSQL("DELETE FROM `tb_node`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // This database defines no auto-migrations.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Links the DAO type to the converter classes its implementation reports, so Room can
        // check that those converters were supplied.
        hashMap.put(CcmsDao.class, ModuleNodeDaoImpl.getRequiredConverters());
        return hashMap;
    }
}
