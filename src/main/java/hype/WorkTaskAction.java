/*
 * Runs one of many small tasks chosen by kind, casting payload to whatever type that case expects.
 * The tasks include building the launcher database, making an SQLite open helper, awaiting a
 * latch, running a Callable or Runnable, enqueueing a work continuation after a cycle check, and
 * cancelling then rescheduling jobs. Each case leaves its value in result, and any Throwable is
 * rethrown unwrapped through sneakyThrow.
 */
package hype;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.Callable;

import projekt.launcher.App;
import projekt.launcher.appprediction.AppDatabase;
import projekt.launcher.appprediction.AppDatabase_Impl;
import projekt.launcher.views.CustomScrimView;

public final class WorkTaskAction implements Action2 {
   /**
    * Selects the switch case in invoke. Values above 16 fall to the job-cancelling default.
    */
   public final byte kind;
   /**
    * Must have the type the chosen case casts to, or the cast throws ClassCastException.
    */
   public final Object payload;

   public WorkTaskAction(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      try {
         byte kind = this.kind;
         boolean flag = true;
         Unit unit = Unit.INSTANCE;
         Object result;
         switch (kind) {
         case 0: {
            Context app = (App) this.payload;
            HashSet registry = App.initCallbacks;
            // Migrations are registered and fallbackEnabled is set false. Multi-instance use and
            // write-ahead logging are switched on before build().
            DatabaseBuilder builder = FontLoader.databaseBuilder(app.getApplicationContext(), AppDatabase.class, "launcher_ext.db");
            builder.addMigrations(AppDatabase.MIGRATIONS);
            builder.fallbackEnabled = false;
            builder.multiInstanceEnabled = true;
            builder.walEnabled = true;
            result = (AppDatabase) builder.build();
            break;
         }
         case 1:
            return new CoroutineState((AppDatabase_Impl) this.payload);
         case 2: {
            int defaultValue = CustomScrimView.defaultValue;
            result = ((CustomScrimView) this.payload).alignment.value;
            break;
         }
         case 3:
            ((LatchHolder) this.payload).latch.await();
            result = unit;
            break;
         case 4: {
            OpenRequest request = (OpenRequest) this.payload;
            Hook callback = request.callback;
            Context context = request.context;
            String name = request.name;
            SQLiteOpenHelper helper;
            // The no-backup files directory is used only for a named database with useNoBackupDir
            // set. Otherwise the name, which may be null, is passed unchanged.
            if (name != null && request.useNoBackupDir) {
               File file = new File(context.getNoBackupFilesDir(), name);
               helper = new OpenHelper(context, file.getAbsolutePath(), new HelperDelegate((byte) 19), callback, request.options);
            } else {
               helper = new OpenHelper(context, request.name, new HelperDelegate((byte) 19), callback, request.options);
            }

            // The write-ahead logging choice from the request is applied to whichever helper was
            // built.
            helper.setWriteAheadLoggingEnabled(request.walEnabled);
            result = helper;
            break;
         }
         case 5: {
            LookupTarget lookup = ((SuspendLookup) this.payload).lookup;
            // Gives false only when the lookup is open and not stale, otherwise true.
            if (lookup.isOpen() && !lookup.isStale()) {
               flag = false;
            }

            result = flag;
            break;
         }
         case 6:
            result = new RequestAction((Request) this.payload);
            break;
         case 7: {
            Pair pair = (Pair) this.payload;
            result = pair.kind.invoke(pair.payload);
            break;
         }
         case 8:
            ((RightValue) this.payload).getClass();
            result = UUID.randomUUID().toString();
            break;
         case 9:
            // Checked exceptions from call() pass through unwrapped.
            result = ((Callable) this.payload).call();
            break;
         case 10:
            ((Runnable) this.payload).run();
            result = unit;
            break;
         case 11:
            result = AssistantLauncher.launch((StateProvider) this.payload);
            break;
         case 12: {
            ViewModelHolder holder = (ViewModelHolder) this.payload;
            // Registers a kind-0 ViewModelStep for this holder on its store.
            holder.getStore().addListener(new ViewModelStep(holder, (byte) 0));
            result = unit;
            break;
         }
         case 13:
            result = ((Application) this.payload).getSharedPreferences(StringPool.get(-9931141214789L), 0);
            break;
         case 14:
            ((Collaborator) this.payload).onComplete(unit);
            result = unit;
            break;
         case 15:
            // Drops the payload, itself a WorkTaskAction, from the shared pending set.
            ActionFactory.pending.remove((WorkTaskAction) this.payload);
            result = unit;
            break;
         case 16: {
            EnqueueTask task = (EnqueueTask) this.payload;
            int flags = Enqueuer.flags;
            WorkHolder holder = task.holder;
            WorkDatabase database = holder.database;
            HashSet names = new HashSet<>();
            names.addAll(task.names);
            // Ids gathered for the task. Meeting any of the task's own names here is treated as a
            // cycle.
            Collection collected = EnqueueTask.collectIds(task);
            Iterator iterator = names.iterator();

            // flag stays true when one of the task's names is also among its collected ids.
            while (true) {
               if (!iterator.hasNext()) {
                  names.removeAll(task.names);
                  flag = false;
                  break;
               }

               if (collected.contains((String) iterator.next())) {
                  break;
               }
            }

            // On a cycle, unit is nulled, so this action returns null instead of Unit.
            if (flag) {
               AdaptiveIconUtils.reportCycle(task, ")", "WorkContinuation has cycles (");
               unit = null;
            } else {
               Scheduler scheduler = holder.scheduler;
               // Scheduling and enqueueing share one transaction. Because endTransaction sits in
               // finally, a throw before setTransactionSuccessful leaves the transaction unmarked.
               database.beginTransaction();
               boolean enqueued;
               try {
                  SuspendJoiner.scheduleWork(database, scheduler, task);
                  enqueued = Enqueuer.enqueueWork(task);
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }

               // Scheduling runs only after the transaction has ended and only when enqueueWork
               // reported true.
               if (enqueued) {
                  WorkScheduling.schedule(scheduler, database, holder.tags);
               }
            }

            result = unit;
            break;
         }
         default: {
            WorkHolder holder = (WorkHolder) this.payload;
            WorkDatabase database = holder.database;
            Context context = holder.context;
            String tag = JobCanceller.TAG;
            // From API 34, every job on the scheduler that JobSchedulers.get returns is cancelled
            // first. The pending jobs found below are then cancelled one by one by id.
            if (Build.VERSION.SDK_INT >= 34) {
               JobSchedulers.get(context).cancelAll();
            }

            JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
            Collection jobs = JobCanceller.pendingJobs(context, jobScheduler);
            if (jobs != null && !jobs.isEmpty()) {
               Iterator jobIterator = jobs.iterator();

               while (jobIterator.hasNext()) {
                  JobInfo info = (JobInfo) jobIterator.next();
                  int jobId = info.getId();
                  JobCanceller.cancelJob(jobScheduler, jobId);
               }
            }

            ((Number) SuspendJoiner.runInTransaction(database.workSpecDao().database, false, true, new TransactionBlock((byte) 12))).intValue();
            WorkScheduling.schedule(holder.scheduler, database, holder.tags);
            result = unit;
         }
         }

         return result;
      } catch (Throwable thrown) {
         // Any failure from a case is rethrown as the same object rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from await() and call() unchanged, since invoke() declares none.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets any Throwable through. The RuntimeException return type only lets
      // callers write throw before the call.
      throw (T) thrown;
   }
}
