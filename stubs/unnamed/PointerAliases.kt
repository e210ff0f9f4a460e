// Pointer input stand-in: the long name of the pointer change.
package unnamed

typealias TouchChange = PointerInputChange
