// Coroutines/UI stand-in: static holder (runInContext: withContext; emptyContent: the default empty composable content).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object qv {
    /** The default empty composable content. */
    @JvmField
    val emptyContent: Any = SharedLambda(0.toByte())

    /** withContext(context) { block(this) }. */
    @JvmStatic
    suspend fun runInContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? = withContext(context) { block.call(this) }
}
