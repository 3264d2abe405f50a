// Stand-in for an androidx.appcompat internal (navigation list adapter).
package gnss;

public interface TitleAdapter {
    Object getItem(int position);
}
