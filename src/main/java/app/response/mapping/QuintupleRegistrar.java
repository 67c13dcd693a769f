/*
 * A singleton ObjectEncoder. Its static initializer runs once, when the class is first loaded, and
 * passes SharedHelpers.build the property descriptors of five protobuf fields, tagged 1 to 5, each
 * with the default int encoding. encode hands the source object to SharedHelpers.checkSource and
 * then casts the second argument to ObjectEncoderContext.
 */
package app.response.mapping;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import support.SharedHelpers;

public final class QuintupleRegistrar implements ObjectEncoder {
    /**
     * Created before the static block below runs, because static initializers execute in textual
     * order.
     */
    public static final QuintupleRegistrar INSTANCE = new QuintupleRegistrar();

    static {
        // Builds the field properties for tags 1 to 5, in ascending order, each with the default int encoding.
        SharedHelpers.build(SharedHelpers.fieldFor(Protobuf.class, AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        SharedHelpers.build(SharedHelpers.fieldFor(Protobuf.class, AtProtobuf.builder().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        SharedHelpers.build(SharedHelpers.fieldFor(Protobuf.class, AtProtobuf.builder().tag(3).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        SharedHelpers.build(SharedHelpers.fieldFor(Protobuf.class, AtProtobuf.builder().tag(4).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        SharedHelpers.build(SharedHelpers.fieldFor(Protobuf.class, AtProtobuf.builder().tag(5).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    }

    @Override
    public void encode(Object p0, Object p1) {
        // The source is checked before p1 is cast to ObjectEncoderContext.
        SharedHelpers.checkSource(p0);
        // A p1 of any other type throws ClassCastException here, after checkSource has already
        // run.
        ObjectEncoderContext context = (ObjectEncoderContext) p1;
        throw null;
    }
}
