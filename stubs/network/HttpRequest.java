/*
 * Stand-in for Volley's Request, with the fields the app sets. Requests are ordered by sequence.
 */
package network;

public abstract class HttpRequest implements Comparable<HttpRequest> {
	public String url;
	public TimeoutPolicy retryPolicy;
	public RequestDispatcher dispatcher;
	public int sequence;
	public boolean shouldCache = true;

	/** Volley keeps markers for its debug log; none is kept here. */
	public void addMarker(String tag) {
	}

	protected abstract void deliverResponse(String response);

	protected abstract void deliverError(Exception error);

	@Override
	public int compareTo(HttpRequest other) {
		// Volley compares priority first, then sequence.
		return Integer.compare(sequence, other.sequence);
	}
}
