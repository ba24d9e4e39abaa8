package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import flexbox.layout.LayoutParams;
import flexbox.layout.SavedState;

/**
 * The Parcelable.Creator of flexbox.layout: kind 12 makes LayoutParams, 13 SavedState.
 */
public final class a_2 implements Parcelable.Creator {
	public final int a;

	public a_2(int kind) {
		this.a = kind;
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return a == 12 ? new LayoutParams(parcel) : new SavedState(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return a == 12 ? new LayoutParams[size] : new SavedState[size];
	}
}
