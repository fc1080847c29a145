/*
 * Bundles many unrelated single-method callbacks into one class: purchase consumption,
 * location-to-weather lookup, typeface and text-color updates, event-store maintenance, reflective
 * object creation, registry removal and IME content commits. Each method casts delegate to the
 * type it needs, so a Dispatcher works only through the interface its delegate was built for. A
 * mismatch fails with a ClassCastException at the first cast. Methods with several behaviours
 * switch on tag, and the rest ignore it. onLocationResult creates a tag-15 Dispatcher whose
 * onSuccess feeds accept, which chains location results back into this class.
 */
package hype;

import android.content.ClipData;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.WorkSource;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.folder.Folder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import projekt.launcher.App;
import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.views.smartspace.SmartspaceView;

public final class Dispatcher implements PurchasesConsumer, TypefaceCallback, ValueConsumer, CanvasDrawer, ResultListener, GuardedBlock, Supplier2, CompleteListener, Task2Callback, SuccessListener {
   // Selects which of the shared callbacks this instance performs.
   public final byte tag;
   /**
    * The runtime type must match the cast in whichever callback is invoked. No check is made
    * beyond that cast.
    */
   public final Object delegate;

   public Dispatcher(Object delegate, byte tag) {
      this.tag = tag;
      this.delegate = delegate;
   }

   @Override
   public void consumePurchases(List purchases) {
      BillingManager manager = (BillingManager) this.delegate;
      LockMonitor.trace(-2449308185157L);
      LockMonitor.trace(-2505142760005L);
      // An empty purchase list wipes every stored preference, sets the config flag to true and
      // shows a toast. Nothing is consumed in that case.
      if (purchases.isEmpty()) {
         HashSet set = App.initCallbacks;
         SharedPreferences preferences = PrefsProvider.getInstance().getPreferences();
         LockMonitor.trace(-9858126770757L);
         SharedPreferences.Editor editor = preferences.edit();
         editor.clear();
         // commit writes synchronously, so the preferences are already cleared when the flag is
         // set and the toast appears. Its boolean result is ignored.
         editor.commit();
         FlagHolder holder = ConfigFlags.holder;
         ConfigFlags.setFlag(true);
         Toast.makeText(LauncherUtils.getContext(), LockMonitor.trace(-2548092432965L), 0).show();
         return;
      }

      Iterator iterator = purchases.iterator();
      while (iterator.hasNext()) {
         JSONObject json = ((PurchaseRecord) iterator.next()).json;
         // The "token" key wins, and "purchaseToken" is read only as the fallback value for when
         // "token" is absent.
         String token = json.optString("token", json.optString("purchaseToken"));
         if (token == null) {
            ArgError.fail("Purchase token must be set");
            break;
         }

         PurchaseRequest request = new PurchaseRequest();
         request.tag = token;
         LockMonitor.trace(-2642581713477L);
         BillingClientHolder client = manager.billingClient;
         if (client == null) {
            LockMonitor.trace(-2689826353733L);
            client = null;
         }

         // Each purchase gets its own request and a new CrashlyticsHelper with tag 1. Consumption
         // is asynchronous, so the loop does not wait for earlier purchases to finish.
         client.consumeAsync(request, new CrashlyticsHelper((byte) 1));
      }
   }

