/*
 * Sends measurement batches for upload and reports network connectivity, both through the parent
 * ServiceHub. Both need initialize to have run first, or checkInitialized throws
 * IllegalStateException; initialization itself does no work.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

import com.google.android.gms.measurement.internal.UploadCallback;

public final class UploadComponent extends InitializableComponent {
	@Override
	public final void onInitialize() {
	}

	/**
	 * The URL is parsed before the batch is serialized, so a bad URL is only logged under the
	 * appId and nothing is enqueued; a null header map is replaced by an empty one.
	 */
	public final void uploadBatch(String appId, UploadRequest request, com.google.android.gms.internal.measurement.BatchMessage batch, UploadCallback callback) {
		final ServiceHub hub = (ServiceHub) parent;
		checkState();
		checkInitialized();
		try {
			URL url = new URI(request.url).toURL();
			host.ensureReady();
			byte[] body = batch.toByteArray();
			UploadQueue uploadQueue = hub.uploadQueue;
			ServiceHub.checkComponent(uploadQueue);
			Map headers = request.headers;
			uploadQueue.enqueue(new UploadTask(this, appId, url, body, headers == null ? Collections.emptyMap() : headers, callback));
		} catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
			ErrorLogger errorLogger = hub.errorLogger;
			ServiceHub.checkComponent(errorLogger);
			errorLogger.error.log(ErrorLogger.wrap(appId), request.url, "Failed to parse URL. Not uploading MeasurementBatch. appId");
		}
	}

	public final boolean isNetworkAvailable() {
		boolean connected = false;
		checkInitialized();
		// Yields false when no ConnectivityManager is available, when the lookup throws
		// SecurityException, or when there is no connected active network.
		ConnectivityManager connectivityManager = (ConnectivityManager) ((ServiceHub) parent).context.getSystemService("connectivity");
		NetworkInfo activeNetworkInfo = null;
		if (connectivityManager != null) {
			try {
				activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			} catch (SecurityException unused) {
			}
		}
		if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
			connected = true;
		}

		return connected;
	}

	protected UploadComponent(ServiceHub hub) {
		super(hub);
	}
}
