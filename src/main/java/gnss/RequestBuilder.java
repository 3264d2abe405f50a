/*
 * Base for request builders, giving shared timeouts of 20000 ms and 120000 ms. createRequest
 * simply forwards to the subclass's buildRequest.
 */
package gnss;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class RequestBuilder {

	public static final long TIMEOUT = TimeUnit.SECONDS.toMillis(20L), LONG_TIMEOUT = TimeUnit.MINUTES
			.toMillis(2L);

	public HttpUploader createRequest(final String endpoint,
			final List paramList) {

		return
				buildRequest(endpoint, paramList);
	}

	public abstract HttpUploader buildRequest(String endpoint,
												 List paramList);
}