   @Override
   public void onLocationResult(TaskImpl task) {
      SmartspaceView view = (SmartspaceView) this.delegate;
      int stable = SmartspaceView.stable;
      // A weather fetch starts immediately only for a successful task with a non-null location. A
      // failed task and a null result both fall through to a fresh location request.
      if (task.isSuccessful()) {
         Location location = (Location) task.getResult();
         if (location != null) {
            view.weatherManager.fetchWeather(new Coordinate(location.getLatitude(), location.getLongitude()), view.unitMode);
            return;
         }
      }

      // No last known location: request a fresh one.
      LocationClient locationClient = view.locationClient;
      CancellationSource cancellationSource = new CancellationSource((byte) 10);
      // Priority 102 is validated before it is placed in the request spec, so a rejected value
      // fails before anything is built or sent.
      Priorities.validate(102);
      LocationRequestSpec request = new LocationRequestSpec(10000L, 0, 102, Long.MAX_VALUE, false, 0, new WorkSource(null), null);
      // The check fails if the new cancellation source's token is already canceled.
      LockMonitor.checkState("cancellationToken may not be already canceled", !((TaskImpl) cancellationSource.token).isCanceled());
      ApiCallBuilder builder = ApiCallBuilder.builder();
      builder.action = new RequestAction(request, cancellationSource, (byte) 13);
      builder.methodKey = 2415;
      TaskImpl requestTask = locationClient.execute(0, builder.build());
      TaskSource taskSource = new TaskSource(cancellationSource);
      TaskForwarder forwarder = new TaskForwarder(taskSource, (byte) 27);
      TaskExecutor executor = TaskExecutors.DEFAULT;
      // The forwarder passes the request task's completion into taskSource, decoupling the task
      // that listeners observe from the one the client returns.
      requestTask.addOnCompleteListener(executor, forwarder);
      TaskImpl resultTask;
      LocationResultHandler handler = new LocationResultHandler(resultTask = taskSource.task, view, (byte) 20);
      // On success the location goes to onSuccess, then accept, then LocationResultHandler.handle,
      // all on the default executor.
      resultTask.addOnSuccessListener(executor, new Dispatcher(handler, (byte) 15));
   }

   @Override
   public Object onComplete(TaskImpl task) {
      ((CountDownLatch) this.delegate).countDown();
      return null;
   }

   @Override
   public void draw(Canvas canvas) {
      ((Painter) this.delegate).draw(canvas, 1.0F);
   }

   @Override
   public void onLoaded(Typeface typeface) {
      // Forwards to applyTypeface so that both interfaces share the same tag switch.
      applyTypeface(typeface);
   }

   @Override
   public void applyTypeface(Typeface typeface) {
      Object target = this.delegate;
      switch (this.tag) {
         // For tag 7 the delegate is a PreferenceChangeListener whose target is a Folder, and only
         // the folder-name view is updated.
         case 7:
            ((Folder) ((PreferenceChangeListener) target).target).mFolderName.setTypeface(typeface);
            return;
         default: {
            TextView[] views = (TextView[]) target;
            int stable = SmartspaceView.stable;
            for (TextView view : views) {
               // Null slots in the array are skipped, so a partially filled array is allowed.
               if (view != null) {
                  view.setTypeface(typeface);
               }
            }
            return;
         }
      }
   }

   @Override
   public Object run() {
      Object target = this.delegate;
      switch (this.tag) {
         case 17: {
            EventStore store = ((StoreTask) target).eventStore;
            SQLiteDatabase db = store.getDatabase();
            // For tag 17, the delete and the timestamp update share one transaction. If either
            // statement throws, setTransactionSuccessful is skipped and endTransaction rolls both
            // back.
            db.beginTransaction();
            try {
               db.compileStatement("DELETE FROM log_event_dropped").execute();
               // The clock value is appended directly into the SQL text as a number.
               db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }
            return null;
         }
         default: {
            WorkInitializerTask task = (WorkInitializerTask) target;
            // The query runs inside the store's transaction, and each EventContext it returns is
            // then scheduled with 1 and false.
            for (EventContext context : (Iterable<EventContext>) ((EventStore) task.store).inTransaction(new StoreQuery((byte) 9))) {
               ((UploadScheduler) task.scheduler).schedule(context, 1, false);
            }
            return null;
         }
      }
   }

   @Override
   public Object createInstance() {
      Object target = this.delegate;
      switch (this.tag) {
         case 3: {
            Constructor constructor = (Constructor) target;
            Object instance = null;
            try {
               // For tag 3, the no-argument constructor is invoked. An InstantiationException
               // becomes a RuntimeException, and an InvocationTargetException is reported with its
               // underlying cause rather than the wrapper.
               instance = constructor.newInstance((Object[]) null);
            } catch (InstantiationException e) {
               throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describeConstructor(constructor) + "' with no args", e);
            } catch (InvocationTargetException e) {
               Preconditions2.fail("Failed to invoke constructor '" + ReflectionUtil.describeConstructor(constructor) + "' with no args", e.getCause());
            } catch (IllegalAccessException e) {
               ReflectionAccessor accessor = ReflectionUtil.accessor;
               Preconditions2.fail("Unexpected IllegalAccessException occurred (Gson 2.15.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
            }
            return instance;
         }
         default: {
            Class type = (Class) target;
            try {
               // For any other tag, an instance is allocated from the Class without calling a
               // constructor. Any exception is wrapped with a hint about registering a creator or
               // adding a no-args constructor.
               return InstanceAllocator.instance.allocate(type);
            } catch (Exception e) {
               throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
            }
         }
      }
   }

