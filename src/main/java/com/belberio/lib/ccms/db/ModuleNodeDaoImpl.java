/*
 * Stores and reads modules, module-to-node relations, node summaries and nodes in four SQLite
 * tables through Room. The insert and update methods pass entities to adapters built once in the
 * constructor, which bind entity getters into fixed SQL, and each call runs in its own transaction
 * so a failure rolls the write back. The public read methods bind arguments to pooled queries, map
 * cursor rows to entity objects by column name, and close the cursor and release the statement in
 * a finally block. The two NodeAllDB reads first read summaries, collect their node hashes into a
 * map, fill that map with tb_node rows through a batched IN lookup, and then pair each summary
 * with its node, all inside one transaction. Every method shares the single RoomDatabase handle,
 * and one JSON list converter both writes and reads summary rules.
 */
package com.belberio.lib.ccms.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.JsonListConverter;
import app.model.NodeAllDB;

import com.belberio.lib.ccms.db.bean.ModuleDB;
import com.belberio.lib.ccms.db.bean.NodeDB;
import com.belberio.lib.ccms.db.bean.NodeSummaryDB;
import com.belberio.lib.ccms.db.bean.RelationDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements CcmsDao over tb_module, tb_module_node_relation, tb_node_summary and tb_node. The
 * adapters hold fixed SQL and only bind values per call, so a schema change must be mirrored both
 * in the SQL strings and in the bind index order.
 */
@SuppressWarnings({"all", "unchecked"})
public final class ModuleNodeDaoImpl implements CcmsDao {
  // Shared by all adapters, queries and transactions here; the node-fetch helper queries it
  // without opening a transaction of its own and relies on the caller's.
  public final RoomDatabase __db;

  // Module insert adapter; binds m_id first, then the four text columns in the order of the INSERT
  // column list.
  public final EntityInsertionAdapter<ModuleDB> __insertionAdapterOfModuleDB;

  public final EntityInsertionAdapter<RelationDB> __insertionAdapterOfRelationDB;

  // Writes summaries with their rules list stored as JSON text through the shared converter.
  public final EntityInsertionAdapter<NodeSummaryDB> __insertionAdapterOfNodeSummaryDB;

  public final EntityInsertionAdapter<NodeDB> __insertionAdapterOfNodeDB;

  // Update adapters bind the entity key twice, once as a SET value and once in the WHERE clause,
  // so the row holding that key is the one rewritten.
  public final EntityDeletionOrUpdateAdapter<ModuleDB> __updateAdapterOfModuleDB;

  public final EntityDeletionOrUpdateAdapter<RelationDB> __updateAdapterOfRelationDB;

  // Used by the summary insert (toJson2) and by both summary reads (fromJson2); rules survive a
  // write and read only if these two calls round-trip.
  public final JsonListConverter __jsonListConverter = new JsonListConverter();

