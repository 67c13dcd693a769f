package app.types

import app.codes.TypeParameterDescriptor

class TypeParameterSubstitutor(keys: ArrayList<TypeParameterKey>) : TypeSubstitutor() {

    val keys: List<TypeParameterKey> = keys

    /**
     * Returns null for keys not in the list; contains is a linear scan.
     */
    override fun findDescriptor(key: TypeParameterKey): TypeSubstitution? {
        var substitution: TypeParameterSubstitution? = null
        if(keys.contains(key)) substitution = TypeParameterUtils.createSubstitution(key.descriptor() as TypeParameterDescriptor)
        return substitution
    }
}
