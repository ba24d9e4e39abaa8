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
	 * Reads layoutFromEnd, so reset must run first. When Z0() is true or u is false, the
	 * coordinate is C.j() from the start or C.h() from the end. Otherwise a start anchor uses n_2
	 * minus C.j().
	 */
	public static void assignCoordinate(final AnchorInfo anchorInfo) {
		final FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
		if (layoutManager.Z0() || !layoutManager.u) {
			if (!anchorInfo.layoutFromEnd) {
				anchorInfo.coordinate = layoutManager.C.j();
			}
			else {
				anchorInfo.coordinate = layoutManager.C.h();
			}
		}
		else if (!anchorInfo.layoutFromEnd) {
			anchorInfo.coordinate = layoutManager.n_2 - layoutManager.C.j();
		}
		else {
			anchorInfo.coordinate = layoutManager.C.h();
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
			if (layoutManager.Z0()) {
				final int mode = layoutManager.q;
				// When q is 0 the result depends on p (1 here, 3 in the other branch). A q of 2
				// always lays out from the end.
				if (mode != 0 ? mode == 2 : layoutManager.p == 1) {
					layoutFromEnd = true;
					break resolve;
				}
			}
			else {
				final int mode = layoutManager.q;
				if (mode != 0 ? (mode == 2) : (layoutManager.p == 3)) {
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
