/*
 * Stand-in for Volley's DefaultRetryPolicy: the timeout of a request, in milliseconds.
 */
package network;

public final class TimeoutPolicy {
	public final int timeoutMs;

	/**
	 * Unlike Volley's DefaultRetryPolicy, no retry count or backoff.
	 */
	public TimeoutPolicy(int timeoutMs) {
		this.timeoutMs = timeoutMs;
	}
}
