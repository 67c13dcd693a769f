package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

class TypeParameterSubstitutor(keys: ArrayList<TypeConstructor>) : TypeConstructorSubstitution() {

    val keys: List<TypeConstructor> = keys

    /**
     * Returns a star projection for keys in the list and null for the others; contains is a linear scan.
     */
    override fun get(key: TypeConstructor): TypeProjection? {
        var substitution: TypeProjection? = null
        if(keys.contains(key)) substitution = TypeUtils.makeStarProjection(key.declarationDescriptor as TypeParameterDescriptor)
        return substitution
    }
}
