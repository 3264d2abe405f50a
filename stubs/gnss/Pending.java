// Stand-in for a Kotlin coroutines internal (ChannelResult.Failed).
package gnss;

public class Pending {
}
