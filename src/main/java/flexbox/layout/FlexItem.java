/*
 * Flex layout item parameters that must also be Parcelable.
 */
package flexbox.layout;

import android.os.Parcelable;

public interface FlexItem
		extends Parcelable
{

}
