/*
 * Holds the twelve village properties in immutable final fields and rejects null strings when an
 * instance is constructed. It gives the type value semantics: equals compares every property
 * against any VillageModel through its getters, hashCode mixes the same properties in the same
 * order, and toString lists them. The nested Builder keeps the same properties in nullable boxed
 * fields, so a property that was never set can be told apart from zero or false. build reports
 * every unset property at once, or else constructs an AutoValue_VillageModel. toBuilder seeds a
 * Builder from an existing model, which is how a copy with one property changed is made.
 */
package com.ixlemex.thevillage.domain.village;

abstract class $$$AutoValue_VillageModel extends VillageModel {

  private final int id;

  private final String name;

  private final String description;

  private final String city;

  private final String icon;

  private final int storiesSelection;

  private final long modifyDate;

  private final long expireDate;

  private final boolean cheatMode;

  private final boolean completed;

  private final boolean closed;

  private final boolean downloaded;

  $$$AutoValue_VillageModel(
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
    this.id = id;
    // Only the four String properties are checked, because primitives cannot be null. A null is
    // caught here rather than later in equals or hashCode, which call methods on these fields
    // without checking them.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
    this.storiesSelection = storiesSelection;
    this.modifyDate = modifyDate;
    this.expireDate = expireDate;
    this.cheatMode = cheatMode;
    this.completed = completed;
    this.closed = closed;
    this.downloaded = downloaded;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String getCity() {
    return city;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public int getStoriesSelection() {
    return storiesSelection;
  }

  @Override
  public long getModifyDate() {
    return modifyDate;
  }

  @Override
  public long getExpireDate() {
    return expireDate;
  }

  @Override
  public boolean isCheatMode() {
    return cheatMode;
  }

  @Override
  public boolean isCompleted() {
    return completed;
  }

  @Override
  public boolean isClosed() {
    return closed;
  }

  @Override
  public boolean isDownloaded() {
    return downloaded;
  }

  @Override
  public String toString() {
    return "VillageModel{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "city=" + city + ", "
        + "icon=" + icon + ", "
        + "storiesSelection=" + storiesSelection + ", "
        + "modifyDate=" + modifyDate + ", "
        + "expireDate=" + expireDate + ", "
        + "cheatMode=" + cheatMode + ", "
        + "completed=" + completed + ", "
        + "closed=" + closed + ", "
        + "downloaded=" + downloaded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any VillageModel subclass, not just this one, and reads the other side through its
    // getters. An instance of another subclass therefore compares equal when all twelve properties
    // match.
    if (o instanceof VillageModel) {
      VillageModel that = (VillageModel) o;
      return (this.id == that.getId())
           && (this.name.equals(that.getName()))
           && (this.description.equals(that.getDescription()))
           && (this.city.equals(that.getCity()))
           && (this.icon.equals(that.getIcon()))
           && (this.storiesSelection == that.getStoriesSelection())
           && (this.modifyDate == that.getModifyDate())
           && (this.expireDate == that.getExpireDate())
           && (this.cheatMode == that.isCheatMode())
           && (this.completed == that.isCompleted())
           && (this.closed == that.isClosed())
           && (this.downloaded == that.isDownloaded());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before mixing in each property, so the order of the properties changes
    // the result. A boolean adds 1231 or 1237, the same values Boolean.hashCode uses. Every
    // property mixed in here must also be compared in equals, or two equal models could get
    // different hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.city.hashCode();
    h *= 1000003;
    h ^= this.icon.hashCode();
    h *= 1000003;
    h ^= this.storiesSelection;
    h *= 1000003;
    // A long contributes its high and low 32 bits XORed together. With modifyDate 2^32 + 2, the
    // shift gives 1 and the XOR gives 2^32 + 3. The compound assignment then narrows this to int,
    // so 3 is mixed in.
    h ^= (this.modifyDate >>> 32) ^ this.modifyDate;
    h *= 1000003;
    h ^= (this.expireDate >>> 32) ^ this.expireDate;
    h *= 1000003;
    h ^= this.cheatMode ? 1231 : 1237;
    h *= 1000003;
    h ^= this.completed ? 1231 : 1237;
    h *= 1000003;
    h ^= this.closed ? 1231 : 1237;
    h *= 1000003;
    h ^= this.downloaded ? 1231 : 1237;
    return h;
  }

  @Override
  public VillageModel.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Each boxed field starts as null, which means the property is not set. setId(0) or
   * setCheatMode(false) stores a non-null value, so that property counts as set.
   */
  static final class Builder extends VillageModel.Builder {
    private Integer id;
    private String name;
    private String description;
    private String city;
    private String icon;
    private Integer storiesSelection;
    private Long modifyDate;
    private Long expireDate;
    private Boolean cheatMode;
    private Boolean completed;
    private Boolean closed;
    private Boolean downloaded;

    Builder() {
    }

    /**
     * Copies every property of source. Calling build on an unchanged copy therefore succeeds and
     * yields a model equal to source.
     */
    private Builder(VillageModel source) {
      this.id = source.getId();
      this.name = source.getName();
      this.description = source.getDescription();
      this.city = source.getCity();
      this.icon = source.getIcon();
      this.storiesSelection = source.getStoriesSelection();
      this.modifyDate = source.getModifyDate();
      this.expireDate = source.getExpireDate();
      this.cheatMode = source.isCheatMode();
      this.completed = source.isCompleted();
      this.closed = source.isClosed();
      this.downloaded = source.isDownloaded();
    }

    @Override
    public VillageModel.Builder setId(int id) {
      this.id = id;
      return this;
    }

    @Override
    public VillageModel.Builder setName(String name) {
      // The String setters reject null right away. build can therefore only see a null string when
      // its setter was never called.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public VillageModel.Builder setDescription(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }

    @Override
    public VillageModel.Builder setCity(String city) {
      if (city == null) {
        throw new NullPointerException("Null city");
      }
      this.city = city;
      return this;
    }

    @Override
    public VillageModel.Builder setIcon(String icon) {
      if (icon == null) {
        throw new NullPointerException("Null icon");
      }
      this.icon = icon;
      return this;
    }

    @Override
    public VillageModel.Builder setStoriesSelection(int storiesSelection) {
      this.storiesSelection = storiesSelection;
      return this;
    }

    @Override
    public VillageModel.Builder setModifyDate(long modifyDate) {
      this.modifyDate = modifyDate;
      return this;
    }

    @Override
    public VillageModel.Builder setExpireDate(long expireDate) {
      this.expireDate = expireDate;
      return this;
    }

    @Override
    public VillageModel.Builder setCheatMode(boolean cheatMode) {
      this.cheatMode = cheatMode;
      return this;
    }

    @Override
    public VillageModel.Builder setCompleted(boolean completed) {
      this.completed = completed;
      return this;
    }

    @Override
    public VillageModel.Builder setClosed(boolean closed) {
      this.closed = closed;
      return this;
    }

    @Override
    public VillageModel.Builder setDownloaded(boolean downloaded) {
      this.downloaded = downloaded;
      return this;
    }

    @Override
    public VillageModel build() {
      // Collects the name of every unset property, each with a leading space, so one exception
      // lists them all. For example, a Builder whose icon and closed were never set fails with
      // "Missing required properties: icon closed".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.city == null) {
        missing += " city";
      }
      if (this.icon == null) {
        missing += " icon";
      }
      if (this.storiesSelection == null) {
        missing += " storiesSelection";
      }
      if (this.modifyDate == null) {
        missing += " modifyDate";
      }
      if (this.expireDate == null) {
        missing += " expireDate";
      }
      if (this.cheatMode == null) {
        missing += " cheatMode";
      }
      if (this.completed == null) {
        missing += " completed";
      }
      if (this.closed == null) {
        missing += " closed";
      }
      if (this.downloaded == null) {
        missing += " downloaded";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above guarantee that every boxed field is non-null. Unboxing them into the
      // constructor's primitive parameters therefore cannot throw NullPointerException.
      return new AutoValue_VillageModel(
          this.id,
          this.name,
          this.description,
          this.city,
          this.icon,
          this.storiesSelection,
          this.modifyDate,
          this.expireDate,
          this.cheatMode,
          this.completed,
          this.closed,
          this.downloaded);
    }
  }

}
