// Stand-in for a Privacy Sandbox ads-adservices internal (topics request input).
package gnss;

public class TopicsInput {
    public String adsSdkName;
    public boolean shouldRecordObservation;
}
