/*
 * Keeps an anchor position and offset as a Parcelable. An instance is built either from a Parcel
 * or by copying another instance field by field. writeToParcel writes anchorPosition and then
 * anchorOffset, the same order in which the Parcel constructor reads them.
 */
package flexbox.layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

public final class SavedState implements Parcelable
{
	public static final Creator<SavedState> CREATOR;
	public int anchorPosition;
	public int anchorOffset;
	
	public SavedState(final Parcel parcel) {
		this.anchorPosition = parcel.readInt();
		this.anchorOffset = parcel.readInt();
	}
	
	/**
	 * Both values are plain ints, so later changes to either object do not affect the other.
	 */
	public SavedState(final SavedState savedState) {
		this.anchorPosition = savedState.anchorPosition;
		this.anchorOffset = savedState.anchorOffset;
	}
	
	@Override
	public final int describeContents() {
		return 0;
	}
	
	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("SavedState{mAnchorPosition=");
		sb.append(this.anchorPosition);
		sb.append(", mAnchorOffset=");
		sb.append(this.anchorOffset);
		sb.append("}");
		return sb.toString();
	}
	
	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		parcel.writeInt(this.anchorPosition);
		parcel.writeInt(this.anchorOffset);
	}
	
	static {
		CREATOR = new ParcelCreator(13);
	}
}
