// Stand-in for a Jackson internal (SerializableString).
package gnss;

public class SerializedText {
}
