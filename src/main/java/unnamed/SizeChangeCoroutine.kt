/*
 * Packs width and height into one Long and publishes it for target.V.
 */
package unnamed

internal suspend fun SizeChangeCoroutine(target: OnSizeChangedNode, width: Float, height: Float) {
    // Width bits go in the high 32 bits and height bits in the low 32, the same layout the other
    // packed values use.
    val size: Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    SizeStatePublisher.b(target.V, size)
}
