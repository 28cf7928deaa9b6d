/*
 * Parcelable wrapper that carries one story through a Parcel. It writes the story as a nested
 * Parcelable and reads it back with the view model's class loader.
 */
package com.ixlemex.thevillage.domain.tracking;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StoryTrackingViewModel extends $AutoValue_StoryTrackingViewModel {

    public static final Parcelable.Creator<AutoValue_StoryTrackingViewModel> CREATOR = new Parcelable.Creator<AutoValue_StoryTrackingViewModel>() {
        @Override
        public AutoValue_StoryTrackingViewModel createFromParcel(Parcel in) {
            // This reads the single Parcelable written by writeToParcel. The class loader lets the
            // Parcel locate the story's CREATOR.
            return new AutoValue_StoryTrackingViewModel(
                in.readParcelable(StoryTrackingViewModel.class.getClassLoader()));
        }

        @Override
        public AutoValue_StoryTrackingViewModel[] newArray(int size) {
            return new AutoValue_StoryTrackingViewModel[size];
        }
    };

    AutoValue_StoryTrackingViewModel(
            StoryTrackingModel story) {
        super(story);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write flags are passed on so the nested story is written with the same flags.
        dest.writeParcelable(getStory(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
