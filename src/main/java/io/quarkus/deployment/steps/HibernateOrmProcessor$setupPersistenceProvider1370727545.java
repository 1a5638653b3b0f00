/*
 * Sets up the Hibernate persistence provider from the runtime configuration. It builds the same
 * proxy map as the other Hibernate tasks and creates a recorder around it. It then reads the
 * Hibernate runtime config from a static field of Config and passes it, with an empty settings
 * map, to setupPersistenceProvider. Apart from the step name, nothing is read from or stored in
 * the StartupContext, so this task shares no proxykey values with the others.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class HibernateOrmProcessor$setupPersistenceProvider1370727545 implements StartupTask  {
	
	public void deploy_0(StartupContext context, Object[] values) {
		PreGeneratedProxies proxies = new PreGeneratedProxies();
		// Each entry maps an entity class name to its proxy class name and an interface set
		// holding only HibernateProxy.
		HashMap proxyMap = new HashMap();
		PreGeneratedProxies.ProxyClassDetailsHolder cacheEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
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
		HibernateOrmRecorder hibernateOrmRecorder = new HibernateOrmRecorder(proxies);
		// Read at the moment this task runs; the recorder gets whatever object the static field
		// holds at that time.
		HibernateOrmRuntimeConfig runtimeConfig = Config.HibernateOrmRuntimeConfig;
		// Empty map, so the provider setup receives no extra integration settings from this task.
		HashMap integrationSettings = new HashMap();
		hibernateOrmRecorder.setupPersistenceProvider(runtimeConfig, (Map) integrationSettings);
	}
	
	@Override
	public void deploy(StartupContext context) {
		// Names the step in the context before the body runs.
		context.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");
		deploy_0(context, $quarkus$createArray());
	}
	
	public Object[] $quarkus$createArray() {
		return new Object[] {};
	}
}
