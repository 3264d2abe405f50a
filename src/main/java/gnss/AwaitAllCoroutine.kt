/*
 * Keeps the latest value from each of several source flows in one array and, once every slot holds
 * a value, hands that array to a Dispatcher step along with the collector. One AwaitAllBranch is
 * launched per source, and all branches share one selector and one counter. invokeSuspend is a
 * resumable state machine: it takes items from the selector, stores each value by index, and
 * stamps each slot with the current round. Before each suspension it saves every local into the
 * fields, and label decides which branch restores them on resumption.
 */
package gnss

import java.util.concurrent.atomic.AtomicInteger

class AwaitAllCoroutine(
    @JvmField val deferreds: Array<SourceFlow>,
    @JvmField val resultCache: ResultCache,
    @JvmField val dispatcher: Dispatcher,
    @JvmField val scope: ValueCollector,
    completion: ResumeTarget?
) : CoroutineLambda(2, completion), BinaryFunction {
    /**
     * Holds the value passed to create, the task scope, until the first run; after that it holds
     * the per-slot value array across suspensions.
     */
    @JvmField var results: Any? = null
    @JvmField var selector: Selector? = null
    /**
     * Round stamp for each slot: a byte equal to the current round means that slot has already
     * delivered a value in this round.
     */
    @JvmField var finished: ByteArray? = null
    /**
     * Count of slots that have never received a value; an array is emitted only when this count is
     * zero.
     */
    @JvmField var remaining = 0
    /**
     * Round counter, stored through a byte so it wraps from 127 to -128 instead of growing.
     */
    @JvmField var round = 0
    /**
     * Resume point: 0 before the first run, 1 after suspending in receiveCatching, 2 or 3 after
     * suspending in the Dispatcher step with the working array or the cached copy.
     */
    @JvmField var label = 0

    /**
     * Builds a new instance that shares the same sources, cache, dispatcher and collector, so each
     * invoke starts at label 0 with state of its own.
     */
    override fun create(value: Any?, completion: ResumeTarget?): ResumeTarget =
        AwaitAllCoroutine(deferreds, resultCache, dispatcher, scope, completion).also {
            it.results = value
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as TaskScope?, p2 as ResumeTarget?) as AwaitAllCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarkers.COROUTINE_SUSPENDED
        val state = this.label
        val uninitialized = Symbols.uninitialized
        val unit = UnitValue.INSTANCE
        val target: Array<Any?>
        val requested: Selector
        val seen: ByteArray
        var incomplete: Int
        var currentRound: Int
        var received: Any?

        // label 1: waiting for the next value; labels 2 and 3: resumed after the transform step
        if (state == 1) {
            currentRound = this.round
            incomplete = this.remaining
            seen = this.finished!!
            requested = this.selector!!
            target = this.results as Array<Any?>
            // A resumed receive arrives as a ResultHolder, and its result is the item handled by
            // the loop below.
            ResultChecks.throwOnFailure(result)
            received = (result as ResultHolder).result
        } else {
            val lastRound: Int
            when (state) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val taskScope = this.results as TaskScope
                    incomplete = deferreds.size
                    // With no sources the coroutine completes at once, launches no branches and
                    // emits nothing.
                    if (incomplete == 0) {
                        return unit
                    }
                    target = arrayOfNulls<Any>(incomplete)
                    // Each slot starts as the uninitialized sentinel, so the first value for a
                    // slot can be told apart from a stored null.
                    ArrayUtils.fill(0, incomplete, uninitialized, target)
                    requested = Selectors.createSelector(incomplete, 0, 6)
                    // One counter is shared by all branches and starts at the number of sources.
                    val counter = AtomicInteger(incomplete)
                    for (i in 0 until incomplete) {
                        Launchers.launchBranch(taskScope, AwaitAllBranch(deferreds, i, counter, requested, null))
                    }
                    // All stamps start at 0 and the first round is 1, so no slot counts as already
                    // seen in the first batch.
                    seen = ByteArray(incomplete)
                    lastRound = 0
                }

                2 -> {
                    lastRound = this.round
                    incomplete = this.remaining
                    seen = this.finished!!
                    requested = this.selector!!
                    target = this.results as Array<Any?>
                    ResultChecks.throwOnFailure(result)
                }

                3 -> {
                    lastRound = this.round
                    incomplete = this.remaining
                    seen = this.finished!!
                    requested = this.selector!!
                    target = this.results as Array<Any?>
                    ResultChecks.throwOnFailure(result)
                }

                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            // Round numbers wrap through toByte; for example, a last round of 127 gives -128.
            currentRound = (lastRound + 1).toByte().toInt()
            // Every local is saved into the fields and label is set to 1 before receiving, so a
            // suspended receive resumes in the state-1 branch with the same values.
            results = target
            selector = requested
            finished = seen
            remaining = incomplete
            round = currentRound
            label = 1
            received = requested.receiveCatching(this)
            if (received === suspended) return suspended
        }

        while (true) {
            // A Pending item counts as no item, and receiving no item ends the coroutine with
            // Unit.
            if (received is Pending) {
                received = null
            }
            var ready = received as Ready?
            if (ready == null) {
                return unit
            }

            // Takes items that are already waiting without suspending. Example with two sources:
            // Ready(0,a1) fills slot 0 (remaining 2 to 1) and Ready(1,b1) fills slot 1 (1 to 0),
            // so [a1,b1] is emitted. If Ready(0,a2) follows a1 in the same round instead, a2
            // replaces a1 and the batch stops with one slot still empty.
            while (ready != null) {
                val index = ready.index
                // Only the first value for a slot lowers the count; later values only replace the
                // stored one.
                if (target[index] === uninitialized) {
                    incomplete--
                }
                target[index] = ready.value
                // A second value for the same slot in one round is stored, and then the batch
                // ends, so an emission can happen before more items from that slot are taken.
                if (seen[index].toInt() == currentRound) {
                    break
                }
                seen[index] = currentRound.toByte()
                var next = requested.tryReceive()
                if (next is Pending) {
                    next = null
                }
                ready = next as Ready?
            }

            if (incomplete == 0) {
                // When the cache supplies an array, the values are copied into it and the copy is
                // emitted under label 3; otherwise the working array itself is emitted under label
                // 2.
                val cached = resultCache.create() as Array<Any?>?
                val collector = this.scope
                if (cached == null) {
                    results = target
                    selector = requested
                    finished = seen
                    remaining = incomplete
                    round = currentRound
                    label = 2
                    val step = Dispatcher(3, this)
                    step.collector = collector
                    step.values = target
                    // If the step suspends, resumption enters branch 2 or 3, which restores the
                    // locals and starts the next round; if it does not suspend, control falls
                    // through to the same round increment below.
                    if (step.invokeSuspend(unit) === suspended) return suspended
                } else {
                    ArrayUtils.copyInto(0, 0, target.size, target, cached)
                    results = target
                    selector = requested
                    finished = seen
                    remaining = incomplete
                    round = currentRound
                    label = 3
                    val step = Dispatcher(3, this)
                    step.collector = collector
                    step.values = cached
                    if (step.invokeSuspend(unit) === suspended) return suspended
                }
            }

            // Each pass, whether or not it emitted, starts a new round before receiving again.
            currentRound = (currentRound + 1).toByte().toInt()
            results = target
            selector = requested
            finished = seen
            remaining = incomplete
            round = currentRound
            label = 1
            received = requested.receiveCatching(this)
            if (received === suspended) return suspended
        }
    }
}
