// Stand-in for a Google Mobile Ads internal (reward item).
package gnss;

public interface RewardItem {
}
