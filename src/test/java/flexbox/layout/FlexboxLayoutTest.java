/*
 * Robolectric tests of flexbox.layout parts. A LayoutParams written, read back through its CREATOR
 * and written again must give the same bytes. A SavedState reads its anchor position, then its
 * offset. AnchorInfo's start coordinate is checked for each direction and wrap.
 */
package flexbox.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlexboxLayoutTest {
	@Test
	public void layoutParamsAndSavedStateComeBackThroughTheirCreators() {
		LayoutParams params = new LayoutParams();
		params.flexGrow = 1.5f;
		params.order = 3;
		params.wrapBefore = true;
		params.leftMargin = 6;
		params.width = 10;
		Parcel parcel = Parcel.obtain();
		params.writeToParcel(parcel, 0);
		// Rewinding to 0 lets the CREATOR read from the start of what was written.
		parcel.setDataPosition(0);
		Parcel again = Parcel.obtain();
		LayoutParams.CREATOR.createFromParcel(parcel).writeToParcel(again, 0);
		assertArrayEquals(parcel.marshall(), again.marshall());

		parcel = Parcel.obtain();
		parcel.writeInt(4);
		parcel.writeInt(-20);
		parcel.setDataPosition(0);
		SavedState state = SavedState.CREATOR.createFromParcel(parcel);
		assertEquals(4, state.anchorPosition);
		assertEquals(-20, state.anchorOffset);
	}

	@Test
	public void anchorStartsAtTheStartOrEndOfTheLinesAxis() {
		FlexboxLayoutManager manager = new FlexboxLayoutManager(null);
		AnchorInfo anchor = new AnchorInfo(manager);
		RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication(), null);
		// On a 100 × 200 list, rows start at top 5 or end at 200 − 11 = 189. Columns start at left
		// 3 or end at 100 − 7 = 93.
		list.setPadding(3, 5, 7, 11);
		list.setLayoutManager(manager);
		list.layout(0, 0, 100, 200);
		// Set after layout, since layoutItems recomputes isRtl from the list's own direction.
		manager.isRtl = true;
		// {flex direction, wrap, coordinate}: from the end for wrap reverse, or for a reversed
		// direction that does not wrap; a column starts from the right when right to left.
		int[][] cases = {{0, 2, 189}, {2, 2, 93}, {1, 0, 189}, {3, 0, 93}, {0, 0, 5}, {1, 1, 5}, {3, 1, 97}};
		for (int[] c : cases) {
			manager.flexDirection = c[0];
			manager.flexWrap = c[1];
			AnchorInfo.reset(anchor);
			AnchorInfo.assignCoordinate(anchor);
			assertEquals(c[2], anchor.coordinate);
		}
		manager.isRtl = false;
		AnchorInfo.reset(anchor);
		AnchorInfo.assignCoordinate(anchor);
		// Still column reverse with wrap, from the last case: left to right, it starts at the left
		// padding, 3.
		assertEquals(3, anchor.coordinate);
	}
}
