/*
 * Makes WrapRuleModel Parcelable: writeToParcel writes count, position and the rule, and CREATOR
 * reads them back in that order to rebuild the value.
 */
package com.ixlemex.thevillage.domain.rule;

import android.os.Parcel;

final class AutoValue_WrapRuleModel extends $AutoValue_WrapRuleModel {
  public static final Creator<AutoValue_WrapRuleModel> CREATOR = new Creator<AutoValue_WrapRuleModel>() {
    public AutoValue_WrapRuleModel createFromParcel(Parcel in) {
      // Reads must match the write order; the rule is loaded with WrapRuleModel's class loader,
      // and a null rule here makes the constructor throw.
      return new AutoValue_WrapRuleModel(
          in.readInt(),
          in.readInt(),
          (RuleModel)in.readParcelable(WrapRuleModel.class.getClassLoader()));
    }

    public AutoValue_WrapRuleModel[] newArray(int size) {
      return new AutoValue_WrapRuleModel[size];
    }
  };

  AutoValue_WrapRuleModel(
      int count,
      int position,
      RuleModel rule) {
    super(
        count,
        position,
        rule);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getCount());
    dest.writeInt(getPosition());
    dest.writeParcelable(getRule(), flags);
  }

  @Override
  public int describeContents() {
    // Zero, since no file descriptors are written.
    return 0;
  }
}
