/*
 * Chooses the WriteMode for a descriptor from its kind. selectWriteMode handles the kinds that
 * need no lookup directly. For the map kind it first passes element 0, the key, to
 * unwrapDescriptor with json.b, and then judges the resolved key's kind. unwrapDescriptor recurses
 * until neither of its two cases applies.
 */
package app.json.internal;

import kotlin.collections.EmptyList;

import kotlinx.serialization.json.internal.WriteMode;

import t5.f_2;

public final class WriteModeKt {
    // Resolves contextual descriptors through the module and unwraps inline descriptors
    public static final e6.e_2 unwrapDescriptor(e6.e_2 descriptor, androidx.activity.result.b_2 module) {
        f_2.f(descriptor, "<this>");
        f_2.f(module, "module");
        // For this kind, the serializer that module.E0 finds supplies a descriptor, which is
        // unwrapped again. If a lookup gives null, the original descriptor is returned. When
        // descriptor.b() holds, element 0 is unwrapped instead.
        if (f_2.a(descriptor.i(), e6.h_2.a_2.a)) {
            y5.b_2 serializedClass = a.b_2.C(descriptor);
            c6.f_2 serializer = serializedClass == null ? null : module.E0(serializedClass, EmptyList.f);
            if (serializer != null) {
                e6.e_2 serializerDescriptor = serializer.getDescriptor();
                if (serializerDescriptor != null) {
                    e6.e_2 unwrapped = unwrapDescriptor(serializerDescriptor, module);
                    if (unwrapped != null) {
                        return unwrapped;
                    }
                }
            }
        } else if (descriptor.b()) {
            return unwrapDescriptor(descriptor.h(0), module);
        }
        return descriptor;
    }

    public static final WriteMode selectWriteMode(e6.e_2 desc, h6.a_2 json) {
        f_2.f(json, "<this>");
        f_2.f(desc, "desc");
        e6.h_2 kind = desc.i();
        // The checks run in this order: instances of e6.c_2 give POLY_OBJ, the list kind gives
        // LIST, and every kind except the map kind gives OBJ.
        if (kind instanceof e6.c_2) {
            return WriteMode.POLY_OBJ;
        }
        if (f_2.a(kind, kotlinx.serialization.descriptors.b_2.b_3.a)) {
            return WriteMode.LIST;
        }
        if (!f_2.a(kind, kotlinx.serialization.descriptors.b_2.c_2.a)) {
            return WriteMode.OBJ;
        }
        e6.e_2 keyDesc = unwrapDescriptor(desc.h(0), json.b);
        e6.h_2 keyKind = keyDesc.i();
        boolean isMapKey = false;
        // Keys of kind e6.d_2, or equal to e6.h_2.b_2.a, let the map be written as MAP.
        if ((keyKind instanceof e6.d_2) || f_2.a(keyKind, e6.h_2.b_2.a)) {
            isMapKey = true;
        }
        if (isMapKey) {
            return WriteMode.MAP;
        }
        // Other key kinds are only allowed when the configuration permits them
        if (!json.a.d) {
            throw a.b_2.h(keyDesc);
        }
        // A map whose keys are of any other kind is written as LIST once json.a.d allows it.
        return WriteMode.LIST;
    }
}
