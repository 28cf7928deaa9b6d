/*
 * Adds conversion from a database Cursor row on top of $$$AutoValue_VillageModel. createFromCursor
 * reads the current row by column name, and MAPPER wraps it as an RxJava 1 Func1 so that a stream
 * of cursors can be mapped to models. The constructor only passes the twelve values up the chain.
 */
package com.ixlemex.thevillage.domain.village;

import android.database.Cursor;

import rx.functions.Func1;

abstract class $$AutoValue_VillageModel  extends $$$AutoValue_VillageModel {
    static final Func1<Cursor, VillageModel> MAPPER = new Func1<Cursor, VillageModel>() {
        @Override
        public AutoValue_VillageModel call(Cursor cursor) {
            return $$AutoValue_VillageModel.createFromCursor(cursor);
        }
    };
    

    $$AutoValue_VillageModel(
            int id, 
            String name, 
            String description, 
            String city, 
            String icon, 
            int storiesSelection, 
            long modifyDate, 
            long expireDate, 
            boolean cheatMode, 
            boolean completed, 
            boolean closed, 
            boolean downloaded) {
        super(id, name, description, city, icon, storiesSelection, modifyDate, expireDate, cheatMode, completed, closed, downloaded);
      }
    
      /**
       * Reads from whatever row the cursor is currently on. getColumnIndexOrThrow throws
       * IllegalArgumentException if a named column is absent. The snake_case column names map onto
       * the camelCase properties. The four flags are stored as integers, and only the value 1
       * reads as true, so 2 or -1 become false.
       */
      static AutoValue_VillageModel createFromCursor(Cursor cursor) {
          return new AutoValue_VillageModel(
          cursor.getInt(cursor.getColumnIndexOrThrow("id")), 
          cursor.getString(cursor.getColumnIndexOrThrow("name")), 
          cursor.getString(cursor.getColumnIndexOrThrow("description")), 
          cursor.getString(cursor.getColumnIndexOrThrow("city")), 
          cursor.getString(cursor.getColumnIndexOrThrow("icon")), 
          cursor.getInt(cursor.getColumnIndexOrThrow("stories_selection")), 
          cursor.getLong(cursor.getColumnIndexOrThrow("modify_date")), 
          cursor.getLong(cursor.getColumnIndexOrThrow("expire_date")), 
          cursor.getInt(cursor.getColumnIndexOrThrow("cheat_mode")) == 1, 
          cursor.getInt(cursor.getColumnIndexOrThrow("completed")) == 1, 
          cursor.getInt(cursor.getColumnIndexOrThrow("closed")) == 1, 
          cursor.getInt(cursor.getColumnIndexOrThrow("downloaded")) == 1);
          }
}
