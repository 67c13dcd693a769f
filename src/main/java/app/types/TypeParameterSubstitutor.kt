package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as TypeParameterKey
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution as TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as TypeParameterSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeUtils as TypeParameterUtils

class TypeParameterSubstitutor(keys: ArrayList<TypeParameterKey>) : TypeSubstitutor() {

    val keys: List<TypeParameterKey> = keys

    /**
     * Returns a star projection for keys in the list and null for the others; contains is a linear scan.
     */
    override fun get(key: TypeParameterKey): TypeSubstitution? {
        var substitution: TypeParameterSubstitution? = null
        if(keys.contains(key)) substitution = TypeParameterUtils.makeStarProjection(key.declarationDescriptor as TypeParameterDescriptor)
        return substitution
    }
}
