package com.belberio.lib.ccms.db;

import androidx.room.i_2;
import androidx.room.q_2;
import androidx.room.x_2;

import c3.g_2;
import c3.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates, drops and validates the four ccms tables, and lazily hands out a single DAO instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile CcmsDao moduleDaoInstance;

    @Override // com.belberio.lib.ccms.db.AppDatabase
    public CcmsDao getCcmsDao() {
        CcmsDao moduleDao;
        // The field is volatile, so this unlocked read never sees a half-built DAO. The lock below
        // ensures only one instance is ever created.
        if (this.moduleDaoInstance != null) {
            return this.moduleDaoInstance;
        }
        synchronized (this) {
            if (this.moduleDaoInstance == null) {
                this.moduleDaoInstance = new ModuleNodeDaoImpl(this);
            }
            moduleDao = this.moduleDaoInstance;
        }
        return moduleDao;
    }

    @Override // androidx.room.RoomDatabase
    public q_2 g() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Names the same four tables that a creates. Keep this list and the CREATE statements in
        // step when adding or renaming a table.
        return new q_2(this, hashMap, hashMap2, "tb_module", "tb_module_node_relation", "tb_node_summary", "tb_node");
    }

    @Override // androidx.room.RoomDatabase
    public h_2 h(i_2 configuration) {
        x_2 roomOpenHelper = new x_2(configuration, new x_2.b_2(5) {
            @Override // androidx.room.x_2.b_2
            public void a(g_2 db) {
                // Every table uses IF NOT EXISTS, so running a against a database that already has
                // these tables leaves their rows in place.
                db.r("CREATE TABLE IF NOT EXISTS `tb_module` (`m_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `module_key` TEXT NOT NULL, `module_id` TEXT NOT NULL, `commit_id` TEXT NOT NULL, `branch` TEXT NOT NULL)");
                db.r("CREATE TABLE IF NOT EXISTS `tb_module_node_relation` (`r_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `m_id` INTEGER NOT NULL, `node_hash` TEXT NOT NULL, `node_key` TEXT NOT NULL, `node_id` TEXT NOT NULL)");
                db.r("CREATE TABLE IF NOT EXISTS `tb_node_summary` (`node_hash` TEXT NOT NULL, `node_key` TEXT NOT NULL, `node_id` TEXT NOT NULL, `rules` TEXT, PRIMARY KEY(`node_hash`))");
                db.r("CREATE TABLE IF NOT EXISTS `tb_node` (`node_hash` TEXT NOT NULL, `node_key` TEXT NOT NULL, `node_id` TEXT NOT NULL, `data_type` TEXT, `data` TEXT, `rule` TEXT, PRIMARY KEY(`node_hash`))");
                db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This literal equals the first string passed to the helper constructor below.
                // Keep the two identical.
                db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7bb8ebf5602333e3384c9c26cdf87341')");
            }

            @Override // androidx.room.x_2.b_2
            public void b(g_2 db) {
                // All four tables are dropped, then b is called on each entry of h. Nothing is
                // called when h is null.
                db.r("DROP TABLE IF EXISTS `tb_module`");
                db.r("DROP TABLE IF EXISTS `tb_module_node_relation`");
                db.r("DROP TABLE IF EXISTS `tb_node_summary`");
                db.r("DROP TABLE IF EXISTS `tb_node`");
                if (h != null) {
                    final int size = h.size();
                    for (int i = 0; i < size; i++) {
                        h.get(i).b(db);
                    }
                }
            }

            @Override // androidx.room.x_2.b_2
            public void c(g_2 db) {
                if (h != null) {
                    final int size = h.size();
                    for (int i = 0; i < size; i++) {
                        h.get(i).a(db);
                    }
                }
            }

            @Override // androidx.room.x_2.b_2
            public void d(g_2 db) {
                // The field is set first, so x and every c callback run after it already refers to
                // db.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.x(db);
                if (h != null) {
                    final int size = h.size();
                    for (int i = 0; i < size; i++) {
                        h.get(i).c(db);
                    }
                }
            }

            @Override // androidx.room.x_2.b_2
            public void e(g_2 db) {
            }

            @Override // androidx.room.x_2.b_2
            public void f(g_2 db) {
                b3.b_2.a(db);
            }

            // Compares each table found in the database with its expected definition
            @Override // androidx.room.x_2.b_2
            public x_2.c_2 g(g_2 db) {
                // Capacity 5 matches the five tb_module columns. Each later map is sized to its
                // own table the same way: 5, 4 and 6.
                final HashMap hashMap = new HashMap(5);
                // The boolean is true exactly for the NOT NULL columns, and the int is 1 only for
                // the primary key column. This mirrors the CREATE statement in a, so edit both
                // together or validation fails.
                hashMap.put("m_id", new b3.e_2.a_2("m_id", "INTEGER", true, 1, null, 1));
                hashMap.put("module_key", new b3.e_2.a_2("module_key", "TEXT", true, 0, null, 1));
                hashMap.put("module_id", new b3.e_2.a_2("module_id", "TEXT", true, 0, null, 1));
                hashMap.put("commit_id", new b3.e_2.a_2("commit_id", "TEXT", true, 0, null, 1));
                hashMap.put("branch", new b3.e_2.a_2("branch", "TEXT", true, 0, null, 1));
                final HashSet hashSet = new HashSet(0);
                final HashSet hashSet2 = new HashSet(0);
                final b3.e_2 moduleExpected = new b3.e_2("tb_module", hashMap, hashSet, hashSet2);
                final b3.e_2 moduleFound = b3.e_2.a(db, "tb_module");
                // Validation stops at the first mismatching table, so later tables go unchecked.
                // The message names the bean class and prints both the expected and the found
                // shape.
                if (!moduleExpected.equals(moduleFound)) {
                    return new x_2.c_2(false, "tb_module(com.belberio.lib.ccms.db.bean.ModuleDB).\n Expected:\n" + moduleExpected + "\n Found:\n" + moduleFound);
                }
                final HashMap hashMap2 = new HashMap(5);
                hashMap2.put("r_id", new b3.e_2.a_2("r_id", "INTEGER", true, 1, null, 1));
                hashMap2.put("m_id", new b3.e_2.a_2("m_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("node_hash", new b3.e_2.a_2("node_hash", "TEXT", true, 0, null, 1));
                hashMap2.put("node_key", new b3.e_2.a_2("node_key", "TEXT", true, 0, null, 1));
                hashMap2.put("node_id", new b3.e_2.a_2("node_id", "TEXT", true, 0, null, 1));
                final HashSet hashSet3 = new HashSet(0);
                final HashSet hashSet4 = new HashSet(0);
                final b3.e_2 relationExpected = new b3.e_2("tb_module_node_relation", hashMap2, hashSet3, hashSet4);
                final b3.e_2 relationFound = b3.e_2.a(db, "tb_module_node_relation");
                if (!relationExpected.equals(relationFound)) {
                    return new x_2.c_2(false, "tb_module_node_relation(com.belberio.lib.ccms.db.bean.RelationDB).\n Expected:\n" + relationExpected + "\n Found:\n" + relationFound);
                }
                final HashMap hashMap3 = new HashMap(4);
                hashMap3.put("node_hash", new b3.e_2.a_2("node_hash", "TEXT", true, 1, null, 1));
                hashMap3.put("node_key", new b3.e_2.a_2("node_key", "TEXT", true, 0, null, 1));
                hashMap3.put("node_id", new b3.e_2.a_2("node_id", "TEXT", true, 0, null, 1));
                // rules is the only nullable column in tb_node_summary, so its flag is false.
                hashMap3.put("rules", new b3.e_2.a_2("rules", "TEXT", false, 0, null, 1));
                final HashSet hashSet5 = new HashSet(0);
                final HashSet hashSet6 = new HashSet(0);
                final b3.e_2 summaryExpected = new b3.e_2("tb_node_summary", hashMap3, hashSet5, hashSet6);
                final b3.e_2 summaryFound = b3.e_2.a(db, "tb_node_summary");
                if (!summaryExpected.equals(summaryFound)) {
                    return new x_2.c_2(false, "tb_node_summary(com.belberio.lib.ccms.db.bean.NodeSummaryDB).\n Expected:\n" + summaryExpected + "\n Found:\n" + summaryFound);
                }
                final HashMap hashMap4 = new HashMap(6);
                hashMap4.put("node_hash", new b3.e_2.a_2("node_hash", "TEXT", true, 1, null, 1));
                hashMap4.put("node_key", new b3.e_2.a_2("node_key", "TEXT", true, 0, null, 1));
                hashMap4.put("node_id", new b3.e_2.a_2("node_id", "TEXT", true, 0, null, 1));
                hashMap4.put("data_type", new b3.e_2.a_2("data_type", "TEXT", false, 0, null, 1));
                hashMap4.put("data", new b3.e_2.a_2("data", "TEXT", false, 0, null, 1));
                hashMap4.put("rule", new b3.e_2.a_2("rule", "TEXT", false, 0, null, 1));
                final HashSet hashSet7 = new HashSet(0);
                // tb_node has three NOT NULL columns and three nullable ones, matching the false
                // flags on data_type, data and rule.
                final b3.e_2 nodeExpected = new b3.e_2("tb_node", hashMap4, hashSet7, new HashSet(0));
                final b3.e_2 nodeFound = b3.e_2.a(db, "tb_node");
                if (!nodeExpected.equals(nodeFound)) {
                    return new x_2.c_2(false, "tb_node(com.belberio.lib.ccms.db.bean.NodeDB).\n Expected:\n" + nodeExpected + "\n Found:\n" + nodeFound);
                }
                // Reached only when all four tables match their expected definitions.
                return new x_2.c_2(true, null);
            }
        }, "7bb8ebf5602333e3384c9c26cdf87341", "067a9ac3569f3e567b7b8063fc4eea07");
        return configuration.c.a(h_2.b_2.a(configuration.a).d(configuration.b).c(roomOpenHelper).b());
    }

    @Override // androidx.room.RoomDatabase
    public List<a3.b_2> j(Map<Class<? extends a3.a_2>, a3.a_2> map) {
        // No entries are returned, so this list is always empty.
        return Arrays.asList(new a3.b_2[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends a3.a_2>> p() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> q() {
        HashMap hashMap = new HashMap();
        // CcmsDao is the only DAO listed. Its converters come from ModuleNodeDaoImpl, the same
        // class getCcmsDao instantiates.
        hashMap.put(CcmsDao.class, ModuleNodeDaoImpl.getRequiredConverters());
        return hashMap;
    }
}
