/*
 * Supplies the write side of the database mapping. toContentValues turns a model into a
 * ContentValues row keyed by the same column names that createFromCursor reads.
 */
package com.ixlemex.thevillage.domain.village;

import android.content.ContentValues;

abstract class $AutoValue_VillageModel extends $$AutoValue_VillageModel {
    

    $AutoValue_VillageModel(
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
    
    @Override
    public ContentValues toContentValues() {
        // Sized for the twelve entries put below. The four flags are put as Boolean values, while
        // the reading side treats only the integer 1 as true, so the two sides must agree on how a
        // true flag is stored.
        ContentValues values = new ContentValues(12);
        values.put("id", getId());
        values.put("name", getName());
        values.put("description", getDescription());
        values.put("city", getCity());
        values.put("icon", getIcon());
        values.put("stories_selection", getStoriesSelection());
        values.put("modify_date", getModifyDate());
        values.put("expire_date", getExpireDate());
        values.put("cheat_mode", isCheatMode());
        values.put("completed", isCompleted());
        values.put("closed", isClosed());
        values.put("downloaded", isDownloaded());
        return values;
    }
      
    
}
