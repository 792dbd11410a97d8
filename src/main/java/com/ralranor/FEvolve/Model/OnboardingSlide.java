/*
 * Immutable onboarding page data that can travel through a Parcel. writeToParcel writes the image
 * URL, title and description in that order, and CREATOR reads them back in the same order.
 */
package com.ralranor.FEvolve.Model;

import android.os.Parcel;
import android.os.Parcelable;

/** One onboarding page, handed to its fragment in the arguments bundle. */
public class OnboardingSlide implements Parcelable {
    private final String imageUrl;
    private final String title;
    private final String description;

    public OnboardingSlide(String imageUrl, String title, String description) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        // Returns no special content flags, since only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(description);
    }

    public static final Creator<OnboardingSlide> CREATOR = new Creator<OnboardingSlide>() {
        @Override
        public OnboardingSlide createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads fill imageUrl, title and
            // description in turn; a different read or write order would swap fields without any
            // error.
            return new OnboardingSlide(in.readString(), in.readString(), in.readString());
        }

        @Override
        public OnboardingSlide[] newArray(int size) {
            return new OnboardingSlide[size];
        }
    };
}
