/*
 * Per-item flex layout parameters built on ItemParams, with defaults of no grow, a shrink of 1,
 * alignSelf and flexBasisPercent of -1, and a max width and height of 16777215. Each constructor
 * sets those same defaults. The Parcel constructor then overwrites them, along with all margins
 * and sizes, using values read in the exact order writeToParcel writes them.
 */
package flexbox.layout;

import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;

import androidx.activity.result.ParcelCreator;

import recycler.ItemParams;

public final class LayoutParams extends ItemParams implements FlexItem
{
	public static final Creator<LayoutParams> CREATOR;
	public float flexGrow;
	public float flexShrink;
	public int alignSelf;
	public float flexBasisPercent;
	public int order;
	public int minWidth;
	public int maxWidth;
	public int maxHeight;
	public boolean wrapBefore;
	
	public LayoutParams() {
		super(WRAP_CONTENT, WRAP_CONTENT);
		this.flexGrow = 0.0f;
		this.flexShrink = 1.0f;
		this.alignSelf = -1;
		this.flexBasisPercent = -1.0f;
		this.maxWidth = 16777215;
		this.maxHeight = 16777215;
	}
	
	public LayoutParams(final Context context, AttributeSet attrs) {
		super(context, attrs);
		this.flexGrow = 0.0f;
		this.flexShrink = 1.0f;
		this.alignSelf = -1;
		this.flexBasisPercent = -1.0f;
		this.maxWidth = 16777215;
		this.maxHeight = 16777215;
	}
	
	public LayoutParams(final Parcel parcel) {
		super(WRAP_CONTENT, WRAP_CONTENT);
		this.flexGrow = 0.0f;
		this.flexShrink = 1.0f;
		this.alignSelf = -1;
		this.flexBasisPercent = -1.0f;
		this.maxWidth = 16777215;
		this.maxHeight = 16777215;
		// The read order must mirror writeToParcel field for field; swapping any two reads would
		// load one field's value into another.
		this.flexGrow = parcel.readFloat();
		this.flexShrink = parcel.readFloat();
		this.alignSelf = parcel.readInt();
		this.flexBasisPercent = parcel.readFloat();
		this.order = parcel.readInt();
		this.minWidth = parcel.readInt();
		this.maxWidth = parcel.readInt();
		this.maxHeight = parcel.readInt();
		// wrapBefore is written as the byte 1 or 0, and any nonzero byte reads back as true.
		this.wrapBefore = (parcel.readByte() != 0);
		this.bottomMargin = parcel.readInt();
		this.leftMargin = parcel.readInt();
		this.rightMargin = parcel.readInt();
		this.topMargin = parcel.readInt();
		this.height = parcel.readInt();
		this.width = parcel.readInt();
	}
	
	@Override
	public final int describeContents() {
		return 0;
	}
	
	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		parcel.writeFloat(this.flexGrow);
		parcel.writeFloat(this.flexShrink);
		parcel.writeInt(this.alignSelf);
		parcel.writeFloat(this.flexBasisPercent);
		parcel.writeInt(this.order);
		parcel.writeInt(this.minWidth);
		parcel.writeInt(this.maxWidth);
		parcel.writeInt(this.maxHeight);
		parcel.writeByte((byte)(this.wrapBefore ? 1 : 0));
		parcel.writeInt(this.bottomMargin);
		parcel.writeInt(this.leftMargin);
		parcel.writeInt(this.rightMargin);
		parcel.writeInt(this.topMargin);
		parcel.writeInt(this.height);
		parcel.writeInt(this.width);
	}
	
	static {
		// The single CREATOR is built once, when the class initializes.
		CREATOR = new ParcelCreator(12);
	}
}
