package app.reflect

import kotlin.reflect.KClass

/**
 * Returns the boxed wrapper class for a primitive class; any other class is returned unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.toWrapperClass(): Class<T> {
    // Kotlin's java gives the primitive class for Int and the like, and javaObjectType gives the
    // boxed one. For example, Int::class maps to java.lang.Integer instead of int.
    return when (val originalClass = java) {
        Double::class.java -> Double::class.javaObjectType
        Int::class.java -> Int::class.javaObjectType
        Byte::class.java -> Byte::class.javaObjectType
        Char::class.java -> Char::class.javaObjectType
        Long::class.java -> Long::class.javaObjectType
        Boolean::class.java -> Boolean::class.javaObjectType
        Float::class.java -> Float::class.javaObjectType
        Short::class.java -> Short::class.javaObjectType
        else -> originalClass
    } as Class<T>
}
