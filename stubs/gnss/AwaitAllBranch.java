// Stand-in for a Kotlin coroutines internal (combine's per-flow collecting lambda).
package gnss;

import java.util.concurrent.atomic.AtomicInteger;

public class AwaitAllBranch {
    public AwaitAllBranch(SourceFlow[] flows, int index, AtomicInteger counter, Selector channel, ResumeTarget completion) {
    }
}
