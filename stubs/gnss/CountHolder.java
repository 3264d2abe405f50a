// Stand-in for a Kotlin coroutines internal (a boxed count).
package gnss;

public class CountHolder {
    public CountHolder(int value) {
    }
}
