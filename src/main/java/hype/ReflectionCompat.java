package hype;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {
	 public static Method cachedMethod;

	 public static boolean methodFetched  = false;

	 /** True on API level 27 and above. */
	 public static final boolean sdkAtLeast27 =  Build.VERSION.SDK_INT >= 27 ;
}
