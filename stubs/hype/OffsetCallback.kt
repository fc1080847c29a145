// Stand-in for the pager fling's remaining-distance callback (renamed into hype): it keeps the distance last reported.
package hype

import kotlin.Unit

class OffsetCallback(val owner: Any, val scope: UpdateScope, val kind: Int) : (Float) -> Unit {
    var remaining = 0f

    override fun invoke(distance: Float) {
        remaining = distance
    }
}
