/*
 * Stands in for a PanacheEntity whose state has not been loaded: every public persistence, id and
 * Object method is overridden to forward through InterceptorDispatcher.intercept instead of
 * running the inherited body. A static block resolves the matching reflective Method objects once
 * per class. Each override then passes this proxy, its cached Method, the call's arguments, a
 * fallback matching the return type, and the interceptor field. The interceptor must be installed
 * through $$_hibernate_set_interceptor before calls reach it. Any failure, checked or not, is
 * rethrown unchanged through rethrow.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntity$HibernateProxy$OkJvqbNS extends PanacheEntity implements HibernateProxy, ProxyConfiguration {
  /**
   * Every forwarding method reads this field, and only $$_hibernate_set_interceptor writes it;
   * after the no-argument constructor it stays null until that setter runs.
   */
  private Interceptor $$_hibernate_interceptor;
  private static final Method persistMethod;
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method toStringMethod;
  private static final Method equalsMethod;
  private static final Method getIdMethod;
  private static final Method cloneMethod;
  private static final Method hashCodeMethod;
  private static final Method isPersistentMethod;
  private static final Method writeIdMethod;
  private static final Method setIdMethod;
  private static final Method persistAndFlushMethod;
  private static final Method readIdMethod;
  private static final Method writeReplaceMethod;
  private static final Method deleteMethod;

  static {
    try {
      // These lookups run once, when the class initializes; persist, delete and isPersistent are
      // resolved on PanacheEntityBase and the id accessors on PanacheEntity, so the interceptor
      // receives those Method objects.
      persistMethod = PanacheEntityBase.class.getMethod("persist");
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      toStringMethod = PanacheEntity.class.getMethod("toString");
      equalsMethod = Object.class.getMethod("equals", Object.class);
      getIdMethod = PanacheEntity.class.getMethod("getId");
      // clone is protected on Object, and getMethod only finds public members, so
      // getDeclaredMethod is needed here.
      cloneMethod = Object.class.getDeclaredMethod("clone");
      hashCodeMethod = Object.class.getMethod("hashCode");
      isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
      writeIdMethod = PanacheEntity.class.getMethod("$$_hibernate_write_id", Long.class);
      setIdMethod = PanacheEntity.class.getMethod("setId", Long.class);
      persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
      readIdMethod = PanacheEntity.class.getMethod("$$_hibernate_read_id");
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      deleteMethod = PanacheEntityBase.class.getMethod("delete");
    } catch (Throwable throwable) {
      // If any lookup fails, class initialization aborts; the JVM wraps a non-Error exception from
      // a static initializer in ExceptionInInitializerError, and later uses of the class then
      // fail.
      throw rethrow(throwable);
    }
  }

  public PanacheEntity$HibernateProxy$OkJvqbNS() {
  }

  public int hashCode() {
    try {
      // The fallback 0 matches the int return; the result is cast to Integer and unboxed, so a
      // null result would throw NullPointerException.
      return (Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean equals(Object obj) {
    try {
      // obj is packed as the single argument, and false mirrors the boolean return as the
      // fallback.
      return (Boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  protected Object clone() throws CloneNotSupportedException {
    try {
      return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void persist() {
    try {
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
      return (Boolean)InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0], false, $$_hibernate_interceptor);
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

  public Long getId() {
    try {
      // Even the id getter is forwarded; nothing in this class reads or writes the inherited id
      // directly.
      return (Long)InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setId(Long id) {
    try {
      // Void methods pass null as the fallback and discard whatever the dispatcher returns.
      InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public Long $$_hibernate_read_id() {
    try {
      return (Long)InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_id(Long id) {
    try {
      InterceptorDispatcher.intercept(this, writeIdMethod, new Object[]{id}, null, $$_hibernate_interceptor);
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
      // The result is cast to LazyInitializer, so any other returned type raises
      // ClassCastException here.
      return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_set_interceptor(Interceptor interceptor) {
    // The field is not final, so a later call replaces the interceptor for every forwarded call
    // that follows.
    this.$$_hibernate_interceptor = interceptor;
  }

  // Rethrows any throwable unchecked, so checked exceptions pass through undeclared
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The cast to T is unchecked and erased, so the same throwable object is thrown without
    // wrapping; callers write throw rethrow(...) only so the compiler treats that path as ending.
    throw (T)throwable;
  }
}
