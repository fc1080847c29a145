package hype;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes
{
   // The scopes are created when the class loads; the instances are not kept.
   static {
      new Scope( 1, "profile" );
      new Scope( 1, "email" );
   }

   /**
    * Created once when the class loads and shared by every reader.
    */
   public static final ServiceKey defaultKey = new ServiceKey( (byte) 0 );
}
