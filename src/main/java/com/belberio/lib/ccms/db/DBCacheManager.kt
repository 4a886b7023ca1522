/*
 * Process-wide holder of the cache database, its DAO and the current branch. init must run before
 * any other call, because all three are lateinit. Reads filter by the stored branch and turn query
 * failures into an empty list or null rather than throwing. saveDB writes modules, relations,
 * summaries and nodes in one transaction and reports success through a callback.
 */
package com.belberio.lib.ccms.db

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.WorkerThread
import androidx.room.Room
import app.module.ModuleBean
import com.belberio.lib.ccms.db.bean.NodeDB
import com.belberio.lib.ccms.network.bean.ModuleDiff
import com.belberio.lib.ccms.network.bean.ModuleInfo
import com.belberio.lib.ccms.network.bean.NodeDetails
import com.belberio.lib.ccms.utils.CcmsLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DBCacheManager {

    @SuppressLint("StaticFieldLeak")
    private lateinit var ccmsDB: AppDatabase

    @SuppressLint("StaticFieldLeak")
    private lateinit var ccmsDao: CcmsDao
    private lateinit var branch: String


    fun init(context: Context, branch: String) {
        CcmsLog.debug(tag = "CCMSDB", msg = "DBCacheManager init $branch")
        DBCacheManager.setBranch(branch)
        // If the schema version changes without a migration, the tables are dropped and rebuilt,
        // so cached data is lost rather than the app failing.
        ccmsDB = Room.databaseBuilder(context, AppDatabase::class.java, "ccms-db")
            .fallbackToDestructiveMigration()
            .build()
        ccmsDao = ccmsDB.getCcmsDao()
    }

    fun loadModuleDiffs() : List<ModuleDiff> {
        // Called before init, the uninitialized lateinit read throws inside this try, so the
        // result is an empty list.
        try {
            return ccmsDao.getModulesByBranch(branch).map { it.toModuleDiff() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return emptyList()
    }

    fun loadNodeSummaries() = try {
        ccmsDao.getNodeSummaries(branch)
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }

    fun setBranch(branch: String) {
        this.branch = branch
    }

    @WorkerThread
    suspend fun getModuleByKey(
        moduleKey: String?,
        branch: String = DBCacheManager.branch
    ): ModuleBean? = withContext(Dispatchers.IO) {
        if (moduleKey.isNullOrEmpty()) return@withContext null
        val nodes: List<NodeDB> = try {
            ccmsDao.getNodesByModuleKey(moduleKey, branch)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        CcmsLog.verbose("CCMSDB", "DBCacheManager load $moduleKey nodes")
        // An unknown key and a failed query both reach here with no nodes and give null.
        if (nodes.isNotEmpty()) {
            ModuleBean(moduleKey, nodes.map { it.toNodeBean(moduleKey) })
        } else null
    }

    fun findNodeByHash(nodeHash: String) = try {
        ccmsDao.getNodeByHash(nodeHash)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun saveDB(list: List<ModuleInfo>?, list1: List<NodeDetails>?, callback:(Boolean)->Unit) {
        CcmsLog.verbose("CCMSDB", "DBCacheManager saveDB with ${list1?.size?:0} nodes")
        val result = try {
            // Any exception inside the block leaves the transaction unsuccessful, so none of the
            // writes are kept and the callback gets false. The builder does not allow main-thread
            // queries, so a call from the main thread also ends with false.
            ccmsDB.runInTransaction<Boolean> {
                saveModulesAndNodes(list, list1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // The callback runs on the calling thread, after the transaction has finished.
        callback(result)
    }

    private fun saveModulesAndNodes(list: List<ModuleInfo>?, list1: List<NodeDetails>?) : Boolean {
        // Each module is upserted first because its returned id is needed for every relation of
        // that module; null lists are skipped.
        list?.forEach { module ->
            val moduleId = ccmsDao.upsertModule(module.toModuleDB())
            module.nodes?.forEach { nodeSummary ->
                ccmsDao.upsertRelation(nodeSummary.toRelationDB(moduleId))
                CcmsLog.verbose("CCMSDB", "DBCacheManager insertNodeSummary $nodeSummary")
                ccmsDao.insertNodeSummary(nodeSummary.toNodeSummerDB())
            }
        }
        // All node details go in one REPLACE insert after the modules, and the method returns true
        // whenever nothing threw.
        list1?.let { ccmsDao.insertNodes( *it.map { x -> x.toNodeDB() }.toTypedArray()) }
        return true
    }

}
