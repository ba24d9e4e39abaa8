/*
 * Unparcels flexbox.layout objects for the Parcelable machinery. Both methods use the same kind
 * test, so any kind other than 12, not only 13, yields SavedState.
 */
package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import flexbox.layout.LayoutParams;
import flexbox.layout.SavedState;

/**
 * The Parcelable.Creator of flexbox.layout: kind 12 makes LayoutParams, 13 SavedState.
 */
public final class ParcelCreator implements Parcelable.Creator {
	public final int kind;

	public ParcelCreator(int kind) {
		this.kind = kind;
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return kind == 12 ? new LayoutParams(parcel) : new SavedState(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return kind == 12 ? new LayoutParams[size] : new SavedState[size];
	}
}
