/*
 * Coroutine body that either hands a follow-up ViewModelTask to the SuggestionStats model's scope
 * (switchId 0) or, for any other id, builds launch statistics into that model. invoke always makes
 * a fresh instance through create, which carries over the model and the 0/1 choice, and then runs
 * invokeSuspend on it with Unit. The statistics path reads the first recorded launch and keeps
 * launches inside a window of at most 21 days. It logs distinct-app and entry counts, a sorted
 * package list, a per-day table and an average, sets enoughData, and stores three analysis results
 * on the model.
 */
package hype;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import projekt.launcher.App;

public final class AppLaunchStats extends BaseLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the branch in invoke, invokeSuspend and create: 0 for the task hand-off, any other
    * value for the statistics pass.
    */
   public final byte switchId;
   /**
    * Model whose fields (startAt, endAt, counts, launchCounts, score lists, enoughData) this
    * coroutine fills and whose log it appends to.
    */
   public final SuggestionStats state;

   public AppLaunchStats(SuggestionStats model, Continuation3 completion, byte id) {
      super(2, completion);
      this.switchId = id;
      this.state = model;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte id = this.switchId;
      CoroutineScope scope = (CoroutineScope)p1;
      Continuation3 completion = (Continuation3)p2;
      switch (id) {
         case 0:
            ((AppLaunchStats)this.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         default:
            ((AppLaunchStats)this.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      byte id = this.switchId;
      SuggestionStats model = this.state;
      switch (id) {
         case 0:
            CheckUtils.throwOnFailure($result);
            // Dereferences model so that a null model throws here, before anything is scheduled.
            model.getClass();
            Closer.launch(ScopeSupport.scopeOf(model), null, 0, new ViewModelTask(model, null, (byte)8), 3);
            return Unit.INSTANCE;
         default:
            CheckUtils.throwOnFailure($result);
            HashSet packages = App.sharedSet;
            CoroutineState dao = PrefsProvider.getInstance().appDatabase();
            // Runs TransactionBlock variant 10 in a transaction on the app database; a null result
            // means no launch is stored, and the pass then ends after a single log line.
            AppLaunch firstLaunch = (AppLaunch)SuspendJoiner.runInTransaction(dao.database, true, false, new TransactionBlock((byte)10));
            if (firstLaunch == null) {
               model.appendLog("No app launch data recorded yet.");
            } else {
               // The first launch's timestamp becomes the window start and is also stored on the
               // model.
               Instant start = model.startAt = Instant.ofEpochMilli(firstLaunch.timestamp);
               ArrayList dailyCounts = model.launchCounts;
               Integer[] counts = model.counts;
               // The analysed window ends 21 days after the first launch, or now if that is earlier.
               Instant limit = Instant.from(start).plus(Period.ofDays(21));
               // Example: a first launch 30 days ago gives endAt = start + 21 days, while one 5
               // days ago gives endAt = now.
               model.endAt = limit.isAfter(Instant.now()) ? Instant.now() : limit;
               Iterable launches = dao.launchesSince(model.startAt.toEpochMilli());
               ArrayList inRange = new ArrayList<>();
               for (Object launch : launches) {
                  // Strict comparison, so a launch stamped exactly at endAt is left out and the
                  // window is end-exclusive.
                  if (((AppLaunch)launch).timestamp < model.endAt.toEpochMilli()) {
                     inRange.add(launch);
                  }
               }

               // Counts whole days and drops any remainder, so a 5-day-20-hour window gives 5;
               // this drives the per-day table and the analyses.
               int days = (int)ChronoUnit.DAYS.between(model.startAt, model.endAt);
               AbstractCollection seenPackages = new HashSet<>();
               ArrayList distinctApps = new ArrayList<>();
               Iterator launchIterator = inRange.iterator();
               while (launchIterator.hasNext()) {
                  Object launch = launchIterator.next();
                  // HashSet.add returns false for a package already seen, so distinctApps keeps
                  // only the first launch of each package, in inRange order.
                  if (seenPackages.add(((AppLaunch)launch).packageName)) {
                     distinctApps.add(launch);
                  }
               }

               // counts[0] holds the number of distinct packages and counts[1] the number of
               // launches in the window; both are logged next.
               counts[0] = new Integer(distinctApps.size());
               counts[1] = new Integer(inRange.size());
               model.appendLog(model.logPrefix() + "apps " + counts[0].intValue() + "\n");
               model.appendLog(model.logPrefix() + "entries " + counts[1].intValue() + "\n\n");
               StringBuilder header = new StringBuilder().append(model.logPrefix());
               StringBuilder packageLines = new StringBuilder();
               Collection packageNames = new ArrayList<>(CollectionsUtil.sizeOrDefault(inRange, 10));
               Iterator nameSource = inRange.iterator();
               while (nameSource.hasNext()) {
                  packageNames.add(((AppLaunch)nameSource.next()).packageName);
               }

               // toSet drops repeated package names and sorted puts them in natural String order,
               // so each package appears once, alphabetically.
               Iterator nameIterator = CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toSet(packageNames))).iterator();
               while (nameIterator.hasNext()) {
                  packageLines.append((String)nameIterator.next());
                  packageLines.append('\n');
               }

               // The whole package list goes out as one log entry behind a single prefix.
               model.appendLog(header.append(packageLines.toString()).toString());
               model.appendLog(model.logPrefix() + "\nday total_launch\n");
               Iterator dayIterator = new IndexRange(0, days).iterator();
               while (((RangeIterator)dayIterator).hasNext) {
                  int day = ((IntIteratorBase)dayIterator).nextInt();
                  // Day index 0 is the calendar date of the first launch in the device's default
                  // zone, and each further index adds one day to it.
                  LocalDate date = Instant.from(model.startAt).plus(Period.ofDays(day)).atZone(ZoneId.systemDefault()).toLocalDate();
                  ArrayList dayLaunches = new ArrayList<>();
                  Iterator dayLaunchIterator = inRange.iterator();
                  while (dayLaunchIterator.hasNext()) {
                     Object launch = dayLaunchIterator.next();
                     // Launches are grouped by local calendar date, not by 24-hour spans from
                     // startAt, so with a start at 23:00 the next morning's launches count under
                     // day 1.
                     if (Closer.areEqual(date, Instant.ofEpochMilli(((AppLaunch)launch).timestamp).atZone(ZoneId.systemDefault()).toLocalDate())) {
                        dayLaunches.add(launch);
                     }
                  }

                  // Appends one entry per day index, in order, to the model's launchCounts list;
                  // the active-day count and the average below both read this list.
                  dailyCounts.add(new Integer(dayLaunches.size()));
                  model.appendLog(model.logPrefix() + day + " " + dayLaunches.size() + "\n");
               }

               // Count the days on which at least one launch happened.
               int activeDays;
               if (dailyCounts != null && dailyCounts.isEmpty()) {
                  activeDays = 0;
               } else {
                  Iterator countIterator = dailyCounts.iterator();
                  activeDays = 0;
                  while (countIterator.hasNext()) {
                     // If ++activeDays turns negative, the int counter has overflowed, and this is
                     // reported as a count overflow instead of letting it wrap.
                     if (((Number)countIterator.next()).intValue() > 0 && ++activeDays < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               // Example: launches on 6 different days give activeDays 6 and enoughData false; a
               // seventh active day makes it true.
               boolean enoughData = activeDays >= 7;
               model.enoughData.setValue(enoughData);
               StringBuilder avgLine = new StringBuilder().append(model.logPrefix()).append("avg ");
               Iterator sumIterator = dailyCounts.iterator();
               int total = 0;
               while (sumIterator.hasNext()) {
                  total += ((Number)sumIterator.next()).intValue();
               }

               // Integer division: 45 launches over 10 daily entries logs avg 4.
               model.appendLog(avgLine.append(total / dailyCounts.size()).append('\n').toString());
               model.appendLog(model.logPrefix() + "\n");
               model.appendLog(model.logPrefix() + "V1a\n");
               // Each analysis gets the same day count, start and launches; only the
               // LaunchSelector variant (1, 2 or 3) differs, and the results land in v1aScores,
               // v1bScores and v2Scores.
               model.v1aScores = model.analyze(days, model.startAt, inRange, new LaunchSelector(inRange, (byte)1));
               model.appendLog(model.logPrefix() + "\n");
               model.appendLog(model.logPrefix() + "V1b\n");
               model.v1bScores = model.analyze(days, model.startAt, inRange, new LaunchSelector(inRange, (byte)2));
               model.appendLog(model.logPrefix() + "\n");
               model.appendLog(model.logPrefix() + "V2\n");
               model.v2Scores = model.analyze(days, model.startAt, inRange, new LaunchSelector(inRange, (byte)3));
            }

            return Unit.INSTANCE;
      }
   }

   @Override
   public final Continuation3 create(Continuation3 completion, Object value) {
      switch (this.switchId) {
         case 0:
            // create keeps id 0 and turns any other id into 1, so the fresh instance runs in the
            // same mode with the same model.
            return (Continuation3)(new AppLaunchStats(this.state, completion, (byte)0));
         default:
            return (Continuation3)(new AppLaunchStats(this.state, completion, (byte)1));
      }
   }
}
