/*
 * Holds fourteen separate coroutine bodies in one two-argument suspend lambda class, and the label
 * byte picks which body an instance runs. The bodies include: hashing a file to MD5 hex for a
 * state holder, swapping a suggestion job, refreshing icon-pack packages for every user profile,
 * loading sorted icon-pack names, building the app selection list, replacing adapter items,
 * exporting suggestion stats as a zip of CSV files shared through a chooser, setting up the
 * icon-pack panel, and locking the screen. invoke asks create for a fresh instance with the same
 * label, then runs that instance's invokeSuspend with Unit as the result. Each body reads its
 * inputs only from firstArg and secondArg, cast to the types its label expects.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.UserHandle;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.time.Instant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipOutputStream;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

/**
 * An instance runs one body only. secondArg is fixed by the constructor. firstArg either comes
 * from the constructor or is filled in by create from the coroutine receiver, depending on the
 * label.
 */
public final class LauncherTask2 extends BaseLambda implements Function2<Object, Object, Object> {
   // selects which of the bundled coroutine bodies this instance runs
   public final byte label;

   /**
    * Set by every constructor and cast according to the label, for example to File for label 0,
    * SuggestionStats for label 9 and ProjektLauncher for label 12.
    */
   public final Object secondArg;

   /**
    * Not final because create assigns the receiver value to it for labels 1, 2, 6, 10 and 12. The
    * other labels receive it through the four-argument constructor.
    */
   public Object firstArg;