  // Builds each adapter once around the given database; no SQL runs here.
  public ModuleNodeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModuleDB = new EntityInsertionAdapter<ModuleDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a ModuleDB with mId 0 is inserted without an
        // explicit key and SQLite can assign one; a nonzero id is written as given and, with OR
        // REPLACE, replaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `tb_module` (`m_id`,`module_key`,`module_id`,`commit_id`,`branch`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ModuleDB entity) {
        // Each index matches the column list position; a null text field is bound as NULL rather
        // than skipped, so every placeholder is always filled.
        statement.bindLong(1, entity.getMId());
        if (entity.getModuleKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getModuleKey());
        }
        if (entity.getModuleId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getModuleId());
        }
        if (entity.getCommitId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCommitId());
        }
        if (entity.getBranch() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBranch());
        }
      }
    };
    this.__insertionAdapterOfRelationDB = new EntityInsertionAdapter<RelationDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same id rule as modules: an r_id of 0 becomes NULL. m_id is bound as is, and the join
        // queries find a relation only when this value equals an existing module's m_id.
        return "INSERT OR REPLACE INTO `tb_module_node_relation` (`r_id`,`m_id`,`node_hash`,`node_key`,`node_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationDB entity) {
        statement.bindLong(1, entity.getRId());
        statement.bindLong(2, entity.getMId());
        if (entity.getNodeHash() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNodeHash());
        }
        if (entity.getNodeKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNodeKey());
        }
        if (entity.getNodeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNodeId());
        }
      }
    };
    this.__insertionAdapterOfNodeSummaryDB = new EntityInsertionAdapter<NodeSummaryDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No nullif here because node_hash comes from the caller; with OR REPLACE, re-inserting a
        // summary that conflicts with an existing row overwrites its key, id and rules.
        return "INSERT OR REPLACE INTO `tb_node_summary` (`node_hash`,`node_key`,`node_id`,`rules`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NodeSummaryDB entity) {
        if (entity.getNodeHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNodeHash());
        }
        if (entity.getNodeKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNodeKey());
        }
        if (entity.getNodeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNodeId());
        }
        // Rules are serialized to a JSON string; a null result from the converter is stored as SQL
        // NULL, and getNodeSummaries later excludes such rows.
        final String _tmp = __jsonListConverter.toJson2(entity.getRules());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfNodeDB = new EntityInsertionAdapter<NodeDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Nodes carry their payload (data_type, data, rule) as plain text; writing a node that
        // conflicts with an existing row replaces that row wholesale.
        return "INSERT OR REPLACE INTO `tb_node` (`node_hash`,`node_key`,`node_id`,`data_type`,`data`,`rule`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NodeDB entity) {
        if (entity.getNodeHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNodeHash());
        }
        if (entity.getNodeKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNodeKey());
        }
        if (entity.getNodeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNodeId());
        }
        if (entity.getDataType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDataType());
        }
        if (entity.getData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getData());
        }
        if (entity.getRule() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRule());
        }
      }
    };
    this.__updateAdapterOfModuleDB = new EntityDeletionOrUpdateAdapter<ModuleDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values collide with another row on a uniqueness
        // constraint, SQLite deletes that other row instead of failing the update.
        return "UPDATE OR REPLACE `tb_module` SET `m_id` = ?,`module_key` = ?,`module_id` = ?,`commit_id` = ?,`branch` = ? WHERE `m_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ModuleDB entity) {
        statement.bindLong(1, entity.getMId());
        if (entity.getModuleKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getModuleKey());
        }
        if (entity.getModuleId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getModuleId());
        }
        if (entity.getCommitId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCommitId());
        }
        if (entity.getBranch() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBranch());
        }
        // The WHERE key comes from the same getter as the first SET value, so this update never
        // changes a module's m_id.
        statement.bindLong(6, entity.getMId());
      }
    };
    this.__updateAdapterOfRelationDB = new EntityDeletionOrUpdateAdapter<RelationDB>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same conflict rule as the module update: a uniqueness collision deletes the other row
        // rather than failing.
        return "UPDATE OR REPLACE `tb_module_node_relation` SET `r_id` = ?,`m_id` = ?,`node_hash` = ?,`node_key` = ?,`node_id` = ? WHERE `r_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationDB entity) {
        statement.bindLong(1, entity.getRId());
        statement.bindLong(2, entity.getMId());
        if (entity.getNodeHash() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNodeHash());
        }
        if (entity.getNodeKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNodeKey());
        }
        if (entity.getNodeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNodeId());
        }
        // The WHERE clause uses the same r_id bound as the first SET value, so the id stays put
        // and only the other columns change.
        statement.bindLong(6, entity.getRId());
      }
    };
  }

  // Returns the SQLite row id of the inserted or replaced row; when mId is 0 this is the newly
  // assigned key, the value a RelationDB needs in m_id to link to this module.
  @Override
  public long insertModule(final ModuleDB module) {
    // Room's check that this blocking call is not made from inside a suspending transaction, done
    // before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfModuleDB.insertAndReturnId(module);
      // Marking success before endTransaction commits the write; if the adapter throws, this line
      // is skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the stored relation; an r_id of 0 yields a newly assigned key.
  @Override
  public long insertRelation(final RelationDB relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRelationDB.insertAndReturnId(relation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the SQLite row id of the inserted or replaced summary row.
  @Override
  public long insertNodeSummary(final NodeSummaryDB node) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNodeSummaryDB.insertAndReturnId(node);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all given nodes in one transaction, so on an exception none of them is kept; the
  // returned ids follow the order of the varargs, and a call with no nodes returns an empty list.
  @Override
  public List<Long> insertNodes(final NodeDB... nodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfNodeDB.insertAndReturnIdsList(nodes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, as counted by the adapter; 0 means no module had that
  // m_id, for example an entity with mId 0 that was never inserted.
  @Override
  public int updateModule(final ModuleDB module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfModuleDB.handle(module);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as updateModule, keyed by r_id; the count is 0 when no relation matches.
  @Override
  public int updateRelation(final RelationDB relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRelationDB.handle(relation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row matching both module id and branch, or null when none matches; if
  // several rows share that pair, SQLite decides which comes first.
  @Override
  public ModuleDB getModule(final String moduleId, final String branch) {
    final String _sql = "SELECT * FROM tb_module WHERE module_id=? AND branch=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and module_id=NULL is never true, so a null moduleId or
    // branch always makes this method return null.
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    _argIndex = 2;
    if (branch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branch);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied; the finally block closes it and returns the
    // pooled statement even when a required column is missing and getColumnIndexOrThrow throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfModuleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "module_key");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfCommitId = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_id");
      final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
      final ModuleDB _result;
      if (_cursor.moveToFirst()) {
        final long _tmpMId;
        _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        final String _tmpModuleKey;
        if (_cursor.isNull(_cursorIndexOfModuleKey)) {
          _tmpModuleKey = null;
        } else {
          _tmpModuleKey = _cursor.getString(_cursorIndexOfModuleKey);
        }
        final String _tmpModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModuleId = null;
        } else {
          _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _tmpCommitId;
        if (_cursor.isNull(_cursorIndexOfCommitId)) {
          _tmpCommitId = null;
        } else {
          _tmpCommitId = _cursor.getString(_cursorIndexOfCommitId);
        }
        final String _tmpBranch;
        if (_cursor.isNull(_cursorIndexOfBranch)) {
          _tmpBranch = null;
        } else {
          _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
        }
        _result = new ModuleDB(_tmpMId,_tmpModuleKey,_tmpModuleId,_tmpCommitId,_tmpBranch);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every module on the branch in cursor order; the list is presized from the row count
  // and is empty, not null, when nothing matches.
  @Override
  @NonNull
  public List<ModuleDB> getModulesByBranch(@NonNull final String branch) {
    final String _sql = "SELECT * FROM tb_module WHERE branch=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (branch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfModuleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "module_key");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfCommitId = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_id");
      final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
      final List<ModuleDB> _result = new ArrayList<ModuleDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModuleDB _item;
        final long _tmpMId;
        _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        final String _tmpModuleKey;
        if (_cursor.isNull(_cursorIndexOfModuleKey)) {
          _tmpModuleKey = null;
        } else {
          _tmpModuleKey = _cursor.getString(_cursorIndexOfModuleKey);
        }
        final String _tmpModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModuleId = null;
        } else {
          _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final String _tmpCommitId;
        if (_cursor.isNull(_cursorIndexOfCommitId)) {
          _tmpCommitId = null;
        } else {
          _tmpCommitId = _cursor.getString(_cursorIndexOfCommitId);
        }
        final String _tmpBranch;
        if (_cursor.isNull(_cursorIndexOfBranch)) {
          _tmpBranch = null;
        } else {
          _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
        }
        _item = new ModuleDB(_tmpMId,_tmpModuleKey,_tmpModuleId,_tmpCommitId,_tmpBranch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the summary with the given hash paired with its tb_node row, or null when no summary
  // has that hash. Example: for hash h with a summary but no node row, the map entry for h stays
  // null and the result is NodeAllDB(summary, null).
  @Override
  public NodeAllDB getNodeByHash(final String nodeHash) {
    final String _sql = "SELECT * FROM tb_node_summary WHERE node_hash=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nodeHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nodeHash);
    }
    __db.assertNotSuspendingTransaction();
    // The summary read and the node lookup run in one transaction so both queries see the same
    // state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursorIndices = DBUtil.query(__db, _statement, true, null);
      try {
        final int _indexColumnName = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "node_hash");
        final int _indexColumnName_1 = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "node_key");
        final int _indexColumnName_2 = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "node_id");
        final int _indexRules = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "rules");
        final ArrayMap<String, NodeDB> _collectionNode;
        {
          final ArrayMap<String, NodeDB> _tmpMap = new ArrayMap<String, NodeDB>();
          // First pass stores each row's node_hash as a map key with a null value; duplicate
          // hashes collapse to one key, so each node is fetched once.
          while (_cursorIndices.moveToNext()) {
            final String _tmpKey = _cursorIndices.getString(_indexColumnName);
            _tmpMap.put(_tmpKey, null);
          }
          // Rewinds to before the first row so the second pass can start again with moveToFirst.
          _cursorIndices.moveToPosition(-1);
          // Replaces the null values in place with the matching tb_node rows; keys that have no
          // node keep null.
          __fetchRelationshipNodeDBAscomBelberioLibCcmsDbBeanNodeDB(_tmpMap);
          _collectionNode = _tmpMap;
        }
        final NodeAllDB _result;
        if (_cursorIndices.moveToFirst()) {
          final NodeSummaryDB _tmpSummary;
          // The summary is null only when all four summary columns are NULL; any one non-null
          // column produces an object with the remaining fields set to null.
          if (!(_cursorIndices.isNull(_indexColumnName) && _cursorIndices.isNull(_indexColumnName_1) && _cursorIndices.isNull(_indexColumnName_2) && _cursorIndices.isNull(_indexRules))) {
            final String _tmpNodeHash;
            if (_cursorIndices.isNull(_indexColumnName)) {
              _tmpNodeHash = null;
            } else {
              _tmpNodeHash = _cursorIndices.getString(_indexColumnName);
            }
            final String _tmpNodeKey;
            if (_cursorIndices.isNull(_indexColumnName_1)) {
              _tmpNodeKey = null;
            } else {
              _tmpNodeKey = _cursorIndices.getString(_indexColumnName_1);
            }
            final String _tmpNodeId;
            if (_cursorIndices.isNull(_indexColumnName_2)) {
              _tmpNodeId = null;
            } else {
              _tmpNodeId = _cursorIndices.getString(_indexColumnName_2);
            }
            final String _tmp;
            if (_cursorIndices.isNull(_indexRules)) {
              _tmp = null;
            } else {
              _tmp = _cursorIndices.getString(_indexRules);
            }
            // The rules text is parsed back into a list by the same converter that wrote it.
            final List<String> _tmpRules_1 = __jsonListConverter.fromJson2(_tmp);
            _tmpSummary = new NodeSummaryDB(_tmpNodeHash,_tmpNodeKey,_tmpNodeId,_tmpRules_1);
          }  else  {
            _tmpSummary = null;
          }
          // Only the first summary row is used; its node comes from the map filled earlier, keyed
          // by this row's hash.
          final NodeDB _tmpNode = _collectionNode.get(_cursorIndices.getString(_indexColumnName));
          _result = new NodeAllDB(_tmpSummary,_tmpNode);
        } else {
          _result = null;
        }
        // Marked successful only once the result is built; an exception above ends the transaction
        // without this mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursorIndices.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the tb_node rows linked through relations to modules with the given key on the given
  // branch. A node linked by two matching relation rows appears twice, so the list can hold
  // duplicates.
  @Override
  @NonNull
  public List<NodeDB> getNodesByModuleKey(final String moduleKey, final String branch) {
    final String _sql = "SELECT * FROM tb_node INNER JOIN tb_module_node_relation ON tb_module_node_relation.node_hash=tb_node.node_hash INNER JOIN tb_module ON tb_module.m_id=tb_module_node_relation.m_id WHERE tb_module.branch=? AND tb_module.module_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders bind in SQL order, branch first and moduleKey second, the reverse of the
    // parameter order; swapping them would search the wrong columns.
    int _argIndex = 1;
    if (branch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branch);
    }
    _argIndex = 2;
    if (moduleKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNodeHash = CursorUtil.getColumnIndexOrThrow(_cursor, "node_hash");
      final int _cursorIndexOfNodeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "node_key");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfNodeHash_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "node_hash");
      final int _cursorIndexOfNodeKey_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "node_key");
      final int _cursorIndexOfNodeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
      final List<NodeDB> _result = new ArrayList<NodeDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NodeDB _item;
        final String _tmpNodeHash;
        if (_cursor.isNull(_cursorIndexOfNodeHash)) {
          _tmpNodeHash = null;
        } else {
          _tmpNodeHash = _cursor.getString(_cursorIndexOfNodeHash);
        }
        final String _tmpNodeKey;
        if (_cursor.isNull(_cursorIndexOfNodeKey)) {
          _tmpNodeKey = null;
        } else {
          _tmpNodeKey = _cursor.getString(_cursorIndexOfNodeKey);
        }
        final String _tmpNodeId;
        if (_cursor.isNull(_cursorIndexOfNodeId)) {
          _tmpNodeId = null;
        } else {
          _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
        }
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final String _tmpRule;
        if (_cursor.isNull(_cursorIndexOfRule)) {
          _tmpRule = null;
        } else {
          _tmpRule = _cursor.getString(_cursorIndexOfRule);
        }
        // Each joined row becomes one NodeDB built from node columns only; module and relation
        // columns are not carried into the result.
        _item = new NodeDB(_tmpNodeHash,_tmpNodeKey,_tmpNodeId,_tmpDataType,_tmpData,_tmpRule);
        final String _tmpNodeHash_1;
        if (_cursor.isNull(_cursorIndexOfNodeHash_1)) {
          _tmpNodeHash_1 = null;
        } else {
          _tmpNodeHash_1 = _cursor.getString(_cursorIndexOfNodeHash_1);
        }
        final String _tmpNodeKey_1;
        if (_cursor.isNull(_cursorIndexOfNodeKey_1)) {
          _tmpNodeKey_1 = null;
        } else {
          _tmpNodeKey_1 = _cursor.getString(_cursorIndexOfNodeKey_1);
        }
        final String _tmpNodeId_1;
        if (_cursor.isNull(_cursorIndexOfNodeId_1)) {
          _tmpNodeId_1 = null;
        } else {
          _tmpNodeId_1 = _cursor.getString(_cursorIndexOfNodeId_1);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the relation between a module row id and a node id and returns the first match, or null;
  // a null nodeId never matches because node_id=NULL is not true in SQL.
  @Override
  public RelationDB getRelation(final long mId, final String nodeId) {
    final String _sql = "SELECT * FROM tb_module_node_relation WHERE m_id=? AND node_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mId);
    _argIndex = 2;
    if (nodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nodeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRId = CursorUtil.getColumnIndexOrThrow(_cursor, "r_id");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfNodeHash = CursorUtil.getColumnIndexOrThrow(_cursor, "node_hash");
      final int _cursorIndexOfNodeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "node_key");
      final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "node_id");
      final RelationDB _result;
      if (_cursor.moveToFirst()) {
        final long _tmpRId;
        _tmpRId = _cursor.getLong(_cursorIndexOfRId);
        final long _tmpMId;
        _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        final String _tmpNodeHash;
        if (_cursor.isNull(_cursorIndexOfNodeHash)) {
          _tmpNodeHash = null;
        } else {
          _tmpNodeHash = _cursor.getString(_cursorIndexOfNodeHash);
        }
        final String _tmpNodeKey;
        if (_cursor.isNull(_cursorIndexOfNodeKey)) {
          _tmpNodeKey = null;
        } else {
          _tmpNodeKey = _cursor.getString(_cursorIndexOfNodeKey);
        }
        final String _tmpNodeId;
        if (_cursor.isNull(_cursorIndexOfNodeId)) {
          _tmpNodeId = null;
        } else {
          _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
        }
        _result = new RelationDB(_tmpRId,_tmpMId,_tmpNodeHash,_tmpNodeKey,_tmpNodeId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one NodeAllDB per joined row, for summaries that have rules and are linked to a module
  // on the given branch. Example: if summary h is linked to two modules on branch b, the list
  // holds two entries that share the single NodeDB fetched for h.
  @Override
  @NonNull
  public List<NodeAllDB> getNodeSummaries(final String branch) {
    final String _sql = "SELECT * FROM tb_node_summary INNER JOIN tb_module_node_relation ON tb_module_node_relation.node_hash=tb_node_summary.node_hash INNER JOIN tb_module ON tb_module.m_id=tb_module_node_relation.m_id WHERE tb_module.branch=? AND tb_node_summary.rules IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (branch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branch);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The summary and node lookups share the transaction opened above, as in getNodeByHash.
      final Cursor _cursorIndices = DBUtil.query(__db, _statement, true, null);
      try {
        final int _indexColumnName = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "node_hash");
        final int _indexColumnName_1 = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "node_key");
        final int _indexColumnName_2 = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "node_id");
        final int _indexRules = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "rules");
        final int _indexColumnName_3 = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "node_hash");
        final int _indexColumnName_4 = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "node_key");
        final int _indexColumnName_5 = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "node_id");
        final ArrayMap<String, NodeDB> _collectionNode;
        {
          final ArrayMap<String, NodeDB> _tmpMap = new ArrayMap<String, NodeDB>();
          // Collects the distinct summary hashes first, so nodes load in as few queries as the
          // chunking allows rather than one query per row.
          while (_cursorIndices.moveToNext()) {
            final String _tmpKey = _cursorIndices.getString(_indexColumnName);
            _tmpMap.put(_tmpKey, null);
          }
          _cursorIndices.moveToPosition(-1);
          __fetchRelationshipNodeDBAscomBelberioLibCcmsDbBeanNodeDB(_tmpMap);
          _collectionNode = _tmpMap;
        }
        // Presized from the joined row count, which is also the final length because each row adds
        // exactly one item.
        final List<NodeAllDB> _result = new ArrayList<NodeAllDB>(_cursorIndices.getCount());
        while (_cursorIndices.moveToNext()) {
          final NodeAllDB _item;
          final NodeSummaryDB _tmpSummary;
          if (!(_cursorIndices.isNull(_indexColumnName) && _cursorIndices.isNull(_indexColumnName_1) && _cursorIndices.isNull(_indexColumnName_2) && _cursorIndices.isNull(_indexRules) && _cursorIndices.isNull(_indexColumnName_3) && _cursorIndices.isNull(_indexColumnName_4) && _cursorIndices.isNull(_indexColumnName_5))) {
            final String _tmpNodeHash;
            if (_cursorIndices.isNull(_indexColumnName)) {
              _tmpNodeHash = null;
            } else {
              _tmpNodeHash = _cursorIndices.getString(_indexColumnName);
            }
            final String _tmpNodeKey;
            if (_cursorIndices.isNull(_indexColumnName_1)) {
              _tmpNodeKey = null;
            } else {
              _tmpNodeKey = _cursorIndices.getString(_indexColumnName_1);
            }
            final String _tmpNodeId;
            if (_cursorIndices.isNull(_indexColumnName_2)) {
              _tmpNodeId = null;
            } else {
              _tmpNodeId = _cursorIndices.getString(_indexColumnName_2);
            }
            final String _tmp;
            if (_cursorIndices.isNull(_indexRules)) {
              _tmp = null;
            } else {
              _tmp = _cursorIndices.getString(_indexRules);
            }
            // rules is non-null on every row here because the query excludes NULL rules, so the
            // converter always receives stored JSON text.
            final List<String> _tmpRules_1 = __jsonListConverter.fromJson2(_tmp);
            final String _tmpNodeHash_1;
            if (_cursorIndices.isNull(_indexColumnName_3)) {
              _tmpNodeHash_1 = null;
            } else {
              _tmpNodeHash_1 = _cursorIndices.getString(_indexColumnName_3);
            }
            final String _tmpNodeKey_1;
            if (_cursorIndices.isNull(_indexColumnName_4)) {
              _tmpNodeKey_1 = null;
            } else {
              _tmpNodeKey_1 = _cursorIndices.getString(_indexColumnName_4);
            }
            final String _tmpNodeId_1;
            if (_cursorIndices.isNull(_indexColumnName_5)) {
              _tmpNodeId_1 = null;
            } else {
              _tmpNodeId_1 = _cursorIndices.getString(_indexColumnName_5);
            }
            _tmpSummary = new NodeSummaryDB(_tmpNodeHash,_tmpNodeKey,_tmpNodeId,_tmpRules_1);
          }  else  {
            _tmpSummary = null;
          }
          final NodeDB _tmpNode;
          // Looks up the node by this row's hash in the map filled earlier; a summary with no
          // tb_node row gets a null node.
          _tmpNode = _collectionNode.get(_cursorIndices.getString(_indexColumnName));
          _item = new NodeAllDB(_tmpSummary,_tmpNode);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursorIndices.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsertModule(final ModuleDB module) {
    // This delegates to the default upsertModule defined on CcmsDao, which runs against this DAO.
    return CcmsDao.DefaultImpls.upsertModule(this, module);
  }

  @Override
  public long upsertRelation(final RelationDB relation) {
    // This delegates to the default upsertRelation defined on CcmsDao.
    return CcmsDao.DefaultImpls.upsertRelation(this, relation);
  }

  // Fills the given map, keyed by node hash, with the tb_node row for each key and leaves null for
  // keys with no row. Both summary reads call it while their transaction is open; it opens none of
  // its own.
  public final void __fetchRelationshipNodeDBAscomBelberioLibCcmsDbBeanNodeDB(
      @NonNull final ArrayMap<String, NodeDB> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once, so a summary query with no rows issues no node query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 to stay within SQLite's bind-argument limit.
    if (_map.size() > 999) {
      // Example: 2,500 keys split into chunks of 999, 999 and 502; each chunk recurses into the
      // direct path below, and its filled values are copied back with putAll.
      ArrayMap<String, NodeDB> _tmpInnerMap = new ArrayMap<String, NodeDB>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipNodeDBAscomBelberioLibCcmsDbBeanNodeDB(_tmpInnerMap);
          // putAll overwrites this chunk's null values with the nodes found; keys missing from
          // tb_node stay null.
          _map.putAll((Map<String, NodeDB>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, NodeDB>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; without it, the keys after the last full 999 would never be
      // filled.
      if (_tmpIndex > 0) {
        __fetchRelationshipNodeDBAscomBelberioLibCcmsDbBeanNodeDB(_tmpInnerMap);
        _map.putAll((Map<String, NodeDB>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `node_hash`,`node_key`,`node_id`,`data_type`,`data`,`rule` FROM `tb_node` WHERE `node_hash` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key: for three keys the SQL ends in IN (?,?,?) with three bound
    // arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which IN never matches, so that key keeps a null value.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no node_hash column, rows cannot be matched to keys and the map is left
      // unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "node_hash");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 5 follow the explicit SELECT column list and stay valid only while that
      // list keeps its order.
      final int _cursorIndexOfNodeHash = 0;
      final int _cursorIndexOfNodeKey = 1;
      final int _cursorIndexOfNodeId = 2;
      final int _cursorIndexOfDataType = 3;
      final int _cursorIndexOfData = 4;
      final int _cursorIndexOfRule = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose hash is not a requested key are skipped; if two rows share a hash, the later
        // one overwrites the earlier.
        if (_map.containsKey(_tmpKey)) {
          final NodeDB _item_1;
          final String _tmpNodeHash;
          if (_cursor.isNull(_cursorIndexOfNodeHash)) {
            _tmpNodeHash = null;
          } else {
            _tmpNodeHash = _cursor.getString(_cursorIndexOfNodeHash);
          }
          final String _tmpNodeKey;
          if (_cursor.isNull(_cursorIndexOfNodeKey)) {
            _tmpNodeKey = null;
          } else {
            _tmpNodeKey = _cursor.getString(_cursorIndexOfNodeKey);
          }
          final String _tmpNodeId;
          if (_cursor.isNull(_cursorIndexOfNodeId)) {
            _tmpNodeId = null;
          } else {
            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
          }
          final String _tmpDataType;
          if (_cursor.isNull(_cursorIndexOfDataType)) {
            _tmpDataType = null;
          } else {
            _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
          }
          final String _tmpData;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _cursor.getString(_cursorIndexOfData);
          }
          final String _tmpRule;
          if (_cursor.isNull(_cursorIndexOfRule)) {
            _tmpRule = null;
          } else {
            _tmpRule = _cursor.getString(_cursorIndexOfRule);
          }
          _item_1 = new NodeDB(_tmpNodeHash,_tmpNodeKey,_tmpNodeId,_tmpDataType,_tmpData,_tmpRule);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty, immutable list, declaring no converters that must be supplied from outside
  // for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
