/*
 * Room DAO for the cache. It queries modules, nodes and node summaries by branch or by hash, and
 * inserts or replaces rows in the module, mNodeRelation, node_summary and node tables. The two
 * upsert methods pair a lookup with an insert or an update, so callers get one id back whether or
 * not a row was stored before. DBCacheManager calls them inside one transaction when saving.
 */
package com.belberio.lib.ccms.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.model.NodeAllDB
import com.belberio.lib.ccms.db.bean.ModuleDB
import com.belberio.lib.ccms.db.bean.NodeDB
import com.belberio.lib.ccms.db.bean.NodeSummaryDB
import com.belberio.lib.ccms.db.bean.RelationDB
import com.belberio.lib.ccms.utils.CcmsLog

@Dao
interface CcmsDao {
    @Query("SELECT * FROM module where branch = :branch")
    fun getModulesByBranch(branch: String): List<ModuleDB>

    @Query("SELECT * FROM node where moduleHash = :moduleKey and branch = :branch")
    fun getNodesByModuleKey(moduleKey: String, branch: String): List<NodeDB>

    @Query("SELECT * FROM node where nodeHash = :nodeHash")
    fun getNodeByHash(nodeHash: String): NodeAllDB?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertModule(module: ModuleDB): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateModule(module: ModuleDB): Int

    @Query("SELECT * FROM module WHERE moduleId = :moduleId and branch = :branch")
    fun getModule(moduleId: String, branch: String) : ModuleDB?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRelation(relation: RelationDB): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateRelation(relation: RelationDB): Int

    @Query("SELECT * from node_summary where branch = :branch")
    fun getNodeSummaries(branch: String): List<NodeAllDB>

    @Query("SELECT * FROM mNodeRelation WHERE mId = :mId AND nodeId = :nodeId")
    fun getRelation(mId: Long, nodeId: String) : RelationDB?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNodeSummary(nodeSummary: NodeSummaryDB) : Long

    /**
     * Inserts all nodes in one call, replacing rows that conflict, and returns one row id per
     * node.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNodes(vararg nodes: NodeDB) : List<Long>

    // Inserts the module, or updates the stored one with the same moduleId and branch; returns its mId.
    fun upsertModule(module: ModuleDB) : Long {
        // The lookup goes by moduleId and branch rather than mId, so the incoming module needs no
        // mId of its own to match a stored row.
        val existingModule = getModule(module.moduleId, module.branch)
        return if (existingModule == null) {
            CcmsLog.verbose("CCMSDB", "DBCacheManager insertModule $module")
            // Returns the row id Room assigns to the new row.
            insertModule(module)
        } else {
            // Copies the stored id onto the passed object, which also changes the caller's
            // instance; the update and the return value both use it, and the Int count from
            // updateModule is discarded.
            module.mId = existingModule.mId
            CcmsLog.verbose("CCMSDB", "DBCacheManager updateModule $module")
            updateModule(module)
            module.mId
        }
    }

    // Inserts the relation, or updates the stored one for the same module and node; returns its rId.
    fun upsertRelation(relation: RelationDB) : Long {
        // A relation is matched by module id plus node id, so through this method each node is
        // linked at most once per module.
        val existingRelation = getRelation(relation.mId, relation.nodeId)
        CcmsLog.verbose("CCMSDB", "DBCacheManager loadRelationByModuleId for $relation")
        return if (existingRelation == null) {
            CcmsLog.verbose("CCMSDB", "DBCacheManager insertRelation $relation")
            insertRelation(relation)
        } else {
            // As in upsertModule, the caller's object takes the stored rId, and the updated-row
            // count is discarded.
            relation.rId = existingRelation.rId
            CcmsLog.verbose("CCMSDB", "DBCacheManager updateRelation $relation")
            updateRelation(relation)
            relation.rId
        }
    }
}
