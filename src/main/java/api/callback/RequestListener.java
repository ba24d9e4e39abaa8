package api.callback;

import androidx.appcompat.widget.a0_2;

/**
 * Holds the target; one instance can fill both listener slots of a request.
 */
public final class RequestListener {
    public final a0_2 target;
    public final String method= "GETCALL";
    public RequestListener(a0_2 target) {
        super();
        this.target = target;
    }

}
