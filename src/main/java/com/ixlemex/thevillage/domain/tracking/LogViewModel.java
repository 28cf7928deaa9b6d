/*
 * Abstract log entry for a sorted list. create builds the value implementation. Items count as the
 * same by id and as having the same contents by full equality.
 */
package com.ixlemex.thevillage.domain.tracking;

import com.ixlemex.android.ui.sorted_list.SortedEntity;

import java.util.Date;

public abstract class LogViewModel implements SortedEntity {

  public static LogViewModel create(int id, String name, Date completedTime, String photoPath) {
    return new AutoValue_LogViewModel(id, name, completedTime, photoPath);
  }

  public abstract int getId();

  public abstract String getName();

  public abstract Date getCompletedTime();

  public abstract String getPhotoPath();

  @Override
  public boolean areItemsTheSame(SortedEntity other) {
    // other must be a LogViewModel; the cast throws for any other SortedEntity.
    return getId() == ((LogViewModel) other).getId();
  }

  @Override
  public boolean areContentsTheSame(SortedEntity other) {
    return equals(other);
  }
}
