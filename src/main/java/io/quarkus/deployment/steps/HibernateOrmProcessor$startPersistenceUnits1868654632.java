/*
 * Starts every persistence unit once the bean container is available. It builds the same proxy map
 * as the other Hibernate tasks, wraps it in a new recorder, and passes the bean container stored
 * under proxykey141 to startAllPersistenceUnits. That key is filled by the ArC task, which itself
 * reads the metadata result stored by the Hibernate build task. So the three tasks have to run in
 * this order: metadata first, then ArC, then this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask  {
	
	public void deploy_0(StartupContext context, Object[] values) {
		PreGeneratedProxies proxies = new PreGeneratedProxies();
		// Keyed by entity class name; it holds three entries, matching those in the other
		// Hibernate tasks.
		HashMap proxyMap = new HashMap();
		PreGeneratedProxies.ProxyClassDetailsHolder cacheEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
		// A TreeSet holding one interface name, HibernateProxy.
		TreeSet cacheEntityInterfaces = new TreeSet();
		((Collection) cacheEntityInterfaces).add("org.hibernate.proxy.HibernateProxy");
		cacheEntityHolder.setProxyInterfaces((Set) cacheEntityInterfaces);
		cacheEntityHolder.setClassName("org.kie.kogito.persistence.postgresql.model.CacheEntity$HibernateProxy$qKkC3xIO");
		((Map) proxyMap).put("org.kie.kogito.persistence.postgresql.model.CacheEntity", cacheEntityHolder);
		PreGeneratedProxies.ProxyClassDetailsHolder entityBaseHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
		TreeSet entityBaseInterfaces = new TreeSet();
		((Collection) entityBaseInterfaces).add("org.hibernate.proxy.HibernateProxy");
		entityBaseHolder.setProxyInterfaces((Set) entityBaseInterfaces);
		entityBaseHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$91p9UmbS");
		((Map) proxyMap).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", entityBaseHolder);
		PreGeneratedProxies.ProxyClassDetailsHolder entityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
		TreeSet entityInterfaces = new TreeSet();
		((Collection) entityInterfaces).add("org.hibernate.proxy.HibernateProxy");
		entityHolder.setProxyInterfaces((Set) entityInterfaces);
		entityHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$OkJvqbNS");
		((Map) proxyMap).put("io.quarkus.hibernate.orm.panache.PanacheEntity", entityHolder);
		proxies.setProxies((Map) proxyMap);
		// Each task builds its own recorder; this one is used only for the start call below.
		HibernateOrmRecorder hibernateOrmRecorder = new HibernateOrmRecorder(proxies);
		// proxykey141 is set by the ArC task; that task must run first, or the bean container is
		// null here.
		// The cast fails with ClassCastException if the value under proxykey141 is not a
		// BeanContainer.
		hibernateOrmRecorder.startAllPersistenceUnits((BeanContainer) context.getValue("proxykey141"));
	}
	
	@Override
	public void deploy(StartupContext context) {
		// Names the step in the context before the body runs.
		context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
		deploy_0(context, $quarkus$createArray());
	}
	
	/**
	 * Returns a new empty array on each call, which deploy passes on as values.
	 */
	public Object[] $quarkus$createArray() {
		return new Object[] {};
	}
}
