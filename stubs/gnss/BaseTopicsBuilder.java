// Stand-in for a Privacy Sandbox ads-adservices internal (topics request builder).
package gnss;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

public class BaseTopicsBuilder {
    public BaseTopicsBuilder(TopicsManager topicsManager) {
    }

    public GetTopicsRequest buildRequest(TopicsInput request) {
        return null;
    }
}
