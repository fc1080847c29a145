/*
 * Holds a content URI built once at class load, plus a mutable static string.
 */
package hype;

import android.net.Uri;

public abstract class IntegrationUris {
	static public final Uri integrationUri;



	static public String pendingValue;



	static {
		integrationUri = new Uri.Builder().scheme("content").authority("ninja.sesame.app.provider.config").path("integration").build();
	}

}
