// Stand-in for a Privacy Sandbox ads-adservices internal (topics request builder factory).
package gnss;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsBuilderFactory {
    public static GetTopicsRequest.Builder create() {
        return new GetTopicsRequest.Builder();
    }
}
