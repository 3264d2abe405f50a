// Stand-in for a Firebase encoders internal (the @Protobuf field tag annotation).
package gnss;

public @interface ProtoFieldTag {
    int tag();
}
