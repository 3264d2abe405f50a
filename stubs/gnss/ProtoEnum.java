// Stand-in for a Firebase encoders internal (a proto enum value marker).
package gnss;

public interface ProtoEnum {
}