   // A successful task's result goes to accept.
   @Override
   public void onSuccess(Object result) {
      accept(result);
   }

   @Override
   public void accept(Object value) {
      // Expects the delegate of the tag-15 instances built in onLocationResult.
      LocationResultHandler handler = (LocationResultHandler) this.delegate;
      int stable = SmartspaceView.stable;
      handler.handle(value);
   }

   // Removes the first registry entry equal to the wrapped function.
   public void removeEntry() {
      BinaryFunction function = (BinaryFunction) this.delegate;
      // The list is rebuilt and reassigned under LOCK instead of mutated in place, so a reader
      // still holding the old list never sees it change. For example, [a, f, b, f] becomes [a, b,
      // f], and later duplicates survive.
      synchronized (Registry.LOCK) {
         Iterable entries = Registry.entries;
         ArrayList list = new ArrayList<>(CollectionsUtil.sizeOrDefault(entries, 10));
         boolean removed = false;
         for (Object entry : entries) {
            boolean keep = true;
            if (!removed && BitmapUtils.areEqual(entry, function)) {
               removed = true;
               keep = false;
            }
            if (keep) {
               list.add(entry);
            }
         }
         Registry.entries = list;
      }
   }

   @Override
   public void onResult(Object value) {
      Object target = this.delegate;
      switch (this.tag) {
         // For tag 1, the Boolean value does not affect the outcome, and the view is simply asked
         // to lay out again.
         case 1: {
            View view = (IntentRequest) target;
            Boolean state = (Boolean) value;
            view.requestLayout();
            return;
         }
         case 6: {
            Folder folder = (Folder) target;
            Integer color = (Integer) value;
            Rect rect = Folder.sTempRect;
            // For tag 6, the same color is applied to the folder name text and to the icon tint.
            folder.mFolderName.setTextColor(color.intValue());
            folder.mIconView.setImageTintList(ColorStateList.valueOf(color));
            return;
         }
         // Any other tag treats the delegate as a BubbleTextView and applies the color to its
         // text.
         default:
            ((BubbleTextView) target).setTextColor(((Integer) value).intValue());
            return;
      }
   }

   @Override
   public void dispatch(Object value) {
      ((ResultSink) ((ValueHolder3) this.delegate).getValue()).deliver(value);
   }

   public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
      ContentTarget target = (ContentTarget) this.delegate;
      int sdk = Build.VERSION.SDK_INT;
      // Permission is requested first only on API 25 and above when flag bit 0 is set. If the
      // request throws, the failure is logged and false is returned before any content is built.
      if (sdk >= 25 && (flags & 1) != 0) {
         try {
            ((InputContentSource) inputContentInfo.delegate).requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return false;
         }

         Parcelable inputContentInfoApi25 = (Parcelable) ((InputContentSource) inputContentInfo.delegate).getInputContentInfo();
         if (opts == null) {
            opts = new Bundle();
         } else {
            // Copying into a new Bundle leaves the caller's opts unmodified when the content-info
            // extra is added.
            opts = new Bundle(opts);
         }

         opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoApi25);
      }

      InputContentSource source;
      ClipData clip = new ClipData((source = (InputContentSource) inputContentInfo.delegate).getDescription(), new ClipData.Item(source.getContentUri()));
      ContentBuilder builder;
      // API 31 and above use ContentBuilderApi31, and lower levels fill a compat builder. Both
      // receive the same clip and source value 2.
      if (sdk >= 31) {
         builder = new ContentBuilderApi31(clip, 2);
      } else {
         ContentBuilderCompat compat = new ContentBuilderCompat();
         builder = compat;
         compat.clip = clip;
         compat.source = 2;
      }

      builder.setLinkUri(source.getLinkUri());
      builder.setExtras(opts);
      // Returns true only when receiveContent returns null, and false for any non-null result.
      return ContentReceivers.receiveContent(target, builder.build()) == null;
   }
}
