package app.response.mapping;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import support.SharedHelpers;

public final class SingleRegistrar implements ObjectEncoder {
    public static final SingleRegistrar INSTANCE = new SingleRegistrar();

    static {
        // Builds the properties of a single field, tag 1, with the default int encoding.
        SharedHelpers.build(SharedHelpers.fieldFor(Protobuf.class, AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    }

    @Override
    public void encode(Object p0, Object p1) {
        // The source is checked before p1 is cast. The cast throws ClassCastException for a
        // non-ObjectEncoderContext.
        SharedHelpers.checkSource(p0);
        ObjectEncoderContext context = (ObjectEncoderContext) p1;
        throw null;
    }
}
