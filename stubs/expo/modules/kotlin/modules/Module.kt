/*
 * Stand-in for Expo's module-definition API, with only what the app's module calls. A Module gives
 * its definition: a name and one view definition. The view definition creates the view with
 * (Context, ModuleAppContext), keeps the names of the events it declares, and sets a prop by its
 * name from a JavaScript-like value: null, a String, a Boolean, a number as Double (turned into the
 * Int or Float the prop or field wants), a List, or a Map for a Record, whose @Field properties are
 * set from the keys of the same name (an absent key keeps the field's default).
 */
package expo.modules.kotlin.modules

import android.content.Context
import android.view.View
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import unnamed.ModuleAppContext

abstract class Module {
    abstract fun definition(): ModuleDefinitionData

    fun ModuleDefinition(body: ModuleDefinitionData.() -> Unit) = ModuleDefinitionData().apply(body)
}

class ModuleDefinitionData {
    var name = ""
        private set
    var view: ViewDefinition<*>? = null
        private set

    fun Name(value: String) {
        name = value
    }

    fun <V : View> View(type: KClass<V>, body: ViewDefinition<V>.() -> Unit) {
        view = ViewDefinition(type).apply(body)
    }
}

class ViewDefinition<V : View>(val type: KClass<V>) {
    var events = listOf<String>()
        private set

    @PublishedApi
    internal val props = LinkedHashMap<String, (V, Any?) -> Unit>()

    fun Events(vararg names: String) {
        events = names.toList()
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> Prop(name: String, noinline set: (V, T) -> Unit) {
        val type = typeOf<T>()
        props[name] = { view, value -> set(view, fromJavaScript(value, type) as T) }
    }

    fun createView(context: Context, appContext: ModuleAppContext): V =
        type.java.getConstructor(Context::class.java, ModuleAppContext::class.java).newInstance(context, appContext)

    fun setProp(view: View, name: String, value: Any?) {
        val set = props[name] ?: throw IllegalArgumentException("No prop $name on ${type.simpleName}")
        set(type.java.cast(view), value)
    }
}

@PublishedApi
internal fun fromJavaScript(value: Any?, type: KType): Any? = when (value) {
    is List<*> -> value.map { fromJavaScript(it, type.arguments.single().type!!) }
    is Map<*, *> -> toRecord(value, (type.classifier as KClass<*>).java)
    is Number -> toNumber(value, (type.classifier as KClass<*>).java)
    else -> value
}

private fun toRecord(value: Map<*, *>, type: Class<*>): Record {
    val record = type.getDeclaredConstructor().newInstance() as Record
    for (field in type.declaredFields) {
        if (field.isAnnotationPresent(Field::class.java) && value.containsKey(field.name)) {
            field.isAccessible = true
            val item = value[field.name]
            field.set(record, if (item is Number) toNumber(item, field.type) else item)
        }
    }
    return record
}

private fun toNumber(value: Number, type: Class<*>): Number = when (type) {
    Int::class.javaPrimitiveType, Int::class.javaObjectType -> value.toInt()
    Float::class.javaPrimitiveType, Float::class.javaObjectType -> value.toFloat()
    else -> value.toDouble()
}
