/*
 * Stand-in for Volley's StringRequest: a text GET whose body goes to listener.target and whose
 * error goes to errorListener.target.
 */
package requests;

import api.callback.RequestListener;
import network.HttpRequest;

public class TextRequest extends HttpRequest {
	private final RequestListener listener;
	private final RequestListener errorListener;

	public TextRequest(String url, RequestListener listener, RequestListener errorListener) {
		this.url = url;
		this.listener = listener;
		this.errorListener = errorListener;
	}

	@Override
	protected void deliverResponse(String response) {
		// No null check, unlike Volley, which skips a cleared listener.
		listener.target.onResponse(response);
	}

	@Override
	protected void deliverError(Exception error) {
		errorListener.target.onErrorResponse(error);
	}
}
