/*
 * Forwards each overridden PanacheEntityBase and Object method of a not-yet-loaded entity to
 * InterceptorDispatcher.intercept, in the same way as the PanacheEntity variant above but without
 * the id accessors. Reflective Method handles are resolved once in the static block. Each call
 * passes its handle with the proxy, the arguments, a fallback matching the return type and the
 * interceptor field set by $$_hibernate_set_interceptor. Exceptions from lookup or dispatch pass
 * through rethrow unchanged.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntityBase$HibernateProxy$91p9UmbS extends PanacheEntityBase implements HibernateProxy, ProxyConfiguration {
  /**
   * Null after construction until $$_hibernate_set_interceptor stores a value; all forwarding
   * methods read it.
   */
  private Interceptor $$_hibernate_interceptor;
  private static final Method toStringMethod;
  private static final Method persistMethod;
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method persistAndFlushMethod;
  private static final Method equalsMethod;
  private static final Method writeReplaceMethod;
  private static final Method cloneMethod;
  private static final Method hashCodeMethod;
  private static final Method deleteMethod;
  private static final Method isPersistentMethod;

  static {
    try {
      // Unlike the Panache methods below, toString and the other Object methods are resolved on
      // Object itself.
      toStringMethod = Object.class.getMethod("toString");
      persistMethod = PanacheEntityBase.class.getMethod("persist");
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
      equalsMethod = Object.class.getMethod("equals", Object.class);
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      // getDeclaredMethod is required because clone is protected, and getMethod returns public
      // members only.
      cloneMethod = Object.class.getDeclaredMethod("clone");
      hashCodeMethod = Object.class.getMethod("hashCode");
      deleteMethod = PanacheEntityBase.class.getMethod("delete");
      isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
    } catch (Throwable throwable) {
      // A failed lookup stops class initialization, surfacing as ExceptionInInitializerError to
      // the first user of the class.
      throw rethrow(throwable);
    }
  }

  public PanacheEntityBase$HibernateProxy$91p9UmbS() {
  }

  public int hashCode() {
    try {
      // The fallback 0 fits the int return; a null result would fail the unboxing with
      // NullPointerException.
      return (Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean equals(Object obj) {
    try {
      return (Boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  protected Object clone() throws CloneNotSupportedException {
    try {
      // The declared CloneNotSupportedException is never raised here directly; anything the
      // dispatcher throws, including that one, passes through rethrow as is.
      return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String toString() {
    try {
      return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void persist() {
    try {
      // As with persistAndFlush and delete, null is the fallback and the dispatcher's result is
      // ignored.
      InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void persistAndFlush() {
    try {
      InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void delete() {
    try {
      InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean isPersistent() {
    try {
      // false is the boolean fallback, and the result is cast to Boolean before unboxing.
      return (Boolean)InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0], false, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public Object writeReplace() {
    try {
      return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public LazyInitializer getHibernateLazyInitializer() {
    try {
      // Anything other than a LazyInitializer coming back fails this cast with ClassCastException.
      return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_set_interceptor(Interceptor interceptor) {
    // Overwrites any earlier interceptor; calls made after this see the new one.
    this.$$_hibernate_interceptor = interceptor;
  }

  // Rethrows any throwable unchecked, so checked exceptions pass through undeclared
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The erased cast throws the original object unwrapped; the RuntimeException return type only
    // lets call sites write throw.
    throw (T)throwable;
  }
}
