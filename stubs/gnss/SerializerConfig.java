// Stand-in for a library internal (serializer configuration).
package gnss;

public class SerializerConfig {
}
