package com.lanlenor.quotemaker

import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Fills a model from JSON: each key's value goes into the field of the same name (the class's
 * own fields and its superclasses'), converted to the field's type; nested objects and arrays
 * fill nested models and lists. Keys with no field, and fields with no key, are left alone.
 */
class JsonParserUniversal {

    fun <T> parseJson(json: JSONObject, obj: T): Any? {
        if (obj == null) return null
        var type: Class<*>? = (obj as Any).javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || !json.has(field.name)) continue
                field.isAccessible = true
                field.set(obj, convert(json.get(field.name), field.type, field.genericType) ?: continue)
            }
            type = type.superclass
        }
        return obj
    }

    private fun convert(value: Any?, type: Class<*>, generic: Type?): Any? {
        if (value == null || value == JSONObject.NULL) return null
        return when {
            type == String::class.java -> value.toString()
            type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> number(value)?.toInt()
            type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> number(value)?.toLong()
            type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> number(value)?.toDouble()
            type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType -> number(value)?.toFloat()
            type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> when (value) {
                is Boolean -> value
                is Number -> value.toInt() != 0
                else -> value.toString() == "true" || value.toString() == "1"
            }
            value is JSONArray && (type.isAssignableFrom(ArrayList::class.java)) -> {
                val element = (generic as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
                val elementClass = (element as? Class<*>) ?: Any::class.java
                ArrayList<Any?>().apply {
                    for (i in 0 until value.length()) add(convert(value.get(i), elementClass, element))
                }
            }
            value is JSONObject && type != Any::class.java && !type.isInterface -> newInstance(type)?.let { parseJson(value, it) }
            type.isInstance(value) -> value
            else -> null
        }
    }

    private fun number(value: Any): Number? = value as? Number ?: value.toString().toDoubleOrNull()

    private fun newInstance(type: Class<*>): Any? = try {
        type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    } catch (e: ReflectiveOperationException) {
        null
    }
}
