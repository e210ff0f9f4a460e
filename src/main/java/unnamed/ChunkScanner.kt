/*
 * Walks the control words of a ScatterSetWrapper as a suspendable sequence body, yielding each
 * stored element whose control byte is below 0x80 to a SequenceBuilderIterator and suspending
 * after every one. invoke builds a fresh instance through p, which binds the scope, and runs r on
 * it. r either starts at word 0 or, once resumed is true, restores the saved cursor and moves past
 * the slot handed out last. Before each yield the slot index goes into target.f, and the cursor is
 * copied into fields so the next resume continues from there.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChunkScanner(
    @JvmField val source: ScatterSetWrapper,
    @JvmField val target: ScatterSetIterator,
    completion: StateMachineContinuation
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Copied from target at the start and written back before every yield, so a resumed run reads
     * it from here.
     */
    @JvmField
    var output: ScatterSetIterator? = null

    @JvmField
    var table: ScatterSetWrapper? = null

    /**
     * Control words from source.f.a; each Long packs eight one-byte slot markers, lowest byte
     * first, so byte k of word i is slot i * 8 + k.
     */
    @JvmField
    var words: LongArray? = null

    /**
     * Index of the final control word to scan, words.size - 2.
     */
    @JvmField
    var last = 0

    @JvmField
    var wordIndex = 0

    /**
     * Bytes to inspect in the current word: 8 for every word before last, 7 for the word at last.
     */
    @JvmField
    var width = 0

    /**
     * Byte position of the slot yielded last; word has already been shifted right by this many
     * bytes, so its low byte is that slot's marker.
     */
    @JvmField
    var shift = 0

    @JvmField
    var word = 0L

    /**
     * Set just before the first yield; after that r restores the cursor instead of starting over.
     */
    @JvmField
    var resumed = false

    /**
     * The scope handed to p; r casts it to SequenceBuilderIterator and yields through its b.
     */
    @JvmField
    var collector: StateMachineContinuation? = null

    /**
     * Runs a fresh copy bound to the scope in receiver instead of running this instance.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as SequenceBuilderIterator
        return (p(completion as StateMachineContinuation, scope) as ChunkScanner).r(Unit)
    }

    /**
     * Only the constructor values are copied, so the new instance starts with a zero cursor and
     * resumed false.
     */
    override fun p(completion: StateMachineContinuation, scope: Any?): StateMachineContinuation {
        val iteration = ChunkScanner(source, target, completion)
        iteration.collector = scope as StateMachineContinuation
        return iteration
    }

    override fun r(result: Any?): Any? {
        // The cursor lives in locals during a run and is written to fields only at the yield
        // point.
        val started = resumed
        var shift = 0
        var width = 0
        var word = 0L
        var wordIndex = 0
        val last: Int
        val words: LongArray
        val table: ScatterSetWrapper
        val output: ScatterSetIterator
        val scope: SequenceBuilderIterator
        var found = false
        if (started) {
            if (started) {
                shift = this.shift
                width = this.width
                word = this.word
                wordIndex = this.wordIndex
                last = this.last
                words = this.words!!
                table = this.table!!
                output = this.output!!
                scope = this.collector as SequenceBuilderIterator
                StdlibUtils.throwOnFailure(result)
                // Continue with the slots after the one handed out last
                while (true) {
                    // Moves to the next byte of the saved word; only the low byte is tested, so
                    // bits carried in by the signed shift do not matter.
                    word = word shr 8
                    if (++shift >= width) {
                        // A used-up word of width 8 hands over to the scan loop at the next word;
                        // the last word, width 7, running out means every slot has been seen.
                        if (width == 8 && wordIndex != last) {
                            wordIndex++
                            break
                        }
                        return Unit
                    }
                    if ((word and 0xffL) < 128L) {
                        found = true
                        break
                    }
                }
            } else {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            StdlibUtils.throwOnFailure(result)
            scope = collector as SequenceBuilderIterator
            table = source
            words = table.f.a
            last = words.size - 2
            // With fewer than two words, last is negative and the body ends without yielding.
            if (last < 0) {
                return Unit
            }
            output = target
            wordIndex = 0
        }
        if (!found) {
            scan@ while (true) {
                word = words[wordIndex]
                // Control bytes below 0x80 mark the slots to hand out
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    shift = 0
                    // Example with last = 3: wordIndex 1 gives (1 - 3).inv() = 1, ushr 31 = 0,
                    // width 8; wordIndex 3 gives 0.inv() = -1, ushr 31 = 1, width 7.
                    width = 8 - ((wordIndex - last).inv() ushr 31)
                    while (shift < width) {
                        if ((word and 0xffL) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        shift++
                    }
                    // Only the last word has width 7, so finishing it with no match ends the scan.
                    if (width != 8) {
                        return Unit
                    }
                }
                if (wordIndex == last) {
                    return Unit
                }
                wordIndex++
            }
        }
        // Example: wordIndex 2 and shift 3 give slot 19, the index used for table.f.b_2.
        val slot = (wordIndex shl 3) + shift
        output.f = slot
        val element = table.f.b_2[slot]
        this.collector = scope
        this.output = output
        this.table = table
        this.words = words
        this.last = last
        this.wordIndex = wordIndex
        this.word = word
        this.width = width
        this.shift = shift
        this.resumed = true
        // b gets this as the continuation; the next call of r sees resumed true and takes the
        // restore branch.
        scope.b(this, element)
        return COROUTINE_SUSPENDED
    }
}
