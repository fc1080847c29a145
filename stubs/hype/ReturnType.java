// Stand-in for Retrofit's RequestFactory (renamed into hype).
package hype;

public class ReturnType {
}
