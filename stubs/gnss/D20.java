// Stand-in for an R8-renamed library internal (request FrameScheduler returns).
package gnss;

public class D20 {
}
