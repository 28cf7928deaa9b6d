/*
 * Makes a link Parcelable: writeToParcel writes the five fields in a fixed order, and CREATOR
 * reads them back in that same order.
 */
package com.ixlemex.thevillage.domain.link;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LinkModel extends $AutoValue_LinkModel {

	public static final Parcelable.Creator<AutoValue_LinkModel> CREATOR = new Parcelable.Creator<AutoValue_LinkModel>() {
		@Override
		public AutoValue_LinkModel createFromParcel(Parcel in) {
			// Java evaluates arguments left to right, so these reads follow the write order. The
			// fifth int is a null flag, where 0 means a ruleId value follows.
			return new AutoValue_LinkModel(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt() == 0?Integer.valueOf(in.readInt()):null);
		}

		@Override
		public AutoValue_LinkModel[] newArray(int size) {
			return new AutoValue_LinkModel[size];
		}
	};

	AutoValue_LinkModel(int pointId, int index, int type, int destinationId, Integer ruleId) {
		super(pointId, index, type, destinationId, ruleId);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(this.getPointId());
		out.writeInt(this.getIndex());
		out.writeInt(this.getType());
		out.writeInt(this.getDestinationId());
		Integer ruleId = this.getRuleId();
		// Flag 1 marks a null ruleId, and nothing is written after it. For example, a ruleId of 7
		// writes 0 and then 7.
		if(ruleId == null) {
			out.writeInt(1);
		} else {
			out.writeInt(0);
			out.writeInt(this.getRuleId().intValue());
		}

	}

	@Override
	public int describeContents() {
		return 0;
	}
}
