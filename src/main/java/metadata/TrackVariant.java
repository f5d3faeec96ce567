/*
 * Immutable value object holding two bitrates and four group ids, made Parcelable so it can travel
 * in a Parcel. writeToParcel and CREATOR must use the same field order: the two ints, then the
 * video, audio, subtitle and caption strings. equals and hashCode cover all six fields, and two
 * null group ids count as equal.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

// One HLS variant of a track: its bitrates and the groups it belongs to.
public final class TrackVariant implements Parcelable {
    public static final Parcelable.Creator<TrackVariant> CREATOR = new Parcelable.Creator<TrackVariant>() {
        public TrackVariant createFromParcel(Parcel p) {
            // Java evaluates arguments left to right, so these reads follow the write order in
            // writeToParcel; reordering either side would shift values into the wrong fields.
            return new TrackVariant(p.readInt(), p.readInt(), p.readString(), p.readString(), p.readString(), p.readString());
        }

        public TrackVariant[] newArray(int n) {
            return new TrackVariant[n];
        }
    };
    public final int averageBitrate;
    public final int peakBitrate;
    public final String videoGroupId;
    public final String audioGroupId;
    public final String subtitleGroupId;
    public final String captionGroupId;

    public TrackVariant(int averageBitrate, int peakBitrate, String videoGroupId, String audioGroupId, String subtitleGroupId, String captionGroupId) {
        this.averageBitrate = averageBitrate;
        this.peakBitrate = peakBitrate;
        this.videoGroupId = videoGroupId;
        this.audioGroupId = audioGroupId;
        this.subtitleGroupId = subtitleGroupId;
        this.captionGroupId = captionGroupId;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof TrackVariant)) return false;
        TrackVariant v = (TrackVariant) o;
        return averageBitrate == v.averageBitrate && peakBitrate == v.peakBitrate && Objects.equals(videoGroupId, v.videoGroupId) && Objects.equals(audioGroupId, v.audioGroupId) && Objects.equals(subtitleGroupId, v.subtitleGroupId) && Objects.equals(captionGroupId, v.captionGroupId);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null group ids and uses the same six fields as equals, which keeps
        // the equals/hashCode contract.
        return Objects.hash(averageBitrate, peakBitrate, videoGroupId, audioGroupId, subtitleGroupId, captionGroupId);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(averageBitrate);
        p.writeInt(peakBitrate);
        p.writeString(videoGroupId);
        p.writeString(audioGroupId);
        p.writeString(subtitleGroupId);
        p.writeString(captionGroupId);
    }
}
