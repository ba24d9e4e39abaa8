/*
 * Mutable scratch state for a layout pass: the space available, the current flex line and item
 * position, offsets and scroll amounts, and the item and layout directions.
 */
package flexbox.layout;

public final class LayoutState
{
	public int available;
	public int flexLinePosition;
	public int position;
	public int offset;
	public int scrollingOffset;
	public int lastScrollDelta;
	public int itemDirection;
	public int layoutDirection;
	public boolean infinite;
	public boolean fromEnd;
	
	public LayoutState() {
		// Both directions start at 1; toString reports every field except infinite and fromEnd.
		this.itemDirection = 1;
		this.layoutDirection = 1;
	}
	
	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
		sb.append(this.available);
		sb.append(", mFlexLinePosition=");
		sb.append(this.flexLinePosition);
		sb.append(", mPosition=");
		sb.append(this.position);
		sb.append(", mOffset=");
		sb.append(this.offset);
		sb.append(", mScrollingOffset=");
		sb.append(this.scrollingOffset);
		sb.append(", mLastScrollDelta=");
		sb.append(this.lastScrollDelta);
		sb.append(", mItemDirection=");
		sb.append(this.itemDirection);
		sb.append(", mLayoutDirection=");
		sb.append(this.layoutDirection);
		sb.append("}");
		return sb.toString();
	}
}
