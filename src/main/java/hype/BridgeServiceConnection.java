/*
 * Keeps the app's binding to the Sesame bridge service. When the service connects, the binder is
 * turned into a SesameConnectService, stored in the shared static SesameConnectionManager.service,
 * and reported to the init callback. On a dead binding or a disconnect, the connection unbinds,
 * clears that field and posts a DelayedReconnectTask to the main looper. A null binding only
 * unbinds and clears. Failures are logged through ErrorLogger and never rethrown.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

public final class BridgeServiceConnection implements ServiceConnection {
   public final Context appContext;
   public final SesameInitOnComplete initCallback;

   public BridgeServiceConnection(Context context, SesameInitOnComplete sesameInitOnComplete) {
      // The application context is kept rather than the caller's context, so binding and unbinding
      // do not depend on the caller's lifecycle.
      this.appContext = context.getApplicationContext();
      this.initCallback = sesameInitOnComplete;
   }

   @Override
   public final void onBindingDied(ComponentName componentName) {
      try {
         // Unbind failures are swallowed so the field reset and reconnect scheduling below still
         // run.
         this.appContext.unbindService(this);
      } catch (Throwable ignored) {
      }

      try {
         SesameConnectionManager.service = null;
         // The reconnect runs on the main thread after 8000 ms with task kind 1, while
         // onServiceDisconnected uses kind 0 and 4000 ms.
         new Handler(Looper.getMainLooper()).postDelayed(new DelayedReconnectTask(this, (byte)1), 8000L);
      } catch (Throwable e) {
         ErrorLogger.log(e);
      }
   }

   @Override
   public final void onNullBinding(ComponentName componentName) {
      try {
         this.appContext.unbindService(this);
      } catch (Throwable ignored) {
      }

      try {
         // Unlike the dead-binding and disconnect paths, no reconnect is scheduled here.
         SesameConnectionManager.service = null;
      } catch (Throwable e) {
         ErrorLogger.log(e);
      }
   }

   @Override
   public final void onServiceConnected(ComponentName componentName, IBinder iBinderStub) {
      Context context;
      SesameConnectService sesameConnectService;
      try {
         context = this.appContext;
         int buildKind = SesameBuildConfig.kind;
         if (iBinderStub == null) {
            sesameConnectService = null;
         } else {
            // queryLocalInterface returns a non-null object only when the service object lives in
            // this process. Otherwise the raw binder is wrapped in FallbackSesameConnect.
            IInterface hopefullySesameConnectService = iBinderStub.queryLocalInterface("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            if (hopefullySesameConnectService != null && hopefullySesameConnectService instanceof SesameConnectService) {
               sesameConnectService = (SesameConnectService)hopefullySesameConnectService;
            } else {
               FallbackSesameConnect fallbackSesameConnect = new FallbackSesameConnect();
               fallbackSesameConnect.binder = iBinderStub;
               sesameConnectService = fallbackSesameConnect;
            }
         }

         SesameConnectionManager.service = sesameConnectService;
      } catch (Throwable e) {
         ErrorLogger.log(e);
         // If publishing the service fails, the init callback is not called at all.
         return;
      }

      SesameInitOnComplete sesameInitOnComplete = this.initCallback;
      if (sesameInitOnComplete != null) {
         try {
            // A null binder leads to onDisconnect. Otherwise the identity is stored in SesameState
            // before onConnect runs, and attach and refresh follow it in that order.
            if (sesameConnectService != null) {
               SesameState.identity = SesameIdentityProvider.loadIdentity(context);
               sesameInitOnComplete.onConnect();
               SesameConnectionManager.attach(context, null);
               SesameConnectionManager.refresh();
            } else {
               sesameInitOnComplete.onDisconnect();
            }
         } catch (Throwable e) {
            ErrorLogger.log(e);
         }
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName componentName) {
      try {
         this.appContext.unbindService(this);
      } catch (Throwable ignored) {
      }

      try {
         SesameConnectionManager.service = null;
         new Handler(Looper.getMainLooper()).postDelayed(new DelayedReconnectTask(this, (byte)0), 4000L);
      } catch (Throwable e) {
         ErrorLogger.log(e);
      }
   }

   public final SesameInitOnComplete getInitCallback() {
      return this.initCallback;
   }
}
