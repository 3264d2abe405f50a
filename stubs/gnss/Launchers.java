// Stand-in for a Kotlin coroutines internal (BuildersKt.launch).
package gnss;

public final class Launchers {
    public static void launchBranch(TaskScope scope, AwaitAllBranch block) {
    }
}
