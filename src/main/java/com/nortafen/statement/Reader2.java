package com.nortafen.statement;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.nortafen.data.db.statement.ReaderModel;
import com.squareup.sqldelight.prerelease.SqlDelightStatement;

/** A reader row; its statements are those of ReaderModel. */
public interface Reader2 extends ReaderModel {

  /** Deletes every reader; named here too so that Kotlin callers reach it through Reader2. */
  final class ReaderDelete extends SqlDelightStatement {
    public ReaderDelete(SupportSQLiteDatabase database) {
      super("reader", new ReaderModel.ReaderDelete(database));
    }
  }
}
