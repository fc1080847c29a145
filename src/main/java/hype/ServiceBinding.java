/*
 * Holds the client, intent, executor and connection that belong to one service binding, in final
 * fields.
 */
package hype;

import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ServiceBinding {
    public final ServiceClient client;
    public final Intent intent;
    public final ServiceConnection connection;
    public final Executor executor;

    /**
     * The executor comes before the connection here, unlike the order of the fields.
     */
    public ServiceBinding(ServiceClient serviceClient, Intent intent, Executor executor, ServiceConnection serviceConnection) {
        this.client = serviceClient;
        this.intent = intent;
        this.executor = executor;
        this.connection = serviceConnection;
    }
}
