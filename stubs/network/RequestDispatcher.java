/*
 * Stand-in for Volley's RequestQueue, with the fields the app uses. The first request starts the
 * workers: the cache worker hands requests on to the network queue (the API gives no lifetime to
 * cache); the network worker does the GET, delivers the body or the error on the main looper and
 * takes the request out of currentRequests.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestDispatcher {
	public final Set<HttpRequest> currentRequests = new HashSet<>();
	public final AtomicInteger sequenceGenerator = new AtomicInteger();
	public final PriorityBlockingQueue<HttpRequest> cacheQueue = new PriorityBlockingQueue<>();
	public final PriorityBlockingQueue<HttpRequest> networkQueue = new PriorityBlockingQueue<>();
	private final Handler mainThread = new Handler(Looper.getMainLooper());
	private boolean started;

	public synchronized void onRequestQueued() {
		if (!started) {
			started = true;
			startWorker(cacheQueue);
			// One network thread, where Volley starts four by default.
			startWorker(networkQueue);
		}
	}

	private void startWorker(PriorityBlockingQueue<HttpRequest> queue) {
		Thread worker = new Thread(() -> {
			try {
				while (true) {
					HttpRequest request = queue.take();
					if (queue == cacheQueue) {
						networkQueue.add(request);
					} else {
						perform(request);
					}
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		});
		worker.setDaemon(true);
		worker.start();
	}

	private void perform(HttpRequest request) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
			connection.setConnectTimeout(request.retryPolicy.timeoutMs);
			connection.setReadTimeout(request.retryPolicy.timeoutMs);
			// Only 200 counts; Volley takes any code from 200 to 299.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			try (InputStream in = connection.getInputStream()) {
				String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				finish(request, () -> request.deliverResponse(body));
			}
		} catch (IOException e) {
			finish(request, () -> request.deliverError(e));
		}
	}

	private void finish(HttpRequest request, Runnable delivery) {
		mainThread.post(() -> {
			delivery.run();
			synchronized (currentRequests) {
				currentRequests.remove(request);
			}
		});
	}
}
