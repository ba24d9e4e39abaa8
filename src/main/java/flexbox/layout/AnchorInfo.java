package flexbox.layout;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Anchor for a flexbox layout pass: adapter position, flex line and pixel coordinate.
 */
public final class AnchorInfo
{
	public int position;
	public int flexLinePosition;
	public int coordinate;
	public int perpendicularCoordinate;
	public boolean layoutFromEnd;
	public boolean valid;
	public boolean assignedFromSavedState;
	public final FlexboxLayoutManager layoutManager;
	
	public AnchorInfo(final FlexboxLayoutManager flexboxLayoutManager)
	{
		this.perpendicularCoordinate = 0;
		this.layoutManager = flexboxLayoutManager;
	}
	
	/**
	 * Reads layoutFromEnd, so reset must run first. When the main axis is horizontal or isRtl is
	 * false, the coordinate is the start after padding from the start, or the end after padding
	 * from the end. Otherwise a start anchor uses width minus the start after padding.
	 */
	public static void assignCoordinate(final AnchorInfo anchorInfo) {
		final FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
		if (layoutManager.isMainAxisDirectionHorizontal() || !layoutManager.isRtl) {
			if (!anchorInfo.layoutFromEnd) {
				anchorInfo.coordinate = layoutManager.orientationHelper.getStartAfterPadding();
			}
			else {
				anchorInfo.coordinate = layoutManager.orientationHelper.getEndAfterPadding();
			}
		}
		else if (!anchorInfo.layoutFromEnd) {
			anchorInfo.coordinate = layoutManager.width
					- layoutManager.orientationHelper.getStartAfterPadding();
		}
		else {
			anchorInfo.coordinate = layoutManager.orientationHelper.getEndAfterPadding();
		}
	}
	
	/**
	 * -1 and Integer.MIN_VALUE mark the position, line and coordinate as unset.
	 * perpendicularCoordinate is left unchanged.
	 */
	public static void reset(final AnchorInfo anchorInfo) {
		anchorInfo.position = -1;
		anchorInfo.flexLinePosition = -1;
		anchorInfo.coordinate = Integer.MIN_VALUE;
		anchorInfo.valid = false;
		anchorInfo.assignedFromSavedState = false;
		final FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
		boolean layoutFromEnd = false;
		resolve: {
			if (layoutManager.isMainAxisDirectionHorizontal()) {
				final int mode = layoutManager.flexWrap;
				// When flexWrap is 0 the result depends on flexDirection (1 here, 3 in the other
				// branch). A flexWrap of 2 always lays out from the end.
				if (mode != 0 ? mode == 2 : layoutManager.flexDirection == 1) {
					layoutFromEnd = true;
					break resolve;
				}
			}
			else {
				final int mode = layoutManager.flexWrap;
				if (mode != 0 ? (mode == 2) : (layoutManager.flexDirection == 3)) {
					layoutFromEnd = true;
					break resolve;
				}
			}
			layoutFromEnd = false;
		}
		anchorInfo.layoutFromEnd = layoutFromEnd;
	}
	
	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
		sb.append(this.position);
		sb.append(", mFlexLinePosition=");
		sb.append(this.flexLinePosition);
		sb.append(", mCoordinate=");
		sb.append(this.coordinate);
		sb.append(", mPerpendicularCoordinate=");
		sb.append(this.perpendicularCoordinate);
		sb.append(", mLayoutFromEnd=");
		sb.append(this.layoutFromEnd);
		sb.append(", mValid=");
		sb.append(this.valid);
		sb.append(", mAssignedFromSavedState=");
		sb.append(this.assignedFromSavedState);
		sb.append("}");
		return sb.toString();
	}
}
