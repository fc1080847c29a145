/*
 * BatteryState keeps one untyped value and an enabled flag whose meaning depends on the
 * constructor used, and each method casts value to the type it expects. Calling a method on an
 * instance built by a different constructor therefore throws ClassCastException. readBatteryState
 * reads the last battery broadcast, derives a level fraction and a charging flag, and wraps both
 * in an instance that getChargeState and getBatteryLevel read. The same class also serves as a
 * delta source over a ScrollLogic and as a comma-separated index collector.
 */
package hype

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

  // Depending on the constructor used, value holds a ContextOptions, a battery level (Float?),
  // a Repository, an EventSink, an Attachment or a StringBuilder.
  class BatteryState : DeltaConnection, IndexVisitor {
    var enabled: Boolean = false
    var value: Any? = null

    /**
     * Each flag bit sets one ContextOptions switch: bit 2 sets monitor, 4 report, 8 invoke and 16
     * createResult. For example, flags 10 (2+8) enables monitor and invoke only. Bit 1 is never
     * read.
     */
    constructor(context: Context, flags: Int) {
      var monitor = 0
      if (flags and 2 != 0) monitor = 1
      var report = 0
      if (flags and 4 != 0) report = 1
      var invoke = 0
      if (flags and 8 != 0) invoke = 1
      var createResult = 0
      if (flags and 16 != 0) createResult = 1
      this.value =
        ContextOptions(context, monitor != 0, report != 0, invoke != 0, createResult != 0)
      this.enabled = true
    }

    constructor(value: Any?, enabled: Boolean) {
      this.enabled = enabled
      this.value = value
    }

    public constructor(source: Attachment, flag: Int) {
      this.value = source
      this.enabled = flag != 0
    }

    constructor(builder: StringBuilder) {
      this.value = builder
      this.enabled = true
    }

    /**
     * When enabled, this unpacks rowsTotal, adjusts it, dispatches it through the state, adjusts
     * it again and repacks it. It returns 0 while the state is in progress or when disabled.
     * bytesAvailable and cardData are ignored.
     */
    override fun computeDelta(bytesAvailable: Int, cardData: Long, rowsTotal: Long): Long {
      if (this.enabled) {
        var repo = this.value as ScrollLogic
        if (repo.state.isInProgress()) return 0L
        else return repo.pack(
          repo.adjust(
            repo.state.dispatch(
              repo.adjust(repo.unpack(rowsTotal))
            )
          )
        )
      } else return 0L
    }

    override suspend fun createResult(ts: Long): Result2 = Result2(0L)

    override fun computePreDelta(lastIndex: Int, c: Long): Long = 0L

    override suspend fun invoke(itemsRead: Long, delta: Long): Result2 {
      var result: Long = 0L
      if (this.enabled) {
        var repo = this.value as ScrollLogic
        // A busy repository contributes 0, so only delta goes into combine.
        if (!repo.busy) result = repo.settle(delta).packedValue
        result = Result2.combine(delta, result)
      }
      return Result2(result)
    }

    fun report(data: ReportData) {
      // Any Throwable from sending is caught, so report never throws.
      if (this.enabled) ReportStatus.code else try {
        (this.value as ReportTransport).send(
          TransportEvent(
            data,
            Priority.DEFAULT
          ), ScheduleCallback(11.toByte())
        )
      } catch (e: Throwable) {
        ReportStatus.code
      }
    }


    public fun getMonitor(): ContextOptions = this.value as ContextOptions
    public fun getBatteryLevel(): Float? = this.value as Float?

    override fun visitIndex(element: VisitedElement, index: Int) {
      var sb = this.value as StringBuilder
      // enabled works as a first-item marker: the first call clears it and writes no separator,
      // and later calls write ", " first, so indices 3 then 5 give "3, 5".
      if (this.enabled) this.enabled = false else sb.append(", ")
      sb.append(index)
    }

    public fun isEnabled(): Boolean = this.enabled

    // 1 when not charging or the level is unknown, 2 below 99 %, 3 otherwise
    public fun getChargeState(): Int {
      if (this.enabled) {
        val level = this.value as Float?
        if (level != null) {
          // For example, a level of 0.985 gives 2 and 1.0 gives 3.
          return if (level < 0.99) 2 else 3
        }
      }
      return 1
    }

    constructor() {}

    companion object {
      @JvmStatic
      fun readBatteryState(context: Context): BatteryState {
        var batteryState: BatteryState
        var batteryLevel: Float?
        var isCharging = false
        try {
          // Passing a null receiver returns the last sticky battery broadcast without registering
          // anything.
          val batteryStatus: Intent? =
            context.registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED"))
          if (batteryStatus != null) {
            var chargeStatus: Int = batteryStatus.getIntExtra("status", -1)
            // Status 2 (charging) or 5 (full) counts as charging.
            if (chargeStatus != -1 && (chargeStatus == 2 || chargeStatus == 5)) isCharging = true
            var level: Int = batteryStatus.getIntExtra("level", -1)
            var scale: Int = batteryStatus.getIntExtra("scale", -1)
            // For example, level 45 with scale 100 gives 0.45, while a missing extra gives null.
            batteryLevel = if (level == -1 || scale == -1) null else level.toFloat() / scale
          } else {
            batteryLevel = null
          }
        } catch (e: IllegalStateException) {
          Log.e("FirebaseCrashlytics", "An error occurred getting battery state.", e)
          batteryLevel = null
        }
        // The charging flag becomes enabled, so getChargeState returns 1 whenever the device is
        // not charging, whatever the level.
        batteryState = BatteryState(batteryLevel, isCharging)
        return batteryState
      }
    }
  }
