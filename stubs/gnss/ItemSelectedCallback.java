// Stand-in for an androidx.appcompat internal (navigation item selection listener).
package gnss;

public interface ItemSelectedCallback {
    void onItemSelected(int position);
}
