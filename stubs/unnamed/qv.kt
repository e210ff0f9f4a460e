// Coroutines/UI stand-in: static holder (L: withContext; d: the default empty composable content).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object qv {
    /** (H1) the default empty composable content. */
    @JvmField
    val d: Any = SharedLambda(0.toByte())

    /** withContext(context) { block(this) }. */
    @JvmStatic
    suspend fun L(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? = withContext(context) { block.call(this) }
}
