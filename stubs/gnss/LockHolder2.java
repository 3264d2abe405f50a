// Stand-in for a library internal (lock object held by BackEventState).
package gnss;

public class LockHolder2 {
}
