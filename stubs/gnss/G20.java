// Stand-in for an R8-renamed library internal (request FrameScheduler takes).
package gnss;

public class G20 {
}