   @Override
   public final Object invoke(Object receiver, Object completion) {
      // Passing Unit as the initial result means the throwOnFailure check that opens each body
      // finds no failure and lets the body run.
      Unit u = Unit.INSTANCE;
      switch (this.label) {
         case 0:
            ((LauncherTask2) (Object) this.create((CoroutineScope)receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(u);
            return u;
         case 1:
            // For label 1 the returned value is the Boolean from the job swap, so the caller
            // learns whether the new job was stored.
            return ((LauncherTask2) (Object) this.create((CoroutineScope)receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(u);
         case 2:
            // The receiver is passed without a cast here, because the label 2 body itself casts
            // firstArg to SessionOwner.
            return ((LauncherTask2) (Object) this.create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(u);
         case 3:
            ((LauncherTask2) (Object) this.create((CoroutineScope)receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(u);
            return u;
         case 4:
            ((LauncherTask2) (Object) this.create((CoroutineScope)receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(u);
            return u;
         case 5:
            ((LauncherTask2) (Object) this.create((CoroutineScope)receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(u);
            return u;
         case 6:
            ((LauncherTask2) (Object) this.create((ProduceStateScope)receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(u);
            return u;
         case 7:
            ((LauncherTask2) (Object) this.create((CoroutineScope)receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(u);
            return u;
         case 8:
            ((LauncherTask2) (Object) this.create((CoroutineScope)receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(u);
            return u;
         case 9:
            ((LauncherTask2) (Object) this.create((CoroutineScope)receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(u);
            return u;
         case 10:
            ((LauncherTask2) (Object) this.create((CoroutineScope)receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(u);
            throw null;
         case 11:
            ((LauncherTask2) (Object) this.create((CoroutineScope)receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(u);
            return u;
         case 12:
            ((LauncherTask2) (Object) this.create((CoroutineScope)receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(u);
            return u;
         default:
            ((LauncherTask2) (Object) this.create((CoroutineScope)receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(u);
            return u;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch (this.label) {
            case 0: {
               ResultKt.throwOnFailure(result);
               ProduceStateScope holder = (ProduceStateScope)this.firstArg;
               File file = (File) this.secondArg;
               // Starting from null lets the variable be definitely assigned on the path where the
               // lookup succeeds.
               MessageDigest digest = null;
               try {
                  digest = MessageDigest.getInstance("MD5");
               } catch (NoSuchAlgorithmException e) {
                  // If the digest algorithm is unavailable, the holder receives null and the body
                  // ends normally instead of throwing.
                  Log.e("MD5", "Exception while getting digest", e);
                  holder.setValue((String) null);
                  return Unit.INSTANCE;
               }
               InputStream is = null;
               try {
                  is = new FileInputStream(file);
               } catch (FileNotFoundException e) {
                  // A missing or unopenable file likewise publishes null rather than failing the
                  // coroutine.
                  Log.e("MD5", "Exception while getting FileInputStream", e);
                  holder.setValue((String) null);
                  return Unit.INSTANCE;
               }
               String hash;
               try {
                  // Reading in 8192-byte chunks keeps memory use independent of the file size.
                  byte[] buffer = new byte[8192];
                  int read;
                  // read returns -1 at end of stream, which ends the loop. Only the first read
                  // bytes of each chunk are fed to the digest, so a short final chunk adds no
                  // stale buffer data.
                  while ((read = is.read(buffer)) > 0) {
                     digest.update(buffer, 0, read);
                  }
                  byte[] md5sum = digest.digest();

                  // Signum 1 makes the 16 digest bytes a non-negative number, so toString(16) has
                  // no minus sign. Leading zero nibbles are lost, though: a digest that starts
                  // with byte 0x0a gives only 31 hex characters.
                  hash = new BigInteger(1, md5sum).toString(16);
                  // %32s right-aligns the hex text in 32 characters padded with spaces, and
                  // replace turns those spaces into zeros. For example, a 31-character result
                  // gains one leading 0. Hex digits contain no spaces, so only the padding
                  // changes.
                  hash = String.format("%32s", Arrays.copyOf(new Object[]{hash}, 1)).replace(' ', '0');
               } catch (IOException e) {
                  // A read error escapes as a RuntimeException instead of publishing null, so in
                  // that case the holder keeps its previous value.
                  throw new RuntimeException("Unable to process file for MD5", e);
               } finally {
                  try {
                     // The stream is closed on both the success path and the error path. A failure
                     // to close is only logged, so it does not hide the computed hash or an
                     // earlier exception.
                     is.close();
                  } catch (IOException e) {
                     Log.e("MD5", "Exception on closing MD5 input stream", e);
                  }
               }
               holder.setValue(hash);
               return Unit.INSTANCE;
            }
            case 1: {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.firstArg;
               SuggestionsHolder holder = (SuggestionsHolder) this.secondArg;
               // getAndSet takes the previous job and clears the slot in one atomic step, so only
               // this call hands that job to JobSwapTask.
               Lazy2 oldJob = (Lazy2)holder.job.getAndSet((Object)null);
               AtomicReference jobRef = holder.job;
               // The launched JobSwapTask receives the old job and the holder, and runs in the
               // receiver scope.
               Job newJob = Closer.launch$default(scope, null, 0, new JobSwapTask(oldJob, holder, null, (byte) 1), 3);
               // keep the new job unless another one was stored in the meantime
               while (true) {
                  boolean stored;
                  // compareAndSet succeeds only while the slot is still empty, and then the body
                  // returns true. If it fails but the slot reads null, the slot was cleared
                  // between the two calls, so the loop tries again. A non-null read returns false.
                  if (jobRef.compareAndSet(null, newJob)) {
                     stored = true;
                  } else {
                     if (jobRef.get() == null) {
                        continue;
                     }
                     stored = false;
                  }
                  return stored;
               }
            }
            case 2: {
               ResultKt.throwOnFailure(result);
               // A new session is created from the receiver for each run. The loader's result
               // becomes this body's result, which invoke returns to its caller.
               Session session = ((SessionOwner) this.firstArg).createSession();
               return ((IconLoader) this.secondArg).process(session);
            }
            case 3: {
               ResultKt.throwOnFailure(result);
               Context context = (Context) this.firstArg;
               // The launcher apps service and the full list of user profiles are fetched once,
               // before the nested loops.
               LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(context);
               Collection users = UserManagerCompat.getInstance(context).getUserProfiles();
               ThemeManager themeManager = (ThemeManager) this.secondArg;
               IconsHandler iconsHandler = themeManager.getIconsHandler();
               AppListener connector = themeManager.appListener;
               // minus returns a new set without the one hard-coded package, so the icons
               // handler's own set is left unchanged. Each remaining package is checked against
               // every profile.
               for (String pn : (Set<String>) SetsKt.minus(iconsHandler.getPackageNames(), "com.google.android.calendar")) {
                  for (UserHandle user : (Collection<UserHandle>) users) {
                     // Only profiles where the package is enabled are touched. A package disabled
                     // everywhere triggers neither a change notification nor a shortcut query.
                     if (launcherApps.isPackageEnabledForProfile(pn, user)) {
                        connector.onPackageChanged(pn, user);
                        // The change notification comes first, and the shortcut loader is queued
                        // after it. An empty query result queues nothing.
                        List shortcuts = ShortcutRegistry.getInstance(context).queryShortcuts(2, pn, null, null, user);
                        if (!shortcuts.isEmpty()) {
                           connector.enqueue(new PackageShortcutLoader(pn, shortcuts, user, false));
                        }
                     }
                  }
               }

               return Unit.INSTANCE;
            }
            case 4:
               ResultKt.throwOnFailure(result);
               ((IconLoader) this.firstArg).process((String) this.secondArg);
               return Unit.INSTANCE;
            case 5: {
               ResultKt.throwOnFailure(result);
               ProduceStateScope holder = (ProduceStateScope)this.firstArg;
               IconsHandler settings = ((EditBottomSheet) this.secondArg).iconsHandler;
               // loadIconPacks refreshes settings.iconPacks before the map is read on the next
               // line. Reading the map first would use stale entries.
               settings.loadIconPacks(false);
               Map iconPacks = settings.iconPacks;
               // mapCapacity sizes the LinkedHashMap for the entry count so that filling it needs
               // no rehash. LinkedHashMap keeps the pack order during filling.
               int capacity = MapsKt.mapCapacity(iconPacks.size());
               LinkedHashMap names = new LinkedHashMap<>(capacity);
               for (Map.Entry entry : (Set<Map.Entry>) iconPacks.entrySet()) {
                  // Each pack key is mapped to the text of its label.
                  names.put(entry.getKey(), ((IconPackInfo) entry.getValue()).getLabel().toString());
               }
               // The map becomes a list of key and label pairs, ordered by the comparator, and is
               // published to the holder. No packs yields an empty list.
               holder.setValue(CollectionsKt.sortedWith(MapsKt.toList(names), new ComparatorHolder((byte) 17)));
               return Unit.INSTANCE;
            }
            case 6: {
               ProduceStateScope scope = (ProduceStateScope)this.firstArg;
               ResultKt.throwOnFailure(result);
               CoroutineDispatcher defaultMode = ActionRegistry.DEFAULT_MODE;
               BackgroundDispatcher dispatcher = BackgroundDispatcher.INSTANCE;
               EditBottomSheet sheet = (EditBottomSheet) this.secondArg;
               // Starts the label 5 loader on the BackgroundDispatcher instance, with the same
               // scope and sheet, so the sorted names are published to this same
               // ProduceStateScope. This body returns without waiting for that loader.
               Closer.launch$default(scope, dispatcher, 0, new LauncherTask2(scope, sheet, null, (byte) 5), 2);
               return Unit.INSTANCE;
            }
            case 7: {
               ResultKt.throwOnFailure(result);
               AppSelectionModel model = (AppSelectionModel)this.firstArg;
               // Sorting is skipped for zero or one activity, since such a list is already in
               // order.
               ArrayList activities = com.android.launcher3.PlatformUtilities.getAllLauncherActivities((Context) this.secondArg);
               if (activities.size() > 1) {
                  ListSorts.sortWith(activities, new ComparatorHolder((byte) 19));
               }

               // The activity count is used as the initial capacity, so the request list grows
               // without resizing.
               ArrayList requests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activities, 10));
               for (LauncherActivityInfo info : (ArrayList<LauncherActivityInfo>) activities) {
                  ComponentName componentName = info.getComponentName();
                  String title = info.getLabel().toString();
                  // The activity icon is converted to a Bitmap and wrapped in a BitmapHandle for
                  // the request.
                  Bitmap bitmap = IconsHandler.toBitmap(info.getIcon(0));
                  BitmapHandle icon = new BitmapHandle(bitmap);
                  requests.add(new ShortcutRequest(componentName, title, icon));
               }

               ArrayList checkedStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(requests, 10));
               for (ShortcutRequest shortcutRequest : (ArrayList<ShortcutRequest>) requests) {
                  // Each request's checked state is looked up by component name. The result list
                  // stays index-aligned with the requests.
                  boolean checked = (Boolean) model.selections.isChecked(shortcutRequest.componentName);
                  checkedStates.add(checked);
               }

               // zip pairs requests and states by position, and toMap turns the pairs into a
               // request-to-checked map. The map is published to uiState together with false.
               Map shortcuts = MapsKt.toMap(CollectionsKt.zip(requests, checkedStates));
               model.uiState.setValue(new AppListState(shortcuts, false));
               return Unit.INSTANCE;
            }
            case 8: {
               ResultKt.throwOnFailure(result);
               IconPackAdapter adapter = (IconPackAdapter)this.firstArg;
               Collection items = adapter.items;
               // Clearing before addAll makes the adapter hold exactly the new list instead of
               // appending to it. The change is announced only after both steps finish.
               items.clear();
               items.addAll((List) this.secondArg);
               adapter.dispatcher.notifyChanged();
               return Unit.INSTANCE;
            }
            case 9: {
               SuggestionStats stats = (SuggestionStats)this.secondArg;
               Context context = (Context) this.firstArg;
               ResultKt.throwOnFailure(result);
               // The whole zip archive is built in memory first, and only afterwards written to a
               // cache file.
               ByteArrayOutputStream outStream = new ByteArrayOutputStream();
               try {
                  // If writing an entry throws, closeFinally closes the zip stream with that error
                  // and then rethrows it. An IOException ends up in the outer catch, where it is
                  // printed.
                  ZipOutputStream zipOutputStream = new ZipOutputStream(outStream);
                  try {
                     StringBuilder mainCsv = new StringBuilder("start_at,end_at,apps_count,entries_count\n");
                     StringBuilder mainRow = new StringBuilder();
                     Instant startAt = stats.startAt;
                     Integer[] counts = stats.counts;
                     // main.csv holds a header and one row of startAt and endAt in epoch
                     // milliseconds, followed by counts[0] and counts[1]. For example, start 1000,
                     // end 5000 and counts 12 and 340 give the row 1000,5000,12,340.
                     SuggestionStats.writeEntry(zipOutputStream, "main.csv", mainCsv.append(mainRow.append(startAt.toEpochMilli()).append(',').append(stats.endAt.toEpochMilli()).append(',').append(counts[0].intValue()).append(',').append(counts[1].intValue()).toString()).append('\n').toString());

                     StringBuilder launchCsv = new StringBuilder();
                     launchCsv.append("day,total_launch");
                     launchCsv.append('\n');
                     Iterator launches = stats.launchCounts.iterator();
                     // The day index starts at 0 and rises by one per element. The negative check
                     // catches the index overflowing past Integer.MAX_VALUE.
                     int day = 0;
                     while (launches.hasNext()) {
                        Object item = launches.next();
                        int next = day + 1;
                        if (day < 0) {
                           CollectionsKt.throwIndexOverflow();
                           throw null;
                        }
                        // Each row pairs the day index with that day's count. For example, the
                        // first element 17 gives the row 0,17.
                        launchCsv.append(day + "," + ((Number) item).intValue());
                        launchCsv.append('\n');
                        day = next;
                     }
                     SuggestionStats.writeEntry(zipOutputStream, "launch_count.csv", launchCsv.toString());

                     StringBuilder v1aCsv = new StringBuilder();
                     v1aCsv.append("day,n1,n2,n3,n4,n5");
                     v1aCsv.append('\n');
                     // In v1a.csv each element is an array of five Doubles. Each value is passed
                     // through formatValue and written after the day index.
                     Iterator v1aRows = stats.v1aScores.iterator();
                     int v1aDay = 0;
                     while (v1aRows.hasNext()) {
                        Object item = v1aRows.next();
                        int next = v1aDay + 1;
                        if (v1aDay < 0) {
                           CollectionsKt.throwIndexOverflow();
                           throw null;
                        }
                        Double[] combo = (Double[]) item;
                        v1aCsv.append(v1aDay + "," + stats.formatValue(combo[0].doubleValue()) + "," + stats.formatValue(combo[1].doubleValue()) + "," + stats.formatValue(combo[2].doubleValue()) + "," + stats.formatValue(combo[3].doubleValue()) + "," + stats.formatValue(combo[4].doubleValue()));
                        v1aCsv.append('\n');
                        v1aDay = next;
                     }
                     SuggestionStats.writeEntry(zipOutputStream, "v1a.csv", v1aCsv.toString());

                     StringBuilder v1bCsv = new StringBuilder();
                     v1bCsv.append("day,n1,n2,n3,n4,n5");
                     v1bCsv.append('\n');
                     // v1b.csv uses the same layout as v1a.csv, taking its rows from v1bScores.
                     Iterator v1bRows = stats.v1bScores.iterator();
                     int v1bDay = 0;
                     while (v1bRows.hasNext()) {
                        Object item = v1bRows.next();
                        int next = v1bDay + 1;
                        if (v1bDay < 0) {
                           CollectionsKt.throwIndexOverflow();
                           throw null;
                        }
                        Double[] combo = (Double[]) item;
                        v1bCsv.append(v1bDay + "," + stats.formatValue(combo[0].doubleValue()) + "," + stats.formatValue(combo[1].doubleValue()) + "," + stats.formatValue(combo[2].doubleValue()) + "," + stats.formatValue(combo[3].doubleValue()) + "," + stats.formatValue(combo[4].doubleValue()));
                        v1bCsv.append('\n');
                        v1bDay = next;
                     }
                     SuggestionStats.writeEntry(zipOutputStream, "v1b.csv", v1bCsv.toString());

                     StringBuilder v2Csv = new StringBuilder();
                     v2Csv.append("day,n1,n2,n3,n4,n5");
                     v2Csv.append('\n');
                     // v2.csv uses the same layout as the two files above, taking its rows from
                     // v2Scores.
                     Iterator v2Rows = stats.v2Scores.iterator();
                     int v2Day = 0;
                     while (v2Rows.hasNext()) {
                        Object item = v2Rows.next();
                        int next = v2Day + 1;
                        if (v2Day < 0) {
                           CollectionsKt.throwIndexOverflow();
                           throw null;
                        }
                        Double[] combo = (Double[]) item;
                        v2Csv.append(v2Day + "," + stats.formatValue(combo[0].doubleValue()) + "," + stats.formatValue(combo[1].doubleValue()) + "," + stats.formatValue(combo[2].doubleValue()) + "," + stats.formatValue(combo[3].doubleValue()) + "," + stats.formatValue(combo[4].doubleValue()));
                        v2Csv.append('\n');
                        v2Day = next;
                     }
                     SuggestionStats.writeEntry(zipOutputStream, "v2.csv", v2Csv.toString());

                     StringBuilder entriesCsv = new StringBuilder();
                     entriesCsv.append("id,name,timestamp,last_app");
                     entriesCsv.append('\n');
                     HashSet sharedSet = App.sharedSet;
                     // Launch entries are queried with 0 as the since bound. Each entry becomes
                     // one comma-joined row of id, name, timestamp and last app.
                     for (SuggestionEntry entry : (List<SuggestionEntry>) PrefsProvider.getAppDatabase().appLaunchDao().getSince(0L)) {
                        entriesCsv.append(entry.id + "," + entry.name + "," + entry.timestamp + "," + entry.lastApp);
                        entriesCsv.append('\n');
                     }
                     SuggestionStats.writeEntry(zipOutputStream, "full_entries.csv", entriesCsv.toString());
                  } catch (Throwable e) {
                     ResourcesCache.closeFinally(zipOutputStream, e);
                     throw e;
                  }
                  // Closing the zip stream writes its trailing directory. It must come before
                  // toByteArray, or the saved archive would be incomplete.
                  zipOutputStream.close();
               } catch (IOException e) {
                  e.printStackTrace();
               }

               Locale locale = Locale.ROOT;
               // Locale.ROOT keeps the timestamp digits unlocalized. The file name is built from
               // the prefix, this timestamp and the .zip suffix.
               String timestamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", locale).format(new Date());
               File cacheDir = context.getCacheDir();
               File file = new File(cacheDir, ConcurrentChecker.buildFileName("suggestions-stats_", timestamp, ".zip"));
               // Any existing file with the same name is removed first, and the result of delete
               // is ignored.
               file.delete();
               byte[] bytes = outStream.toByteArray();

               // If the write throws, closeFinally closes the file stream and rethrows. On the
               // normal path the stream is closed right after the write.
               FileOutputStream fileOut = new FileOutputStream(file);
               try {
                  fileOut.write(bytes);
               } catch (Throwable e) {
                  ResourcesCache.closeFinally(fileOut, e);
                  throw e;
               }
               fileOut.close();

               try {
                  Uri uri;
                  // When isSdkAtLeast24 is set, a content URI comes from the FileProvider with the
                  // app's provider authority. Otherwise a plain file URI is used.
                  if (com.android.launcher3.PlatformUtilities.isSdkAtLeast24) {
                     uri = FileProvider.getPathStrategy(context, "projekt.launcher.provider", 0).getUriForFile(file);
                  } else {
                     uri = Uri.fromFile(file);
                  }

                  // The send intent carries the URI both as data and as the stream extra, with the
                  // MIME type the content resolver reports. Any failure to build the URI or start
                  // the chooser is only printed.
                  Intent intent = new Intent("android.intent.action.SEND");
                  intent.addFlags(1);
                  intent.setDataAndType(uri, context.getContentResolver().getType(uri));
                  intent.putExtra("android.intent.extra.STREAM", uri);
                  context.startActivity(Intent.createChooser(intent, ""));
               } catch (Exception e) {
                  e.printStackTrace();
               }

               return Unit.INSTANCE;
            }
            case 10: {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope)this.firstArg;
               throw null;
            }
            case 11:
               ResultKt.throwOnFailure(result);
               ((SelectionStoreImpl) (SelectionStore)this.firstArg).current.set(CollectionsKt.toMutableList((Iterable) (Set) this.secondArg));
               return Unit.INSTANCE;
            case 12: {
               CoroutineScope scope = (CoroutineScope)this.firstArg;
               ResultKt.throwOnFailure(result);
               ProjektLauncher launcher = (ProjektLauncher) this.secondArg;
               // The panel's layout listener is registered before the panel is shown, so it is in
               // place when the panel first becomes visible.
               launcher.getIconPackPanel().addOnLayoutChangeListener(new PanelLayoutListener(launcher, (byte) 1));
               // Wraps the launcher and the onIconPackBackPressed name and signature in a
               // callback, which the new adapter receives as its back handler.
               ThreadNameProvider onBack = new ThreadNameProvider(0, launcher, ProjektLauncher.class, "onIconPackBackPressed", "onIconPackBackPressed()V", 0, (byte) 5);
               // The adapter is stored on the launcher before it is attached, so the launcher
               // field and the recycler view share one instance.
               launcher.iconPackAdapter = new IconPackAdapter(launcher, onBack);
               RecyclerView recyclerView = (RecyclerView)launcher.getIconPackPanel().findViewById(R.id.recycler_view);
               recyclerView.setLayoutManager(new LinearLayoutManager(0));
               recyclerView.setAdapter(launcher.iconPackAdapter);
               // The panel becomes visible only after its recycler view has both a layout manager
               // and an adapter. LauncherRestartTask then starts in the same scope.
               launcher.getIconPackPanel().setVisibility(android.view.View.VISIBLE);
               Closer.launch$default(scope, null, 0, new LauncherRestartTask(launcher, null, (byte) 1), 3);
               return Unit.INSTANCE;
            }
            default:
               ResultKt.throwOnFailure(result);
               // The screen is locked only while the device admin check reports active. Otherwise
               // the body does nothing.
               if (((DeviceAdminState) this.firstArg).adminCheck.isActive()) {
                  GestureUtils.lockScreen((Context) this.secondArg);
               }

               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns. The throw keyword only satisfies the compiler's flow
         // analysis.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Continuation3 create(Continuation3 completion, Object value) {
      Object second = this.secondArg;
      switch (this.label) {
         case 0:
            return new LauncherTask2((ProduceStateScope)this.firstArg, (File)second, completion, (byte) 0);
         case 1: {
            LauncherTask2 task = new LauncherTask2((SuggestionsHolder)second, completion, (byte) 1);
            task.firstArg = value;
            return task;
         }
         case 2: {
            LauncherTask2 task = new LauncherTask2(completion, (IconLoader)second);
            task.firstArg = value;
            return task;
         }
         case 3:
            return new LauncherTask2((Context)this.firstArg, (ThemeManager)second, completion, (byte) 3);
         case 4:
            return new LauncherTask2((IconLoader)this.firstArg, (String)second, completion, (byte) 4);
         case 5:
            return new LauncherTask2((ProduceStateScope)this.firstArg, (EditBottomSheet)second, completion, (byte) 5);
         case 6: {
            LauncherTask2 task = new LauncherTask2((EditBottomSheet)second, completion, (byte) 6);
            task.firstArg = value;
            return task;
         }
         case 7:
            return new LauncherTask2((AppSelectionModel)this.firstArg, (Context)second, completion, (byte) 7);
         case 8:
            return new LauncherTask2((IconPackAdapter) this.firstArg, (List) second, completion, (byte) 8);
         case 9:
            return new LauncherTask2((Context) this.firstArg, (SuggestionStats) second, completion, (byte) 9);
         case 10: {
            LauncherTask2 task = new LauncherTask2(second, completion, (byte) 10);
            task.firstArg = value;
            return task;
         }
         case 11:
            return new LauncherTask2((SelectionStore) this.firstArg, (Set) second, completion, (byte) 11);
         case 12: {
            LauncherTask2 task = new LauncherTask2((ProjektLauncher) second, completion, (byte) 12);
            task.firstArg = value;
            return task;
         }
         default:
            // The fallback builds label 13, which invokeSuspend runs through its default branch.
            return new LauncherTask2((DeviceAdminState) this.firstArg, (Context) second, completion, (byte) 13);
      }
   }

   /**
    * Passes arity 2 to the base class, matching the two-argument invoke.
    */
   public LauncherTask2(Object first, Object second, Continuation3 completion, byte label) {
      super(2, completion);
      this.label = label;
      this.firstArg = first;
      this.secondArg = second;
   }

   /**
    * Leaves firstArg null, to be filled in by create from the receiver value.
    */
   public LauncherTask2(Object second, Continuation3 completion, byte label) {
      super(2, completion);
      this.label = label;
      this.secondArg = second;
   }

   /**
    * Fixes the label at 2. create uses this constructor for the session-processing body.
    */
   public LauncherTask2(Continuation3 completion, IconLoader loader) {
      super(2, completion);
      this.label = (byte)2;
      this.secondArg = loader;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
      // without wrapping, even when it is checked.
      throw (T) thrown;
   }
}
