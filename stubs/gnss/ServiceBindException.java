// Stand-in for a Play Core internal (failure to bind a service).
package gnss;

public class ServiceBindException extends Exception {
}
