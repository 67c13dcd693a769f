/*
 * Builds an attribute map keyed by a hash of each attribute's class simple name. The map grows
 * from empty to a one-element map, then to an array map once a second distinct key appears. In the
 * one-element stage a repeated key replaces the entry.
 */
package app.types

class AttributeIndex(attrs: List<Attribute>) : AttributeArrayOwner() {

    companion object {
        val hasher = IntHasher(27)
        val EMPTY = AttributeIndex(emptyList())
    }

    init {
        attributes = EmptyAttributeMap
        val iterator = attrs.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            // simpleName is null for anonymous classes, so such an attribute throws
            // NullPointerException here.
            val h = hasher.hash(element::class.simpleName!!)
            val capacity = attributes.size
            if (capacity == 0) {
                attributes = OneElementAttributeMap(h, element)
            } else {
                if (capacity == 1) {
                    val oneElementAttributeMap = attributes as OneElementAttributeMap
                    if (oneElementAttributeMap.index == h) {
                        attributes = OneElementAttributeMap(h, element)
                        continue
                    } else {
                        // a second key: move the single entry into an array map
                        val map = ArrayAttributeMap()
                        this.attributes = map
                        map.put(oneElementAttributeMap.index, oneElementAttributeMap.attribute)
                    }
                }
                attributes.put(h, element)
            }
        }
    }
}
