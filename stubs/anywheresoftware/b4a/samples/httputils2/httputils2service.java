// Stand-in for the B4A HttpUtils2 service module: the modules only name its type.
package anywheresoftware.b4a.samples.httputils2;

/**
 * Empty here, unlike the HttpUtils2 service, which runs the downloads of HttpJob objects.
 */
public class httputils2service {
}
