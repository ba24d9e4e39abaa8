/*
 * Holds a ResponseListener as its target, together with a fixed method tag of "GETCALL".
 */
package api.callback;

import androidx.appcompat.widget.ResponseListener;

public final class RequestListener {
    public final ResponseListener target;
    public final String method= "GETCALL";
    public RequestListener(ResponseListener target) {
        super();
        this.target = target;
    }

}
