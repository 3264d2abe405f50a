/*
 * Builds a GetTopicsRequest for the Android Topics API. With variant 1 it copies the SDK name and
 * the record-observation flag from the input into a new request, and any other variant falls back
 * to the base builder.
 */
package gnss;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

public final class TopicsRequestBuilder extends BaseTopicsBuilder {
    public final int variant;

    public TopicsRequestBuilder(TopicsManager topicsManager, int initialVariant) {
        super(topicsManager);
        this.variant = initialVariant;
    }

    @Override
    public GetTopicsRequest buildRequest(TopicsInput request) {
        switch (this.variant) {
            case 1:
                // A null request fails here under the name "request" before any field is read.
                AccuracyUtil.requireNonNull("request", request);
                GetTopicsRequest topicsRequest = TopicsBuilderFactory.create().setAdsSdkName(request.adsSdkName).setShouldRecordObservation(request.shouldRecordObservation).build();
                // The built request is checked as well before it is returned.
                AccuracyUtil.check("Builder()\n            .s…ion)\n            .build()", topicsRequest);
                return topicsRequest;
            default:
                return super.buildRequest(request);
        }
    }
}
