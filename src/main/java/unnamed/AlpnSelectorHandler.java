/*
 * Answers reflective calls by matching method name plus return type or argument count: supports
 * returns true, unsupported sets a flag, protocols returns the list, the select methods pick a
 * protocol and the selected methods record one. Results stay in public fields, and other calls run
 * on the handler itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Answers ALPN provider callbacks made through a dynamic proxy. */
public final class AlpnSelectorHandler implements InvocationHandler {

  /**
   * Own protocol list. protocols() returns this same instance, selection searches it, and
   * selection falls back to its first element.
   */
  public final ArrayList protocols;
  /**
   * Starts null. Both the select methods and the selected methods write it.
   */
  public String selectedProtocol;
  public boolean unsupported;

  public AlpnSelectorHandler(ArrayList protocols) {
    this.protocols = protocols;
  }

  @Override
  public final Object invoke(Object proxy, Method method, Object[] args)
      throws IllegalAccessException, InvocationTargetException {
    String methodName = method.getName();
    Class<?> returnType = method.getReturnType();
    // Proxy passes null for no-argument methods, and an empty array keeps the length checks below
    // valid.
    if (args == null) {
      args = new Object[0];
    }
    if (methodName.equals("supports") && boolean.class == returnType) {
      return true;
    } else if (methodName.equals("unsupported") && void.class == returnType) {
      unsupported = true;
      return null;
    } else if (methodName.equals("protocols") && args.length == 0) {
      return protocols;
    } else if ((methodName.equals("selectProtocol") || methodName.equals("select"))
        && String.class == returnType
        && args.length == 1
        && args[0] instanceof List) {
      // Pick the first protocol the server advertises to support that the client advertises
      // support for.
      List<String> list = (List<String>) args[0];
      // The offered order wins: with own [h2, http/1.1] and offered [spdy, http/1.1], http/1.1 is
      // chosen.
      for (int i = 0, size = list.size(); i < size; i++) {
        if (protocols.contains(list.get(i))) {
          String selected = list.get(i);
          selectedProtocol = selected;
          return selected;
        }
      }
      // Pick first protocol as the default
      String selected = (String) protocols.get(0);
      selectedProtocol = selected;
      return selected;
    } else if ((methodName.equals("protocolSelected") || methodName.equals("selected"))
        && args.length == 1) {
      selectedProtocol = (String) args[0];
      return null;
    } else {
      // Object methods such as hashCode and toString arrive here and run on this handler.
      return method.invoke(this, args);
    }
  }
}
