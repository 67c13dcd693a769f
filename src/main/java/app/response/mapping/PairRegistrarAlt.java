package app.response.mapping;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import support.SharedHelpers;

public final class PairRegistrarAlt implements ObjectEncoder {
    public static final PairRegistrarAlt INSTANCE = new PairRegistrarAlt();

    @Override
    public void encode(Object p0, Object p1) {
        // The source is checked before p1 is cast to ObjectEncoderContext.
        SharedHelpers.checkSource(p0);
        ObjectEncoderContext context = (ObjectEncoderContext) p1;
        throw null;
    }
    static {
        // Builds the field properties for tags 1 and 2 in order, with the default int encoding.
        SharedHelpers.build(SharedHelpers.fieldFor(Protobuf.class, AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        SharedHelpers.build(SharedHelpers.fieldFor(Protobuf.class, AtProtobuf.builder().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    }
}
