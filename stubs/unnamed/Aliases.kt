// Kotlin stdlib and coroutines stand-in: the long names of the continuation, function, suspend-lambda, throwOnFailure and suspended-marker types.
package unnamed

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
typealias BaseContinuation = kotlin.coroutines.Continuation<Any?>
typealias SuspendLambda = hu1
typealias SuspendLambdaBase = hu1
typealias BaseSuspendLambda = hu1
typealias BaseRestrictedSuspendLambda = hu1
typealias ih1 = hu1
typealias BinaryFunction = Lambda2
typealias ResultUtils = StdlibUtils
typealias Results = StdlibUtils
typealias CoroutineMarker = bt
